/*
 * Activity-scoped presenter that receives its model, view and four helpers through injection and
 * keeps the helpers in its own fields. It clears those fields in onDestroy and defines no other
 * behaviour.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.GuidanceContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GuidancePresenter extends com.jess.arms.mvp.BasePresenter<GuidanceContract.Model, GuidanceContract.View> {
    private RxErrorHandler errorHandler;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    private AppManager appManager;
    private Application application;

    /**
     * Model and view are handed up to BasePresenter, and the remaining four arguments are stored
     * here.
     */
    @Inject
    public GuidancePresenter(GuidanceContract.Model model, GuidanceContract.View rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader,
                             AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so that the presenter stops referencing the Application and
        // helpers once its scope ends. Any later use of these fields would see null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
