/*
 * Loads users page by page for a list view and keeps them in a list that is handed to a
 * UserAdapter. loadUsers either restarts at page 1 (refresh) or continues from the stored page,
 * and fetches from the model on an IO thread. On the main thread it replaces or appends the
 * results and tells the adapter which rows changed. onLoadStart and onLoadEnd, reached through
 * ShowLoadingConsumer2 and HideLoadingAction2, use the same refresh flag to choose between the
 * full loading indicator and the load-more indicator. page, lastSize and firstLoad carry state
 * between calls.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.app.utils.LifecycleUtils;
import com.priribex.lfei.college.mvp.contract.UserContract;
import com.priribex.lfei.college.mvp.model.entity.User;
import com.priribex.lfei.college.mvp.ui.adapter.UserAdapter;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    private RxErrorHandler errorHandler;
    private AppManager appManager;
    private Application application;
    private DefaultAdapter adapter;
    private List<User> users = new ArrayList<>();
    /**
     * Value sent to the model next: starts at 1, reset to 1 on refresh, then replaced by the last
     * id of each non-empty result.
     */
    private int page = 1;
    /**
     * Row count before the latest append, used as the insert position for notifyItemRangeInserted.
     */
    private int lastSize;
    /**
     * True until the first refresh, which is the only refresh that passes forceUpdate false.
     */
    private boolean firstLoad = true;
    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View view
                               , RxErrorHandler errorHandler
                               , AppManager appManager, Application application) {
        super(model, view);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
        // The adapter gets the users field; onNext changes that list in place and then calls the
        // adapter's notify methods.
        this.adapter=new UserAdapter(users);
        this.mRootView.setAdapter(adapter);
    }
    public void loadUsers(boolean refresh){
        if(refresh)
            page = 1;
        // the very first refresh passes false to the model
        boolean forceUpdate = refresh;
        if (refresh && firstLoad)
        {
            firstLoad = false;
            forceUpdate = false;
        }
        // Example: the first loadUsers(true) calls getUsers(1,false), a later loadUsers(true)
        // calls getUsers(1,true), and loadUsers(false) calls getUsers(page,false). The inner
        // subscribeOn runs getUsers on IO, and the outer subscribeOn(mainThread) runs
        // doOnSubscribe on the main thread. retryWhen sits upstream of doOnSubscribe, so a retry
        // re-runs getUsers with the same arguments without calling onLoadStart again. observeOn
        // delivers onNext and doAfterTerminate on the main thread.
        mModel.getUsers(page,forceUpdate)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(ShowLoadingConsumer2.create(UserPresenter.this,refresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(HideLoadingAction2.create(UserPresenter.this,refresh))
                .compose(LifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<User>>(errorHandler) {
                    // Here the parameter users is the new batch and UserPresenter.this.users is
                    // the stored list. Example: with 20 rows stored, loadUsers(false) returns ids
                    // 21..40, so lastSize is 20, the list grows to 40,
                    // notifyItemRangeInserted(20,20) runs and page becomes 40. On refresh the list
                    // is cleared first, lastSize is 0 and the whole list is redrawn.
                    @Override
                    public void onNext(List<User> users) {
                        // The last id is the next request's page: ids 1..20 set page to 20. An
                        // empty list (no later page) keeps it.
                        if (!users.isEmpty())
                            page = users.get(users.size()-1).getId();
                        if(refresh)
                            UserPresenter.this.users.clear();
                        lastSize = UserPresenter.this.users.size();
                        UserPresenter.this.users.addAll(users);
                        if(refresh)
                            adapter.notifyDataSetChanged();
                        else
                            adapter.notifyItemRangeInserted(lastSize,users.size());
                    }
                });
    }
    /**
     * Static with an explicit presenter so ShowLoadingConsumer2 can reach mRootView; refresh picks
     * the full loading indicator, otherwise the load-more one.
     */
    static void onLoadStart(UserPresenter presenter, boolean refresh, Disposable disposable) throws Exception {
        if(refresh)
            presenter.mRootView.showLoading();
        else
            presenter.mRootView.startLoadMore();
    }
    /**
     * Runs after the stream ends with success or error; it must get the same refresh value as
     * onLoadStart, which loadUsers ensures by passing one flag to both helpers.
     */
    static void onLoadEnd(UserPresenter presenter, boolean refresh) throws Exception {
        if(refresh)
            presenter.mRootView.hideLoading();
        else
            presenter.mRootView.endLoadMore();
    }
    @Override
    public void onDestroy() {
        // After the base teardown the held objects are cleared; loadUsers and onNext use adapter
        // and users without null checks, so neither may run after this.
        super.onDestroy();
        this.adapter = null;
        this.users = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
