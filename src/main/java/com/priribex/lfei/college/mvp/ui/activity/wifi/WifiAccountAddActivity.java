/*
 * Form for adding a network account. It loads the school's operators (state 7), lets the user pick
 * one from a bottom sheet, and validates the operator, account and password before calling
 * addAccount. On state 18 it posts "accountRefresh" under the list screen's refresh tag so that
 * screen reloads, then finishes.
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
import com.priribex.lfei.college.di.component.WifiComponentImpl;
import com.priribex.lfei.college.di.module.WifiModule;
import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;
import com.priribex.lfei.college.mvp.presenter.WifiPresenter;
import com.priribex.lfei.college.mvp.ui.adapter.wifi.SchoolOperatorAdapter;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.priribex.lfei.college.mvp.ui.customerWidget.DeleteableEdittext;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 页面：添加WiFi账号
 */
public class WifiAccountAddActivity extends BaseActivity<WifiPresenter> implements WifiContract.View {
	@BindView(R.id.tv_awl_operator)
	TextView tvAwlOperator;
	@BindView(R.id.et_al_userName)
	DeleteableEdittext etAlUserName;
	@BindView(R.id.et_al_password)
	DeleteableEdittext etAlPassword;
	private RxPermissions rxManager;
	private BottomSheetDialog operatorDialog;
	private List<SchoolOperator> operators;
	private SchoolOperatorAdapter operatorAdapter;
	/**
	 * Stays null until the user picks an operator or exactly one operator is loaded, and
	 * submitting is refused while it is null.
	 */
	private String selectedOperatorValue;
	private LoadingDialog loadingDialog;

	@Override
	public void setupActivityComponent(@NonNull AppComponent s) {
		this.rxManager = new RxPermissions(this);
		WifiComponentImpl.builder()
			.appComponent(s)
			.wifiModule(new WifiModule(this))
			.build()
			.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_wifi_account_add;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		initOperatorAdapter();
		try {
			if (mPresenter != null) {
				mPresenter.loadSchoolOperators();
			}
		} catch (NullPointerException e) {
		} catch (Exception e) {

		}
	}

	private void initOperatorAdapter() {
		operators = new ArrayList<>();
		operatorAdapter = new SchoolOperatorAdapter(R.layout.item_school_operator, operators);
		// operatorDialog is assigned in showOperatorDialog, which is the only place this adapter
		// is shown. A pick therefore always has a dialog to dismiss.
		operatorAdapter.setOnItemClickListener((adapter, view, position) -> {
			SchoolOperator operator = operators.get(position);
			selectedOperatorValue = operator.getOperavalue();
			tvAwlOperator.setText(operator.getOperaname());
			operatorDialog.dismiss();
		});
	}

	@Override
	public RxPermissions getRxPermissions() {
		return rxManager;
	}

	@Override
	public void displayServerData(int state, Object t) {
		switch (state) {
			case 7:
				List<SchoolOperator> results = (List<SchoolOperator>) t;
				if (operators.size() != 0) {
					operators.clear();
				}
				operators.addAll(results);
				// More than one operator shows the chooser. Exactly one operator is selected
				// automatically and the chooser is hidden. Zero operators leave the value null,
				// which blocks submitting.
				if (operators.size() > 1) {
					tvAwlOperator.setVisibility(View.VISIBLE);
				} else {
					tvAwlOperator.setVisibility(View.GONE);
					if (operators.size() > 0)
						selectedOperatorValue = operators.get(0).getOperavalue();
				}
				// A blank entry is appended after the count check, so it does not affect the
				// chooser's visibility. Picking it sets an empty, non-null value that passes the
				// null check.
				SchoolOperator emptyOperator = new SchoolOperator();
				emptyOperator.setOperaname("");
				emptyOperator.setOperavalue("");
				operators.add(emptyOperator);
				operatorAdapter.notifyDataSetChanged();
				break;
			case 18:
				ArmsUtils.makeText(this, "");
				// The list screen subscribes to this tag and reloads its accounts.
				EventBus.getDefault().post("accountRefresh", "wifi_account_manager_refresh");
				finish();
				break;
		}
	}

	@Override
	public void showLoading() {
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


	/**
	 * 点击：选择运营商和增加账号确认
	 */
	@OnClick({R.id.tv_awl_operator, android.R.id.button1})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_awl_operator://选择运营商
				// Because of the appended blank entry, the list is empty only before state 7
				// arrives.
				if (operators.size() == 0) return;
				showOperatorDialog();
				break;
			case android.R.id.button1:
				String account = etAlUserName.getText().toString();
				String password = etAlPassword.getText().toString();
				// Checks run in the order operator, account, password, and the first failure shows
				// a toast and stops.
				if (selectedOperatorValue == null) {
					ArmsUtils.makeText(this, "");
					return;
				}
				if (TextUtils.isEmpty(account)) {
					ArmsUtils.makeText(this, "");
					return;
				}
				if (TextUtils.isEmpty(password)) {
					ArmsUtils.makeText(this, "");
					return;
				}
				// The school id comes from shared preferences and is sent with the new account.
				int schoolId = DataHelper.getIntergerSF(this, "school_id");
				mPresenter.addAccount(account, password, schoolId, selectedOperatorValue);
				break;
		}
	}

	private void showOperatorDialog() {
		// A new bottom sheet is built on each open around the shared adapter, replacing the
		// previous dialog reference.
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_recycleview, null);
		RecyclerView recyclerView = view.findViewById(R.id.recyclerViewSelect);
		ViewUtils.setupLinearList(recyclerView, this, 2);

		recyclerView.setAdapter(operatorAdapter);
		operatorDialog = new BottomSheetDialog(this);
		operatorDialog.setContentView(view);
		operatorDialog.show();
	}


	@Override
	public void killMyself() {
	}

	@Override
	public boolean useEventBus() {
		// Returning true lets the base activity register this instance with EventBus.
		return true;
	}
}
