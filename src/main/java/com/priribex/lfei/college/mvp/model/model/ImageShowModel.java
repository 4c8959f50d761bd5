/*
 * Stores the injected gson and Application and releases them again in b_. It declares no data
 * calls of its own for ImageShowContract.Model.
 */
package com.priribex.lfei.college.mvp.model.model;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.ImageShowContract;
import com.google.gson.e;
import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

public class ImageShowModel extends BaseModel implements ImageShowContract.Model {
    private e gson;
    private Application application;

    @Inject
    public ImageShowModel(i repositoryManager, e gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Runs the superclass b_ first and then sets both fields to null, so nothing may read them
     * after this call.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

}
