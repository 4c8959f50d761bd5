/*
 * Drives a map screen's two tasks: fetching nearby schools for a filter and a position, and
 * starting location tracking once permission is granted. loadFlowerSchools runs the model request
 * on an I/O thread, retries it, delivers on the main thread, and hands either the list or the
 * server message to the view. startBaiduLocationListener goes through the permission helper first
 * and only then asks the view to start its listener. Both paths share the injected RxErrorHandler,
 * which onDestroy clears.
 */
package com.priribex.lfei.college.mvp.presenter.flower;

import android.app.Application;

import com.priribex.lfei.college.app.baidu.BaiduPermissionUtils;
import com.priribex.lfei.college.app.utils.RxLifecycleUtils;
import com.priribex.lfei.college.mvp.contract.flower.BaiduMapContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSchoolParam;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSchoolResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 百度地图 Presenter
 */
@ActivityScope
public class BaiduMapPresenter extends BasePresenter<BaiduMapContract.Model, BaiduMapContract.View> {

    /**
     * Passed to the ErrorHandleSubscriber and to the permission request, so errors from both paths
     * reach the same handler.
     */
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public BaiduMapPresenter(BaiduMapContract.Model model, BaiduMapContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 加载学校列表
     */
    public void loadFlowerSchools(String screening, String latitude, String longitude) {
        // Latitude and longitude travel as strings, unchanged, into the param together with the
        // screening filter.
        FlowerSchoolParam param = new FlowerSchoolParam();
        param.setScreening(screening);
        param.setMemb_latitude(latitude);
        param.setMemb_longitude(longitude);
        // RetryWithDelay(3, 3) resubscribes up to three times, three seconds apart, so a request
        // that keeps failing reaches rxErrorHandler only after its fourth failure.
        mModel.flowerSchoolList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FlowerSchoolResult>>>(rxErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseJson<List<FlowerSchoolResult>> result) {
                        handleFlowerSchools(result);
                    }

                    /**
                     * 处理学校列表
                     */
                    public void handleFlowerSchools(@NonNull BaseJson<List<FlowerSchoolResult>> schoolData) {
                        // A reply that arrives but is flagged unsuccessful is not an Rx error: it
                        // reaches onNext and is shown as the server message instead of going to
                        // rxErrorHandler.
                        if (schoolData.isSuccess()) {
                            mRootView.showFlowerSchoolList(schoolData.getData());
                        } else {
                            mRootView.showMessage(schoolData.getMsg());
                        }
                    }
                });
    }

    /**
     * 开启百度地图监听
     */
    public void startBaiduLocationListener() {
        // 权限检测
        BaiduPermissionUtils.requestLocationPermission(new PermissionUtil.RequestPermission() {
            // This path starts the view's listener only once the permission helper reports the
            // location permission granted.
            @Override
            public void onRequestPermissionSuccess() {
                // 监听百度地图
                mRootView.baiduListenerStart();
            }

            // A refusal leaves the screen as it is: this presenter neither starts the listener nor
            // shows a message.
            @Override
            public void onRequestPermissionFailure() {
            }
        }, mRootView.getRxPermissions(), mRootView, rxErrorHandler);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown, so the destroyed presenter no
        // longer holds the handler or the Application.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
