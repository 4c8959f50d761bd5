/*
 * Loads the list of treasure marks, one mark's details, and a draw on a mark, and hands each
 * result to the view through updateData under a string key. The view picks the handling by key:
 * "baiduMarkList", "baiduMarkDetails", "markLotteryPrize" or "markLotteryFail". Collaborators
 * arrive by field injection after the constructor, and each stream hands its errors to
 * errorHandler. Only markLottery shows a loading indicator, while the other two only hide it once
 * a response arrives.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.TreasureContract;
import com.priribex.lfei.college.mvp.model.entity.BaseJson;
import com.priribex.lfei.college.mvp.model.entity.treasure.MarkId;
import com.priribex.lfei.college.mvp.model.entity.treasure.TreasureMarkDetails;
import com.priribex.lfei.college.mvp.model.entity.treasure.TreasureMarkInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.priribex.lfei.college.app.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TreasurePresenter extends BasePresenter<TreasureContract.Model, TreasureContract.TreasureView> {
    /**
     * Field injection needs non-private fields. These are set only after construction, so none may
     * be read inside the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Passes only the model and view to the base; the four fields are filled in afterwards by
     * member injection.
     */
    @Inject
    public TreasurePresenter(TreasureContract.Model model, TreasureContract.TreasureView rootView) {
        super(model, rootView);
    }

    public void loadTreasureMarks() {

        // There is no doFinally here, so hideLoading runs only inside handleResult, when a
        // response arrives. A stream error goes to errorHandler without that call.
        mModel.getTreasureMarkList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<List<TreasureMarkInfo>> baseJson = (BaseJson<List<TreasureMarkInfo>>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<List<TreasureMarkInfo>> baseJson) {
                        ((TreasureContract.TreasureView) mRootView).hideLoading();
                        // A successful list is sent under "baiduMarkList"; a failure shows the
                        // server message.
                        if (baseJson.isSuccess()) {
                            ((TreasureContract.TreasureView) mRootView).updateData("baiduMarkList", baseJson.getData());
                        } else {
                            ((TreasureContract.TreasureView) mRootView).showMessage(baseJson.getMsg());
                        }

                    }
                });
    }

    public void loadMarkDetails(int sereId) {
        MarkId markId = new MarkId();
        // The mark id is wrapped in a MarkId object, the same request type that markLottery uses.
        markId.setSere_id(sereId);

        mModel.getTreasureMarkDetails(markId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<TreasureMarkDetails> baseJson = (BaseJson<TreasureMarkDetails>) o;
                        handleResult(baseJson);
                    }

                    public void handleResult(BaseJson<TreasureMarkDetails> baseJson) {
                        ((TreasureContract.TreasureView) mRootView).hideLoading();
                        if (baseJson.isSuccess()) {
                            ((TreasureContract.TreasureView) mRootView).updateData("baiduMarkDetails", baseJson.getData());
                        } else {
                            ((TreasureContract.TreasureView) mRootView).showMessage(baseJson.getMsg());
                        }

                    }
                });
    }

    public void markLottery(int sereId) {
        MarkId markId = new MarkId();
        markId.setSere_id(sereId);

        // Loading is shown on the main thread, because doOnSubscribe sits above
        // subscribeOn(mainThread). Retries resubscribe only the part above retryWhen, so the
        // indicator appears once.
        mModel.collectTreasureMark(markId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 3))
                .doOnSubscribe(disposable -> ((TreasureContract.TreasureView) mRootView).showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> ((TreasureContract.TreasureView) mRootView).hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        BaseJson<Object> baseJson = (BaseJson<Object>) o;
                        handleResult(baseJson);
                    }

                    // hideLoading runs here and again in doFinally, so the view receives it twice
                    // on a successful response.
                    public void handleResult(BaseJson<Object> baseJson) {
                        ((TreasureContract.TreasureView) mRootView).hideLoading();
                        // A failed draw is not reported with showMessage. The failure payload goes
                        // to updateData under its own key, and the view must handle it there.
                        if (baseJson.isSuccess()) {
                            ((TreasureContract.TreasureView) mRootView).updateData("markLotteryPrize", baseJson.getData());
                        } else {
                            ((TreasureContract.TreasureView) mRootView).updateData("markLotteryFail", baseJson.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected fields are cleared; no load may start after
        // this.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
