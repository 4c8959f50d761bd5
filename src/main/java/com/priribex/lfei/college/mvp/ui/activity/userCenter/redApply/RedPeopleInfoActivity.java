package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.redApply.PriribexMember;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleInfoResult;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleManagerResult;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Shows one red-person application and lets the reviewer pass it, refuse it, pick a leader, or
 * transfer it to another member.
 */
public class RedPeopleInfoActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View, DialogUtils.DeleteDialogImpl {
    @BindView(R.id.tv_arpi_already)
    TextView tvAlready;
    @BindView(R.id.tv_fad_header)
    TextView tvHeader;
    @BindView(R.id.ll_arpi_handler)
    LinearLayout llHandler;
    @BindView(R.id.tv_fad_priribex)
    TextView tvPririBex;
    @BindView(R.id.tv_fad_sex)
    TextView tvFadSex;
    @BindView(R.id.tv_fad_name)
    TextView tvFadName;
    @BindView(R.id.tv_fad_supervisor)
    TextView tvFadSupervisor;
    @BindView(R.id.tv_fad_applyType)
    TextView tvFadApplyType;
    @BindView(R.id.tv_fad_idNumber)
    TextView tvFadIdNumber;
    @BindView(R.id.tv_fad_specialty)
    TextView tvFadSpecialty;
    @BindView(R.id.tv_fad_studentCode)
    TextView tvFadStudentCode;
    @BindView(R.id.tv_fad_dormitory)
    TextView tvFadDormitory;
    @BindView(R.id.tv_fad_room)
    TextView tvFadRoom;
    @BindView(R.id.tv_fad_alipay)
    TextView tvFadAlipay;
    @BindView(R.id.tv_fad_alipayName)
    TextView tvFadAlipayName;
    @BindView(R.id.iv_arpi_studentPhoto)
    ImageView ivArpiStudentPhoto;
    @BindView(R.id.iv_arpi_idCard)
    ImageView ivArpiIdCard;
    @BindView(R.id.iv_arpi_idCardBack)
    ImageView ivArpiIdCardBack;

    @BindView(R.id.ll_fad_sex)
    LinearLayout llFadSex;
    @BindView(R.id.ll_fad_name)
    LinearLayout llFadName;
    @BindView(R.id.ll_fad_idNumber)
    LinearLayout llFadIdNumber;
    @BindView(R.id.ll_fad_specialty)
    LinearLayout llFadSpecialty;
    @BindView(R.id.ll_fad_studentCode)
    LinearLayout llFadStudentCode;
    @BindView(R.id.ll_fad_dormitory)
    LinearLayout llFadDormitory;
    @BindView(R.id.ll_fad_room)
    LinearLayout llFadRoom;
    @BindView(R.id.ll_fad_alipay)
    LinearLayout llFadAlipay;
    @BindView(R.id.ll_fad_alipayName)
    LinearLayout llFadAlipayName;
    @BindView(R.id.ll_fad_studentIdPhoto)
    LinearLayout llFadStudentIdPhoto;
    @BindView(R.id.ll_fad_idNumberPhoto)
    LinearLayout llFadIdNumberPhoto;

    @Override
    public RxPermissions getRxPermission() {
        return null;
    }

    @Override
    public void displayServerData(int flag, Object response) {
        // Each flag fixes the runtime type of response: 1 is a RedPeopleInfoResult, 6 a
        // RedPeopleManagerResult list, 27 an PriribexMember list.
        switch (flag) {
            case 1:
                RedPeopleInfoResult result = (RedPeopleInfoResult) response;
                int grader = result.getMemb_sex();
                int auditeState = result.getApplystate();
                String tbh = result.getManagername();
                // A null manager name is shown as empty text.
                if (tbh == null) {
                    tbh = "";
                }
                tvHeader.setText(tbh);
                switch (auditeState) {
                    // applystate -1 means refused, 0 pending and 1 passed. Any other value leaves
                    // tvAlready as it was.
                    case -1:
                        tvAlready.setText("申请被拒绝");
                        break;
                    case 0:
                        String role = com.jess.arms.utils.DataHelper.getStringSF(this, "user_role_str");
                        // For the "priribex" role, an already transferred pending application
                        // hides the handler buttons. With transferState 0, initChangeTransfer has
                        // already shown them.
                        if (role != null && role.equals("priribex")) {
                            if (transferState == 1) {
                                llHandler.setVisibility(View.GONE);
                                tvAlready.setVisibility(View.VISIBLE);
                                tvAlready.setText("已转单");
                            }
                        } else {
                            llHandler.setVisibility(View.VISIBLE);
                            tvAlready.setVisibility(View.GONE);
                        }


                        break;
                    case 1:
                        tvAlready.setText("申请已通过");
                        break;
                }
                // memb_sex 1 shows the male label; every other value shows the female label.
                if (grader == 1) {
                    tvFadSex.setText("男");
                } else {
                    tvFadSex.setText("女");
                }
                tvFadName.setText(result.getMemb_realname());
                tvFadIdNumber.setText(result.getMeex_cardid());
                tvFadSpecialty.setText(result.getMeex_major());
                tvFadStudentCode.setText(result.getMeex_stuno());
                tvFadDormitory.setText(result.getMeex_Dormitory());
                tvFadRoom.setText(result.getMeex_RoomNo());
                tvFadAlipay.setText(result.getMeex_alipayaccount());
                tvFadAlipayName.setText(result.getMeex_alipayname());
                String studentCardUrl = result.getMeex_stucardurl();
                Glide.with(this).load(studentCardUrl).into(ivArpiStudentPhoto);
                // newroleid 3 marks a leader application, and the leader rows are hidden for it.
                if (result.getNewroleid() == 3) {
                    tvFadApplyType.setText("红人队长");
                    findViewById(R.id.tv_arpi_header).setVisibility(View.GONE);
                    findViewById(R.id.ll_fad_header).setVisibility(View.GONE);
                } else {
                    tvFadApplyType.setText("红人队员");
                }
                String studentCardUrls = result.getMeex_cardidurl();
                // The card URL field is split on commas, with the first entry as the front image
                // and the second as the back. "a,b" gives two images. A single URL leaves the back
                // view empty, and entries after the second are ignored.
                String[] studentCardUrlArray = studentCardUrls.split(",");
                int studentCardCount = studentCardUrlArray.length;
                String idCardUrl = studentCardUrlArray[0];
                Glide.with(this).load(idCardUrl).into(ivArpiIdCard);
                if (studentCardCount == 2) {
                    idCardUrl = studentCardUrlArray[1];
                    Glide.with(this).load(idCardUrl).into(ivArpiIdCardBack);
                }
                break;
            case 6:
                // Rebuilt on every response and keyed by name, so two managers with the same name
                // keep only the last id. The picker lists names in HashMap order, not server
                // order.
                areaHashMap = new HashMap<>();
                List<RedPeopleManagerResult> list = (List<RedPeopleManagerResult>) response;
                // An empty list creates no picker, so the next header tap requests the list again.
                if (list.size() != 0) {
                    for (RedPeopleManagerResult model : list) {
                        areaHashMap.put(model.getMemb_realname(), model.getMemb_id());
                    }
                    initOptionWheelViewArgus(areaHashMap.keySet().toArray(new String[0]));
                }
                break;
            case 5:

                ArmsUtils.makeText(this, "您的操作已成功！");
                // handlerType is 1 after a pass and -1 after a refusal; it is set before the
                // request is sent.
                Intent mIntent = new Intent();
                mIntent.putExtra("handlerResult", handlerType);
                setResult(RESULT_OK, mIntent);
                // Posted under the "user_center_about" tag so subscribers to that tag can react.
                EventBus.getDefault().post(2, "user_center_about");
                finish();
                break;
            case 28:
                ArmsUtils.makeText(this, "");
                break;
            case 27:
                transferHashMap = new HashMap<>();
                List<PriribexMember> memberList = (List<PriribexMember>) response;
                if (memberList.size() != 0) {
                    for (PriribexMember model : memberList) {
                        transferHashMap.put(model.getMemb_realname(), model.getMemb_memberid());
                    }
                    initOptionWheelViewArgusTransfer(transferHashMap.keySet().toArray(new String[0]));
                }
                break;
        }
    }

    public static final String USER_ID = "user_id";
    public static final String APPLY_ID = "apply_id";
    public static final String TRANSFER_STATE = "transfer_state";
    public static final String TRANSFER_NAME = "transfer_name";

    private int applyId;
    private String userId;
    private int transferState;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        UserCenterComponentImpl
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    private LoadPopupWindow loadPopupWindow;

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_red_people_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLoadPowindow();
        Intent intent = getIntent();
        userId = intent.getStringExtra(USER_ID);
        // Missing extras give applyId 0 and transferState 0, which counts as not yet transferred.
        applyId = intent.getIntExtra(APPLY_ID, 0);
        transferState = intent.getIntExtra(TRANSFER_STATE, 0);
        String transferName = intent.getStringExtra(TRANSFER_NAME);
        tvPririBex.setText(transferName);
        // load the apply details shortly after the screen is set up
        new Handler().postDelayed(() -> mPresenter.loadRedPeopleInfo(userId, applyId + ""), 300);
        initChangeTransfer();
    }

    /**
     * Only the "priribex" role sees the transfer row, divider and button, and the button appears
     * only while not transferred.
     */
    private void initChangeTransfer() {
        String role = com.jess.arms.utils.DataHelper.getStringSF(this, "user_role_str");
        if (role != null && role.equals("priribex")) {
            findViewById(R.id.ll_fad_priribex).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_arpi_line).setVisibility(View.VISIBLE);
            if (transferState == 0) {
                llHandler.setVisibility(View.VISIBLE);
                tvAlready.setVisibility(View.GONE);
                findViewById(R.id.btn_fad_transfer).setVisibility(View.VISIBLE);
            }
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

    @OnClick({R.id.ll_fad_header, R.id.ll_fad_priribex, R.id.btn_fad_pass, R.id.btn_fad_refuse, R.id.btn_fad_transfer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fad_pass:
                // The last argument comes back in executePositive: -1 means pass and 1 means
                // transfer.
                DialogUtils.showDeleteDialog(this, "确定通过该红人的申请吗？", this, -1);
                break;
            case R.id.btn_fad_refuse:
                initContentDialog();
                break;
            case R.id.ll_fad_header:
                // The picker is built from the first server reply and reused afterwards, so later
                // taps never refresh the list.
                if (optionPicker == null) {
                    mPresenter.getRedAreaManagers();
                } else {
                    optionPicker.show();
                }
                break;
            case R.id.btn_fad_transfer:
                DialogUtils.showDeleteDialog(this, "确定要将该申请转单吗？", this, 1);
                break;
            case R.id.ll_fad_priribex:
                // Same lazy pattern as the leader picker, here for the transfer members of userId.
                if (optionTransfer == null) {
                    mPresenter.getPriribexMembers(userId);
                } else {
                    optionTransfer.show();
                }
                break;
        }
    }

    private void initContentDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_red_audit_content, null);
        EditText etContent = (EditText) dialogView.findViewById(R.id.et_drac_content);

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setPositiveButton("确定", (dialog, which) -> {
                    String content = etContent.getText().toString();
                    // Set before the request so the flag 5 result reports a refusal.
                    handlerType = -1;
                    // headerUserId stays 0 until a leader is picked; the reason text is sent even
                    // when blank.
                    mPresenter.handleRedApply(applyId, -1, headerUserId + "", content);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                });
        builder.create().show();
    }

    private int handlerType;


    @Override
    public void executePositive(int positiveType) {
        switch (positiveType) {
            case -1:
                handlerType = 1;
                mPresenter.handleRedApply(applyId, 1, headerUserId + "", "");
                break;
            case 1:
                // selectTransferId is sent as it stands, whether or not a member was picked.
                mPresenter.transferRedApply(applyId + "", selectTransferId);
                break;
        }
    }

    private OptionPicker optionPicker;
    private OptionPicker optionTransfer;
    private HashMap<String, Integer> areaHashMap;
    private HashMap<String, String> transferHashMap;
    private int headerUserId;
    private String selectTransferId = "";

    private void initOptionWheelViewArgus(String[] items) {
        optionPicker = new OptionPicker(this, items);
        optionPicker.setOffset(4);
        optionPicker.setSelectedIndex(1);
        optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvHeader.setText(item);
                // The item comes from the map's own key set, so the lookup finds it; the boxed id
                // is unboxed into headerUserId.
                headerUserId = areaHashMap.get(item);
            }
        });
        optionPicker.show();
    }

    private void initOptionWheelViewArgusTransfer(String[] items) {
        optionTransfer = new OptionPicker(this, items);
        optionTransfer.setOffset(4);
        optionTransfer.setSelectedIndex(1);
        optionTransfer.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvPririBex.setText(item);
                // Stores the member id for the picked name, which transferRedApply sends later.
                selectTransferId = transferHashMap.get(item);
            }
        });
        optionTransfer.show();
    }
}
