/*
 * Shows a paged list of users from ZyingPresenter.loadLikeUsers for a page number and the
 * like_flag argument, with pull-to-refresh, load-more paging and per-row chat or friend-request
 * buttons. onCreate reads the arguments, then initData builds the loading popup, adapter and
 * LoadMoreWrapper and either fetches page 1 at once (need_show equal to 1) or leaves the first
 * fetch to setUserVisibleHint. Results return through displayServerData, which replaces or appends
 * rows by pageIndex and decides from the page size whether more pages exist. pageIndex, isHave and
 * loadOnce are the paging state shared by these callbacks.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ZyingDaggerComponent;
import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.entity.zying.LikeUserResult;
import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.LoadMoreWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class LikeFragment extends BaseFragment<ZyingPresenter> implements ZyingContract.View {
    /**
     * Created at the end of initData for the stored member id; the chat button of each row builds
     * its intent from it.
     */
    YWIMKit ywimKit;
    /**
     * Argument keys read in onCreate as ints: NEED_SHOW equal to 1 starts the first load from
     * initData, LIKE_FLAG is passed to every loadLikeUsers call.
     */
    public static final String NEED_SHOW = "need_show";
    public static final String LIKE_FLAG = "like_flag";


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Bound to the platform id android.R.id.empty; displayServerData shows it only when the list
     * ends up with no rows.
     */
    @BindView(android.R.id.empty)
    TextView tvEmpty;

    /**
     * 1-based page of the latest request: load-more increments it, pull-to-refresh resets it to 1,
     * and displayServerData uses it to choose between replacing and appending.
     */
    private int pageIndex = 1;
    private CommonAdapter<LikeUserResult> adapter;
    private List<LikeUserResult> resultList;
    private LoadMoreWrapper loadMoreWrapper;
    /**
     * Cleared by whichever first-load path runs; setUserVisibleHint starts a fetch only while it
     * is still true.
     */
    private boolean loadOnce = true;
    private String memberId;
    /**
     * True while the last page held at least 10 rows; load-more requests do nothing once it is
     * false.
     */
    private boolean isHave = true;
    private int likeflag;
    private int isNeedShow;//初始调用

    private LoadPopupWindow loadPopupWindow;

    /**
     * Sets no arguments, so unless the caller adds a Bundle, likeflag and isNeedShow stay 0 and
     * the first load waits for setUserVisibleHint.
     */
    public static LikeFragment newInstance() {
        LikeFragment fragment = new LikeFragment();
        return fragment;
    }

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both values keep their default of 0; getInt also yields 0 for an
        // absent key.
        if (getArguments() != null) {
            likeflag = getArguments().getInt(LIKE_FLAG);
            isNeedShow = getArguments().getInt(NEED_SHOW);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false before the fragment's view is shown, so an early hint does nothing
        // and leaves loadOnce set for a later one.
        if (isVisible() && isVisibleToUser && loadOnce) {
            loadOnce = false;
            // Posted with a 200 ms delay on a Handler of the calling thread's looper; the callback
            // uses loadPopupWindow, which initData creates.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadPopupWindow.show();
                    mPresenter.loadLikeUsers(pageIndex, likeflag);
                }
            }, 200);
        }
    }

    @Override
    public void setupFragmentComponent(@android.support.annotation.NonNull AppComponent appComponent) {
        // Builds the Dagger component with a ZyingModule bound to this fragment as the view, and
        // injecting this fragment is what sets mPresenter.
        ZyingDaggerComponent
                .builder()
                .appComponent(appComponent)
                .zyingModule(new ZyingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public android.view.View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout parameters and the returned
        // view is not added to it here.
        return inflater.inflate(R.layout.fragment_like, container, false);
    }

    @Override
    public void initData(@android.support.annotation.Nullable Bundle savedInstanceState) {
        //初始化加载窗口
        initLoadPowindow();
        // Member id from shared preferences; in this class it is only used to get the IM kit
        // instance at the end of initData.
        memberId = com.jess.arms.utils.DataHelper.getStringSF(getActivity(), "member_id");
        ViewUtils.setupLinearList(recyclerView, getActivity(), 1);
        ViewUtils.setColorScheme(swipeRefreshLayout, getActivity());
        // Order matters: the adapter must exist before initLoadMore wraps it, and the wrapper must
        // exist before displayServerData calls setNeedLoading on it.
        initAdapter();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.loadRecentContacts();
        });
        initLoadMore();

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting to page 1 makes displayServerData replace the current rows instead of
            // appending to them.
            pageIndex = 1;
            loadPopupWindow.show();
            mPresenter.loadLikeUsers(pageIndex, likeflag);
        });

        // need_show equal to 1 starts the first fetch without waiting for a visibility hint and
        // clears loadOnce, so a later hint does not start it again.
        if (isNeedShow == 1) {
            loadOnce = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadPopupWindow.show();
                    mPresenter.loadLikeUsers(pageIndex, likeflag);
                }
            }, 200);
        }
        ywimKit = YWAPI.getIMKitInstance(memberId,"YOUR_APP_KEY");
    }

    /**
     * 初始化加载窗口
     */
    private void initLoadPowindow() {
        // Non-wrapping loading popup tied to the host activity; showLoading, hideLoading, the
        // fetch paths and displayServerData show and dismiss it.
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(getActivity())
                .isWrap(false)
                .builder();
    }

    @Override
    public void setData(@android.support.annotation.Nullable Object data) {

    }

    private void initAdapter() {
        // Built only once; resultList is the list the adapter renders, so displayServerData
        // changes it in place and then notifies the wrapper.
        if (adapter == null) {
            resultList = new ArrayList<>();
            adapter = new CommonAdapter<LikeUserResult>(getActivity(), R.layout.item_zying_user, resultList) {
                @Override
                protected void convert(ViewHolder holder, LikeUserResult result, int position) {
                    // A sex code of 1 puts the boy icon right of the name and any other value the
                    // girl icon; is_friend shows exactly one of the chat and apply buttons.
                    int memb_sex = result.getMemb_sex();
                    boolean is_friend = result.isIs_friend();
                    holder.setText(R.id.tv_ifr_name, result.getMemb_nickname())
                            .setText(R.id.tv_ifr_age, result.getMemb_birthday())
                            .setText(R.id.tv_ifr_school, result.getSchool_name())
                            .setVisible(R.id.tv_ifr_age, false)//年龄暂时不显示
                            .setVisible(R.id.iv_ifr_apply_friend, !is_friend)//是否成为好友控制
                            .setVisible(R.id.iv_ifr_commit, is_friend)//是否成为好友控制
                            .setImageLoaderCircle(R.id.civ_ifr_photo, result.getMemb_url())
                            .setTextDrawableRight(R.id.tv_ifr_name, memb_sex == 1 ?
                                    R.mipmap.ic_flower_boy : R.mipmap.ic_flower_girl)//设置右边的图片
                            .setOnClickListener(R.id.iv_ifr_commit, new View.OnClickListener() {
                                @Override
                                public void onClick(android.view.View v) {
                                    //与他沟通
                                    Intent ywChattingActivityIntent = ywimKit.getChattingActivityIntent(result.getMemb_memberid(), "YOUR_APP_KEY");
                                    startActivity(ywChattingActivityIntent);

                                }
                            })
                            .setOnClickListener(R.id.iv_ifr_apply_friend, new View.OnClickListener() {
                                @Override
                                public void onClick(android.view.View v) {
                                    //申请好友
                                    mPresenter.applyFriend2(result.getMemb_memberid(), 4);
                                }
                            });

                }
            };
        }
    }

    private void initLoadMore() {
        // The recycler is given this wrapper rather than the adapter, so change notifications and
        // the loading footer both go through loadMoreWrapper.
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        loadMoreWrapper.setLoadMoreView(R.layout.layout_loading);
        loadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Only a full last page advances paging: after 10 or more rows on page 1,
                // pageIndex becomes 2 and page 2 is requested.
                if (isHave) {
                    pageIndex++;
                    mPresenter.loadLikeUsers(pageIndex, likeflag);
                }
            }
        });
        recyclerView.setAdapter(loadMoreWrapper);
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
    public void showMessage(@android.support.annotation.NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@android.support.annotation.NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public com.tbruyelle.rxpermissions2.RxPermissions getRxpermission() {
        return null;
    }

    @Override
    public void displayServerData(int dataType, Object data) {
        // dataType 10 only shows a toast and leaves the list untouched; any other type is treated
        // as a list of LikeUserResult.
        if (dataType == 10) {
            com.jess.arms.utils.ArmsUtils.makeText(getActivity(), "您的好友申请已提交！");
        } else {
            if (loadPopupWindow != null) {
                loadPopupWindow.dismiss();
            }
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            List<LikeUserResult> result = (List<LikeUserResult>) data;
            // Fewer than 10 rows marks the last page and turns the load-more footer off: 7 rows
            // set isHave false, and 10 or more keep paging on. An empty page also ends paging.
            if (result.size() < 10) {
                isHave = false;
                loadMoreWrapper.setNeedLoading(isHave);
            } else {
                isHave = true;
                loadMoreWrapper.setNeedLoading(isHave);
            }

            // Page 1 replaces the rows and later pages append: if pages 1 and 2 hold 20 rows, a
            // refresh clears them before adding the new page 1.
            if (pageIndex == 1 && resultList.size() != 0) {
                resultList.clear();
            }
            resultList.addAll(result);
            // Notifies the wrapper, because it is the adapter the recycler actually holds.
            loadMoreWrapper.notifyDataSetChanged();
            tvEmpty.setVisibility(resultList.size() == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }

    }
}
