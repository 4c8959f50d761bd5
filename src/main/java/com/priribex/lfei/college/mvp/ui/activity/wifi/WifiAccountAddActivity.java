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
import com.priribex.lfei.college.di.component.ActivityComponent;
import com.priribex.lfei.college.di.module.ActivityModule2;
import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;
import com.priribex.lfei.college.mvp.presenter.WifiPresenter;
import com.priribex.lfei.college.mvp.ui.adapter.wifi.SchoolOperatorAdapter;
import com.priribex.lfei.college.mvp.ui.helper.DialogUtils;
import com.priribex.lfei.college.mvp.ui.customerWidget.DeleteableEdittext;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.jess.arms.a.b_2;
import com.jess.arms.d.a_2;
import com.jess.arms.d.c;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 页面：添加WiFi账号
 */
public class WifiAccountAddActivity extends b_2<WifiPresenter> implements WifiContract.WifiContractView {
	@BindView(R.id.tv_awl_operator)
	TextView tvAwlOperator;
	@BindView(R.id.et_al_userName)
	DeleteableEdittext etAlUserName;
	@BindView(R.id.et_al_password)
	DeleteableEdittext etAlPassword;
	private com.a.a.b_2 rxManager;
	private BottomSheetDialog operatorDialog;
	private List<SchoolOperator> operators;
	private SchoolOperatorAdapter operatorAdapter;
	private String selectedOperatorValue;
	private LoadingDialog loadingDialog;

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
		return R.layout.activity_wifi_account_add;
	}

	@Override
	public void b(@Nullable Bundle savedInstanceState) {
		initOperatorAdapter();
		try {
			if (f_3 != null) {
				f_3.getSchoolOperators();
			}
		} catch (NullPointerException e) {
		} catch (Exception e) {

		}
	}

	private void initOperatorAdapter() {
		operators = new ArrayList<>();
		operatorAdapter = new SchoolOperatorAdapter(R.layout.item_school_operator, operators);
		operatorAdapter.a((com.chad.library.a.a.b_2.b_3) (adapter, view, position) -> {
			SchoolOperator operator = operators.get(position);
			selectedOperatorValue = operator.getOperavalue();
			tvAwlOperator.setText(operator.getOperaname());
			operatorDialog.dismiss();
		});
	}

	@Override
	public com.a.a.b_2 b() {
		return rxManager;
	}

	@Override
	public void a(int state, Object t) {
		switch (state) {
			case 7:
				List<SchoolOperator> results = (List<SchoolOperator>) t;
				if (operators.size() != 0) {
					operators.clear();
				}
				operators.addAll(results);
				if (operators.size() > 1) {
					tvAwlOperator.setVisibility(View.VISIBLE);
				} else {
					tvAwlOperator.setVisibility(View.GONE);
					if (operators.size() > 0)
						selectedOperatorValue = operators.get(0).getOperavalue();
				}
				SchoolOperator emptyOperator = new SchoolOperator();
				emptyOperator.setOperaname("");
				emptyOperator.setOperavalue("");
				operators.add(emptyOperator);
				operatorAdapter.notifyDataSetChanged();
				break;
			case 18:
				a_2.a(this, "");
				EventBus.getDefault().post("accountRefresh", "wifi_account_manager_refresh");
				finish();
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


	/**
	 * 点击：选择运营商和增加账号确认
	 */
	@OnClick({R.id.tv_awl_operator, android.R.id.button1})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_awl_operator://选择运营商
				if (operators.size() == 0) return;
				showOperatorDialog();
				break;
			case android.R.id.button1:
				String account = etAlUserName.getText().toString();
				String password = etAlPassword.getText().toString();
				if (selectedOperatorValue == null) {
					a_2.a(this, "");
					return;
				}
				if (TextUtils.isEmpty(account)) {
					a_2.a(this, "");
					return;
				}
				if (TextUtils.isEmpty(password)) {
					a_2.a(this, "");
					return;
				}
				int schoolId = c.b(this, "school_id");
				f_3.addAccount(account, password, schoolId, selectedOperatorValue);
				break;
		}
	}

	private void showOperatorDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_recycleview, null);
		RecyclerView recyclerView = view.findViewById(R.id.recyclerViewSelect);
		DialogUtils.setupRecyclerView(recyclerView, this);
		recyclerView.setAdapter(operatorAdapter);
		operatorDialog = new BottomSheetDialog(this);
		operatorDialog.setContentView(view);
		operatorDialog.show();
	}


	@Override
	public void e() {
	}

	@Override
	public boolean d_() {
		return true;
	}
}
