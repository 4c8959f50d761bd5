/*
 * Binds the view passed to the constructor and the injected WifiModel to the WifiContract
 * interfaces, both marked ActivityScope.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.impl.WifiModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class WifiModule {
    /**
     * Returned as is by provideView, null included.
     */
    private WifiContract.View view;

    public WifiModule(WifiContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WifiContract.Model provideModel(WifiModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    WifiContract.View provideView() {
        return view;
    }

}
