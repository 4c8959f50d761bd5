/*
 * Lets a user sign a wifi account out: tapping button1 asks the presenter for a token, and results
 * come back through displayServerData under numeric dataType codes. Code 7 fills the operator
 * list, code 8 carries the token that postLogout sends with the form fields, device address and
 * stored school id, and codes 3 and 10 report logout success or failure back through
 * logoutWithService. The operator list, its adapter and the bottom popup all share one list
 * object, and the operator chosen there sets operatorValue, which is sent with both the logout and
 * the report. On success the screen posts an event and closes itself 1.5 s later.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.DeviceInfoUtils;
import com.priribex.lfei.college.di.component.WifiComponentImpl;
import com.priribex.lfei.college.di.module.WifiModule;
import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiTokenResult;
import com.priribex.lfei.college.mvp.presenter.WifiPresenter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class WifiLogoutActivity extends BaseActivity<WifiPresenter> implements WifiContract.View {

    @BindView(R.id.et_al_userName)
    EditText etAlUserName;
    @BindView(R.id.et_al_password)
    EditText etAlPassword;


    private CommonAdapter<SchoolOperator> schoolOperatorCommonAdapter;

    /**
     * The adapter is built over this same list object, so it must be changed in place with clear,
     * addAll and add; assigning a new list would leave the adapter showing the old one.
     */
    private List<SchoolOperator> schoolOperators;

    @BindView(R.id.tv_awl_operator)
    TextView tvOperator;

    /**
     * Starts empty and is sent unchanged to logout and logoutWithService unless a row is picked or
     * a single operator is preselected in displayServerData.
     */
    private String operatorValue = "";

    @Override
    public RxPermissions getRxPermissions() {
        // This screen supplies no RxPermissions instance; callers receive null.
        return null;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component is built with this activity as the contract view; mPresenter, used by
        // initData and the click handlers, is filled by this injection.
        WifiComponentImpl
                .builder()
                .appComponent(appComponent)
                .wifiModule(new WifiModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wifi_logout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //加载进度提示框
        initLoadWindow();
        //运营商列表的适配器
        initAdapter();

        // The operator request runs 360 ms later on this thread's looper, after the loading window
        // and adapter above exist, because showLoading and the dataType 7 branch depend on them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.loadSchoolOperators();
            }
        }, 360);

    }

    private LoadPopupWindow loadPopupWindow;

    private void initLoadWindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    @Override
    public void showLoading() {
        // loadPopupWindow is created in initLoadWindow; a call before initData would find it null.
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this,message);
    }

    /**
     * Both contract callbacks do nothing on this screen.
     */
    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    private void initAdapter() {
        // The null check lets initAdapter run more than once without replacing the list or
        // adapter.
        if (schoolOperatorCommonAdapter == null) {
            schoolOperators = new ArrayList<>();
            schoolOperatorCommonAdapter = new CommonAdapter<SchoolOperator>(this,R.layout.item_school_operator,schoolOperators) {

                @Override
                protected void convert(ViewHolder viewHolder, SchoolOperator item, int position) {

                    // A row shows only the operator name; its value is read from the item when the
                    // row is tapped.
                    viewHolder.setText(R.id.tv_iso_operator,item.getOperaname());
                }
            };


            schoolOperatorCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The position indexes schoolOperators directly, so the placeholder row
                    // appended in dataType 7 is selectable and sets operatorValue to its empty
                    // value.
                    SchoolOperator schoolOperator = schoolOperators.get(position);
                    operatorValue = schoolOperator.getOperavalue();
                    tvOperator.setText(schoolOperator.getOperaname());
                    // popupWindow is set here because this list is shown only inside the popup
                    // built by initPopupwindowOperator.
                    popupWindow.dismiss();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long clicks unconsumed.
                    return false;
                }
            });
        }
    }

    @OnClick({android.R.id.button1,  R.id.tv_awl_operator})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case android.R.id.button1:

                // The token arrives later as dataType 8, which triggers postLogout.
                mPresenter.fetchToken();
                break;
            case R.id.tv_awl_operator:
                // With an empty list the tap only starts a reload; the user must tap again once
                // dataType 7 has filled the list.
                if (schoolOperators == null || schoolOperators.size() == 0) {

                    mPresenter.loadSchoolOperators();
                } else {
                    initPopupwindowOperator();
                }

                break;


            default:
                break;
        }
    }


    private void postLogout(String token){
        // Both fields must be non-empty; otherwise a toast is shown and nothing is sent.
        String userName = etAlUserName.getText().toString();
        String password = etAlPassword.getText().toString();

        if (userName.equals("")) {
            com.jess.arms.utils.ArmsUtils.makeText(this,"请填写账号！");
        } else if (password.equals("")) {
            com.jess.arms.utils.ArmsUtils.makeText(this,"请填写密码！");
        } else {
            String macAddress = DeviceInfoUtils.getMacAddress(this);
            String userBaseAddress = DeviceInfoUtils.getLocalIp();
            int schoolId = com.jess.arms.utils.DataHelper.getIntergerSF(this, "school_id");
            // The school id is turned into a string by concatenation, e.g. 12 becomes "12".
            mPresenter.logout(userName,password,userBaseAddress,macAddress,token,operatorValue,"" + schoolId);
        }
    }

    private int mHeight;

    private int mWidth;
    //计算popupwindow的宽和高
    private void calWidthAndHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        mWidth = outMetrics.widthPixels;
        mHeight = (int)((float) outMetrics.heightPixels * 0.5);
    }

    private PopupWindow popupWindow;
    /**
     * Every opening inflates a new layout and creates a new PopupWindow over the shared adapter,
     * replacing the popupWindow field.
     */
    private void initPopupwindowOperator() {

        calWidthAndHeight(this);
        //弹窗布局，用于显示运营商列表
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_wifi_account, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerViewAccount);
        ViewUtils.setupLinearList(recyclerView, this, 2);
        recyclerView.setAdapter(schoolOperatorCommonAdapter);

        popupWindow = new PopupWindow(contentView);

        popupWindow.setWidth(mWidth);
        popupWindow.setHeight(mHeight);
        // Focusable lets the popup receive key input while it is showing.
        popupWindow.setFocusable(true);

        // The whole activity window is dimmed to half opacity; onDismiss below restores it to 1
        // whether the popup closes through a row tap or any other way.
        backgroundAlpha(0.5f);

        // ColorDrawable(0) gives the popup a fully transparent background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        View rootView = getWindow().getDecorView();

        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // The listener is attached after showAtLocation but still fires when this popup is later
        // dismissed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.f);
            }
        });

    }

    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // Window alpha applies to the whole activity window, not to one view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @Override
    public void displayServerData(final int dataType, Object data) {
        switch (dataType) {
            case 3://下线信息

                // Status 1 reports a successful logout; wifiLoginToService sends an empty message
                // for it.
                wifiLoginToService(1,"");
                com.jess.arms.utils.ArmsUtils.makeText(this,"该账号已成功下线！");//提示已下线

                // Subscribers registered under the tag "wifi_home_about" receive the value 5.
                EventBus.getDefault().post(5, "wifi_home_about");
                //延迟1.5s后关闭页面
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },1500);

                break;

            case 10://失败下线信息
                com.jess.arms.utils.ArmsUtils.makeText(this,data.toString());
                // Status 9 reports a failed logout together with the text returned by the server.
                wifiLoginToService(9,data.toString());
                break;

            case 7:
                // The cast is unchecked; dataType 7 must carry a List of SchoolOperator.
                List<SchoolOperator> schoolOperatorsRes = (List<SchoolOperator>) data;
                // Replacing the contents in place keeps the adapter bound to the same list.
                if (schoolOperators.size() != 0) {
                    schoolOperators.clear();
                }
                schoolOperators.addAll(schoolOperatorsRes);

                if (schoolOperators.size() > 1) {//如果运营商只有1个，就不显示，否则显示其运营商
                    tvOperator.setVisibility(View.VISIBLE);
                    findViewById(R.id.line4).setVisibility(View.VISIBLE);
                } else {
                    tvOperator.setVisibility(View.GONE);
                    findViewById(R.id.line4).setVisibility(View.GONE);
                    // With exactly one operator its value is preselected; with none, operatorValue
                    // keeps whatever it held before.
                    if (schoolOperators.size() > 0) {//只有一个运营商时默认选中它
                        operatorValue = schoolOperators.get(0).getOperavalue();
                    }
                }


                // The placeholder is added after the visibility check, so it is not counted there:
                // two operators show the field and the popup lists three rows.
                SchoolOperator schoolOperator1 = new SchoolOperator();
                schoolOperator1.setOperaname("暂不选择");
                schoolOperator1.setOperavalue("");
                schoolOperators.add(schoolOperator1);

                schoolOperatorCommonAdapter.notifyDataSetChanged();
                break;

            case 8:
                WifiTokenResult tokenResult = (WifiTokenResult) data;
                String token = tokenResult.getAccess_token();
                // A null token stops the flow silently, with no message to the user.
                if (token != null) {
                    postLogout(token);//下线接口
                }
                break;
        }

    }

    private void wifiLoginToService(int status,String msg) {
        //将下线状态回报给服务端，状态为1时不带消息
        String userName = etAlPassword.getText().toString();
        String pwd = etAlUserName.getText().toString();
        mPresenter.logoutWithService(pwd,userName,status == 1?"":msg,status,operatorValue);
    }
}
