/*
 * Loads the home screen's banners, ads, seckill info and a page of goods, and hands each result to
 * the view under its own string key. Every load builds a request, takes the model's Observable,
 * runs it on a background scheduler with retries, switches to the main thread and hides the
 * loading indicator. It then binds the subscription to the view's lifecycle and subscribes with an
 * ErrorHandleSubscriber. On a response, isSuccess chooses between showHomeData and showMessage
 * with the server's msg, while stream errors go to the injected RxErrorHandler. The loads do not
 * depend on each other, and whichever finishes first hides the loading indicator.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.HomeFreshContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.home.BannerParam;
import com.priribex.lfei.college.mvp.model.entity.home.BannerResult;
import com.priribex.lfei.college.mvp.model.entity.home.HomeSeckillAboutInfo;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsListParam;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsListResult;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HomeFreshPresenter extends BasePresenter<HomeFreshContract.Model, HomeFreshContract.View> {
    private RxErrorHandler errorHandler;
    private Application application;

    /**
     * The errorHandler field is passed to every ErrorHandleSubscriber below, so loads are expected
     * to start before onDestroy clears it.
     */
    @Inject
    public HomeFreshPresenter(HomeFreshContract.Model model, Application application, HomeFreshContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
    }

    /**
     * 加载首页轮播图
     *
     * @param bannerTypeId 轮播图类型
     */
    public void loadBanner(int bannerTypeId) {
        BannerParam param = new BannerParam();
        param.setBannerTypeId(bannerTypeId);
        // retryWhen sits upstream of observeOn, so retries resubscribe on the background
        // scheduler; RetryWithDelay(2, 3) allows up to two more attempts three seconds apart
        // before the error reaches the subscriber. doAfterTerminate runs only after completion or
        // error, so if the lifecycle binding disposes the stream first, hideLoading is not called
        // here.
        mModel.getBanners(param)
                .subscribeOn(io.reactivex.e.a_2.b())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<BannerResult>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<BannerResult>> bannerResultBaseJson) {
                        handleBanners(bannerResultBaseJson);
                    }

                    /**
                     * 处理轮播图
                     * @param listBaseJson 实体
                     */
                    public void handleBanners(BaseJson<List<BannerResult>> listBaseJson) {
                        // On success the list goes to the view under home_banner; on failure only
                        // the server's message is shown and no banner data is passed on.
                        if (listBaseJson.isSuccess()) {
                            mRootView.showHomeData("home_banner", listBaseJson.getData());
                        } else {
                            mRootView.showMessage(listBaseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载首页广告图
     *
     * @param bannerTypeId 轮播图类型
     */
    public void loadAds(int bannerTypeId) {
        // Uses the same request type, model call and pipeline as loadBanner; only the banner type
        // id passed in and the view key home_ads tell the two results apart.
        BannerParam param = new BannerParam();
        param.setBannerTypeId(bannerTypeId);
        mModel.getBanners(param)
                .subscribeOn(io.reactivex.e.a_2.b())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<BannerResult>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<BannerResult>> resultBaseJson) {
                        handleAds(resultBaseJson);
                    }

                    /**
                     * 处理广告图
                     * @param listBaseJson 实体
                     */
                    public void handleAds(BaseJson<List<BannerResult>> listBaseJson) {
                        if (listBaseJson.isSuccess()) {
                            mRootView.showHomeData("home_ads", listBaseJson.getData());
                        } else {
                            mRootView.showMessage(listBaseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * No request parameters are built here, unlike the other loads.
     */
    public void loadSeckill() {
        mModel.getSeckillInfo()
                .subscribeOn(io.reactivex.e.a_2.b())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HomeSeckillAboutInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<HomeSeckillAboutInfo> homeSeckillAboutInfoBaseJson) {
                        handleSeckill(homeSeckillAboutInfoBaseJson);
                    }

                    /**
                     * 处理秒杀结果
                     * @param listBaseJson 实体
                     */
                    public void handleSeckill(BaseJson<HomeSeckillAboutInfo> listBaseJson) {
                        // The payload is a single HomeSeckillAboutInfo rather than a list, and it
                        // is passed under home_seckill.
                        if (listBaseJson.isSuccess()) {
                            mRootView.showHomeData("home_seckill", listBaseJson.getData());
                        } else {
                            mRootView.showMessage(listBaseJson.getMsg());
                        }
                    }
                });

    }

    /**
     * 获取商品列表
     *
     * @param page     页码
     * @param sortType 排序方式
     * @param typeId   商品分类
     * @param name     搜索名称
     */
    public void loadGoods(int page, int sortType, int typeId, String name) {
        // Page size is fixed at 10 rows: loadGoods(3, sortType, typeId, name) asks for page 3 with
        // rows 10. The name is set exactly as given, null included.
        GoodsListParam param = new GoodsListParam();
        GoodsListParam.PaginationBean bean = new GoodsListParam.PaginationBean();
        bean.setPage(page);
        bean.setRows(10);
        param.setPagination(bean);
        param.setSorttype(sortType);
        param.setName(name);
        param.setTypeid(typeId);
        mModel.getGoodsList(param)
                .subscribeOn(io.reactivex.e.a_2.b())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<GoodsListResult>>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<List<GoodsListResult>> listBaseJson) {
                        handleGoods(listBaseJson);
                    }

                    /**
                     * 处理商品列表结果
                     * @param listBaseJson 实体
                     */
                    public void handleGoods(BaseJson<List<GoodsListResult>> listBaseJson) {
                        // The presenter keeps no earlier pages, so the view receives only this
                        // page's list under home_goods.
                        if (listBaseJson.isSuccess()) {
                            mRootView.showHomeData("home_goods", listBaseJson.getData());
                        } else {
                            mRootView.showMessage(listBaseJson.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only errorHandler is cleared, after base cleanup; application is left as it is.
        this.errorHandler = null;
    }
}
