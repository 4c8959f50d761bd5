/*
 * Activity-scoped presenter that asks for external-storage permission through PermissionUtil and,
 * once it is granted, tells its view to save the image. onDestroy releases the injected references
 * it holds.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.ImageShowContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ImageShowPresenter extends com.jess.arms.mvp.BasePresenter<ImageShowContract.Model, ImageShowContract.View> {

	/**
	 * Passed as the error handler for the permission request and set to null in onDestroy.
	 */
	private RxErrorHandler rxErrorHandler;
	private Application application;
	/**
	 * The image loader, application and app manager are only stored by this class and cleared in
	 * onDestroy.
	 */
	private com.jess.arms.http.imageloader.ImageLoader imageLoader;
	private AppManager appManager;

	@Inject
	public ImageShowPresenter(ImageShowContract.Model model, ImageShowContract.View view, RxErrorHandler rxErrorHandler, Application application, com.jess.arms.http.imageloader.ImageLoader imageLoader, AppManager appManager) {
		super(model, view);
		this.rxErrorHandler = rxErrorHandler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	public void requestSavePermission() {
		// When permission is granted this calls mRootView.saveImg(); when it is denied nothing happens.
		// mRootView.getRxPermission() is read at the moment this method runs.
		PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
			@Override
			public void onRequestPermissionSuccess() {
				mRootView.saveImg();
			}

			@Override
			public void onRequestPermissionFailure() {

			}
		}, mRootView.getRxPermission(), rxErrorHandler);
	}

	@Override
	public void onDestroy() {
		// The base class tears down first; the fields are then nulled so this presenter keeps none
		// of them after destroy.
		super.onDestroy();
		this.rxErrorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}
}
