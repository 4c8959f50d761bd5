/*
 * Binds the treasure screen passed in at construction as the contract's View, and the
 * Dagger-supplied TreasureModel as its Model. Both are activity-scoped, so one component gives one
 * of each.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.TreasureContract;
import com.priribex.lfei.college.mvp.model.impl.TreasureModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the treasure screen as the contract's View and TreasureModel as its Model.
 */
@Module
public class TreasureModule {
    private TreasureContract.TreasureView view;

    public TreasureModule(TreasureContract.TreasureView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public TreasureContract.TreasureView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public TreasureContract.Model provideModel(TreasureModel model) {
        return model;
    }
}
