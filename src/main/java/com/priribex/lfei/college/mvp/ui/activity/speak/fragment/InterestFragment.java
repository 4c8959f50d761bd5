/*
 * Fills a RecyclerView of three fixed rows with two lists fetched through the presenter, one of
 * them paged. initData builds the adapter and its rows, wraps it for load-more and attaches it to
 * the RecyclerView. The first time the fragment becomes visible, and on every pull-to-refresh,
 * postInterestList asks the presenter for both lists after a short delay. Results come back
 * through showInterestResult, which writes the data into the matching row and redraws through the
 * wrapper. pageIndex and isHave are shared by the refresh path, the load-more listener and the
 * result handler.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.InterestComponentImpl;
import com.priribex.lfei.college.di.module.InterestModule;
import com.priribex.lfei.college.mvp.contract.InterestContract;
import com.priribex.lfei.college.mvp.model.entity.speak.InterestInfo;
import com.priribex.lfei.college.mvp.presenter.InterestPresenter;
import com.priribex.lfei.college.mvp.ui.adapter.interest.InterestHotDelegate;
import com.priribex.lfei.college.mvp.ui.adapter.interest.InterestOwnDelegate;
import com.priribex.lfei.college.mvp.ui.adapter.interest.InterestSearchDelegate;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class InterestFragment extends BaseFragment<InterestPresenter> implements InterestContract.View{
    /**
     * Bundle keys that newInstance uses to store the two strings and onCreate uses to read them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Backing list handed to the adapter, holding the three row entries; results are written into
     * those entries in place, so the list itself is never replaced.
     */
    private List<InterestInfo> interestInfos;
    /**
     * Cleared on the first visible setUserVisibleHint so the initial fetch happens only once;
     * later reloads come from pull-to-refresh.
     */
    private boolean loadOnce = true;
    private MultiItemTypeAdapter<InterestInfo> adapter;
    private LoadPopupWindow loadPopupWindow;
    private LoadMoreWrapper<InterestInfo> loadMoreWrapper;
    private boolean isHave = false; //判断是否还有更多数据
    /**
     * Value of Message.what that onEventHandler acts on; messages with any other value are
     * ignored.
     */
    public static final int WHAT_REFRESH = 1;
    /**
     * 1-based page of the paged list; reset to 1 on every refresh and raised by one before each
     * load-more request.
     */
    private int pageIndex = 1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module bound to this view, then
        // injects, which fills mPresenter; the presenter cannot be used before this has run.
        InterestComponentImpl .builder()
                .appComponent(appComponent)
                .interestModule(new InterestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_interest, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initAdapter creates interestInfos, so initListData must follow it, and
        // initLoadMore wraps the adapter, so it must also follow initAdapter.
        ViewUtils.setupLinearList(recyclerView, getActivity(), 0);
        ViewUtils.setColorScheme(refreshLayout, getActivity());
        initLoadPowindow();
        initAdapter();
        initLoadMore();
        initListData();
        // Pull-to-refresh goes through the same delayed path as the first load, and it also shows
        // the loading popup.
        refreshLayout.setOnRefreshListener(() -> postInterestList(true));
    }


    /**
     * 初始化加载框
     */
    private void initLoadPowindow() {
        // showLoading and hideLoading show and dismiss this popup, so it has to exist before
        // either is called.
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(getActivity())
                .isWrap(false)
                .builder();
    }

    /**
     * 初始化数据
     */
    private void initListData(){
        // Seeds the rows with type values 1, 2 and 3; both list rows start out holding this one
        // empty list until a result replaces it.
        List list = new ArrayList<>();
        interestInfos.add(new InterestInfo(1, 1));
        interestInfos.add(new InterestInfo(2, list));
        interestInfos.add(new InterestInfo(3, list));
    }


    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // Guarded so that a second call keeps the existing adapter and backing list.
        if(adapter == null){
            interestInfos = new ArrayList<>();
            adapter = new MultiItemTypeAdapter<>(getActivity(), interestInfos);
            // Delegates are registered under the numbers 1, 2 and 3, the same values that
            // initListData gives its entries as their type.
            adapter.addItemViewDelegate(1, new InterestSearchDelegate(getActivity()));
            adapter.addItemViewDelegate(2, new InterestOwnDelegate(getActivity()));
            adapter.addItemViewDelegate(3, new InterestHotDelegate(getActivity()));
        }
    }

    /**
     * 设置加载更多
     */
    private void initLoadMore(){
        // The RecyclerView receives the wrapper, not the adapter, so every redraw of the rows goes
        // through loadMoreWrapper.notifyDataSetChanged.
        loadMoreWrapper = new LoadMoreWrapper<>(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // Fetches only when the last page came back full; pageIndex is raised first, e.g. from
            // 1 to 2, so the later result in showInterestResult appends instead of replacing.
            if(isHave){
                pageIndex++;
                mPresenter.getHotInterestList(pageIndex);
            }

        });
        recyclerView.setAdapter(loadMoreWrapper);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    /**
     * 显示兴趣标签返回结果
     * @param resultType
     * @param mData
     */
    @Override
    public void showInterestResult(int resultType, Object mData) {
        //关闭刷新
        if(refreshLayout.isRefreshing()){
            // Any result stops the pull-to-refresh spinner, whichever list it carries.
            refreshLayout.setRefreshing(false);
        }
        switch (resultType){
            // Unpaged result: every entry of type 2 gets the new list, replacing what it held.
            case 4:
                List mList = (List) mData;
                for(InterestInfo info : interestInfos){
                    if(info.getType() == 2){
                        info.setT(mList);
                    }
                }
                loadMoreWrapper.notifyDataSetChanged();
                break;
            case 3:
                // Only the paged result dismisses the loading popup that postInterestList opened.
                if(loadPopupWindow != null && loadPopupWindow.isShowing()){
                    loadPopupWindow.dismiss();
                }
                List pageList = (List) mData;
                Timber.d("pageSize=="+pageList.size());
                // A page shorter than 9 is taken as the last one: 5 items sets isHave false and
                // hides the load-more footer, while 9 or more keeps both on so that reaching the
                // end asks for the next page.
                if(pageList.size() < 9){
                    isHave = false;
                    loadMoreWrapper.setNeedLoading(false);
                }else {
                    isHave = true;
                    loadMoreWrapper.setNeedLoading(true);
                }
                for(InterestInfo info : interestInfos){
                    if(info.getType() == 3){
                        // Page 1 replaces the row's list, which is what a refresh needs; later
                        // pages append to the list already held, so the row grows page by page.
                        if(pageIndex == 1){
                            info.setT(pageList);
                        }else {
                            List list = (List) info.getT();
                            list.addAll(pageList);
                        }

                    }
                }
                loadMoreWrapper.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 刷新我的兴趣标签方法
     * @param msg
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "interest_my_refresh")
    public void onEventHandler(Message msg){
        // Runs on the main thread for events posted with the tag interest_my_refresh; only
        // WHAT_REFRESH reloads the unpaged list, and the paged list and pageIndex are left alone.
        switch (msg.what){
            case WHAT_REFRESH:
                // Posts the reload to the main thread's queue instead of calling it during event
                // delivery; "6" is the same argument that postInterestList passes.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getMyInterestList("6");
                    }
                });
                break;
        }
    }

    public InterestFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments go in a Bundle so they survive recreation of the fragment; onCreate reads them
     * back.
     */
    public static InterestFragment newInstance(String param1, String param2) {
        InterestFragment fragment = new InterestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both checks are needed because the hint can arrive before the fragment is added and
        // shown; in that case nothing loads, and a later call must trigger the fetch.
        if (isVisible() && isVisibleToUser) {
            if(loadOnce){
                loadOnce = false;
                postInterestList(true);
            }
        }
    }

    private void postInterestList(final boolean flag){
        // Delayed by 200 ms; the flag decides whether the loading popup is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(flag){
                    showLoading();
                }
                // Reset before the paged request so that its result replaces the row instead of
                // appending.
                pageIndex = 1;
                mPresenter.getMyInterestList("6");
                mPresenter.getHotInterestList(pageIndex);
            }
        }, 200);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was created without newInstance, and the two
        // fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

}
