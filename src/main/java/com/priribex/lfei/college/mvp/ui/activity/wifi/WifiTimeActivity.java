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
import com.priribex.lfei.college.app.utils.UiUtils;
import com.priribex.lfei.college.di.component.ActivityComponent;
import com.priribex.lfei.college.di.module.ActivityModule2;
import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountListResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountTimeNewResult;
import com.priribex.lfei.college.mvp.presenter.WifiPresenter;
import com.priribex.lfei.college.mvp.ui.adapter.wifi.AccountListAdapter;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.priribex.lfei.college.mvp.ui.helper.DialogUtils;
import com.jess.arms.a.b_2;
import com.jess.arms.d.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the online time used by a saved WiFi account. The account can be switched from a bottom
 * sheet.
 */
public class WifiTimeActivity extends b_2<WifiPresenter> implements WifiContract.View {

    /**
     * Bound to tv_wifi_name, but it shows the used time that arrives in case 20.
     */
    @BindView(R.id.tv_wifi_name)
    TextView tvTime;
    @BindView(R.id.tv_operator)
    TextView tvOperator;
    @BindView(R.id.tvAccount)
    TextView tvAccount;

    private LoadingDialog loadingDialog;
    private BottomSheetDialog accountDialog;
    private AccountListAdapter accountAdapter;
    private List<WifiAccountListResult> accountList;
    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        ActivityComponent.builder()
                .appComponent(appComponent)
                .activityModule2(new ActivityModule2(this))
                .build()
                .injectWifiTime(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wifi_time;
    }

    @Override
    public void onMessage(int type, Object data) {
        switch (type) {
            case 20:
                if (data == null){
                    return;
                }
                WifiAccountTimeNewResult result = (WifiAccountTimeNewResult)data;
                tvTime.setText(result.getUsedTime());
                break;
            // Replaces the list contents in place, because the adapter holds the same list. No add
            // row is appended here.
            case 5:
                List<WifiAccountListResult> wifiAccountListResultList = (List<WifiAccountListResult>) data;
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
    public void b(@Nullable Bundle savedInstanceState) {
        UiUtils.setStatusBarColor(this, getResources().getColor(R.color.colorGreen2));
        // Must run before loadSavedAccount. The list load started there fills accountList through
        // case 5, so the list has to exist first.
        initAccountList();
        loadSavedAccount();
    }

    /**
     * An empty saved account or password leaves the screen blank and skips the list load. Every
     * exception is swallowed. A null operator makes the switch below throw, so the time query and
     * list load are skipped too.
     */
    private void loadSavedAccount(){
        try {
            String account = c.a(this,"wifi_account");
            String password = c.a(this,"wifi_pwd");
            String operator = c.a(this,"wifi_account_operator");
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)){
                return;
            }
            tvAccount.setText(account);
            setOperatorName(operator);
            queryUsedTime(account,password,operator);
            if(f_3 != null){
                f_3.loadAccountList(false);
            }
        } catch (Exception e) {

        }
    }

    // maps the operator code to the label shown to the user
    private void setOperatorName(String operator){
        // Any code other than the three below, including an empty one, shows this staff label.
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
            // The school id is re-read on every query. Nothing is sent while the presenter is
            // absent.
            int schoolId = c.b(this,"school_id");
            if (f_3 == null) {
                return;
            }
            f_3.queryAccountTime(account,password,schoolId,operator);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void initAccountList() {
        accountList = new ArrayList<>();
        accountAdapter = new AccountListAdapter(R.layout.item_wifi_account,accountList);
        // Switches the shown account and queries its time. accountDialog is set by
        // showAccountDialog, the only place this list is shown, so it exists whenever a row is
        // tapped.
        accountAdapter.a((com.chad.library.a.a.b_2.b_3) (adapter,view,position) -> {
            WifiAccountListResult result = accountList.get(position);
            tvAccount.setText(result.getNpno_netaccount());
            setOperatorName(result.getNpno_netoperator());
            queryUsedTime(result.getNpno_netaccount(),result.getNpno_netpwd(),result.getNpno_netoperator());
            accountDialog.dismiss();

        });
    }

    @Override
    public void d() {
        if (loadingDialog == null){
            loadingDialog = DialogUtils.createLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void c_() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void a(@NonNull String message) {
        com.jess.arms.d.a_2.a(this, message);
    }

    /**
     * A new sheet is built each time it opens. The one adapter and list are shared by all of them.
     */
    private void showAccountDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_recycleview,null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewSelect);
        DialogUtils.initRecyclerView(recyclerView,this);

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
                // With no accounts loaded, the first tap only starts the load. A second tap after
                // case 5 arrives opens the sheet.
                if (accountList.size() == 0){
                    if (f_3 != null) {
                        f_3.loadAccountList(true);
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
    public com.a.a.b_2 b() {
        return null;
    }

    @Override
    public void e() {
    }
}
