/*
 * Shows how much network time a WiFi account has used. initData prepares the account list, then
 * loadSavedAccount shows the account stored in shared preferences. It asks the presenter for that
 * account's used time (answered as displayServerData type 20) and for the account list (type 5).
 * Tapping the account name opens a bottom sheet with that list, and picking an entry updates the
 * name and operator and queries its time.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.StatusBarUtil;
import com.priribex.lfei.college.di.component.WifiComponentImpl;
import com.priribex.lfei.college.di.module.WifiModule;
import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountListResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountTimeNewResult;
import com.priribex.lfei.college.mvp.presenter.WifiPresenter;
import com.priribex.lfei.college.mvp.ui.adapter.wifi.AccountListAdapter;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DataHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class WifiTimeActivity extends BaseActivity<WifiPresenter> implements WifiContract.View {

    /**
     * Bound to the tv_wifi_name view but filled with the used time from type 20 results.
     */
    @BindView(R.id.tv_wifi_name)
    TextView tvTime;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tvAccount)
    TextView tvAccount;

    private LoadingDialog loadingDialog;
    private BottomSheetDialog accountDialog;
    /**
     * One adapter serves the bottom sheet for the whole life of the screen; accountList is its
     * backing list and is refilled in place.
     */
    private AccountListAdapter accountAdapter;
    private List<WifiAccountListResult> accountList;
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
        return R.layout.activity_wifi_time;
    }

    @Override
    public void displayServerData(int type, Object data) {
        switch (type) {
            case 20:
                // A null type 20 result leaves the shown time unchanged.
                if (data == null){
                    return;
                }
                WifiAccountTimeNewResult result = (WifiAccountTimeNewResult)data;
                tvTime.setText(result.getUsedTime());
                break;
            case 5:
                List<WifiAccountListResult> wifiAccountListResultList = (List<WifiAccountListResult>) data;
                // No add-account row is appended here. An empty reply leaves the list empty, so
                // the next tap on the account name fetches it again.
                if (accountList.size() != 0){
                    accountList.clear();
                }
                accountList.addAll(wifiAccountListResultList);
                accountAdapter.notifyDataSetChanged();
                break;
                default:
                    break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(false, this, R.color.colorGreen2);
        // The adapter must exist before loadSavedAccount, because the list request made there
        // answers into accountList.
        initAccountList();
        loadSavedAccount();
    }

    private void loadSavedAccount(){
        // Any exception thrown while loading is swallowed by the empty catch below, and the
        // layout's default text stays on screen.
        try {
            String account = DataHelper.getStringSF(this, "wifi_account");
            String password = DataHelper.getStringSF(this, "wifi_pwd");
            String operator = DataHelper.getStringSF(this, "wifi_operator");
            // With no saved account or password, nothing is shown and the list is not requested;
            // it is then fetched only when the account name is tapped.
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)){
                return;
            }
            tvAccount.setText(account);
            setOperatorName(operator);
            queryUsedTime(account,password,operator);
            if(mPresenter != null){
                mPresenter.getAccountList();
            }
        } catch (Exception e) {

        }
    }

    // maps the operator code to the label shown to the user
    private void setOperatorName(String operator){
        // Codes other than the three listed, such as an empty string, fall back to this default
        // label.
        String result = "教职工";
        switch (operator) {
            case "CMCC":
                result = "移动用户";
                break;
            case "CTCC":
                result = "电信用户";
                break;
            case "CUCC":
                result = "联通用户";
                break;
                default:
                    break;
        }
        tvOperator.setText(result);
    }

    private void queryUsedTime(String account,String password,String operator){
        try {
            // The school id is read on every query, so a changed stored value takes effect on the
            // next query.
            int schoolId = DataHelper.getIntergerSF(this,"school_id");
            // Without a presenter the query is skipped silently.
            if (mPresenter == null) {
                return;
            }
            mPresenter.queryAccountTime(account,password,schoolId,operator);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void initAccountList() {
        accountList = new ArrayList<>();
        accountAdapter = new AccountListAdapter(R.layout.item_wifi_account,accountList);
        // Picking an entry replaces the shown account and queries its time again. The adapter is
        // attached to a view only in showAccountDialog, which also sets accountDialog, so a click
        // always has a dialog to dismiss.
        accountAdapter.setOnItemClickListener((adapter,view,position) -> {
            WifiAccountListResult result = accountList.get(position);
            tvAccount.setText(result.getNpno_netaccount());
            setOperatorName(result.getNpno_netoperator());
            queryUsedTime(result.getNpno_netaccount(),result.getNpno_netpwd(),result.getNpno_netoperator());
            accountDialog.dismiss();

        });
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

    private void showAccountDialog() {
        // A new view and dialog are built on every open, while the same adapter and list are
        // reused.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_recycleview,null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewSelect);
        ViewUtils.setupLinearList(recyclerView, this, 2);

        recyclerView.setAdapter(accountAdapter);
        accountDialog = new BottomSheetDialog(this);
        accountDialog.setContentView(view);
        accountDialog.show();
    }

    @OnClick({R.id.ivBack, R.id.tvAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvAccount:
                // With no accounts loaded yet, the tap starts a fetch instead of opening an empty
                // sheet. The user must tap again after the type 5 answer arrives.
                if (accountList.size() == 0){
                    if (mPresenter != null) {
                        mPresenter.getAccountList();
                    }
                    return;
                }
                showAccountDialog();
                break;
                default:
                    break;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void killMyself() {
    }
}
