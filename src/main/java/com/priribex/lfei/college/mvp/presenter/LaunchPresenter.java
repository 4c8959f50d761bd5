/*
 * Activity-scoped MVP presenter that takes its contract model and view plus an error handler, the
 * application, an image loader and an activity manager by constructor injection. It holds them
 * until onDestroy releases them.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.LaunchContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LaunchPresenter extends BasePresenter<LaunchContract.Model, LaunchContract.View> {

    private RxErrorHandler errorHandler;//用于管理RxJava错误的类
    private AppManager appManager;//用于管理所有Activity
    private Application application;
    private ImageLoader imageLoader;//用于加载图片的管理类


    @Inject
    public LaunchPresenter(LaunchContract.Model model, LaunchContract.View rootView,
                           RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // Model and view are handed to BasePresenter, and this class keeps only the four extra
        // collaborators.
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;

    }

    @Override
    public void onDestroy() {
        // Base teardown runs first and the four references are then cleared, so they are null
        // after destroy and must not be used later.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
