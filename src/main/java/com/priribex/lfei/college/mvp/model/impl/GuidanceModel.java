/*
 * Model for the guidance screen that keeps the Gson and Application given by Dagger and releases
 * them on destroy. It adds no request methods of its own.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.GuidanceContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class GuidanceModel extends BaseModel implements GuidanceContract.Model {
    private Gson gson;
    private Application application;


    @Inject
    public GuidanceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public void onDestroy() {
        // Fields are nulled after the base teardown, so code reading them after destroy sees null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
