/*
 * Model for the function web-view screen that stores the Gson and Application given by Dagger and
 * releases them on destroy. It declares no request methods of its own.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.FunctionWebViewContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class FunctionWebViewModel extends BaseModel implements FunctionWebViewContract.Model {
    private Gson gson;
    private Application application;


    @Inject
    public FunctionWebViewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then both fields are cleared, so the model holds no
        // Application reference once destroyed.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
