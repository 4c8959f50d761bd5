/*
 * Shows one activation application handed over by the list screen and lets the user pass or refuse
 * it. initData reads the parcelable extra "people_info" and, when it is present, showPeopleInfo
 * fills the bound views. The audit state then decides which panel appears: the action panel while
 * the application is pending, or the result panel once it has been audited. Pass and refuse each
 * open a dialog whose confirm button sends the record id, the state (1 or -1) and the typed text
 * to the presenter. When the presenter reports message code 30, the screen sets RESULT_OK and
 * closes, and the list screen reloads on that result.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleActivateResult;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class RedPeopleActivateInfoActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {

    @BindView(R.id.ll_arpi_handler)
    LinearLayout llArpiHandler;
    @BindView(R.id.tv_fad_applyType)
    TextView tvFadApplyType;
    @BindView(R.id.tv_fad_name)
    TextView tvFadName;
    @BindView(R.id.tv_fad_phone)
    TextView tvFadPhone;
    @BindView(R.id.ll_fad_phone)
    LinearLayout llFadPhone;
    @BindView(R.id.tv_fad_school)
    TextView tvFadSchool;
    @BindView(R.id.tv_fad_school_area)
    TextView tvFadSchoolArea;
    @BindView(R.id.tv_fad_time)
    TextView tvFadTime;
    @BindView(R.id.tv_arpai_content)
    TextView tvArpaiContent;
    @BindView(R.id.tv_fad_activate_result)
    TextView tvFadActivateResult;
    @BindView(R.id.tv_fad_activate_time)
    TextView tvFadActivateTime;
    @BindView(R.id.tv_arpai_activate_describe)
    TextView tvArpaiActivateDescribe;
    @BindView(R.id.llAudit)
    LinearLayout llAudit;

    /**
     * Created on the first showLoading call and reused after that, so repeated loads never stack
     * dialogs.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set once in initData from the launching intent, and read by every view fill, the phone click
     * and each audit request.
     */
    private RedPeopleActivateResult activateResult;

    @Override
    public void showLoading() {
        if ( loadingDialog == null ) {
            loadingDialog = LoadingDialog.builder().contextThemeWrapper(this).builder();
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // hideLoading can arrive before any showLoading, so with no dialog yet there is nothing to
        // dismiss.
        if ( loadingDialog != null ) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(this , message);
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_red_people_activate_info;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter; the module receives this activity as the contract view that the
        // presenter reports results back to.
        UserCenterComponentImpl.builder().appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The key must match the one the list screen uses in putExtra, or this returns null.
        activateResult = intent.getParcelableExtra("people_info");

        // Without the extra, no view is filled and neither panel is made visible.
        if ( activateResult != null ) {
            showPeopleInfo();
        }
    }

    private void showPeopleInfo() {
        tvFadName.setText( activateResult.getTaa_name() );
        tvFadPhone.setText( activateResult.getTaa_mobile() );
        tvFadSchool.setText( activateResult.getTaa_schoolname() );
        tvFadSchoolArea.setText( activateResult.getTaa_schoollation() );
        tvFadApplyType.setText( activateResult.getTaa_rolename() );
        tvFadTime.setText( activateResult.getTaa_createtime() );
        tvFadActivateTime.setText( activateResult.getTaa_shenhetime() );
        tvArpaiContent.setText( activateResult.getTaa_content() );

        // Only 0 keeps the action panel; any other value shows the audit-result panel instead.
        int state = activateResult.getTaa_shenhestate();

        // 0 means not yet audited: show the pass/refuse buttons
        if ( state == 0 ) {
            llArpiHandler.setVisibility(View.VISIBLE);
        }else {
            llAudit.setVisibility(View.VISIBLE);
            String result = "";
            // Only 1 and -1 are mapped; any other non-zero state keeps result at its initial
            // value.
            switch ( state ) {
                case 1:
                    result = "";
                    break;
                case -1:
                    result = "";
                    break;
            }
            tvFadActivateResult.setText( result );
            // The audit text from the record is shown under the result, whatever the state is.
            tvArpaiActivateDescribe.setText( activateResult.getTaa_jujuecontent() );
        }
    }

    @Override
    public void displayServerData(int message, Object object) {
        // Only code 30 is acted on and every other code is ignored; setResult comes before finish
        // so the list screen sees RESULT_OK.
        if ( message == 30 ) {
            ArmsUtils.makeText(this , "");
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * state is 1 from the pass button and -1 from the refuse button; it picks the dialog title and
     * is sent unchanged to the presenter.
     */
    private void showAuditDialog( int state ) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_red_audit_content , null);
        // Looked up in the inflated dialog view and captured by the confirm listener, which reads
        // its text only when the button is pressed.
        final EditText etContent = (EditText) view.findViewById(R.id.et_drac_content);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .setTitle( state == 1 ? "" : "")
                .setPositiveButton("", (dialog1 , which) -> {
                    String content = etContent.getText().toString();
                    // The text is sent as typed, so an empty box sends an empty string; the dialog
                    // closes on either button.
                    mPresenter.activateRedPeople( activateResult.getTaa_id() , state , content );
                })
                .setNegativeButton("" , (dialog1, which) -> {})
                .create();

        dialog.show();
    }

    @OnClick({R.id.ll_fad_phone , R.id.btn_fad_pass , R.id.btn_fad_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fad_phone:
                String phone = activateResult.getTaa_mobile();
                // A null or empty number does nothing, so the dialer never opens with no number.
                if ( phone == null || phone.equals("") ) {
                    return;
                }
                Uri uri = Uri.parse( "" + phone );
                Intent intent = new Intent( Intent.ACTION_DIAL , uri);
                // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task rather than on top of
                // this screen's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_fad_pass:
                showAuditDialog( 1 );
                break;
            case R.id.btn_fad_refuse:
                showAuditDialog( -1 );
                break;
        }
    }

    @Override
    public RxPermissions getRxPermission() {
        return null;
    }

    @Override
    public void killMyself() {

    }
}
