/*
 * Shows a tribe's members and the actions that fit the signed-in member. initData reads the tribe
 * id, builds the list adapter over the members list, wires the buttons and requests the members.
 * The presenter answers through displayServerData with a flag: 15 delivers the member list and
 * picks which buttons show, 4 confirms a join request and reloads, and 16 or 17 closes the screen
 * after quitting or dissolving. Quitting and dissolving first pass through a confirm dialog whose
 * tag returns in executePositive.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying.group;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ZyingDaggerComponent;
import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.mvp.contract.ZyingContract;
import com.priribex.lfei.college.mvp.model.entity.zying.MyFriendListResult;
import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.QrcodeActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendsSelectActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Tribe (group) information: its members, its QR code, and, depending on whether the signed-in
 * member is among the members, either joining or inviting friends, quitting and dissolving.
 */
public class TribeInfoActivity extends BaseActivity<ZyingPresenter> implements ZyingContract.View, DialogUtils.DeleteDialogImpl {
    /** GroupListActivity puts the id as a long, the QR code scanners as a String. */
    public static final String TRIBE_ID = "tribe_id";

    /**
     * The id is kept as a String whatever type the extra had. The invite click parses it back to a
     * long.
     */
    private String tribeId;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<MyFriendListResult> members = new ArrayList<>();
    private CommonAdapter<MyFriendListResult> adapter;
    private LoadPopupWindow loadPopupWindow;
    private View btnJoin;
    private View memberActions;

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
        return R.layout.activity_tribe_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // String.valueOf turns either form into the same text: a long 42 and a String "42" both
        // give "42". A missing extra becomes "null", and getExtras() is null when the intent has
        // no extras at all.
        tribeId = String.valueOf(getIntent().getExtras().get(TRIBE_ID));
        loadPopupWindow = ViewUtils.createLoadPopup(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ViewUtils.setupLinearList(recyclerView, this, 1);
        adapter = new CommonAdapter<MyFriendListResult>(this, R.layout.recycle_friend_item, members) {
            @Override
            protected void convert(ViewHolder holder, MyFriendListResult member, int position) {
                holder.setImageLoaderCircle(R.id.civ_ifr_photo, member.getMemb_url())
                        .setText(R.id.tv_ifr_name, member.getFrie_nickname());
            }
        };
        recyclerView.setAdapter(adapter);

        btnJoin = findViewById(R.id.btn_ati_join);
        memberActions = findViewById(R.id.ll_ati_member);
        findViewById(R.id.tv_ati_qrcode).setOnClickListener(v -> {
            Intent intent = new Intent(this, QrcodeActivity.class);
            intent.putExtra(QrcodeActivity.QRCODE_TYPE, 1);
            intent.putExtra(QrcodeActivity.QRCODE_CONTENT, tribeId);
            startActivity(intent);
        });
        findViewById(R.id.tv_ati_invite).setOnClickListener(v -> {
            Intent intent = new Intent(this, FriendsSelectActivity.class);
            // Long.parseLong throws NumberFormatException if the id is not a number, for example
            // the text "null" from a missing extra.
            intent.putExtra(FriendsSelectActivity.TRIBE_ID, Long.parseLong(tribeId));
            // onActivityResult does not check this request code; any RESULT_OK result reloads the
            // members.
            startActivityForResult(intent, 1);
        });
        btnJoin.setOnClickListener(v -> mPresenter.applyToGroup(tribeId));
        findViewById(R.id.btn_ati_exit).setOnClickListener(
                v -> DialogUtils.showDeleteDialog(this, "确定要退出该群吗？", this, 16));
        findViewById(R.id.btn_ati_dissolve).setOnClickListener(
                v -> DialogUtils.showDeleteDialog(this, "确定要解散该群吗？", this, 17));
        loadMembers();
    }

    private void loadMembers() {
        // The popup stays up until hideLoading is called.
        showLoading();
        mPresenter.loadTribeFriends(tribeId);
    }

    @Override
    public void executePositive(int tag) {
        // Any tag other than 16 dissolves the tribe, so only the two tags set in initData should
        // reach here.
        if (tag == 16) {
            mPresenter.exitTribe(tribeId);
        } else {
            mPresenter.dissolveTribe(tribeId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Friends were invited: the member list is read again.
        if (resultCode == RESULT_OK) {
            loadMembers();
        }
    }

    @Override
    public void displayServerData(int flag, Object object) {
        switch (flag) {
            case 15: // 群成员
                members.clear();
                // This cast is unchecked: flag 15 must carry a List of MyFriendListResult, or the
                // loop below throws ClassCastException.
                members.addAll((List<MyFriendListResult>) object);
                adapter.notifyDataSetChanged();
                // A row counts as the signed-in member when its friend member id equals the id
                // stored under member_id. A row with a null friend member id never matches.
                String memberId = DataHelper.getStringSF(this, "member_id");
                boolean isMember = false;
                for (MyFriendListResult member : members) {
                    // The |= operator keeps scanning after a match; the result is true if at least
                    // one row matches.
                    isMember |= member.getFrie_friendmembid() != null && member.getFrie_friendmembid().equals(memberId);
                }
                // Exactly one of the join button and the member actions area is visible.
                btnJoin.setVisibility(isMember ? View.GONE : View.VISIBLE);
                memberActions.setVisibility(isMember ? View.VISIBLE : View.GONE);
                break;
            case 4: // 入群申请已提交
                ArmsUtils.makeText(this, "您的申请已提交");
                // Posts under the group_my_refresh tag so that subscribers to that tag can reload.
                // The member list here is then read again.
                EventBus.getDefault().post(1, "group_my_refresh");
                loadMembers();
                break;
            case 16: // 已退群
            // Quitting and dissolving share one path: post under the same tag, then close this
            // screen.
            case 17: // 已解散
                EventBus.getDefault().post(1, "group_my_refresh");
                finish();
                break;
        }
    }

    @Override
    public RxPermissions getRxpermission() {
        return null;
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
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
