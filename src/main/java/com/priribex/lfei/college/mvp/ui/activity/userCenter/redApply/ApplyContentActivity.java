/*
 * Edits one text value for a calling screen. The caller passes an integer code and the current
 * value as extras. initData shows the value and chooses a toolbar title from the code. A submit
 * click with non-empty text returns that text under the same content key with RESULT_OK and then
 * finishes. The UserCenter presenter is injected in setupActivityComponent, but the methods here
 * don't use it, and the loading and navigation callbacks do nothing.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.ui.customerWidget.DeleteableEdittext;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ApplyContentActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {
    /**
     * Extra keys: UPDATECODE selects the field being edited, and UPDATECONTENT carries the value
     * in on the launch intent and back out on the result intent.
     */
    public static final String UPDATECODE = "updateCode";
    public static final String UPDATECONTENT = "updateContent";
    @BindView(R.id.et_apl_phone)
    DeleteableEdittext etAplPhone;
    @BindView(R.id.btn_aac_submit)
    Button btnAacSubmit;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    /**
     * Created in setupActivityComponent, before injection, and handed out unchanged by
     * getRxPermission.
     */
    private RxPermissions rxPermissions;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        rxPermissions = new RxPermissions(this);
        UserCenterComponentImpl
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_apply_content;
    }

    /**
     * Defaults to 1, so an intent without the code extra is treated as the first case.
     */
    private int updateCode = 1;
    private String updateContent = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        updateCode = intent.getIntExtra(UPDATECODE, 1);
        // getStringExtra yields null when the launch intent has no content extra.
        updateContent = intent.getStringExtra(UPDATECONTENT);
        etAplPhone.setText(updateContent);
        // Any code without a case, such as 3 or 4, keeps whatever title the layout already shows.
        switch (updateCode) {
            case 1:
                setBarTitle("身份证号");
                break;
            case 2:
                setBarTitle("姓名");
                break;
            case 5:
                setBarTitle("专业");
                break;
            case 6:
                setBarTitle("学号");
                break;
            case 7:
                setBarTitle("宿舍楼");
                break;
            case 8:
                setBarTitle("房间号");
                break;
            case 9:
                setBarTitle("支付宝对应的真实姓名");
                break;
            case 10:
                setBarTitle("支付宝账号");
                break;
            case 11:
                setBarTitle("手机号码");
                break;
            case 12:
                setBarTitle("服务密码");
                // Only code 12 masks the typed characters; every other code keeps the edit text's
                // default input type.
                etAplPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
        }
    }

    private void setBarTitle(String barTitle) {
        tvTitle.setText(barTitle);
    }

    @Override
    public RxPermissions getRxPermission() {
        return rxPermissions;
    }

    @Override
    public void displayServerData(int flag, Object response) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @OnClick(R.id.btn_aac_submit)
    public void OnClick() {
        // Only the exact empty string is rejected, so a value of two spaces passes the check and
        // is returned unchanged.
        String content = etAplPhone.getText().toString();
        if (!content.equals("")) {
            Intent intent = new Intent();
            intent.putExtra(UPDATECONTENT, content);
            // The result intent carries only the text under UPDATECONTENT; the code the activity
            // was started with is not sent back.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ArmsUtils.makeText(this, "内容不能为空");
        }
    }
}
