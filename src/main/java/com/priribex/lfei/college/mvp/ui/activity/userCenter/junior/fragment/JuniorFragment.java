/*
 * Fragment that shows a paged list of JuniorListResult rows loaded with
 * mPresenter.loadJuniorList(pageIndex, redType). The first page is requested once, either in
 * initData when NEED_SHOW is 1 or the first time the fragment becomes visible. Swipe-to-refresh
 * goes back to page 1, and the load-more footer moves to the next page while isHave is true.
 * displayServerData receives each page: a page with fewer than 10 rows ends paging, and page 1
 * replaces the list and adds a header row at index 0. The adapter styles that row differently.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.junior.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.junior.JuniorListResult;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class JuniorFragment extends BaseFragment<UserCenterPresenter> implements UserCenterContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Bundle key for the integer passed as the second argument of loadJuniorList.
     */
    public static final String RED_TYPE = "red_type";
    /**
     * Bundle key: the value 1 makes the fragment load its first page in initData; any other value
     * waits for setUserVisibleHint.
     */
    public static final String NEED_SHOW = "need_show";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private String mParam1;
    private String mParam2;
    private int redType;
    private int isNeedShow;
    /**
     * The page number starts at 1. Refresh resets it to 1, load-more increments it, and
     * displayServerData reads it to decide whether to replace or append.
     */
    private int pageIndex = 1;
    /**
     * Whichever path loads first clears this flag, so the other path does not request page 1
     * again.
     */
    private boolean loadOnce = true;//控制数据资源重复加载不了
    private boolean isHave = true;//判断是否还有数据
    private LoadMoreWrapper loadMoreWrapper;
    private CommonAdapter<JuniorListResult> adapter;
    /**
     * Backing list shared by the adapter; displayServerData changes it in place.
     */
    private List<JuniorListResult> listResults;
    private LoadPopupWindow loadPopupWindow;//加载窗口

    public JuniorFragment() {
        // Required empty public constructor
    }

    public static JuniorFragment newInstance(String param1, String param2) {
        JuniorFragment fragment = new JuniorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            redType = getArguments().getInt(RED_TYPE);
            isNeedShow = getArguments().getInt(NEED_SHOW);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false before the view is attached, so an early hint is ignored and
        // loadOnce stays true for a later one.
        if (isVisible() && isVisibleToUser){
            //执行初始化函数,仅加载一次
            if (loadOnce){
                loadOnce = false;
                // The Handler is created on the calling thread; posting defers the popup and the
                // request until the current message finishes.
                new Handler().post(() -> {
                    loadPopupWindow.show();
                    mPresenter.loadJuniorList(pageIndex, redType);
                });

            }
        }
    }

    @Override
    public com.tbruyelle.rxpermissions2.RxPermissions getRxPermission() {
        return null;
    }

    @Override
    public void displayServerData(int type, Object result) {
        if (loadPopupWindow != null) loadPopupWindow.dismiss();
        // Stops the refresh spinner when a response to a swipe refresh arrives.
        if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
        // The type argument is ignored, and result is cast unchecked to a list of
        // JuniorListResult.
        List<JuniorListResult> myList = (List<JuniorListResult>) result;
        // Example: a page of 7 rows sets isHave false and hides the footer; a page of 10 keeps
        // load-more enabled.
        if (myList.size() < 10){
            isHave = false;
            loadMoreWrapper.setNeedLoading(false);
        } else {
            isHave = true;
            loadMoreWrapper.setNeedLoading(true);
        }
        // Page 1, whether from the first load or a refresh, replaces the old rows; later pages are
        // appended.
        if (pageIndex == 1 && listResults.size() != 0){
            listResults.clear();
        }
        listResults.addAll(myList);
        // The header row is added only on page 1 and only when there are rows, so an empty result
        // shows no header. convert styles position 0 as this header.
        if (pageIndex == 1 && listResults.size() != 0){
            JuniorListResult listResult = new JuniorListResult();
            listResult.setMemb_realname("真实姓名");
            listResult.setMemb_mobile("手机号码");
            listResult.setMefi_redspoint("数量");
            listResults.add(0,listResult);
        }
        // The recycler view holds the wrapper, so the change is announced through it and not
        // through the inner adapter.
        loadMoreWrapper.notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        UserCenterComponentImpl
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_junior, container, false);
    }

    /**
     * Must run before any show or dismiss call. The other lifecycle paths only use the popup after
     * initData.
     */
    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(getActivity())
                .isWrap(false)
                .builder();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: the popup exists before any load, and the adapter exists before
        // initLoadMore wraps it.
        initLoadPowindow();
        ViewUtils.setupLinearList(recyclerView,getActivity(), OrientationHelper.VERTICAL);
        ViewUtils.setColorScheme(swipeRefreshLayout,getActivity());
        initAdapter();
        initLoadMore();
        // This is the first-tab path. Clearing loadOnce stops setUserVisibleHint from requesting
        // the same page again.
        if (isNeedShow == 1){
            loadOnce = false;
            new Handler().post(() -> {
                loadPopupWindow.show();
                mPresenter.loadJuniorList(pageIndex, redType);
            });
        }
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting to 1 makes displayServerData clear the list and rebuild it with the
            // header.
            pageIndex = 1;
            mPresenter.loadJuniorList(pageIndex, redType);
        });
    }

    private void initAdapter() {
        // The adapter and its list are built once per fragment instance; a later call keeps both.
        if (adapter == null){
            listResults = new ArrayList<>();
            adapter = new CommonAdapter<JuniorListResult>(getActivity(),R.layout.item_junior,listResults) {
                @Override
                protected void convert(ViewHolder holder, JuniorListResult juniorListResult, int position) {
                    // Row 0 is the header and gets the background image and white text. Other rows
                    // get a white background, normal name and phone colors, and a red count. The
                    // empty-string concatenation turns the count into text.
                    holder.setText(R.id.tv_ij_name, juniorListResult.getMemb_realname())
                            .setText(R.id.tv_ij_phone, juniorListResult.getMemb_mobile())
                            .setText(R.id.tv_ij_count,""+ juniorListResult.getMefi_redspoint())
                            .setBackgroundRes(R.id.ll_ij, position == 0 ? R.mipmap.ic_junior_bg : R.color.colorWhite)
                            .setTextColorRes(R.id.tv_ij_name, position == 0 ? R.color.colorWhite:R.color.colorTextUniversal)
                            .setTextColorRes(R.id.tv_ij_phone, position == 0 ? R.color.colorWhite:R.color.colorTextUniversal)
                            .setTextColorRes(R.id.tv_ij_count, position == 0 ? R.color.colorWhite:R.color.colorRed);

                }
            };
        }
    }

    private void initLoadMore() {
        // The wrapper adds the loading footer around the adapter, and its listener fires when the
        // footer is reached.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(() -> {
            // When the last page was short, nothing is requested and pageIndex stays unchanged.
            if (isHave){
                pageIndex++;
                mPresenter.loadJuniorList(pageIndex, redType);
            }
        });
        recyclerView.setAdapter(loadMoreWrapper);
    }

    @Override
    public void showLoading() {
        // Relies on the popup created in initData.
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getActivity(),message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
