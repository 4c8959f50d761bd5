/*
 * Requests payment signing data for an order from the server, with one method for each of two
 * payment services. The result goes to the view through displayServerData, with code 1 for the
 * Alipay sign and code 2 for the WeChat sign. Both methods share one pipeline: a loading indicator
 * shown on subscribe, the call run on the IO scheduler with up to 3 retries, results delivered on
 * the main thread and tied to the view's lifecycle, and errors sent to RxErrorHandler. onDestroy
 * releases the injected helpers.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.app.utils.RxLifecycleUtils;
import com.priribex.lfei.college.mvp.contract.MobileServiceContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.store.OrderInfoParam;
import com.priribex.lfei.college.mvp.model.entity.store.WeChatResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MobileServicePresenter extends BasePresenter<MobileServiceContract.Model, MobileServiceContract.View> {
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public MobileServicePresenter(MobileServiceContract.Model model, MobileServiceContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public void requestAlipaySign(String orderCode) {
        OrderInfoParam param = new OrderInfoParam();
        // The order code is sent as given; nothing here checks it for null or empty values.
        param.setOrdercode(orderCode);
        // The subscribeOn(IO) nearest the source runs the network call off the UI thread. The
        // later subscribeOn(main thread) makes doOnSubscribe show the loading indicator on the UI
        // thread.
        mModel.alipaySign(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()-> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull Object jsonObject) {
                        // The Alipay response uses raw BaseJson, so its data goes to the view
                        // untyped under code 1.
                        handleResponse((BaseJson)jsonObject);
                    }

                    public void handleResponse(@NonNull BaseJson resultBaseJson) {
                        // The indicator is hidden here and again by doAfterTerminate, so a normal
                        // response calls hideLoading twice; on an error only doAfterTerminate
                        // hides it.
                        mRootView.hideLoading();
                        if(resultBaseJson.isSuccess()){
                            mRootView.displayServerData(1, resultBaseJson.getData());
                        }else{
                            mRootView.showMessage(resultBaseJson.getMsg());
                        }
                    }
                });
    }

    public void requestWeChatSign(String orderCode) {
        OrderInfoParam param = new OrderInfoParam();
        param.setOrdercode(orderCode);
        // Same pipeline as the Alipay request; only the endpoint, the typed WeChatResult payload
        // and view code 2 differ.
        mModel.weChatSign(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,3))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(()-> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull Object jsonObject) {
                        handleResponse((BaseJson<WeChatResult>)jsonObject);
                    }

                    public void handleResponse(@NonNull BaseJson<WeChatResult> resultBaseJson) {
                        mRootView.hideLoading();
                        if(resultBaseJson.isSuccess()){
                            mRootView.displayServerData(2, resultBaseJson.getData());
                        }else{
                            mRootView.showMessage(resultBaseJson.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter stops holding the injected helpers.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
