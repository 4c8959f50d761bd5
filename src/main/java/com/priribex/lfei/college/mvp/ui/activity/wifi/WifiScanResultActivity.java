/*
 * Lets the user pick one of their saved WiFi accounts and log in the device whose connection
 * details came in a scanned QR code. initData decrypts and parses the QR payload into the
 * connection fields while the presenter loads the account list. That list comes back through
 * displayServerData type 5, which preselects the first entry. The confirm button fetches a token
 * (type 8), which starts loginWifiVlan. A type 11 result then asks for confirmation, calls
 * scanLogin directly, or opens WifiScanLoginActivity; type 13 or an OK result from that screen
 * closes this one.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.RsaUtils;
import com.priribex.lfei.college.di.component.WifiComponentImpl;
import com.priribex.lfei.college.di.module.WifiModule;
import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.entity.wifi.BaseJsonWifi;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolPathResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountListResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiScanLoginParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiTokenResult;
import com.priribex.lfei.college.mvp.presenter.WifiPresenter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.priribex.lfei.college.mvp.ui.helper.NetOperatorFormatter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DataHelper;
import com.tencent.stat.StatService;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Screen opened after scanning a QR code. It lists the saved WiFi accounts and logs the QR-code
 * device in with the chosen one. DialogUtils.DeleteDialogImpl routes the confirm dialogs back to
 * executePositive.
 */
public class WifiScanResultActivity extends BaseActivity<WifiPresenter> implements WifiContract.View ,DialogUtils.DeleteDialogImpl{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Credentials of the current selection. They are set from the first list entry on each load
     * and from row clicks, and every login path reads them. A null or empty account blocks the
     * confirm button.
     */
    private String account;
    private String password;
    private String operator;
    private List<WifiAccountListResult> accountList;
    private CommonAdapter<WifiAccountListResult> accountAdapter ;
    /**
     * These connection fields are copied from the decrypted QR JSON by parseQrcode. A key missing
     * from the JSON leaves its field null, except userMac, which becomes an empty string.
     */
    private String userIp ;
    private String userMac;
    private String tppqlId ;
    private String acIp ;
    private String acName ;
    private String authType ;
    private String authKey ;
    private String connectionId ;
    private String vlan;
    private String authGroupId;

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    /**
     * Rebuilt by fillLoginParam before each use, so it reflects the current selection and QR
     * fields.
     */
    private WifiScanLoginParam loginParam;

    /**
     * Starts at 0 to match case 5 of displayServerData, which loads the first entry's credentials by
     * default. The highlighted row then matches the account used for login. A list refresh does
     * that returns accounts resets it to 0.
     */
    private int selectedIndex = 0;

    /**
     * Read from shared preferences under "school_id" in initData and sent with both login
     * requests.
     */
    private int schoolId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WifiComponentImpl.builder()
                .appComponent(appComponent)
                .wifiModule(new WifiModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wifi_scan_result;
    }

    private String qrcodeContent;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Holds the raw scanned text until the posted task below replaces it with the decrypted
        // form.
        qrcodeContent = getIntent().getStringExtra("qrcode_content");

        ViewUtils.setupLinearListWithColor(recyclerView,this,
                getResources().getDimensionPixelOffset(R.dimen.common_margin), android.R.color.white);
        ViewUtils.setColorScheme(swipeRefreshLayout,this);

        initAccountList();
        // Pull-to-refresh waits 360 ms before requesting the list. The spinner is stopped when the
        // answer arrives as displayServerData type 5.
        swipeRefreshLayout.setOnRefreshListener(()->{
            new Handler().postDelayed(() ->  {
                mPresenter.getAccountList();
            },360);
        });
        // The first list load is also deferred by 360 ms, posted on the RecyclerView.
        recyclerView.postDelayed(() -> {
            mPresenter.getAccountList();
        },360);

        //解密
        new Handler().post(() -> {
            // Decryption runs as a posted task, so it happens after initData returns; until then
            // every connection field is null.
            try {
                qrcodeContent = RsaUtils.decryptByPrivateKey("RSA_PRIVATE_KEY_PLACEHOLDER",qrcodeContent);
                parseQrcode();
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, whether from decryption or from parsing JSON in the first
                // parseQrcode call, empties the content. The second call then shows the invalid-QR
                // toast and leaves the connection fields unset.
                qrcodeContent = "";
                parseQrcode();
            }
        });
        // This read runs synchronously, before the posted decryption task.
        schoolId=DataHelper.getIntergerSF(this,"school_id");
    }

    private void parseQrcode(){
        // Empty content means decryption or parsing failed. The user is asked to rescan and the
        // connection fields stay as they were.
        if (qrcodeContent.equals("")){
            ArmsUtils.makeText(this,"无效的二维码，请重新扫码！");
            return;
        }
        // fastjson's getString returns null for absent keys, so any of the fields below may be
        // null.
        JSONObject object = com.alibaba.fastjson.JSON.parseObject(qrcodeContent);
        userIp = object.getString("userIp");
        userMac = object.getString("userMac");
        tppqlId = object.getString("tppql_id");
        acIp = object.getString("acIp");
        acName = object.getString("acName");
        authType = object.getString("authType");
        authKey = object.getString("authKey");
        connectionId = object.getString("connectionId");
        vlan = object.getString("vlan");
        authGroupId = object.getString("authGroupId");
        // Only userMac gets an empty-string default. It is sent to loginWifiVlan and, as the
        // user_mac extra, to the login screen.
        if (userMac == null){
            userMac = "";
        }
    }

    /**
     * Builds the adapter only once. Later calls just re-attach it. accountList is the adapter's
     * own backing list, and displayServerData changes it in place, so it must never be replaced.
     */
    private void initAccountList() {
        if (accountAdapter == null) {
            accountList = new ArrayList<>();
            accountAdapter = new CommonAdapter<WifiAccountListResult>(this,
                    R.layout.item_wifi_scan, accountList) {
                @Override
                protected void convert(ViewHolder holder, WifiAccountListResult wifiAccountListResult, int pos){
                    // A row with id -1 is the "add account" entry that displayServerData appends.
                    int id = wifiAccountListResult.getNpno_id();
                    String operator = wifiAccountListResult.getNpno_netoperator();
                    // Only four-character operator codes go through NetOperatorFormatter; any
                    // other value, including null, is shown as it is.
                    if (operator != null && operator.length() == 4) {
                        operator = NetOperatorFormatter.format(operator);
                    }
                    holder.setText(R.id.tvAccount,wifiAccountListResult.getNpno_netaccount())
                            .setText(R.id.tvOperator,operator)
                            .setImageResource(R.id.ivImg,pos == selectedIndex ? R.mipmap.ic_wifi_account_photo_select :R.mipmap.ic_wifi_account_photo_normal)
                            .setImageResource(R.id.ivSelect,pos == selectedIndex ? R.mipmap.ic_wifi_account_select :R.mipmap.ic_wifi_account_normal);
                    // The add-account row overrides both selection icons, so it never looks
                    // selected. For example, when the server returns no accounts this row sits at
                    // position 0, which equals selectedIndex.
                    if (id == -1){
                        holder.setImageResource(R.id.ivImg,R.mipmap.ic_wifi_account_add_photo)
                                .setImageResource(R.id.ivSelect,R.mipmap.ic_wifi_account_add);
                    }
                }
            };

            accountAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position){
                    WifiAccountListResult result = accountList.get(position);
                    // Tapping the add-account row opens the login screen with a blank user id. It
                    // does not select the row, so selectedIndex and the credentials stay
                    // unchanged.
                    if (result.getNpno_id() == -1){
                        login(true);
                        return;
                    }
                    selectedIndex = position;
                    account = result.getNpno_netaccount();
                    password = result.getNpno_netpwd();
                    operator = result.getNpno_netoperator();
                    // A full refresh redraws both the old and the new highlighted rows.
                    accountAdapter.notifyDataSetChanged();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position){
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
        }
        recyclerView.setAdapter(accountAdapter);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null){
            loadingDialog = LoadingDialog.builder().contextThemeWrapper(this).builder();
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }


    @Override
    public void displayServerData(int type,Object data){
        switch (type) {
            case 15:
                // Type 15 carries the school's server path. A non-null url is registered in
                // RetrofitUrlManager under the domain name "qrcode", so requests tagged with that
                // name are sent there.
                String url = ((SchoolPathResult)data).getUrl();
                if (url != null){
                    RetrofitUrlManager.getInstance().putDomain("qrcode",url);
                }
                break;
            case 5:
                List<WifiAccountListResult> wifiAccountListResultList = (List<WifiAccountListResult>) data;

                // One type 5 answer serves both the first load and pull-to-refresh, so the spinner
                // is stopped here.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // The list is cleared and refilled in place because it is the adapter's backing
                // list.
                if (accountList.size() != 0){
                    accountList.clear();
                }
                accountList.addAll(wifiAccountListResultList);
                // For example, a reply with accounts A and B selects A and copies its credentials.
                // An empty reply leaves account, password and operator as they were, possibly
                // null, so the confirm button refuses.
                if (accountList.size() > 0){
                    WifiAccountListResult result = accountList.get(0);
                    selectedIndex = 0;
                    account = result.getNpno_netaccount();
                    password = result.getNpno_netpwd();
                    operator = result.getNpno_netoperator();
                }
                //添加一个不存在的账户
                WifiAccountListResult wifiAccountListResult = new WifiAccountListResult();
                // The sentinel row with id -1 is always appended last, so the shown list is never
                // empty.
                wifiAccountListResult.setNpno_id(-1);
                wifiAccountListResult.setNpno_netaccount("添加账户");
                wifiAccountListResult.setNpno_netoperator("没有您的账号吗，点我添加");
                accountList.add(wifiAccountListResult);
                accountAdapter.notifyDataSetChanged();
                break;

            case 11:
                // Type 11 holds a result code that picks the next login step; a null result does
                // nothing.
                BaseJsonWifi loginResult = (BaseJsonWifi)data;
                if (loginResult != null){
                    switch (loginResult.getResult()) {
                        // Codes 1 and 2 mean the account is already online, on the QR device or on
                        // another one. The dialog's positive button reaches executePositive, which
                        // calls scanLogin.
                        case 1:
                            DialogUtils.showConfirmDialog(this,"该账户已在二维码端设备登录，确定要重新登录吗？",this,-1);
                            break;
                        case 2:
                            DialogUtils.showConfirmDialog(this,"该账户已在其他设备登录，确定要在二维码端设备登录吗？",this,-1);
                            break;
                        // Code 3 calls scanLogin without asking.
                        case 3:
                            loginWithParams();
                            break;
                        // Code -1 opens the login screen prefilled with the current account and
                        // password so the user can correct them.
                        case -1:
                            ArmsUtils.makeText(this,"该账号或密码错误，请重新输入!");
                            login(false);
                            break;
                        // Any other code is ignored and the user stays on this screen.
                        default:
                            break;
                    }
                }
                break;

            // Type 13 is the final success, so the screen closes.
            case 13:
                ArmsUtils.makeText(this,"登录成功");
                finish();
                break;

            // The token comes from fetchToken, which the confirm button starts. A null or empty
            // token stops the flow silently.
            case 8:
                if (data == null){
                    return;
                }
                String wifiToken = ((WifiTokenResult) data).getAccess_token();
                if (!TextUtils.isEmpty(wifiToken)){
                    loginWithAccount(wifiToken);
                }
                break;
                default:
                    break;
        }
    }

    @OnClick({R.id.ic_close, android.R.id.button1, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_close:
            case R.id.tv_cancel:
                finish();
                break;
            case android.R.id.button1:
                // An account must be selected first. The account is empty only while no list with
                // accounts has loaded.
                if (account == null || account.equals("")){
                    ArmsUtils.makeText(this, "请选择wifi账号!");
                    return;
                }
                // The token answer arrives as displayServerData type 8, which goes on to
                // loginWifiVlan. The custom event is recorded at once, whatever the login outcome.
                mPresenter.fetchToken();
                StatService.trackCustomKVEvent(this, "SurfInternet", null);
                break;
                default:
                    break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK closes this screen whatever the request code, so an OK result from
        // WifiScanLoginActivity (started with code 222) ends both screens.
        if (resultCode == Activity.RESULT_OK){
            finish();
        }
    }

    private void fillLoginParam(){
        // A new object is made each time, so a blank user id set for an add-account call never
        // carries over to later calls.
        loginParam = new WifiScanLoginParam();
        loginParam.setConnectionId(connectionId);
        loginParam.setTppql_id(tppqlId);
        loginParam.setSchoolId(schoolId);
        loginParam.setPassword(password);
        loginParam.setUserIp(userIp);
        loginParam.setUserId(account);
        loginParam.setAuthType(authType);
        loginParam.setAuthKey(authKey);
        loginParam.setAcName(acName);
        loginParam.setAcIp(acIp);
        loginParam.setVlan(vlan);
        loginParam.setAuthGroupId(authGroupId);
    }

    private void loginWithAccount(String wifiToken){
        fillLoginParam();
        // schoolId is passed as text here; for example 42 becomes "42".
        mPresenter.loginWifiVlan(account,password,userIp,userMac,wifiToken,operator,"" + schoolId,vlan,authGroupId);
    }

    private void loginWithParams(){
        // Sends the QR connection fields together with the selected credentials. It is reached
        // from code 3 and from confirming the dialog.
        mPresenter.scanLogin(acIp,acName,authType,userIp,authKey,account,
                password,schoolId,tppqlId,connectionId,operator,vlan,authGroupId);
    }

    @Override
    public void executePositive(int type) {
        // Both confirm dialogs on this screen are opened with type -1, so the type is not checked.
        loginWithParams();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void killMyself() {
    }

    /**
     * When isAddAccount is true, the user id is cleared so the login screen starts blank for a new
     * account. When false, the selected account is kept for correction. The MAC address goes as a
     * separate extra.
     */
    private void login(boolean isAddAccount) {
        fillLoginParam();
        Intent intent = new Intent();
        intent.setClass(this,WifiScanLoginActivity.class);
        if (isAddAccount){
            loginParam.setUserId("");
        }
        intent.putExtra("login_param",loginParam);
        intent.putExtra("user_mac",userMac);
        startActivityForResult(intent,222);
    }

}
