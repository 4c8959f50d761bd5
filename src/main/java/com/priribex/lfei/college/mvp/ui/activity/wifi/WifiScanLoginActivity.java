/*
 * Collects a Wi‑Fi account and password, lets the user pick a school operator, and logs in through
 * WifiPresenter using parameters from the starting Intent. The presenter answers through
 * displayServerData with a type code: 7 brings the operator list, 8 a token, 11 a result code and
 * 13 success. A tap on submit checks the fields and asks for a token, and that token drives
 * loginWifiVlan. A type-11 result of 3, or a confirmed result of 1 or 2, drives scanLogin.
 * Credentials and operatorValue are kept in fields, so these later steps use the values captured
 * at submit and the latest operator pick.
 */
package com.priribex.lfei.college.mvp.ui.activity.wifi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.WifiComponentImpl;
import com.priribex.lfei.college.di.module.WifiModule;
import com.priribex.lfei.college.mvp.contract.WifiContract;
import com.priribex.lfei.college.mvp.model.entity.wifi.BaseJsonWifi;
import com.priribex.lfei.college.mvp.model.entity.wifi.SchoolOperator;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiScanLoginParam;
import com.priribex.lfei.college.mvp.model.entity.wifi.WifiTokenResult;
import com.priribex.lfei.college.mvp.presenter.WifiPresenter;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.MultiItemTypeAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.DeleteableEdittext;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class WifiScanLoginActivity extends BaseActivity<WifiPresenter> implements WifiContract.View, DialogUtils.DeleteDialogImpl
{
	@BindView(R.id.toolbar_back)
	ImageView toolbarBack;
	@BindView(R.id.tv_awl_operator)
	TextView tvAwlOperator;
	@BindView(R.id.line)
	View line;
	@BindView(R.id.et_al_userName)
	DeleteableEdittext etAlUserName;
	@BindView(R.id.et_al_password)
	DeleteableEdittext etAlPassword;
	@BindView(android.R.id.button1)
	Button button1;
	@BindView(R.id.tv_al_forgetpwd)
	TextView tvAlForgetpwd;
	private LoadingDialog loadingDialog;
	/**
	 * Backs operatorAdapter directly, so a click position indexes this list; after a load it ends
	 * with the extra "no selection" entry.
	 */
	private List<SchoolOperator> operators;
	private CommonAdapter<SchoolOperator> operatorAdapter;
	private BottomSheetDialog operatorDialog;
	private WifiScanLoginParam loginParam;
	private String userName;
	private String password;
	private String userMac;
	/**
	 * Sent as the operator on every login. It stays empty until an operator is picked or a
	 * single-operator list supplies one, and picking the extra entry sets it back to empty.
	 */
	private String operatorValue = "";

	@Override
	public int initView(Bundle savedInstanceState)
	{
		return R.layout.activity_wifi_scan_login;
	}

	@Override
	public void setupActivityComponent(AppComponent appComponent)
	{
		WifiComponentImpl.builder().appComponent(appComponent).wifiModule(new WifiModule(this)).build().inject
				(this);
	}

	@Override
	public RxPermissions getRxPermissions()
	{
		return null;
	}

	@Override
	public void initData(Bundle savedInstanceState)
	{
		Intent intent = getIntent();
		// Both login paths read this parcel; loginWithVerifyCode returns early when it is absent.
		loginParam = (WifiScanLoginParam) intent.getParcelableExtra("login_param");
		if (loginParam != null) etAlUserName.setText(loginParam.getUserId());
		userMac = intent.getStringExtra("user_mac");
		// The adapter and its backing list must exist before the operator load starts, because the
		// type-7 reply fills them.
		initOperatorAdapter();
		try
		{
			// Exceptions from starting the load are caught so the screen still opens; tapping the
			// operator field starts the load again while the list is empty.
			if (mPresenter != null)
			{
				mPresenter.loadSchoolOperators();
			}
		}
		catch (NullPointerException ex)
		{

		}
		catch (Exception e)
		{

		}
	}

	private void initOperatorAdapter()
	{
		if (operatorAdapter == null)
		{
			operators = new ArrayList<>();
			operatorAdapter = new CommonAdapter<SchoolOperator>(this, R.layout
					.item_school_operator, operators)
			{
				@Override
				protected void convert(ViewHolder holder, SchoolOperator item, int
						position)
				{
					holder.setText(R.id.tv_iso_operator, item.getOperaname());
				}
			};
			operatorAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener()
			{
				@Override
				public void onItemClick(View view, RecyclerView.ViewHolder holder, int position)
				{
					// Item clicks only come from the popup, so operatorDialog is already set when
					// dismiss runs.
					SchoolOperator operator = operators.get(position);
					operatorValue = operator.getOperavalue();
					tvAwlOperator.setText(operator.getOperaname());
					operatorDialog.dismiss();
				}

				@Override
				public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position)
				{
					return false;
				}
			});
		}
	}

	@Override
	public void showLoading()
	{
		// The dialog is built on first use and reused afterwards; hideLoading does nothing before
		// then.
		if (loadingDialog == null)
		{
			loadingDialog = LoadingDialog.builder().contextThemeWrapper(this).builder();
		}

		loadingDialog.show();
	}

	@Override
	public void hideLoading()
	{
		if (loadingDialog != null)
		{
			loadingDialog.dismiss();
		}
	}

	@Override
	public void showMessage(String message)
	{
		ArmsUtils.makeText(this, message);
	}

	@Override
	public void displayServerData(int type, Object t)
	{
		switch (type)
		{
			// operator list loaded; a "no selection" entry is appended
			case 7:
			{
				// Example: two operators make the picker visible and leave three rows after the
				// extra entry. A single operator hides the picker, becomes the selected value and
				// leaves two rows. An empty list hides the picker, keeps operatorValue as it was
				// and leaves one row.
				List<SchoolOperator> operatorList = (List<SchoolOperator>) t;
				if (operators.size() != 0)
				{
					operators.clear();
				}

				operators.addAll(operatorList);
				if (operators.size() > 1)
				{
					tvAwlOperator.setVisibility(View.VISIBLE);
					findViewById(R.id.line).setVisibility(View.VISIBLE);
				}
				else
				{
					tvAwlOperator.setVisibility(View.GONE);
					findViewById(R.id.line).setVisibility(View.GONE);
					if (operators.size() > 0)
					{
						operatorValue = operators.get(0).getOperavalue();
					}
				}

				SchoolOperator operator = new SchoolOperator();
				operator.setOperaname("暂不选择");
				operator.setOperavalue("");
				operators.add(operator);
				operatorAdapter.notifyDataSetChanged();
				break;
			}

			case 8:
			{
				if (t == null)
				{
					return;
				}

				// The access token is the verify code passed to loginWifiVlan; a null result or an
				// empty token ends the flow without a message.
				String verifyCode = ((WifiTokenResult) t).getAccess_token();
				if (TextUtils.isEmpty(verifyCode))
				{
					return;
				}

				loginWithVerifyCode(verifyCode);
				break;
			}

			case 11:
			{
				BaseJsonWifi baseJsonWifi = (BaseJsonWifi) t;
				if (baseJsonWifi != null)
				{
					// Results 1 and 2 ask for confirmation. Confirming calls executePositive, which logs
					// in the same way as result 3.
					switch (baseJsonWifi.getResult())
					{
						case -1:
						{
							ArmsUtils.makeText(this, "该账号或密码错误，请重新输入!");
							break;
						}

						case 1:
						{
							// The -1 passed here comes back to executePositive as its type
							// argument.
							DialogUtils.showConfirmDialog(this, "该账户已在二维码端设备登录，确定要重新登录吗？",
									this, -1);
							break;
						}

						case 2:
						{
							DialogUtils.showConfirmDialog(this, "该账户已在其他设备登录，确定要在二维码端设备登录吗？"
									, this, -1);
							break;
						}

						case 3:
						{
							loginWithAcParams();
						}
					}
				}

				break;
			}

			case 13:
				ArmsUtils.makeText(this, "登录成功");
				// RESULT_OK tells the caller the login succeeded before this screen closes.
				setResult(Activity.RESULT_OK);
				finish();
				break;
		}
	}

	@OnClick({android.R.id.button1, R.id.tv_awl_operator, R.id.tv_al_forgetpwd})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.tv_al_forgetpwd:
				break;

			case R.id.tv_awl_operator:
			{
				// After a load the list holds at least the extra entry, so an empty list means no
				// load has come back yet; the tap retries it.
				if (operators == null || operators.size() == 0)
				{
					mPresenter.loadSchoolOperators();
				}
				else
				{
					showOperatorPopup();
				}
				break;
			}

			case android.R.id.button1:
			{
				submitLogin();
				break;
			}
		}
	}

	private void showOperatorPopup()
	{
		// A new BottomSheetDialog is built on each open and replaces operatorDialog, while the
		// shared adapter keeps the list and its click handler.
		View view = LayoutInflater.from(this).inflate(R.layout.popup_wifi_account, null);
		RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewAccount);
		ViewUtils.setupLinearList(recyclerView, this, 2);
		recyclerView.setAdapter(operatorAdapter);
		operatorDialog = new BottomSheetDialog(this);
		operatorDialog.setContentView(view);
		operatorDialog.show();
	}

	private void submitLogin()
	{
		// The texts are copied into fields because the token reply arrives later, and both login
		// calls read these fields rather than the edit boxes.
		userName = etAlUserName.getText().toString();
		password = etAlPassword.getText().toString();
		if (userName == null || userName.equals(""))
		{
			ArmsUtils.makeText(this, "请填写wif账号");
			return;
		}

		if (password == null || password.equals(""))
		{
			ArmsUtils.makeText(this, "请填写wif密码");
			return;
		}

		// Only the token request starts here; the login continues in displayServerData case 8.
		mPresenter.fetchToken();
	}

	private void loginWithVerifyCode(String verifyCode)
	{
		if (loginParam == null) return;
		// The school ID becomes a string through concatenation with an empty string; the other
		// values pass through unchanged.
		mPresenter.loginWifiVlan(userName, password, loginParam.getUserIp(), userMac, verifyCode,
				operatorValue, loginParam.getSchoolId() + "", loginParam.getVlan(), loginParam.getAuthGroupId());
	}

	private void loginWithAcParams()
	{
		mPresenter.scanLogin(loginParam.getAcIp(), loginParam.getAcName(), loginParam.getAuthType
				(), loginParam.getUserIp(), loginParam.getAuthKey(), userName, password, loginParam
				.getSchoolId(), loginParam.getTppql_id(), loginParam.getConnectionId(),
				operatorValue, loginParam.getVlan(), loginParam.getAuthGroupId());
	}

	@Override
	public void executePositive(int type)
	{
		// The type argument is not read, since both confirm dialogs lead to the same login.
		loginWithAcParams();
	}

	@Override
	public void killMyself()
	{
	}
}
