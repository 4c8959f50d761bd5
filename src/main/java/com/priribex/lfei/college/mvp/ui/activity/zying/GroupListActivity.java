/*
 * Shows the group list of the member whose id is stored under member_id, and lets the user search
 * groups by keyword, open a group's info page or create a group. initData reads the member id,
 * builds the list adapter wrapped in an EmptyWrapper and gets the IM kit for that member. It then
 * asks the presenter for the list 300 ms later. The reply comes back through displayServerData,
 * which refills the shared resultList and refreshes the wrapper. The list is loaded again after
 * GroupCreateActivity returns RESULT_OK and whenever an event tagged group_my_refresh is posted,
 * as GroupSearchResultActivity does after a join request.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ZyingDaggerComponent;
import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.entity.zying.MyGroupResult;
import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;
import com.priribex.lfei.college.mvp.ui.activity.zying.group.TribeInfoActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.wrapper.EmptyWrapper;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 我的群列表
 */
public class GroupListActivity extends BaseActivity<ZyingPresenter> implements ZyingContract.View {

    @BindView(R.id.ivHeaderEntry)
    ImageView ivHeaderEntry;
    @BindView(R.id.et_afs_content)
    EditText etAfsContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Backs showLoading and hideLoading; it is built first in initData, so it exists before the
     * delayed first load runs.
     */
    private LoadPopupWindow loadPopupWindow;
    private String memberId;
    /**
     * The same instance is handed to the adapter in initAdapter and is only changed in place
     * afterwards, never reassigned; the row click listener also reads rows from it by position.
     */
    private List<MyGroupResult> resultList;
    private CommonAdapter<MyGroupResult> adapter;
    /**
     * The wrapper is what the RecyclerView displays, so data-change notifications go to it rather
     * than to the inner adapter; it shows layout_empty when there are no rows.
     */
    private EmptyWrapper emptyWrapper;
    /**
     * Package-private so GroupListAdapter can read it to build chat intents; it stays null until
     * initData sets it, and a chat icon click before then would fail.
     */
    YWIMKit ywimKit;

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
        return R.layout.activity_group_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLoadPowindow();

        memberId = com.jess.arms.utils.DataHelper.getStringSF(this, "member_id");

        ViewUtils.setupLinearList(recyclerView, this, 1);
        initAdapter();

        ivHeaderEntry.setImageResource(R.mipmap.ic_group_create);

        ywimKit = YWAPI.getIMKitInstance(memberId, "OPENIM_APP_KEY");
        // The first load runs 300 ms later through a Handler on this thread rather than at once;
        // mPresenter was injected earlier in setupActivityComponent.
        new Handler().postDelayed(() -> mPresenter.loadMyGroupList(), 300);
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    private void initAdapter() {
        // The null check means repeated calls reuse the existing adapter and list, while the
        // EmptyWrapper below is rebuilt and attached again each time.
        if (adapter == null) {
            resultList = new ArrayList<>();
            adapter = new GroupListAdapter(this, this,
                    R.layout.item_zying_group, resultList);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes resultList directly, and the tribe id from the row's tribe
                    // info is what TribeInfoActivity receives under tribe_id; getTribe_info must
                    // not be null.
                    MyGroupResult result = resultList.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("tribe_id", result.getTribe_info().getTribeId());
                    intent.setClass(GroupListActivity.this, TribeInfoActivity.class);
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long clicks unconsumed, so they do nothing special
                    // here.
                    return false;
                }
            });
        }
        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(R.layout.layout_empty);
        recyclerView.setAdapter(emptyWrapper);
    }

    @Override
    public void displayServerData(int cmd, Object object) {
        switch (cmd) {
            case 2: // 我的群列表数据
                List<MyGroupResult> myGroupResults = (List<MyGroupResult>) object;
                // Clearing and then adding makes a reload show exactly the latest server list: a
                // list of 3 rows followed by a reply of 2 leaves 2. The size check only skips
                // clearing a list that is already empty. The cast is unchecked, so a wrong element
                // type would fail later when a row is read, not here.
                if (resultList.size() != 0) resultList.clear();
                resultList.addAll(myGroupResults);
                // Notifying the wrapper lets it switch between the empty view and the rows.
                emptyWrapper.notifyDataSetChanged();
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

    @OnClick({R.id.iv_ris_search, R.id.ivHeaderEntry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ris_search:
                String searchKeyword = etAfsContent.getText().toString();
                // Only an exactly empty keyword is ignored; text of only spaces passes the check
                // and is searched as typed.
                if (!searchKeyword.equals("")) {
                    Intent intent = new Intent();
                    intent.setClass(this, GroupSearchResultActivity.class);
                    intent.putExtra(GroupSearchResultActivity.SEARCH_KEYWORD, searchKeyword);
                    startActivity(intent);
                }
                break;
            case R.id.ivHeaderEntry:
                createGroup();
                break;
        }
    }

    private void createGroup() {
        Intent intent = new Intent();
        intent.setClass(this, GroupCreateActivity.class);
        // Request code 1 is sent, but onActivityResult does not check it and reloads on any
        // RESULT_OK.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            mPresenter.loadMyGroupList();
        }
    }

    /**
     * Runs on the main thread for events tagged group_my_refresh; the int payload is ignored and
     * only triggers a reload.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "group_my_refresh")
    public void handlerEvent(int any) {
        mPresenter.loadMyGroupList();
    }
}
