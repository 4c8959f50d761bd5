/*
 * Lists the user's campus network accounts, lets the user pick a default account or open the add
 * screen, and swaps in a second list for deleting accounts. The presenter's replies arrive in
 * displayServerData keyed by integer state codes: state 5 rebuilds both lists from one result
 * list, and other codes chain further presenter calls. The chosen default account is copied into
 * shared preferences under wifi_account, wifi_pwd and wifi_operator, and login, submitAccount and
 * connectWifi read it back from there. accountEntities holds the display rows plus a trailing add
 * row, and accountResults holds the raw results in the same order for deletion.
 */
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
import com.priribex.lfei.college.di.component.WifiComponentImpl;
import com.priribex.lfei.college.di.module.WifiModule;
import com.priribex.lfei.college.app.utils.StatusBarUtil;
import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountListResult;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiAccountMultipleEntity;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiTokenResult;
import com.priribex.lfei.college.mvp.presenter.WifiPresenter;
import com.priribex.lfei.college.mvp.ui.adapter.wifi.WifiAccountAdapter;
import com.priribex.lfei.college.mvp.ui.adapter.wifi.WifiAccountDeleteAdapter;
import com.priribex.lfei.college.mvp.ui.activity.login.RegisterActivity;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 页面：校园网账号列表
 */
public class WifiAccountActivity extends BaseActivity<WifiPresenter> implements WifiContract.View, DialogUtils.DeleteDialogImpl {
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.recyclerViewDelete)
	RecyclerView recyclerViewDelete;
	@BindView(R.id.scroll_view)
	ScrollView scrollView;
	private LoadingDialog loadingDialog;
	/**
	 * Starts from the "wifi_state" intent extra and is cleared when state 3 arrives. While true,
	 * changing the default goes through a confirmation dialog, and deleting the default account is
	 * refused.
	 */
	private boolean wifiConnected;
	private WifiAccountAdapter accountAdapter;
	private List<WifiAccountMultipleEntity> accountEntities;
	private List<WifiAccountListResult> accountResults;
	private WifiAccountDeleteAdapter deleteAdapter;
	/**
	 * True while the delete list is shown and the scroll view is hidden. The header entry toggles
	 * it, and it is reset when the account list comes back empty.
	 */
	private boolean deleteMode = false;
	/**
	 * Index into accountEntities of the row waiting to become default. It is read by
	 * setDefaultAccount once state 19 confirms the change.
	 */
	private int selectedPosition;
	private RxPermissions rxManager;
	@BindView(R.id.tvHeadEntry)
	TextView tvHeadEntry;

	@Override
	public void setupActivityComponent(@NonNull AppComponent s) {
		// Created before injection so getRxPermissions can return it to the presenter side.
		this.rxManager = new RxPermissions(this);
		WifiComponentImpl.builder()
			.appComponent(s)
			.wifiModule(new WifiModule(this))
			.build()
			.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_wifi_account;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		try {
			tvHeadEntry.setText("");
			tvHeadEntry.setTextColor(Color.WHITE);
			tvHeadEntry.setVisibility(View.GONE);
			initRecyclerViews();
			// The extra defaults to false when the caller did not supply it.
			wifiConnected = getIntent().getBooleanExtra("wifi_state", false);
			if (mPresenter != null) {
				mPresenter.getAccountList();
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {

		}
	}

	private void initRecyclerViews() {
		ViewUtils.setupLinearList(recyclerView, this, 2);
		ViewUtils.setupLinearList(recyclerViewDelete, this, 2);
		accountEntities = new ArrayList<>();
		accountAdapter = new WifiAccountAdapter(accountEntities);
		// Item type 1 is an account row and type 2 is the add row appended last in
		// displayServerData. Clicking the row that is already default only shows a toast.
		accountAdapter.setOnItemClickListener((adapter, view, position) -> {
			WifiAccountMultipleEntity entity = accountEntities.get(position);
			switch (entity.getItemType()) {
				case 1:
					if (entity.getIsDefault() == 1) {
						ArmsUtils.makeText(this, "");
					} else {
						// The position is stored because the server's state 19 reply carries no
						// index. When connected, the dialog reconnects first and then requests the
						// change.
						selectedPosition = position;
						if (wifiConnected) {
							showChangeConfirmDialog(entity.getId());
						} else {
							if (mPresenter != null) {
								mPresenter.setDefaultAccount(entity.getId());
							}
						}
					}
					break;
				case 2:
					ArmsUtils.startActivity(WifiAccountAddActivity.class);
					break;
			}
		});
		recyclerView.setAdapter(accountAdapter);

		accountResults = new ArrayList<>();
		deleteAdapter = new WifiAccountDeleteAdapter(R.layout.item_wifi_account_delete, accountResults);
		// Positions match accountResults directly because the delete list has no extra add row. A
		// confirmed dialog hands the position back to executePositive.
		deleteAdapter.setOnItemClickListener((adapter, view, position) -> {
			WifiAccountListResult result = accountResults.get(position);
			if (wifiConnected && result.getNpno_isdef() == 1) {
				ArmsUtils.makeText(this, "");
				return;
			}
			DialogUtils.showConfirmDialog(this, "", this, position);
		});
		recyclerViewDelete.setAdapter(deleteAdapter);
	}

	/**
	 * Does nothing if no account or password is saved. The access token delivered by state 8 is
	 * passed in the url position of mPresenter.logout.
	 */
	private void login(String url) {
		String account = DataHelper.getStringSF(this, "wifi_account");
		String password = DataHelper.getStringSF(this, "wifi_pwd");
		String operator = DataHelper.getStringSF(this, "wifi_operator");
		if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) return;
		int schoolId = DataHelper.getIntergerSF(this, "school_id");
		StatusBarUtil.prepareRequest();
		mPresenter.logout(account, password, "", "", url, operator, "" + schoolId);
	}

	@Override
	public RxPermissions getRxPermissions() {
		return rxManager;
	}

	@Override
	public void displayServerData(int state, Object t) {
		// Each case handles one presenter reply. Codes not listed here are ignored.
		switch (state) {
			case 5:
				List<WifiAccountListResult> results = (List<WifiAccountListResult>) t;
				// Clearing before refilling keeps repeated refreshes from duplicating rows.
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
				// An empty list hides the header, forgets the saved account and password (the
				// operator key stays), and leaves delete mode.
				if (accountEntities.size() == 0) {
					tvHeadEntry.setVisibility(View.GONE);
					DataHelper.removeSF(this, "wifi_account");
					DataHelper.removeSF(this, "wifi_pwd");
					if (deleteMode) {
						deleteMode = false;
						tvHeadEntry.setText("");
						scrollView.setVisibility(View.VISIBLE);
						recyclerViewDelete.setVisibility(View.GONE);
					}
				} else {
					tvHeadEntry.setVisibility(View.VISIBLE);
				}
				// This check runs before the add row is appended, so it counts accounts only. For
				// example, one result sets selectedPosition to 0, saves that account's preferences
				// and flags it default, with no refresh event posted.
				if (accountEntities.size() == 1) {
					selectedPosition = 0;
					setDefaultAccount(false);
				}
				// The add row goes last so that account row indexes stay equal to accountResults
				// indexes.
				accountEntities.add(new WifiAccountMultipleEntity(2));
				accountAdapter.notifyDataSetChanged();
				if (accountResults.size() != 0) {
					accountResults.clear();
				}
				accountResults.addAll(results);
				deleteAdapter.notifyDataSetChanged();
				break;
			case 8:
				// A null reply or an empty token stops the chain here, so no logout request is
				// made.
				if (t == null) return;
				String wifiToken = ((WifiTokenResult) t).getAccess_token();
				if (!TextUtils.isEmpty(wifiToken)) {
					login(wifiToken);
				}
				break;
			case 10:
				// The message text is shown and is also passed on as the url argument with state
				// 9.
				ArmsUtils.makeText(this, t.toString());
				submitAccount(9, t.toString());
				break;
			case 19:
				setDefaultAccount(true);
				break;
			case 3:
				// After a disconnect the state 1 submission sends an empty url.
				wifiConnected = false;
				submitAccount(1, "");
				break;
			case 6:
				// Reloads the list, which comes back as state 5.
				if (mPresenter != null) {
					mPresenter.getAccountList();
				}
				break;
		}
	}

	/**
	 * Saves the selected row's credentials, optionally notifies other screens, then clears every
	 * flag of 1 before setting the selected row. This leaves the selected row as the only default.
	 */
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
		String account = DataHelper.getStringSF(this, "wifi_account");
		String password = DataHelper.getStringSF(this, "wifi_pwd");
		String operator = DataHelper.getStringSF(this, "wifi_operator");
		// Only state 1 replaces the url with an empty string. For example, state 3 calls this with
		// (1, "") and state 10 calls it with (9, message).
		mPresenter.logoutWithService(account, password, state == 1 ? "" : url, state, operator);
	}

	/**
	 * These three keys are the shared state read by login, submitAccount, connectWifi and the
	 * change dialog.
	 */
	private void saveAccountPrefs(String account, String password, String operator) {
		DataHelper.setStringSF(this, "wifi_account", account);
		DataHelper.setStringSF(this, "wifi_pwd", password);
		DataHelper.setStringSF(this, "wifi_operator", operator);
	}

	/**
	 * WiFi已经连接，更改账号确认对话框
	 */
	private void showChangeConfirmDialog(int id) {
		// The saved account is still the previous default here, because the preferences are
		// rewritten only when state 19 arrives. connectWifi therefore starts its token fetch
		// before the new default is requested.
		String account = DataHelper.getStringSF(this, "wifi_account");
		View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_wifi_change_confirm, null);
		Dialog dialog = new Dialog(this);
		TextView tv_account = contentView.findViewById(R.id.tv_account_hint);
		tv_account.setText(new StringBuilder().append("").append(account).append("").toString());
		contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
		contentView.findViewById(R.id.tv_affirm).setOnClickListener(v -> {
			connectWifi();
			if (mPresenter != null) {
				mPresenter.setDefaultAccount(id);
			}
			dialog.dismiss();
		});
		dialog.setContentView(contentView);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// The dialog is 250dp wide and its height wraps the content.
		dialog.getWindow().setLayout(ArmsUtils.dip2px(this, 250.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.show();
	}

	/**
	 * 在线客户端更换账号自动连接WiFi
	 */
	private void connectWifi() {
		String account = DataHelper.getStringSF(this, "wifi_account");
		String password = DataHelper.getStringSF(this, "wifi_pwd");
		// Continues only when the account, the password and wifi_url_local are all non-empty. The
		// token reply arrives later as state 8.
		if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
			if (TextUtils.isEmpty(DataHelper.getStringSF(this, "wifi_url_local"))) return;
		} else {
			return;
		}
		StatusBarUtil.prepareRequest();
		mPresenter.fetchToken();
	}

	/**
	 * The add screen posts "accountRefresh" under this tag after a successful add. Other messages
	 * are ignored.
	 */
	@Subscriber(mode = ThreadMode.MAIN, tag = "wifi_account_manager_refresh")
	private void handlerEventBus(String msg) {
		switch (msg) {
			case "accountRefresh":
				if (mPresenter != null) {
					mPresenter.getAccountList();
				}
				break;
		}
	}

	@Override
	public void showLoading() {
		// Built lazily once and reused by later calls.
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog.builder().contextThemeWrapper(this).builder();
		}
		loadingDialog.show();
	}

	@Override
	public void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void showMessage(@NonNull String text) {
		ArmsUtils.makeText(this, text);
	}

	@OnClick({R.id.tvHeadEntry, R.id.tvUpdatePwd})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tvHeadEntry:
				// Each press flips between the account scroll view and the delete list.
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
				// Opens RegisterActivity with the "wifi_password" extra set to 1.
				intent.putExtra("wifi_password", 1);
				startActivity(intent);
				break;
		}
	}


	@Override
	public void killMyself() {
	}

	@Override
	public void executePositive(int position) {
		// The position comes from the delete list click. The account is deleted by its account
		// name, not by its id.
		WifiAccountListResult result = accountResults.get(position);
		String npno_netaccount = result.getNpno_netaccount();
		mPresenter.deleteAccount(npno_netaccount);

	}

	@Override
	public boolean useEventBus() {
		// Returning true makes the base activity register this instance for the @Subscriber method
		// above.
		return true;
	}
}
