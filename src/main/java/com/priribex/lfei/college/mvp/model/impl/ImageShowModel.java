/*
 * Keeps the Gson and Application passed in by ImageShowModelFactory and releases both in
 * onDestroy. It sends no requests of its own.
 */
package com.priribex.lfei.college.mvp.model.impl;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.ImageShowContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ImageShowModel extends BaseModel implements ImageShowContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    @Inject
    public ImageShowModel(IRepositoryManager repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        // BaseModel's cleanup runs first, then both references are nulled, so any use of gson or
        // application after destroy sees null.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
