/*
 * Shows a form where the signed-in user applies for role 2 or role 3, filled in from their server
 * profile, and submits it. initData reads the stored member id and, 300 ms later, asks the
 * presenter for the profile. The presenter answers through displayServerData with request code 1
 * (profile), 2 (supervisor list) or 3 (submission accepted). Each form row opens a text or image
 * screen under its own request code, and onActivityResult uses that same code to write the result
 * back into the matching view or photo field. The chosen role, the sex code, the photo paths and
 * the picked supervisor id are all held in fields that confirmContent checks and sends.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.ui.ViewUtils;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.model.entity.redApply.RedPeopleInfoResult;
import com.priribex.lfei.college.mvp.model.entity.redApply.SchoolSupervistorResult;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.ApplyContentActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.SelectImageActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyDetailsFragment extends BaseFragment<UserCenterPresenter> implements RadioGroup.OnCheckedChangeListener, UserCenterContract.View {
    @BindView(R.id.rb_adf_general)
    RadioButton rbAdfGeneral;
    @BindView(R.id.rb_adf_leader)
    RadioButton rbAdfLeader;
    @BindView(R.id.rg_fad_redType)
    RadioGroup rgFadRedType;
    @BindView(R.id.tv_fad_name)
    TextView tvFadName;
    @BindView(R.id.tv_fad_sex)
    TextView tvFadSex;
    @BindView(R.id.tv_fad_idNumber)
    TextView tvFadIdNumber;
    @BindView(R.id.tv_fad_idNumberPhoto)
    TextView tvFadIdNumberPhoto;
    @BindView(R.id.tv_fad_studentIdPhoto)
    TextView tvFadStudentIdPhoto;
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
    @BindView(R.id.ll_fad_name)
    LinearLayout llFadName;
    @BindView(R.id.ll_fad_sex)
    LinearLayout llFadSex;
    @BindView(R.id.ll_fad_idNumber)
    LinearLayout llFadIdNumber;
    @BindView(R.id.ll_fad_idNumberPhoto)
    LinearLayout llFadIdNumberPhoto;
    @BindView(R.id.ll_fad_studentIdPhoto)
    LinearLayout llFadStudentIdPhoto;
    @BindView(R.id.ll_fad_studentCode)
    LinearLayout llFadStudentCode;
    @BindView(R.id.ll_fad_dormitory)
    LinearLayout llFadDormitory;
    @BindView(R.id.ll_fad_room)
    LinearLayout llFadRoom;
    @BindView(R.id.ll_fad_alipayName)
    LinearLayout llFadAlipayName;
    @BindView(R.id.ll_fad_alipay)
    LinearLayout llFadAlipay;
    @BindView(R.id.btn_fad_submit)
    Button btnFadSubmit;
    @BindView(R.id.ll_fad_applyType)
    RelativeLayout llFadApplyType;
    @BindView(R.id.ll_fad_specialty)
    LinearLayout llFadSpecialty;
    @BindView(R.id.tv_anl_hint)
    TextView tvAnlHint;
    @BindView(R.id.tv_fad_supervisor)
    TextView tvFadSupervisor;
    @BindView(R.id.ll_fad_supervisor)
    LinearLayout llFadSupervisor;
    /**
     * newRoleId is the role being applied for and only ever holds 2 (general radio) or 3 (leader
     * radio). backRoleId is the role from the server and stays at 1 until request code 1 arrives.
     * Because 1 matches neither choice, the "already this role" check cannot block a submit made
     * before the profile loads.
     */
    private int newRoleId = 2;
    private int backRoleId = 1;
    /**
     * As the server codes it: 1 is 男 and 2 is 女.
     */
    private int mySex;//1：男，2：女
    /**
     * Built once, from the first non-empty supervisor list. While it is null, tapping the
     * supervisor row asks the presenter for the list instead of showing a picker.
     */
    private OptionPicker supertivorPicker;//督导选择器
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Keyed by display name, so two supervisors with the same name leave one entry, holding the
     * member id of the last one put.
     */
    private HashMap<String, String> supervisorHashMap;//督导的名字和督导的memberId
    /**
     * Member id of the picked supervisor. The empty string means none is picked, and
     * confirmContent then refuses to submit.
     */
    private String schoolSupervisor = "";
    private String mParam1;
    private String mParam2;
    /**
     * Empty strings mean no photo. Request code 1 fills these from the server's comma list, and a
     * code 3 result replaces them.
     */
    private String idNumberFront = "";//身份证正面
    private String idNumberBack = "";//身份证反面
    private String studentPhoto = "";//学生证

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ApplyDetailsFragment.
     */
    public static ApplyDetailsFragment newInstance(String param1, String param2) {
        ApplyDetailsFragment fragment = new ApplyDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present only when the fragment was built through newInstance; otherwise
        // both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public RxPermissions getRxPermission() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter with a module bound to this view, so presenter callbacks such as
        // displayServerData reach this fragment. This must happen before initData uses mPresenter.
        UserCenterComponentImpl
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_apply_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        supervisorHashMap = new HashMap<>();//初始化督导的组合
        // The listener is registered before the profile loads, so the setChecked call for role 3
        // in displayServerData also runs onCheckedChanged and sets newRoleId to 3.
        rgFadRedType.setOnCheckedChangeListener(this);
        // Can be null if no member id was stored, in which case loadRedPeopleInfoFor sends
        // nothing.
        String memberIdStr = DataHelper.getStringSF(getActivity(), "member_id");
        // The no-argument Handler posts to the looper of the thread running initData, so the
        // delayed load runs on that same thread.
        new Handler().postDelayed(() -> loadRedPeopleInfoFor(this, memberIdStr), 300);
    }

    /**
     * 加载红人信息
     *
     * @param detailsFragment
     * @param memberIdStr
     */
    void loadRedPeopleInfoFor(ApplyDetailsFragment detailsFragment, String memberIdStr) {
        // Only null is filtered; an empty id is still passed to the presenter.
        if (memberIdStr != null) {
            detailsFragment.mPresenter.loadRedPeopleInfo(memberIdStr, "");
        }
    }

    @Override
    public void displayServerData(int requestCode, Object mData) {
        // The presenter uses the request code to say which call produced mData, and each cast
        // below depends on it passing the matching type.
        switch (requestCode) {
            //获取红人信息
            case 1:
                RedPeopleInfoResult mRedPeopleInfoResult = (RedPeopleInfoResult) mData;
                mySex = mRedPeopleInfoResult.getMemb_sex();
                // Any code other than 1, including 0, is shown as 女.
                if (mySex == 1) {
                    tvFadSex.setText("男");
                } else {
                    tvFadSex.setText("女");
                }
                tvFadName.setText(mRedPeopleInfoResult.getMemb_realname());
                tvFadIdNumber.setText(mRedPeopleInfoResult.getMeex_cardid());
                tvFadSpecialty.setText(mRedPeopleInfoResult.getMeex_major());
                tvFadStudentCode.setText(mRedPeopleInfoResult.getMeex_stuno());
                tvFadDormitory.setText(mRedPeopleInfoResult.getMeex_Dormitory());
                tvFadRoom.setText(mRedPeopleInfoResult.getMeex_RoomNo());
                tvFadAlipay.setText(mRedPeopleInfoResult.getMeex_alipayaccount());
                tvFadAlipayName.setText(mRedPeopleInfoResult.getMeex_alipayname());
                studentPhoto = mRedPeopleInfoResult.getMeex_stucardurl();//初始化本人学生证链接
                // A server role of 3 checks the leader radio, which sets newRoleId to 3, so the
                // form starts out matching the current role. Any other role leaves the radio
                // selection as it is.
                backRoleId = mRedPeopleInfoResult.getMemb_roleid();
                if (backRoleId == 3) {
                    rbAdfLeader.setChecked(true);
                }
                if (studentPhoto != null && !studentPhoto.equals("")) {
                    tvFadStudentIdPhoto.setText(getString(R.string.imageok_hint));
                }
                //初始化身份证照片图标
                String idNumberImageStr = mRedPeopleInfoResult.getMeex_cardidurl().toString();
                // Examples of the split: "a,b" sets front a and back b. "a" sets only the front.
                // "" gives [""], so the front becomes "". "," gives an empty array and changes
                // nothing. "a,b,c" has length 3, so only the front is set.
                String[] strings = idNumberImageStr.split(",");
                int length = strings.length;
                if (strings.length != 0) {
                    idNumberFront = strings[0];
                }
                if (length == 2) {
                    idNumberBack = strings[1];
                }
                // The hint appears only when both sides are non-empty, so a single side on the
                // server is not marked as done.
                if (!(idNumberFront.equals("") || idNumberBack.equals(""))) {
                    tvFadIdNumberPhoto.setText(getString(R.string.imageok_hint));
                }
                break;
            //获取学校督导列表
            case 2:
                List<SchoolSupervistorResult> mlistSchoolSupervisors = (List<SchoolSupervistorResult>) mData;
                // For an empty list the picker stays null, so the next tap on the row asks the
                // server again.
                if (mlistSchoolSupervisors.size() == 0) {
                    //1.没有督导那么提示
                    ArmsUtils.makeText(getActivity(), "您所在的学校暂时没有督导！");
                } else {
                    //1.将值存入hashMap中
                    for (SchoolSupervistorResult entity : mlistSchoolSupervisors) {
                        supervisorHashMap.put(entity.getMemb_realname(), entity.getMemb_memberid());
                    }
                    //2.展示督导列表
                    initWheelViewSupervitor();
                }
                break;
            //提交申请后提示
            case 3:
                ArmsUtils.makeText(getActivity(), "您的申请已提交！");
                // Success closes the host activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }


    @OnClick({R.id.ll_fad_name, R.id.ll_fad_sex, R.id.ll_fad_idNumber, R.id.ll_fad_idNumberPhoto, R.id.ll_fad_studentIdPhoto,
            R.id.ll_fad_specialty, R.id.ll_fad_studentCode, R.id.ll_fad_dormitory, R.id.ll_fad_room, R.id.ll_fad_alipayName, R.id.ll_fad_alipay, R.id.ll_fad_supervisor,
    R.id.btn_fad_submit})
    public void onClick(View view) {
        // Text rows use codes 1, 2 and 5 to 10 and send their current text to
        // ApplyContentActivity. Photo rows use codes 3 and 4. onActivityResult routes each result
        // by the same code.
        switch (view.getId()) {
            case R.id.ll_fad_name:
                skipActivity(2, tvFadName.getText().toString());
                break;
            case R.id.ll_fad_sex:
                initOptionWheelViewMy();
                break;
            case R.id.ll_fad_idNumber:
                skipActivity(1, tvFadIdNumber.getText().toString());
                break;
            case R.id.ll_fad_idNumberPhoto:
                // The last argument 1 marks the id card, which has a front and a back; 0 marks the
                // student card, which has a front only.
                skipActivity(3, SelectImageActivity.class, 1);
                break;
            case R.id.ll_fad_studentIdPhoto:
                skipActivity(4, SelectImageActivity.class, 0);
                break;
            case R.id.ll_fad_specialty:
                skipActivity(5, tvFadSpecialty.getText().toString());
                break;
            case R.id.ll_fad_studentCode:
                skipActivity(6, tvFadStudentCode.getText().toString());
                break;
            case R.id.ll_fad_dormitory:
                skipActivity(7, tvFadDormitory.getText().toString());
                break;
            case R.id.ll_fad_room:
                skipActivity(8, tvFadRoom.getText().toString());
                break;
            case R.id.ll_fad_alipayName:
                skipActivity(9, tvFadAlipayName.getText().toString());
                break;
            case R.id.ll_fad_alipay:
                skipActivity(10, tvFadAlipay.getText().toString());
                break;
            case R.id.ll_fad_supervisor:
                // After one non-empty response the picker is reused, so the list is fetched at
                // most once per fragment instance.
                if (supertivorPicker == null) {
                    mPresenter.loadSchoolSupervisors();
                } else {
                    //展示督导列表
                    supertivorPicker.show();
                }
                break;
            case R.id.btn_fad_submit:
                confirmContent();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Checked ids other than the two radios leave newRoleId unchanged.
        switch (i) {
            case R.id.rb_adf_general:
                newRoleId = 2;
                break;
            case R.id.rb_adf_leader:
                newRoleId = 3;
                break;
        }
    }

    /**
     * 展示性别选择的底层框
     */
    private void initOptionWheelViewMy() {
        // Index 0 is 女 (sex 2) and index 1 is 男 (sex 1).
        List<String> options = new ArrayList<>();
        options.add("女");
        options.add("男");
        OptionPicker picker = new OptionPicker(getActivity(), options);
        picker.setOffset(4);
        // Index 1 (男) is preselected whatever mySex currently holds.
        picker.setSelectedIndex(1);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int i, String s) {
                tvFadSex.setText(s);
                // Index 0 maps to 2 and index 1 maps to 1, matching the server coding that
                // displayServerData reads.
                mySex = i == 0 ? 2 : 1;
            }
        });
        picker.show();
    }

    /**
     * 显示督导列表
     */
    private void initWheelViewSupervitor() {
        // Names come in HashMap key order, not server order. Only the picked text is used to look
        // up the member id, so that order does not change the result.
        String[] fruits = supervisorHashMap.keySet().toArray(new String[0]);
        supertivorPicker = new OptionPicker(getActivity(), fruits);
        supertivorPicker.setOffset(4);
        supertivorPicker.setSelectedIndex(1);
        supertivorPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                tvFadSupervisor.setText(option);
                schoolSupervisor = supervisorHashMap.get(option);
            }
        });
        supertivorPicker.show();
    }


    /**
     * 跳转至图片
     *
     * @param requestCode
     * @param entityClass
     */
    private void skipActivity(int requestCode, Class<?> entityClass, int idNumber) {
        // The current paths are sent so the image screen can show them. For the student card only
        // frontPath is sent. The results come back under the same extra names.
        Intent intent = new Intent();
        intent.setClass(getActivity(), entityClass);
        intent.putExtra("isIdNumber", idNumber);
        if (idNumber == 1) {
            intent.putExtra("frontPath", idNumberFront);
            intent.putExtra("backPath", idNumberBack);
        } else {
            intent.putExtra("frontPath", studentPhoto);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转至带数据的下一个页面
     *
     * @param requestCode
     */
    private void skipActivity(int requestCode, String data) {
        // The request code is sent both as the result code and as the "updateCode" extra, so
        // ApplyContentActivity knows which field it is editing.
        Intent intent = new Intent();
        intent.setClass(getActivity(), ApplyContentActivity.class);
        intent.putExtra("updateContent", data);
        intent.putExtra("updateCode", requestCode);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 确认内容后提交到服务器
     */
    private void confirmContent() {
        String name = tvFadName.getText().toString();
        String idNumber = tvFadIdNumber.getText().toString();
        String specialty = tvFadSpecialty.getText().toString();
        String studentCode = tvFadStudentCode.getText().toString();
        String dormitory = tvFadDormitory.getText().toString();
        String room = tvFadRoom.getText().toString();
        String alipayName = tvFadAlipayName.getText().toString();
        String alipay = tvFadAlipay.getText().toString();
        //1.申请的身份是否和数据库里的一致，如果一致则不允许提交
        if (backRoleId == newRoleId) {
            // newRoleId only holds 2 or 3, so a match other than 2 can only be 3.
            if (backRoleId == 2) {
                ArmsUtils.snackbarText("您已经是红人队员了！");
            } else {
                ArmsUtils.snackbarText("您已经是红人队长了！");
            }
            //2.检查督导老师有没有选择
        } else if (schoolSupervisor.equals("")) {
            // Only the first failing check is reported, with one message and at most one
            // highlighted view per tap. The photo paths are not checked and are sent as they are.
            ArmsUtils.makeText(getActivity(), "请选择您的督导！");
            //2.检查 是否全部填写
        } else if (name.equals("")) {
            ArmsUtils.makeText(getActivity(), "请填写姓名！");
            ViewUtils.highlightError(tvFadName);
        } else if (idNumber.equals("")) {
            ArmsUtils.makeText(getActivity(), "输入身份证号！");
            ViewUtils.highlightError(tvFadIdNumber);
        } else if (specialty.equals("")) {
            ArmsUtils.makeText(getActivity(), "请填写专业名称！");
            ViewUtils.highlightError(tvFadSpecialty);
        } else if (studentCode.equals("")) {
            ArmsUtils.makeText(getActivity(), "请填写学号！");
            ViewUtils.highlightError(tvFadStudentCode);
        } else if (dormitory.equals("")) {
            ArmsUtils.makeText(getActivity(), "请填写宿舍楼！");
            ViewUtils.highlightError(tvFadDormitory);
        } else if (room.equals("")) {
            ArmsUtils.makeText(getActivity(), "请填写房间号！");
            ViewUtils.highlightError(tvFadRoom);
        } else if (alipayName.equals("")) {
            ArmsUtils.makeText(getActivity(), "请填写支付宝对应的姓名！");
            ViewUtils.highlightError(tvFadAlipayName);
        } else if (alipay.equals("")) {
            ArmsUtils.makeText(getActivity(), "请填写支付宝号！");
            ViewUtils.highlightError(tvFadAlipay);
        } else {
            //拼接身份证照片字段
            String idNumberImageStr;
            // Only the front present: it is sent with no comma, for example front "x" and back ""
            // gives "x". Only the back present: ",y". Both present: "x,y". Both empty: "".
            if (idNumberFront.equals("") || idNumberBack.equals("")) {
                idNumberImageStr = idNumberFront.equals("") ? (idNumberBack.equals("") ? "" : "," + idNumberBack) : idNumberFront;
            } else {
                idNumberImageStr = idNumberFront + "," + idNumberBack;
            }
            // mySex is sent as loaded or as picked, 1 for 男 and 2 for 女.
            mPresenter.submitRedApply(name, mySex, idNumber, specialty, dormitory, room, studentCode, idNumberImageStr, studentPhoto, newRoleId, alipay, alipayName,schoolSupervisor);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, so backing out of a child screen leaves
        // every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            String updateContent = "";
            //图片页面不返回文字内容
            if (requestCode != 3 && requestCode != 4) {
                updateContent = data.getStringExtra("updateContent");
            }
            //判断返回requestCode
            switch (requestCode) {
                case 2:
                    tvFadName.setText(updateContent);
                    break;
                case 1:
                    tvFadIdNumber.setText(updateContent);
                    break;
                case 3:
                    //1.拿出地址
                    idNumberFront = data.getStringExtra("frontPath");
                    idNumberBack = data.getStringExtra("backPath");
                    // The hint is only set here, never cleared, so it stays shown after a later
                    // result brings back an empty path.
                    if (!(idNumberFront.equals("") || idNumberBack.equals(""))) {
                        tvFadIdNumberPhoto.setText(getString(R.string.imageok_hint));
                    }
                    break;
                case 4:
                    studentPhoto = data.getStringExtra("frontPath");
                    // Any non-empty student card path sets the hint; the path itself is sent as
                    // studentPhoto on submit.
                    if (!studentPhoto.equals("")) {
                        tvFadStudentIdPhoto.setText(getString(R.string.imageok_hint));
                    }
                    break;
                case 5:
                    tvFadSpecialty.setText(updateContent);
                    break;
                case 6:
                    tvFadStudentCode.setText(updateContent);
                    break;
                case 7:
                    tvFadDormitory.setText(updateContent);
                    break;
                case 8:
                    tvFadRoom.setText(updateContent);
                    break;
                case 9:
                    tvFadAlipayName.setText(updateContent);
                    break;
                case 10:
                    tvFadAlipay.setText(updateContent);
                    break;
            }
        }
    }


}
