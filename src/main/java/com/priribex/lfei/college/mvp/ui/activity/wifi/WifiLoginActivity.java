/*
 * Drives a Wi-Fi login screen: the user picks a network, an operator and an account, and requests
 * go through the presenter, whose replies come back into displayServerData keyed by an order code.
 * The login button first asks for a token (order 8), then wifiLogin sends the credentials with the
 * device IP, the MAC, the stored school id and the chosen operatorValue. Orders 1 and 9 each
 * report an outcome back through wifiLoginToService. Saved accounts (order 5) and operators (order
 * 7) fill two lists that are picked from through one shared PopupWindow field. An SSID returned
 * under request code 111 starts a handler loop that keeps connecting until the current network
 * matches it.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.DeviceInfoUtils;
import com.priribex.lfei.college.app.utils.WifiConnector;
import com.priribex.lfei.college.di.component.WifiComponentImpl;
import com.priribex.lfei.college.di.module.WifiModule;
import com.priribex.lfei.college.mvp.presenter.WifiPresenter;
import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountListResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiTokenResult;
import com.priribex.lfei.college.mvp.ui.activity.login.RegisterActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * WIFI登录
 */
public class WifiLoginActivity extends BaseActivity<WifiPresenter> implements WifiContract.View, DialogUtils.DeleteDialogImpl {
    /**
     * Views bound by ButterKnife from activity_wifi_login. The two edit texts and two check boxes
     * are read for each login and each report, and are refilled whenever an account is picked.
     */
    @BindView(R.id.et_al_userName)
    EditText etAlUserName;
    @BindView(R.id.et_al_password)
    EditText etAlPassword;
    @BindView(R.id.rb_awl_auto)
    CheckBox rbAwlAuto;
    @BindView(R.id.rb_awl_remeber)
    CheckBox rbAwlRemeber;
    @BindView(R.id.tv_awl_wifi)
    TextView tvWifi;
    @BindView(R.id.tv_awl_operator)
    TextView tvOperator;


    private HashMap<String, WifiAccountListResult> areaHashMap;
    /**
     * Backs the operator popup. It is created in initAdapter and refilled by order 7, and its size
     * also decides whether account rows show the operator.
     */
    List<SchoolOperator> schoolOperators;
    /**
     * Position of the account awaiting deletion. It is set in executePositive before the delete
     * request, so that order 6 removes the matching row.
     */
    private int mySelectIndex;

    /**
     * False while myWifiRunable is still trying to reach wifiSSid; the loop sets it back to true
     * on a match. It starts as true, so no loop runs until an SSID is picked.
     */
    private boolean isAllowLogin=true;
    /**
     * SSID returned under request code 111, which myWifiRunable compares with the current
     * connection.
     */
    private String wifiSSid;
    private RxPermissions rxPermissions;


    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @SuppressLint("CheckResult")
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created here, before injection, and handed out by getRxPermissions.
        rxPermissions = new RxPermissions(this);
        // Builds the component with this activity passed to WifiModule, then injects this
        // activity.
        WifiComponentImpl
                .builder()
                .appComponent(appComponent)
                .wifiModule(new WifiModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void displayServerData(int order, Object obj) {
        // Order codes handled: 1 normal login, 5 saved accounts, 6 account deleted, 7 operators, 8
        // token reply, 9 login message. Any other code is ignored.
        switch (order) {
            //正常登录Wifi
            case 1:
                // Stores the entered account, password and operatorValue under fixed keys with
                // DataHelper, then reports state 1, which carries no message.
                DataHelper.setStringSF(this, "wifi_account", etAlUserName.getText().toString());
                DataHelper.setStringSF(this, "wifi_pwd", etAlPassword.getText().toString());
                DataHelper.setStringSF(this, "wifi_operator", operatorValue);


                ArmsUtils.makeText(this, "");
                wifiLoginToService(1, "");
                // Posts the integer 3 to EventBus under the tag wifi_home_about, then closes this
                // screen 1500 ms later.
                EventBus.getDefault().post(3, "wifi_home_about");
                new Handler().postDelayed(() -> finish(),1500);
                break;
            //获取账号列表
            case 5:
                areaHashMap = new HashMap<>();
                // Appends the server list to accountList, the list behind accountAdapter. The
                // first entry then prefills the form; its password is filled only when its
                // issavepwd flag is 1 and is cleared otherwise.
                List<WifiAccountListResult> list = (List<WifiAccountListResult>) obj;
                accountList.addAll(list);

                if(accountList.size()>0){
                    WifiAccountListResult result=accountList.get(0);
                    etAlUserName.setText(result.getNpno_netaccount());
                    int issavePwd=result.getNpno_issavepwd();
                    etAlPassword.setText(issavePwd==1?result.getNpno_netpwd():"");
                    rbAwlRemeber.setChecked(issavePwd==1);
                    rbAwlAuto.setChecked(result.getNpno_isautologin()==1);
                }

                accountAdapter.notifyDataSetChanged();
                break;
            //删除账号
            case 6:
                // Removes the row at mySelectIndex, the position executePositive stored before
                // sending the delete.
                accountList.remove(mySelectIndex);
                accountAdapter.notifyDataSetChanged();
                break;
            //获取运营商
            case 7:
                // Replaces the whole operator list with the server list.
                List<SchoolOperator> schoolOperatorsTemp = (List<SchoolOperator>) obj;
                if (schoolOperators.size() != 0) {
                    schoolOperators.clear();
                }
                schoolOperators.addAll(schoolOperatorsTemp);
                // With more than one operator, the selector and its divider are shown. Otherwise
                // both are hidden and the single operator, if there is one, becomes operatorValue,
                // since the user has nothing to pick.
                if(schoolOperators.size()>1){

                    tvOperator.setVisibility(View.VISIBLE);
                    findViewById(R.id.line4).setVisibility(View.VISIBLE);
                }else {
                    tvOperator.setVisibility(View.GONE);
                    findViewById(R.id.line4).setVisibility(View.GONE);
                    if(schoolOperators.size()>0){
                        operatorValue=schoolOperators.get(0).getOperavalue();
                    }
                }
                // Appends one more entry, built from fixed strings, after the server entries, so
                // the popup lists one item more than the server sent. Example: a reply with one
                // operator hides the selector, sets operatorValue from it and leaves two entries,
                // which makes the account rows show their operator.
                SchoolOperator schoolOperatorTemp=new SchoolOperator();
                schoolOperatorTemp.setOperaname("");
                schoolOperatorTemp.setOperavalue("");
                schoolOperators.add(schoolOperatorTemp);
                schoolOperatorCommonAdapter.notifyDataSetChanged();
                break;
            //获取Token结果
            case 8:
                // Only a non-null access token goes on to wifiLogin. A null token ends the flow
                // here without a message.
                WifiTokenResult wifiTokenResult = (WifiTokenResult) obj;
                String wifiToken = wifiTokenResult.getAccess_token();
                if (wifiToken != null) {
                    wifiLogin(wifiToken);
                }
                break;
            // Shows the message carried by obj and reports it with state 9, so this report keeps
            // the message instead of dropping it.
            case 9:
                ArmsUtils.makeText(this, obj.toString());
                wifiLoginToService(9, obj.toString());
                break;
        }
    }


    private String operatorValue="";
    /**
     * Sends a login outcome report. Each check box maps to 1 when checked and 0 otherwise, and the
     * message is dropped for state 1. Example: state 9 with both boxes ticked sends isAutoLogin 1,
     * isSavePwd 1 and result as the message.
     */
    private void wifiLoginToService(final int state, final String result) {
        String userPwd = etAlPassword.getText().toString();
        String userName = etAlUserName.getText().toString();
        // IP and MAC are read from DeviceInfoUtils again at report time.
        String deviceIp = DeviceInfoUtils.getLocalIp();
        String deviceMac = DeviceInfoUtils.getMacAddress(this);

        int isAutoLogin;
        int isSavePwd;

        if (rbAwlAuto.isChecked()) {
            isAutoLogin = 1;
        } else {
            isAutoLogin = 0;
        }
        if (rbAwlRemeber.isChecked()) {
            isSavePwd = 1;
        } else {
            isSavePwd = 0;
        }

        String callMessage;
        if (state == 1) {
            callMessage = "";
        } else {
            callMessage = result;
        }

        mPresenter.uploadLoginResult(userName, userPwd, deviceIp, deviceMac, callMessage, state, isAutoLogin, isSavePwd,operatorValue);

    }





    /**
     * Set in initData from the application context; every Wi-Fi check in this class goes through
     * it.
     */
    private WifiManager myWifiManager;
    /**
     * Handler created in initData that reposts myWifiRunable.
     */
    private Handler mMainHandler;
    /**
     * Polls until the device has joined wifiSSid, reposting itself on mMainHandler after each
     * round.
     */
    private Runnable myWifiRunable = new Runnable() {
        @Override
        public void run() {
            // SSIDs are compared only while Wi-Fi is on and login is not yet allowed. Otherwise
            // the loop enables Wi-Fi and tries again after 1000 ms.
            if (myWifiManager.isWifiEnabled()&&!isAllowLogin) {
                String currentWifiSSid = myWifiManager.getConnectionInfo().getSSID().toString();
                timber.log.Timber.d("---->"+currentWifiSSid+"---->"+wifiSSid);
                // getSSID wraps a readable SSID in double quotes, so the wanted name is quoted
                // before comparing. On a match nothing is reposted, so the loop ends.
                if (currentWifiSSid.equals("\""+wifiSSid+"\"")) {
                    isAllowLogin=true;
                    //如果当前网络为预设的网络时，允许登录
                } else {
                    // Asks to join wifiSSid as an open network with no password, then checks again
                    // after 2000 ms.
                    wifiConnector.connect(wifiSSid, "",WifiConnector.WifiCipherType.WIFICIPHER_NOPASS);
                    mMainHandler.postDelayed(myWifiRunable, 2000);
                }
            } else {
                myWifiManager.setWifiEnabled(true);
                mMainHandler.postDelayed(myWifiRunable, 1000);
            }
        }
    };

    /**
     * Built in initData over myWifiManager and used only by myWifiRunable to join wifiSSid.
     */
    private WifiConnector wifiConnector;

    @SuppressLint("CheckResult")
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wifi_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        // Gets the Wi-Fi service from the application context. The SSID label is filled only when
        // Wi-Fi is already on.
        myWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (myWifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo2 = myWifiManager.getConnectionInfo();
            if (wifiInfo2 != null) {
                tvWifi.setText(wifiInfo2.getSSID());
            }
        }
        // The connector and the handler must exist before a result for request 111 starts
        // myWifiRunable.
        wifiConnector=new WifiConnector(myWifiManager);
        mMainHandler=new Handler();

        // Both adapters and their lists must exist before operators are requested, since order 7
        // writes into schoolOperators.
        initAdapter();

        // Delays the operators request by 360 ms, going through the static helper.
        new Handler().postDelayed(() -> loadSchoolOperators(this),360);
    }

    /**
     * Static helper that calls loadSchoolOperators on the presenter of the given activity.
     */
    static void loadSchoolOperators(WifiLoginActivity activity){
        activity.mPresenter.loadSchoolOperators();
    }

    /**
     * Backs the account popup; it is created once in initAdapter and filled by order 5.
     */
    private List<WifiAccountListResult> accountList;
    private CommonAdapter<WifiAccountListResult> accountAdapter;
    private CommonAdapter<SchoolOperator> schoolOperatorCommonAdapter;
    /**
     * Builds each adapter and its list only once. The adapters hold these same lists, so later
     * edits to them need only notifyDataSetChanged.
     */
    private void initAdapter() {
        if (accountAdapter == null) {
            accountList = new ArrayList<>();
            accountAdapter = new CommonAdapter<WifiAccountListResult>(this, R.layout.item_wifi_account, accountList) {
                @Override
                protected void convert(ViewHolder holder, WifiAccountListResult wifiAccountListResult, final int position) {
                    String accountStr=wifiAccountListResult.getNpno_netaccount();
                    // A row shows the account, plus its operator when more than one operator entry
                    // exists. Its delete icon opens a confirm dialog for this row's position.
                    holder.setText(R.id.tv_iwa_account, schoolOperators.size()>1?accountStr+" "+wifiAccountListResult.getNpno_netoperator():accountStr)
                            .setOnClickListener(R.id.iv_iwa_delete, view -> deleteAccountAt(WifiLoginActivity.this, position, view));
                }
            };
            //设置点击事件
            accountAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Tapping a row fills the form the same way order 5 does from the first
                    // account, then closes the popup.
                    WifiAccountListResult wifiAccountListResult = accountList.get(position);
                    etAlUserName.setText(wifiAccountListResult.getNpno_netaccount());
                    int savePwd=wifiAccountListResult.getNpno_issavepwd();
                    etAlPassword.setText(savePwd==1?wifiAccountListResult.getNpno_netpwd():"");

                    rbAwlRemeber.setChecked(savePwd==1);
                    rbAwlAuto.setChecked(wifiAccountListResult.getNpno_isautologin()==1);
                    popupWindow.dismiss();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }

        if (schoolOperatorCommonAdapter == null) {
            schoolOperators = new ArrayList<>();

            schoolOperatorCommonAdapter = new CommonAdapter<SchoolOperator>(this, R.layout.item_school_operator, schoolOperators) {
                @Override
                protected void convert(ViewHolder holder, SchoolOperator schoolOperator, final int position) {
                    holder.setText(R.id.tv_iso_operator, schoolOperator.getOperaname());
                }
            };
            //设置点击事件
            schoolOperatorCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Tapping an operator makes its value the operatorValue sent on login, shows
                    // its name, then closes the popup.
                    SchoolOperator schoolOperatorTemp = schoolOperators.get(position);
                    operatorValue=schoolOperatorTemp.getOperavalue();
                    tvOperator.setText(schoolOperatorTemp.getOperaname());
                    popupWindow.dismiss();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }



    }

    private LoadPopupWindow loadPopupWindow;

    @Override
    public void showLoading() {
        // The loading popup is created on first use and reused after that.
        if (loadPopupWindow == null) {
            loadPopupWindow = ViewUtils.createLoadPopup(this);
        }
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if loading was never shown.
        if (loadPopupWindow != null) {
            loadPopupWindow.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@Nullable Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.tv_awl_wifi, R.id.tv_awl_selectAccount,R.id.tv_awl_operator
            , android.R.id.button1, R.id.tv_al_forgetpwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_awl_wifi:
                // Requests the Wi-Fi state permissions with a new RxPermissions; the result goes
                // to handleRxPermissionResult.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.ACCESS_WIFI_STATE,Manifest.permission.CHANGE_WIFI_STATE)
                        .subscribe(granted -> handleRxPermissionResult(this, granted));
                break;
            case R.id.tv_awl_selectAccount:
                // If accounts are already loaded, the popup opens. Otherwise this tap only
                // requests the list, and the popup opens on a later tap.
                if (accountList != null && accountList.size() != 0) {
                    initPopupwindow();
                } else {
                    mPresenter.getAccountList();
                }
                break;
            case R.id.tv_awl_operator:
                // Same rule as for accounts: open the popup when operators exist, otherwise only
                // request them.
                if (schoolOperators != null && schoolOperators.size() != 0) {
                    initPopupwindowOperator();
                } else {
                    mPresenter.loadSchoolOperators();
                }
                break;
            case android.R.id.button1:
                // Login starts with a token request; order 8 handles the token reply and calls
                // wifiLogin.
                mPresenter.fetchToken();

                break;
            case R.id.tv_al_forgetpwd:
                Intent intent = new Intent();
                intent.setClass(this, RegisterActivity.class);
                // Opens RegisterActivity with the extra wifi_password set to 1.
                intent.putExtra("wifi_password", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * On grant, opens the system Wi-Fi settings under request code 2222, so that onActivityResult
     * can refresh the SSID label. A SecurityException thrown while starting it is caught and
     * nothing else happens.
     */
    static void handleRxPermissionResult(WifiLoginActivity activity, Boolean granted) throws Exception {
        if (granted) {
            try {
                Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                activity.startActivityForResult(intent, 2222);
            } catch (SecurityException e) {

            }

        } else {
            // A denied permission only shows a toast.
            ArmsUtils.makeText(activity, "");
        }
    }

    /**
     * Checks in order that Wi-Fi is on, the user name is non-empty and the password is non-empty.
     * The first failure shows a toast and stops the login.
     */
    private void wifiLogin(String wifiToken) {
        if (!myWifiManager.isWifiEnabled()) {
            ArmsUtils.makeText(this, "");
        } else {
            String user_name = etAlUserName.getText().toString();
            String user_pwd = etAlPassword.getText().toString();

            if (user_name.equals("")) {
                ArmsUtils.makeText(this, "");
            } else if (user_pwd.equals("")) {
                ArmsUtils.makeText(this, "");
            } else {
                String localIp = DeviceInfoUtils.getLocalIp();
                String wifiMac = DeviceInfoUtils.getMacAddress(this);
                // school_id is read as an int through DataHelper and sent as a string, together
                // with the token and operatorValue.
                int sId = DataHelper.getIntergerSF(this, "school_id");

                mPresenter.wifiLogin(localIp, wifiMac, user_name, user_pwd, sId + "", wifiToken,operatorValue);

            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Extra key under which the result for request 111 carries the picked SSID.
     */
    public static final String WIFI_SSID="wifi_ssid";

    private void skipActivityForResult(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivityForResult(intent, 111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2222 refreshes the SSID label for any result code, since the network may have
        // changed in the settings screen.
        if(requestCode==2222){
            WifiInfo wifiInfo2 = myWifiManager.getConnectionInfo();
            if (wifiInfo2 != null) {
                tvWifi.setText(wifiInfo2.getSSID());
            }
        }


        // -1 is Activity.RESULT_OK. For request 111 this blocks login, stores and shows the
        // returned SSID and starts myWifiRunable at once; data must be non-null here.
        if (resultCode == -1) {
            switch (requestCode) {
                case 111:
                    isAllowLogin=false;
                    wifiSSid=data.getStringExtra(WIFI_SSID);
                    tvWifi.setText(wifiSSid);
                    mMainHandler.post(myWifiRunable);
                    break;
            }
        }
    }

    /**
     * Holds the popup opened most recently. Both item click listeners dismiss it, so it is
     * reassigned each time a popup is shown.
     */
    private PopupWindow popupWindow;
    private int mWidth;
    private int mHeight;

    /**
     * Sets the popup size to the full screen width and half the screen height. Example: a 1080 x
     * 1920 pixel screen gives 1080 x 960.
     */
    private void calWidthAndHeight(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        mWidth = displayMetrics.widthPixels;
        mHeight = (int) (displayMetrics.heightPixels * 0.5);
    }
    /**
     * Shows accountAdapter in a focusable popup at the bottom of the screen. The window is dimmed
     * to alpha 0.5 while the popup is open and set back to 1 when it is dismissed.
     */
    private void initPopupwindow() {
        calWidthAndHeight(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_wifi_account, null);
        //初始化PopupWindow用的RecyclerView
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewAccount);

        //配置recyclerview的布局管理和adapter，不配置画面显示不出来
        ViewUtils.setupLinearList(recyclerView, this, 2);
        recyclerView.setAdapter(accountAdapter);

        //创建一个pop窗口
        popupWindow = new PopupWindow(view);
        //设置宽高
        popupWindow.setWidth(mWidth);//设置宽度为屏幕宽度
        popupWindow.setHeight(mHeight);//设置高度为屏幕的50%
        popupWindow.setFocusable(true);//设置为焦点
        backgroundAlpha(0.5f);//设置背景的透明度
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));//设置PopupWindow的背景色
        popupWindow.setOutsideTouchable(false);//设置点击屏幕空白区域不关闭
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);//设置动画样式
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_wifi_login, null), Gravity.BOTTOM, 0, 0);//设置显示位置以及距离底部的距离
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//PopupWindow消失时将背景色为恢复原状
            }
        });//设置监听事件

    }

    /**
     * Same bottom popup as initPopupwindow, but showing the operator adapter.
     */
    private void initPopupwindowOperator() {
        calWidthAndHeight(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_wifi_account, null);
        //初始化PopupWindow用的RecyclerView
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewAccount);

        //配置recyclerview的布局管理和adapter，不配置画面显示不出来
        ViewUtils.setupLinearList(recyclerView, this, 2);
        recyclerView.setAdapter(schoolOperatorCommonAdapter);

        //创建一个pop窗口
        popupWindow = new PopupWindow(view);
        //设置宽高
        popupWindow.setWidth(mWidth);//设置宽度为屏幕宽度
        popupWindow.setHeight(mHeight);//设置高度为屏幕的50%
        popupWindow.setFocusable(true);//设置为焦点
        backgroundAlpha(0.5f);//设置背景的透明度
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));//设置PopupWindow的背景色
        popupWindow.setOutsideTouchable(false);//设置点击屏幕空白区域不关闭
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);//设置动画样式
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_wifi_login, null), Gravity.BOTTOM, 0, 0);//设置显示位置以及距离底部的距离
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//PopupWindow消失时将背景色为恢复原状
            }
        });//设置监听事件

    }

    /**
     * 根据屏幕背景设置透明度值
     */
    public void backgroundAlpha(float alpha) {
        // Sets alpha on this activity's whole window, so 0.5 dims all content behind the popup.
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows the delete dialog, passing this activity as the DeleteDialogImpl callback together
     * with the row position.
     */
    static void deleteAccountAt(WifiLoginActivity activity, int position, View view){
        DialogUtils.showDeleteDialog(activity, "", activity, position);
    }
    /**
     * Stores the position in mySelectIndex, then asks the presenter to delete by account name, so
     * that order 6 can remove that row.
     */
    @Override
    public void executePositive(int position) {
        mySelectIndex = position;
        String wifiId = accountList.get(position).getNpno_netaccount();
        mPresenter.deleteAccount(wifiId);
    }

}
