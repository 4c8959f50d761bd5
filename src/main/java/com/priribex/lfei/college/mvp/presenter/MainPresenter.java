/*
 * Presents the main screen: it checks the app version against the server and asks for the
 * phone-state permission, then reports results to the view through displayServerData with an
 * integer code. Code 5 carries version data and code 4 signals that the permission was granted.
 * Network work is subscribed on an IO thread, delivered on the main thread, bound to the view's
 * lifecycle, and its errors go to the shared RxErrorHandler. onDestroy clears the injected
 * helpers.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.app.utils.RxLifecycleUtils;
import com.priribex.lfei.college.mvp.contract.MainContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionParam;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public void checkVersion2() {
        CheckVersionParam param = new CheckVersionParam();
        param.setAppType("android");
        // The version sent is "v" followed by the application's version name.
        param.setAppVer("v" + com.jess.arms.utils.DeviceUtils.getVersionName(application));
        // Subscribes on the IO scheduler and retries a failed call up to 3 times with a 3-second
        // pause. It then switches to the main thread, so the view calls below touch the UI only
        // from that thread. Errors that remain after the retries go to rxErrorHandler.
        mModel.checkVersion(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Object jsonObject) {
                        // The model returns an untyped Object, so it is cast here to the
                        // version-result wrapper.
                        handleResponse((BaseJson<CheckVersionResult>) jsonObject);
                    }

                    public void handleResponse(@io.reactivex.annotations.NonNull BaseJson<CheckVersionResult> resultBaseJson) {
                        // The body's success flag decides between showing the version data and
                        // showing the server's message; transport errors go to onError and never
                        // reach this point.
                        if(resultBaseJson.isSuccess()){
                            mRootView.displayServerData(5, resultBaseJson.getData());
                        }else{
                            mRootView.showMessage(resultBaseJson.getMsg());
                        }
                    }
                });

    }

    /**
     * 请求权限
     */
    public void requestPermission() {
        PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // Code 4 with an empty string tells the view the permission was granted; a
                        // denial is ignored.
                        mRootView.displayServerData(4,"");
                    }

                    @Override
                    public void onRequestPermissionFailure() {
                    }

                }, mRootView.getRxPermissions(), rxErrorHandler);

    }

    @Override
    public void onDestroy() {
        // The base class cleans up first; the injected helpers are then released so the presenter
        // no longer holds them.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
