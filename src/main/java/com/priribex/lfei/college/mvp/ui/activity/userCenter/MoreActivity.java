/*
 * Edits a user's supplementary profile. It receives a UserInfoResult through the USERINFO_PARAM
 * extra, fills the text fields and height and weight labels from it, and lets wheel pickers change
 * height and weight. The submit button writes every field back into that same object and passes it
 * to the presenter. The reply arrives in displayServerData, where type 15 shows a toast and posts
 * the object on the EventBus under the tag "user_center_refresh". userHeight and userWeight carry
 * picker choices from the click handlers to the submit step.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.NumberPicker;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.userInfo.UserInfoResult;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.EventBus;

/**
 * 补充信息
 */
public class MoreActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {
    /**
     * Callers put the Parcelable profile under this key.
     */
    public static final String USERINFO_PARAM = "userinfo_param";
    @BindView(R.id.tv_am_height)
    TextView tvAmHeight;
    @BindView(R.id.ll_am_height)
    LinearLayout llAmHeight;
    @BindView(R.id.tv_am_wight)
    TextView tvAmWight;
    @BindView(R.id.ll_am_weight)
    LinearLayout llAmWeight;
    @BindView(R.id.et_am_realname)
    EditText etAmRealname;
    @BindView(R.id.et_am_studentno)
    EditText etAmStudentno;
    @BindView(R.id.et_am_idcard)
    EditText etAmIdcard;
    @BindView(R.id.et_am_major)
    EditText etAmMajor;
    @BindView(R.id.et_am_class)
    EditText etAmClass;
    @BindView(R.id.et_am_dormitory)
    EditText etAmDormitory;
    @BindView(R.id.et_am_room)
    EditText etAmRoom;

    private LoadPopupWindow loadPopupWindow;
    /**
     * The same instance is filled in editUserInfo and later posted on the bus, so subscribers
     * receive the edited values.
     */
    private UserInfoResult infoResult;
    /**
     * Both start from the received profile and change through the pickers.
     */
    private int userHeight;
    private int userWeight;

    @Override
    public RxPermissions getRxPermission() {
        return null;
    }

    @Override
    public void displayServerData(int type, Object data) {
        switch (type) {
            // Only type 15 is handled, as the result of the profile edit; every other type is
            // ignored.
            case 15:
                ArmsUtils.makeText(this, "\u60a8\u7684\u4fe1\u606f\u5df2\u4fee\u6539");
                // Posts the locally edited object, not data from the server reply.
                EventBus.getDefault().post(infoResult, "user_center_refresh");
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        UserCenterComponentImpl
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_more;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This is null when the extra is absent; initViewData and editUserInfo then do nothing, so
        // the form stays empty and submit sends nothing.
        infoResult = getIntent().getParcelableExtra(USERINFO_PARAM);
        initViewData();
        // showLoading and hideLoading use the popup, so it must exist before the presenter starts
        // a request; calling either before initData would throw NullPointerException.
        initLoadPowindow();
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    private void initViewData() {
        if (infoResult != null) {
            // The initial labels use lowercase units while the picker callbacks write uppercase,
            // e.g. "170cm" becomes "172CM" after a pick.
            tvAmHeight.setText(infoResult.getMemb_height() + "cm");
            tvAmWight.setText(infoResult.getMemb_weight() + "kg");
            // Seeding these means a submit without touching the pickers sends the received height
            // and weight unchanged.
            userHeight = infoResult.getMemb_height();
            userWeight = infoResult.getMemb_weight();
            etAmRealname.setText(infoResult.getMemb_realname());
            etAmStudentno.setText(infoResult.getMeex_stuno());
            etAmIdcard.setText(infoResult.getMeex_cardid());
            etAmMajor.setText(infoResult.getMeex_major());
            etAmClass.setText(infoResult.getMeex_classname());
            etAmDormitory.setText(infoResult.getMeex_Dormitory());
            etAmRoom.setText(infoResult.getMeex_RoomNo());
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
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * The binder routes all three ids to this one handler.
     */
    @OnClick({R.id.ll_am_height, R.id.ll_am_weight, android.R.id.button1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_am_height:
                initHeightWheelView();
                break;
            case R.id.ll_am_weight:
                initWeightWheelView();
                break;
            case android.R.id.button1:
                editUserInfo();
                break;
        }
    }

    /**
     * Every text field overwrites the profile as typed, so an empty field is sent as an empty
     * string. The result comes back through displayServerData type 15.
     */
    private void editUserInfo() {
        if (infoResult != null) {
            infoResult.setMemb_height(userHeight);
            infoResult.setMemb_weight(userWeight);
            infoResult.setMemb_realname(etAmRealname.getText().toString());
            infoResult.setMeex_stuno(etAmStudentno.getText().toString());
            infoResult.setMeex_cardid(etAmIdcard.getText().toString());
            infoResult.setMeex_major(etAmMajor.getText().toString());
            infoResult.setMeex_classname(etAmClass.getText().toString());
            infoResult.setMeex_Dormitory(etAmDormitory.getText().toString());
            infoResult.setMeex_RoomNo(etAmRoom.getText().toString());
            mPresenter.editUserInfo2(infoResult);
        }
    }

    private void initHeightWheelView() {
        NumberPicker numberPick = new NumberPicker(this);
        numberPick.setOffset(4);
        // The picker offers 150 to 200 and always opens on 165, whatever the current userHeight;
        // only the listener changes userHeight, so closing without a pick keeps the old value.
        numberPick.setRange(150, 200);
        numberPick.setSelectedItem(165);
        numberPick.setLabel("CM");
        numberPick.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
            @Override
            public void onNumberPicked(int i, Number number) {
                // The picker reports a Number, so it is narrowed to int before being stored and
                // shown.
                userHeight = number.intValue();
                tvAmHeight.setText(userHeight + "CM");
            }
        });
        numberPick.show();
    }

    private void initWeightWheelView() {
        NumberPicker numberPick = new NumberPicker(this);
        numberPick.setOffset(4);
        // Weight offers 40 to 100 and always opens on 55, independent of the stored userWeight.
        numberPick.setRange(40, 100);
        numberPick.setSelectedItem(55);
        numberPick.setLabel("KG");
        numberPick.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
            @Override
            public void onNumberPicked(int i, Number number) {
                userWeight = number.intValue();
                tvAmWight.setText(userWeight + "KG");
            }
        });
        numberPick.show();
    }
}
