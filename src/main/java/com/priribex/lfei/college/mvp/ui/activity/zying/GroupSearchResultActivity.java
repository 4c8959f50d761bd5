/*
 * Runs a group search for the keyword passed under SEARCH_KEYWORD and lists the matches. initData
 * sets up the loading popup and adapter, reads the keyword, and 300 ms later shows loading and
 * calls the presenter's searchGroups. Results arrive through displayServerData with cmd 5, which
 * fills resultList and shows or hides the empty text. Each row shows either a chat icon or an
 * apply button, depending on is_tribe. The apply button calls applyToGroup, and its
 * acknowledgement (cmd 4) posts group_my_refresh so GroupListActivity reloads its list.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ZyingDaggerComponent;
import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.entity.zying.GroupSearchResult;
import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 群搜索结果列表
 */
public class GroupSearchResultActivity extends BaseActivity<ZyingPresenter> implements ZyingContract.View {
    /**
     * GroupListActivity puts the typed keyword under this key when it starts this screen.
     */
    public static final String SEARCH_KEYWORD = "search_keyword";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shown only when resultList is empty after a search reply.
     */
    @BindView(android.R.id.empty)
    TextView tvEmpty;

    private LoadPopupWindow loadPopupWindow;
    private List<GroupSearchResult> resultList;
    private CommonAdapter<GroupSearchResult> adapter;
    /**
     * Null if the starting intent lacks the extra; it is passed to searchGroups unchanged.
     */
    private String searchKeyword;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ZyingDaggerComponent
                .builder()
                .appComponent(appComponent)
                .zyingModule(new ZyingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_search_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLoadPowindow();
        ViewUtils.setupLinearList(recyclerView, this, 1);
        initAdapter();

        searchKeyword = getIntent().getStringExtra(SEARCH_KEYWORD);

        new Handler().postDelayed(() -> {
            // Unlike the group list's first load, loading is shown here before the presenter call.
            showLoading();
            mPresenter.searchGroups(searchKeyword);
        }, 300);
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    private void initAdapter() {
        if (adapter == null) {
            resultList = new ArrayList<>();
            adapter = new CommonAdapter<GroupSearchResult>(this, R.layout.item_zying_group, resultList) {
                @Override
                protected void convert(ViewHolder holder, GroupSearchResult result, int position) {
                    // Only the value 1 counts as already in the group; any other value, 0
                    // included, hides the chat icon and shows the apply button.
                    int is_tribe = result.getIs_tribe();
                    // 已在群中时显示聊天图标，否则显示申请入群按钮
                    holder.setText(R.id.tv_ifr_name, result.getImgr_name())
                            .setText(R.id.tv_ifr_number, "群号：" + result.getImgr_no())
                            .setText(R.id.tv_ifr_count, result.getImgr_membcount() + "人")
                            .setImageLoader(R.id.civ_ifr_photo, result.getImgr_url())
                            .setVisible(R.id.iv_ifr_apply_friend, is_tribe != 1)
                            .setVisible(R.id.iv_izg_comment, is_tribe == 1)
                            .setOnClickListener(R.id.iv_ifr_apply_friend,
                                    view -> mPresenter.applyToGroup(result.getImgr_no()));
                }
            };
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void displayServerData(int cmd, Object object) {
        switch (cmd) {
            case 5: // 群搜索结果
                List<GroupSearchResult> searchResults = (List<GroupSearchResult>) object;
                // Results are added to whatever the list already holds; nothing in this screen
                // clears it.
                resultList.addAll(searchResults);
                adapter.notifyDataSetChanged();

                // Worked out from the total after the add, so an empty reply to an empty list
                // shows the empty text, and any row hides it.
                tvEmpty.setVisibility(resultList.size() == 0 ? View.VISIBLE : View.GONE);

                break;
            case 4: // 入群申请已提交
                com.jess.arms.utils.ArmsUtils.makeText(this, "您的申请已提交");
                // Posts payload 1 under the tag GroupListActivity subscribes to; the receiver
                // ignores the payload.
                EventBus.getDefault().post(1, "group_my_refresh");
                break;
        }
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
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public RxPermissions getRxpermission() {
        return null;
    }
}
