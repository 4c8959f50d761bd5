/*
 * Lists the users who liked a post whose id arrives in the SPEAK_ID intent extra. initData sets up
 * the popup, the list, the swipe-refresh colours and the adapter. After 200 ms it calls
 * loadPraiseListData, which shows the popup and asks the presenter for the likes. Pull-to-refresh
 * calls reloadPraiseListData, which sends the same request without the popup. Both responses reach
 * showInterestResult with type 7, which replaces the list contents and stops the refresh spinner.
 * Tapping a row opens that user's home screen.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.contract.SpeakContract;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakInfoResult;
import com.priribex.lfei.college.mvp.model.entity.speak.SpeakResult;
import com.priribex.lfei.college.mvp.presenter.SpeakPresenter;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.priribex.lfei.college.di.component.SpeakComponentImpl;
import com.priribex.lfei.college.di.module.SpeakModule;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class PraiseListActivity extends BaseActivity<SpeakPresenter> implements SpeakContract.View {

    /**
     * Intent extra key for the post id, read once in initData.
     */
    public static final String SPEAK_ID = "speak_id";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private LoadPopupWindow loadPopupWindow;
    private CommonAdapter<SpeakInfoResult.ZoneLoveListBean> adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<SpeakInfoResult.ZoneLoveListBean> listBeanList;
    private String speakId;

    @Override
    public void speakList(List<SpeakResult> list) {

    }

    @Override
    public void showInterestResult(int type, Object result) {
        switch (type) {
            case 7:
                // Unchecked cast: for type 7 the result is expected to be a list of
                // ZoneLoveListBean. Other type values are ignored.
                List<SpeakInfoResult.ZoneLoveListBean> resultList = (List<SpeakInfoResult.ZoneLoveListBean>) result;
                // The spinner is only running when the request came from pull-to-refresh, so it is
                // stopped only in that case.
                if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                // Each response holds the whole like list, with no paging, so old entries are
                // dropped before the new ones are added.
                if (listBeanList.size() > 0) listBeanList.clear();
                listBeanList.addAll(resultList);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SpeakComponentImpl
                .builder()
                .appComponent(appComponent)
                .speakModule(new SpeakModule(this))//请将SpeakModule(this)到用到了Activity的地方
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_praise_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化加载
        initLoadPowindow();
        ViewUtils.setupLinearList(recyclerView, this, 1);
        ViewUtils.setColorScheme(swipeRefreshLayout, this);
        initAdapter();
        speakId = getIntent().getStringExtra(SPEAK_ID);
        // The first load is posted 200 ms after initData rather than run inline.
        new Handler().postDelayed(this::loadPraiseListData, 200);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting defers the reload until after onRefresh returns; the spinner keeps
                // turning until showInterestResult stops it.
                new Handler().post(PraiseListActivity.this::reloadPraiseListData);
            }
        });
    }


    void loadPraiseListData(){
        // Unlike reloadPraiseListData, this shows the loading popup, so only the first load
        // displays it.
        loadPopupWindow.show();
        mPresenter.loadSpeakLikes(speakId, false);
    }

    void reloadPraiseListData(){
        mPresenter.loadSpeakLikes(speakId, false);
    }

    private void initAdapter() {
        // Only the list and adapter creation is guarded; the click listener and setAdapter below
        // run on every call.
        if (adapter == null) {
            listBeanList = new ArrayList<>();
            adapter = new CommonAdapter<SpeakInfoResult.ZoneLoveListBean>(this, R.layout.item_praise_user,
                    listBeanList) {
                @Override
                protected void convert(ViewHolder holder, SpeakInfoResult.ZoneLoveListBean listBean, int position) {
                    int sex = listBean.getSex();
                    holder.setText(R.id.tv_ifr_name, listBean.getMemberNickName())
                            .setText(R.id.tv_ifr_school, listBean.getSchoolName())
                            .setImageLoader(R.id.civ_ifr_photo, listBean.getMemberUrl())
                            .setTextDrawableRight(R.id.tv_ifr_name, sex == 1 ? R.mipmap.ic_flower_boy : R.mipmap.ic_flower_girl);
                }
            };
        }
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SpeakInfoResult.ZoneLoveListBean listBean = listBeanList.get(position);
                Intent intent = new Intent();
                intent.setClass(PraiseListActivity.this, UserHomeActivity.class);
                // The liker's member id is passed under the "member_current" extra.
                intent.putExtra("member_current", listBean.getMemberId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The adapter is set directly, with no load-more wrapper, since the whole list arrives at
        // once.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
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
    public RxPermissions getRxPermission() {
        return null;
    }
}
