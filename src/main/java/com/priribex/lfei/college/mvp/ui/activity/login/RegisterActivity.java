/*
 * Drives one screen that serves several flows chosen by integer intent extras: phone registration,
 * password reset, payment-password reset or setup, and wifi account password retrieval. initData
 * reads the flags and may fetch school operators, and onWindowFocusChanged relabels the form. The
 * two click handlers then pick the matching presenter call, both in the same priority order.
 * Presenter replies come back through showMessage, whose text tag decides whether to start the
 * resend countdown, return a result, or move on to the profile screen. They also come back through
 * displayServerData, which fills the operator list shared with the bottom popup.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.PasswordEncryptUtils;
import com.priribex.lfei.college.di.component.LoginComponentImpl;
import com.priribex.lfei.college.di.module.LoginModule;
import com.priribex.lfei.college.mvp.presenter.LoginPresenter;
import com.priribex.lfei.college.mvp.contract.LoginContract;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.tv_ar_code)
    TextView tvArCode;
    @BindView(R.id.et_al_password)
    EditText etAlPassword;
    @BindView(R.id.et_al_userName)
    EditText etAlUserName;
    @BindView(R.id.et_al_usercode)
    EditText etAlUsercode;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_awl_operator)
    TextView tvOperator;
    private CommonAdapter<SchoolOperator> schoolOperatorCommonAdapter;
    private List<SchoolOperator> schoolOperators;
    /**
     * Mode flags from the intent, 0 when absent; 1 selects a mode, and isPayPwd also accepts 2 for
     * the setup variant of the payment-password flow.
     */
    private int isForget, isWifi, handlerCode, isPayPwd;
    private int mWidth;
    private int mHeight;
    public static final String WIFI_PASSWORD = "wifi_password";
    public static final String HANDLER_CODE = "handler_code";
    public static final String PAY_PASSWORD = "pay_password";
    
    private PopupWindow popupWindow;
    @BindView(android.R.id.button1)
    Button button1;
    /**
     * Seconds left on the resend countdown; the runnable resets it to 120 when it reaches 1.
     */
    private int secondCount = 120;
    private Handler myHandler = new Handler();
    /**
     * Value of the chosen operator, sent with wifi requests; stays empty until a list item is
     * picked or the server returns exactly one operator.
     */
    private String operatorValue = "";

    private LoadPopupWindow loadPopupWindow;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginComponentImpl
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Each extra defaults to 0, and with all four flags at 0 the screen works as plain
        // registration.
        isForget = intent.getIntExtra("is_forget", 0);
        isWifi = intent.getIntExtra(WIFI_PASSWORD, 0);
        handlerCode = intent.getIntExtra(HANDLER_CODE, 0);
        isPayPwd = intent.getIntExtra(PAY_PASSWORD, 0);
        initAdapter();
        // Operators are fetched only when a token is stored; otherwise the list stays empty until
        // the operator field is tapped.
        if (DataHelper.getStringSF(this, "user_token") != null) {
            new Handler().postDelayed(() -> mPresenter.loadSchools(), 360);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, so the labels are reapplied after a popup closes; when several
        // flags are set, the later checks overwrite the title.
        if (hasFocus) {
            if (isForget == 1) {
                tvTitle.setText("忘记密码");
                button1.setText("确定");
            }
            if (isWifi == 1) {
                tvTitle.setText("wifi密码");
                button1.setText("确认");
                etAlUserName.setHint("上网账号");
                etAlUserName.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            if (handlerCode == 1) {
                tvTitle.setText("修改密码");
            }
            if (isPayPwd == 1 || isPayPwd == 2) {
                if (isPayPwd == 1)
                    tvTitle.setText("忘记支付密码");
                else
                    tvTitle.setText("设置支付密码");
                // Numeric and at most six characters; with the six-character minimum in
                // userRegister, a payment password must be exactly six digits.
                etAlPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                etAlPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                button1.setText("确认");
            }
        }
    }


    private void initAdapter() {
        if (schoolOperatorCommonAdapter == null) {
            schoolOperators = new ArrayList<>();
            schoolOperatorCommonAdapter = new CommonAdapter<SchoolOperator>(this, R.layout.item_school_operator, schoolOperators) {
                @Override
                protected void convert(ViewHolder holder, SchoolOperator schoolOperator, int position) {
                    holder.setText(R.id.tv_iso_operator, schoolOperator.getOperaname());
                }
            };
            schoolOperatorCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes the same list the adapter draws, including the trailing
                    // placeholder, whose empty value clears the selection.
                    SchoolOperator schoolOperator = schoolOperators.get(position);
                    operatorValue = schoolOperator.getOperavalue();
                    tvOperator.setText(schoolOperator.getOperaname());
                    popupWindow.dismiss();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }


    @Override
    public void showLoading() {
        // Created on first use and reused for every later loading call.
        if(loadPopupWindow == null){
            loadPopupWindow = ViewUtils.createLoadPopup(this);
        }
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        if(loadPopupWindow != null){
            loadPopupWindow.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter replies are told apart by a tag in the text, and the branch order matters: a
        // message holding both "code" and "forget" takes this first branch. substring(4) drops
        // four characters, the length of "code", so the toast shows what follows a leading tag.
        // The 6 and 8 below match "forget" and "register" the same way.
        if (message.contains("code")) {
            // Starts the resend countdown only once the code request reports back.
            myHandler.post(runnable);
            ArmsUtils.makeText(this, message.substring(4));
        } else if (message.contains("forget")) {
            ArmsUtils.makeText(this, message.substring(6));
            // In either payment mode, stores a flag that the payment password is set before
            // returning RESULT_OK to the caller.
            if (isPayPwd != 0) DataHelper.setIntergerSF(this, "is_set_pay_pwd", 1);
            setResult(Activity.RESULT_OK);
            finish();
        } else if (message.contains("register")) {
            // Saves the typed phone before this screen finishes and the profile screen opens.
            DataHelper.setStringSF(this, "user_phone", etAlUserName.getText().toString());
            ArmsUtils.makeText(this, message.substring(8));
            ArmsUtils.startActivity(UserInfoImproveActivity.class);
            finish();
        } else
            ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void displayServerData(int type, @NonNull Object data) {
        switch (type) {
            case 1:
                List<SchoolOperator> newOperator = (List<SchoolOperator>) data;
                // Replaces rather than appends, so repeated loads don't duplicate operators.
                if (schoolOperators.size() != 0) {
                    schoolOperators.clear();
                }
                schoolOperators.addAll(newOperator);
                // The count is taken before the placeholder is added, so it covers server items
                // only. Three operators show the picker and end as a list of four. One operator
                // hides it, is chosen silently and ends as two. None hides it, keeps the previous
                // value and ends as one.
                if (schoolOperators.size() > 1) {
                    tvOperator.setVisibility(View.VISIBLE);
                    findViewById(R.id.line4).setVisibility(View.VISIBLE);
                }else {
                    tvOperator.setVisibility(View.GONE);
                    findViewById(R.id.line4).setVisibility(View.GONE);
                    if(schoolOperators.size()>0){
                        operatorValue = schoolOperators.get(0).getOperavalue();
                    }
                }
                // Always appended last so the user can choose no operator; its value is empty.
                SchoolOperator schoolOperator = new SchoolOperator();
                schoolOperator.setOperaname("暂不选择");
                schoolOperator.setOperavalue("");
                schoolOperators.add(schoolOperator);
                schoolOperatorCommonAdapter.notifyDataSetChanged();
                break;
        }
    }


    @OnClick({android.R.id.button1, R.id.tv_awl_operator, R.id.tv_ar_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case android.R.id.button1:
                userRegister();
                break;
            case R.id.tv_awl_operator:
                // With nothing loaded yet, the tap only starts a fetch, and a second tap is needed
                // to open the popup.
                if (schoolOperators == null || schoolOperators.size() == 0) {
                    mPresenter.loadSchools();
                    break;
                }
                initPopupwindowOperator();
                break;
            case R.id.tv_ar_code:
                checkUserCode();
                break;
        }
    }

    /**
     * Requests a verification code for the typed phone, choosing the endpoint in the same priority
     * as userRegister: reset modes, then payment modes, then wifi, then registration.
     */
    private void checkUserCode() {
        String phone = etAlUserName.getText().toString();
        if (phone.equals("")) {
            ArmsUtils.makeText(this, getString(R.string.empty_phone));
        } else if (isForget == 1 || handlerCode == 1) {
            mPresenter.sendForgetCode(phone);
        } else if (isPayPwd == 1 || isPayPwd == 2) {
            mPresenter.sendPayCode(phone);
        } else if (isWifi == 1) {
            mPresenter.sendWifiCode(phone, operatorValue);
        } else {
            mPresenter.sendLoginCode(phone);
        }
    }

    /**
     * Checks phone, code and password in that order and reports only the first missing field, then
     * sends the form to the presenter call for the active mode.
     */
    private void userRegister() {
        String phone = etAlUserName.getText().toString();
        String password = etAlPassword.getText().toString();
        String userCode = etAlUsercode.getText().toString();
        if (phone.equals(""))
            ArmsUtils.makeText(this, getString(R.string.empty_phone));
        else if (userCode.equals(""))
            ArmsUtils.makeText(this, getString(R.string.empty_code));
        else if (password.equals(""))
            ArmsUtils.makeText(this, getString(R.string.empty_password));
        else if (password.length() < 6) {
            ArmsUtils.makeText(this, "密码长度要大于等于6位");
        } else {
            // Wifi passwords go to the presenter as typed; every other mode encrypts first.
            if (isWifi != 1)
                password = PasswordEncryptUtils.encrypt(password);
            if (isForget == 1 || handlerCode == 1)
                mPresenter.resetPassword(phone, password, userCode);
            else if (isPayPwd == 1 || isPayPwd == 2)
                mPresenter.resetPayPassword(phone, password, userCode);
            else if (isWifi == 1) {
                mPresenter.findWifiPassword(phone, password, userCode, operatorValue);
            } else
                mPresenter.register(phone, password, userCode);
        }
    }

    /**
     * Stores the full screen width and half its height for the popup; for example, a 1080x1920
     * display gives 1080x960.
     */
    private void calWidthAndHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(metrics);

        mWidth = metrics.widthPixels;
        mHeight = (int) (metrics.heightPixels * 0.5);
    }

    /**
     * Builds a fresh popup on each call over the shared adapter, dims the activity window to half
     * opacity and restores it in the dismiss listener; the item click handler dismisses whichever
     * instance popupWindow holds, which is the one shown here.
     */
    private void initPopupwindowOperator() {
        calWidthAndHeight(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_wifi_account, null);
        RecyclerView recyclerViewAccount = view.findViewById(R.id.recyclerViewAccount);
        ViewUtils.setupLinearList(recyclerViewAccount, this, 2);
        recyclerViewAccount.setAdapter(schoolOperatorCommonAdapter);
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(mWidth);
        popupWindow.setHeight(mHeight);
        popupWindow.setFocusable(true);
        backgroundAlpha(0.5f);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        View parent = getLayoutInflater().inflate(R.layout.activity_wifi_login, null);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // popupWindow隐藏时恢复屏幕正常透明度
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Applies the alpha to the whole activity window: 0.5 while the popup is open and 1.0 after.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    // Counts down once per second until the verification code may be requested again
    private Runnable runnable = new Runnable() {
        @SuppressLint("ResourceAsColor")
        @Override
        public void run() {
            // Returns quietly once the views are unbound, ending the chain of posts.
            if (tvArCode == null) {
                return;
            }
            // The next run is posted before secondCount is decremented, so the label runs from
            // 119S down to 1S. The run after that sees 1, re-enables the button and resets to 120,
            // about 120 seconds after the first post.
            if (secondCount == 1) {
                tvArCode.setEnabled(true);
                tvArCode.setText("获取验证码");
                secondCount = 120;
                tvArCode.setTextColor(getResources().getColor(R.color.colorTextUniversal));
                // Clears any still-pending post of this runnable so the countdown stops here.
                myHandler.removeCallbacks(this);
            } else {
                tvArCode.setEnabled(false);
                tvArCode.setTextColor(getResources().getColor(R.color.colorTextLight));
                myHandler.postDelayed(this, 1000);
                secondCount--;
                tvArCode.setText("再次获取" + secondCount + "S");
            }
        }
    };
}
