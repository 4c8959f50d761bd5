/*
 * Model for the launch screen that keeps the Gson and Application supplied by Dagger and drops
 * both on destroy. It adds no data methods beyond BaseModel.
 */
package com.priribex.lfei.college.mvp.model;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.LaunchContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LaunchModel extends BaseModel implements LaunchContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public LaunchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // Both fields are nulled after the base teardown, so any read of gson or application after
        // destroy yields null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
