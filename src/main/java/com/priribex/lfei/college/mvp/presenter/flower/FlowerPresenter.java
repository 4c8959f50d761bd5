/*
 * Connects a flower screen to its model for five server calls: the plain list, the recommended
 * list, a like action, and a keyword and an advanced search. Each method builds a request object,
 * runs the model call on an I/O thread with up to three delayed retries, switches to the main
 * thread, binds the stream to the view's lifecycle and routes the reply: success data to the view,
 * a failure flag to showMessage, stream errors to the shared RxErrorHandler. Every paged call asks
 * for 10 rows; the search and recommended calls also hide the view's loading indicator when the
 * stream ends.
 */
package com.priribex.lfei.college.mvp.presenter.flower;

import android.app.Application;

import com.priribex.lfei.college.app.utils.RxLifecycleUtils;
import com.priribex.lfei.college.mvp.contract.flower.FlowerContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerResult;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSearchParam;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSearchResult;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerZanParam;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 花儿 Presenter
 */
@ActivityScope
public class FlowerPresenter extends BasePresenter<FlowerContract.Model, FlowerContract.View> {
    /**
     * Given to every ErrorHandleSubscriber in this class; failures that outlast the retries end up
     * here rather than in showMessage.
     */
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public FlowerPresenter(FlowerContract.Model model, FlowerContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * 加载花儿
     */
    public void loadFlowerList(int page) {
        // The caller chooses the page while the size is fixed at 10 rows; changing the size means
        // changing it here and in the other three paged methods.
        FlowerSearchParam searchParam = new FlowerSearchParam();
        FlowerSearchParam.PaginationBean pPaginationBean = new FlowerSearchParam.PaginationBean();
        pPaginationBean.setPage(page);
        pPaginationBean.setRows(10);
        searchParam.setPagination(pPaginationBean);
        mModel.flowerListNew(searchParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FlowerResult>>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<FlowerResult>> flowerResultFlowerResultResponse) {
                        handleFlowerList(flowerResultFlowerResultResponse);
                    }

                    /**
                     * 处理花儿列表数据
                     */
                    public void handleFlowerList(@NonNull BaseJson<List<FlowerResult>> flowerResult) {
                        // Only replies flagged successful reach showFlowerList; an unsuccessful
                        // reply shows its message and the presenter leaves the current list
                        // untouched.
                        if (flowerResult.isSuccess()) {
                            //调用View层处理正确的返回结果
                            mRootView.showFlowerList(flowerResult.getData());
                        } else {
                            mRootView.showMessage(flowerResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 用户点赞
     * @param memberId
     * @param interestWhat
     */
    public void thumbUpFlower(String memberId, int interestWhat) {
        // memberId names the member being liked and interestWhat is sent as the tag; on success
        // the same interestWhat value is passed back to the view unchanged.
        FlowerZanParam param = new FlowerZanParam();
        param.setThumpMemberId(memberId);
        param.setThumpTag(interestWhat);
        // This chain has no doAfterTerminate, so this call does not hide a loading indicator
        // itself.
        mModel.flowerZan(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        handleThumbUpResult(baseJson);
                    }

                    /**
                     * 处理点赞结果
                     */
                    public void handleThumbUpResult(@NonNull BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // 显示点赞结果
                            mRootView.showInterestResult(interestWhat, "");
                        } else {
                            mRootView.showMessage(baseJson.getMsg());
                        }
                    }
                });

    }

    /**
     * 普通搜索花儿
     * @param page —— 页码
     * @param keywords —— 关键词
     */
    public void searchFlowerNormal(int page, String keywords) {
        // A new param is built on each call, so only the keywords and paging reach the normal
        // search; no filters from an advanced search are carried over.
        FlowerSearchParam param = new FlowerSearchParam();
        FlowerSearchParam.PaginationBean pNormal = new FlowerSearchParam.PaginationBean();
        pNormal.setRows(10);
        pNormal.setPage(page);
        param.setKeywords(keywords);
        param.setPagination(pNormal);
        // doAfterTerminate sits below retryWhen and observeOn, so hideLoading runs once on the
        // main thread after the final success or after the last retry fails, not between retries;
        // because it sits above the lifecycle binding, a stream disposed by that binding ends
        // without it.
        mModel.flowerSearchNormal(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FlowerSearchResult>>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<FlowerSearchResult>> flowerSearchResult) {
                        handleSearchResult(flowerSearchResult);
                    }

                    /**
                     * 处理搜索结果
                     */
                    public void handleSearchResult(@NonNull BaseJson<List<FlowerSearchResult>> flowerSearchResult) {
                        if (flowerSearchResult.isSuccess()) {
                            // Both searches report their results through showInterestResult with
                            // the constant 1, the same view method the like action calls with its
                            // own tag.
                            mRootView.showInterestResult(1, flowerSearchResult.getData());
                        } else {
                            mRootView.showMessage(flowerSearchResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 高级搜索
     */
    public void searchFlowerHigh(int page, FlowerSearchParam flowerSearchParam) {
        // The caller's param object is modified in place: any pagination it already had is
        // replaced by this page and 10 rows, and a null param throws before any request starts.
        FlowerSearchParam.PaginationBean pHigh = new FlowerSearchParam.PaginationBean();
        pHigh.setRows(10);
        pHigh.setPage(page);
        flowerSearchParam.setPagination(pHigh);
        mModel.flowerSearchHigh(flowerSearchParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FlowerSearchResult>>>(rxErrorHandler) {


                    @Override
                    public void onNext(@NonNull BaseJson<List<FlowerSearchResult>> flowerSearchResult) {
                        handleSearchResult(flowerSearchResult);
                    }

                    /**
                     * 处理搜索结果
                     */
                    public void handleSearchResult(@NonNull BaseJson<List<FlowerSearchResult>> flowerSearchResult) {
                        if (flowerSearchResult.isSuccess()) {
                            mRootView.showInterestResult(1, flowerSearchResult.getData());
                        } else {
                            mRootView.showMessage(flowerSearchResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 加载推荐 Flower 列表
     */
    public void loadRecommendedFlowers(int page) {
        // Same request shape as loadFlowerList, paging only, but sent to the recommendation call.
        FlowerSearchParam param = new FlowerSearchParam();
        FlowerSearchParam.PaginationBean pRecommend = new FlowerSearchParam.PaginationBean();
        pRecommend.setPage(page);
        pRecommend.setRows(10);
        param.setPagination(pRecommend);

        mModel.flowerListRecommend(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FlowerResult>>>(rxErrorHandler) {


                    @Override
                    public void onNext(@NonNull BaseJson<List<FlowerResult>> listBaseJson) {
                        handleRecommendResult(listBaseJson);
                    }

                    public void handleRecommendResult(@NonNull BaseJson<List<FlowerResult>> listBaseJson) {
                        // hideLoading is called here for every reply and again by doAfterTerminate
                        // when the stream ends, so for a successful request the view receives it
                        // twice and must accept repeated calls.
                        mRootView.hideLoading();
                        if (listBaseJson.isSuccess()) {
                            mRootView.showFlowerList(listBaseJson.getData());
                        } else {
                            mRootView.showMessage(listBaseJson.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the four injected references held by this
        // class.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
