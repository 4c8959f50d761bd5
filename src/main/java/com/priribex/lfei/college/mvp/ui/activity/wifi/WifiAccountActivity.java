package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.ActivityComponent;
import com.priribex.lfei.college.di.module.ActivityModule2;
import com.priribex.lfei.college.app.utils.StatusBarUtil;
import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountListResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountMultipleEntity;
import com.priribex.lfei.college.mvp.presenter.WifiPresenter;
import com.priribex.lfei.college.mvp.ui.adapter.wifi.WifiAccountAdapter;
import com.priribex.lfei.college.mvp.ui.adapter.wifi.WifiAccountDeleteAdapter;
import com.priribex.lfei.college.mvp.ui.activity.login.RegisterActivity;
import com.priribex.lfei.college.mvp.ui.helper.DialogHelper;
import com.priribex.lfei.college.mvp.ui.helper.DialogUtils;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.jess.arms.a.b_2;
import com.jess.arms.d.a_2;
import com.jess.arms.d.c;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 页面：校园网账号列表
 */
public class WifiAccountActivity extends b_2<WifiPresenter> implements WifiContract.WifiContractView, DialogHelper.Callback {
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.recyclerViewDelete)
	RecyclerView recyclerViewDelete;
	@BindView(R.id.scroll_view)
	ScrollView scrollView;
	private LoadingDialog loadingDialog;
	private boolean wifiConnected;
	private WifiAccountAdapter accountAdapter;
	private List<WifiAccountMultipleEntity> accountEntities;
	private List<WifiAccountListResult> accountResults;
	private WifiAccountDeleteAdapter deleteAdapter;
	private boolean deleteMode = false;
	private int selectedPosition;
	private com.a.a.b_2 rxManager;
	@BindView(R.id.tvHeadEntry)
	TextView tvHeadEntry;

	@Override
	public void a(@NonNull com.jess.arms.b.a.a_2 s) {
		this.rxManager = new com.a.a.b_2(this);
		ActivityComponent.builder()
			.appComponent(s)
			.activityModule(new ActivityModule2(this))
			.build()
			.inject(this);
	}

	@Override
	public int a(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_wifi_account;
	}

	@Override
	public void b(@Nullable Bundle savedInstanceState) {
		try {
			tvHeadEntry.setText("");
			tvHeadEntry.setTextColor(Color.WHITE);
			tvHeadEntry.setVisibility(View.GONE);
			initRecyclerViews();
			wifiConnected = getIntent().getBooleanExtra("wifi_state", false);
			if (f_3 != null) {
				f_3.loadAccountList(true);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {

		}
	}

	private void initRecyclerViews() {
		DialogUtils.setupRecyclerView(recyclerView, this);
		DialogUtils.setupRecyclerView(recyclerViewDelete, this);
		accountEntities = new ArrayList<>();
		accountAdapter = new WifiAccountAdapter(accountEntities);
		accountAdapter.a((com.chad.library.a.a.b_2.b_3) (adapter, view, position) -> {
			WifiAccountMultipleEntity entity = accountEntities.get(position);
			switch (entity.getItemType()) {
				case 1:
					if (entity.getIsDefault() == 1) {
						a_2.a(this, "");
					} else {
						selectedPosition = position;
						if (wifiConnected) {
							showChangeConfirmDialog(entity.getId());
						} else {
							if (f_3 != null) {
								f_3.setDefaultAccount(entity.getId());
							}
						}
					}
					break;
				case 2:
					a_2.a(WifiAccountAddActivity.class);
					break;
			}
		});
		recyclerView.setAdapter(accountAdapter);

		accountResults = new ArrayList<>();
		deleteAdapter = new WifiAccountDeleteAdapter(R.layout.item_wifi_account_delete, accountResults);
		deleteAdapter.a((com.chad.library.a.a.b_2.b_3) (adapter, view, position) -> {
			WifiAccountListResult result = accountResults.get(position);
			if (wifiConnected && result.getNpno_isdef() == 1) {
				a_2.a(this, "");
				return;
			}
			DialogHelper.showConfirmDialog(this, "", "", this, position);
		});
		recyclerViewDelete.setAdapter(deleteAdapter);
	}

	private void login(String url) {
		String account = c.a(this, "wifi_account");
		String password = c.a(this, "");
		String operator = c.a(this, "wifi_account_operator");
		if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) return;
		int schoolId = c.b(this, "school_id");
		StatusBarUtil.setTransparent();
		f_3.loginWifiCheck(account, password, "", "", url, operator, "" + schoolId, "1");
	}

	@Override
	public com.a.a.b_2 b() {
		return rxManager;
	}

	@Override
	public void a(int state, Object t) {
		switch (state) {
			case 5:
				List<WifiAccountListResult> results = (List<WifiAccountListResult>) t;
				if (accountEntities.size() != 0) {
					accountEntities.clear();
				}
				for (WifiAccountListResult result : results) {
					accountEntities.add(new WifiAccountMultipleEntity(
						result.getNpno_id(),
						1,
						result.getNpno_netaccount(),
						result.getNpno_isdef(),
						"",
						result.getNpno_netpwd(),
						result.getNpno_netoperator()
					));
				}
				if (accountEntities.size() == 0) {
					tvHeadEntry.setVisibility(View.GONE);
					c.c(this, "wifi_account");
					c.c(this, "");
					if (deleteMode) {
						deleteMode = false;
						tvHeadEntry.setText("");
						scrollView.setVisibility(View.VISIBLE);
						recyclerViewDelete.setVisibility(View.GONE);
					}
				} else {
					tvHeadEntry.setVisibility(View.VISIBLE);
				}
				if (accountEntities.size() == 1) {
					selectedPosition = 0;
					setDefaultAccount(false);
				}
				accountEntities.add(new WifiAccountMultipleEntity(2));
				accountAdapter.notifyDataSetChanged();
				if (accountResults.size() != 0) {
					accountResults.clear();
				}
				accountResults.addAll(results);
				deleteAdapter.notifyDataSetChanged();
				break;
			case 8:
				if (t == null) return;
				String wifiToken = t.toString();
				if (!TextUtils.isEmpty(wifiToken)) {
					login(wifiToken);
				}
				break;
			case 10:
				a_2.a(this, t.toString());
				submitAccount(9, t.toString());
				break;
			case 19:
				setDefaultAccount(true);
				break;
			case 3:
				wifiConnected = false;
				submitAccount(1, "");
				break;
			case 6:
				if (f_3 != null) {
					f_3.loadAccountList(false);
				}
				break;
		}
	}

	private void setDefaultAccount(boolean refresh) {
		WifiAccountMultipleEntity selected = accountEntities.get(selectedPosition);
		saveAccountPrefs(selected.getName(), selected.getPassword(), selected.getOperator());
		if (refresh) {
			EventBus.getDefault().post("changeDefault", "wifi_account_login_refresh");
		}
		for (WifiAccountMultipleEntity entity : accountEntities) {
			if (entity.getIsDefault() == 1) {
				entity.setIsDefault(0);
			}
		}
		accountEntities.get(selectedPosition).setIsDefault(1);
		accountAdapter.notifyDataSetChanged();
	}

	/**
	 * 使用保存的账号下线
	 */
	private void submitAccount(int state, String url) {
		String account = c.a(this, "wifi_account");
		String password = c.a(this, "");
		String operator = c.a(this, "wifi_account_operator");
		f_3.quitWifi(account, password, state == 1 ? "" : url, state, operator);
	}

	private void saveAccountPrefs(String account, String password, String operator) {
		c.a(this, "wifi_account", account);
		c.a(this, "", password);
		c.a(this, "wifi_account_operator", operator);
	}

	/**
	 * WiFi已经连接，更改账号确认对话框
	 */
	private void showChangeConfirmDialog(int id) {
		String account = c.a(this, "wifi_account");
		View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_wifi_change_confirm, null);
		Dialog dialog = new Dialog(this);
		TextView tv_account = contentView.findViewById(R.id.tv_account_hint);
		tv_account.setText(new StringBuilder().append("").append(account).append("").toString());
		contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
		contentView.findViewById(R.id.tv_affirm).setOnClickListener(v -> {
			connectWifi();
			if (f_3 != null) {
				f_3.setDefaultAccount(id);
			}
			dialog.dismiss();
		});
		dialog.setContentView(contentView);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.getWindow().setLayout(a_2.a(this, 250.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.show();
	}

	/**
	 * 在线客户端更换账号自动连接WiFi
	 */
	private void connectWifi() {
		String account = c.a(this, "wifi_account");
		String password = c.a(this, "");
		if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
			if (TextUtils.isEmpty(c.a(this, "wifi_url_local"))) return;
		} else {
			return;
		}
		StatusBarUtil.setTransparent();
		f_3.getWifiToken();
	}

	@Subscriber(mode = ThreadMode.MAIN, tag = "wifi_account_manager_refresh")
	private void handlerEventBus(String msg) {
		switch (msg) {
			case "accountRefresh":
				if (f_3 != null) {
					f_3.loadAccountList(false);
				}
				break;
		}
	}

	@Override
	public void d() {
		if (loadingDialog == null) {
			loadingDialog = DialogUtils.showLoadingDialog(this);
		}
		loadingDialog.show();
	}

	@Override
	public void c_() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void a(@NonNull String text) {
		a_2.a(this, text);
	}

	@OnClick({R.id.tvHeadEntry, R.id.tvUpdatePwd})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tvHeadEntry:
				if (!deleteMode) {
					deleteMode = true;
					tvHeadEntry.setText("");
					scrollView.setVisibility(View.GONE);
					recyclerViewDelete.setVisibility(View.VISIBLE);
				} else {
					deleteMode = false;
					tvHeadEntry.setText("");
					scrollView.setVisibility(View.VISIBLE);
					recyclerViewDelete.setVisibility(View.GONE);
				}
				break;
			case R.id.tvUpdatePwd:
				Intent intent = new Intent();
				intent.setClass(this, RegisterActivity.class);
				intent.putExtra("wifi_password", 1);
				startActivity(intent);
				break;
		}
	}


	@Override
	public void e() {
	}

	@Override
	public void onConfirm(int position) {
		WifiAccountListResult result = accountResults.get(position);
		String npno_netaccount = result.getNpno_netaccount();
		String npno_netoperator = result.getNpno_netoperator();
		f_3.deleteAccount(npno_netaccount, npno_netoperator);
	}

	@Override
	public boolean d_() {
		return true;
	}
}
