/*
 * Order-confirmation screen. It reads the goods list, total and buy-now flag from the launching
 * Intent, shows the goods in a RecyclerView, then asks the presenter for the default address and
 * the user's red-packet balance; the answers come back through displayServerData, keyed by a sign
 * number. The buy button either submits to the presenter at once or, when a red-packet amount
 * above zero is in use, first requires the pay password: a dialog to set one if the stored flag
 * isn't 1, otherwise a bottom popup that collects six digits for verification, whose sign-20 reply
 * then submits. The sign-19 reply routes to payment or to the order list. Address picks and
 * pay-password setup come back through onActivityResult, updating addressId and havePayPassword,
 * which the buy path reads.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.PasswordEncryptUtils;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.AddressListResult;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsCartResult;
import com.priribex.lfei.college.mvp.model.entity.store.SubmitOrderResult;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.ui.activity.login.RegisterActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.address.AddressListActivity;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.customerWidget.switchButton.SwitchButton;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.ArmsUtils;
import com.jungly.gridpasswordview.GridPasswordView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class OrderSubmitActivity extends BaseActivity<StorePresenter>
    implements StoreContract.View {
  /**
   * Intent extra keys read in initData: BUY_NOW an int flag, ORDER_LIST a parcelable goods list,
   * ORDER_MONEY the float total, GOODSIDARGUS the id string passed to submitOrder.
   */
  public static final String BUY_NOW = "buy_now";
  public static final String ORDER_LIST = "order_list";
  public static final String ORDER_MONEY = "order_money";
  public static final String GOODSIDARGUS = "goodsIdArgus";
  /**
   * Matched in onActivityResult to re-read the stored pay-password flag after the password-setup
   * screen returns.
   */
  private final int PAY_PWD = 135; // 未设置支付密码跳转码
  @BindView(R.id.tv_io_statusName) TextView tvIoStatusName;
  @BindView(R.id.tv_aoi_selectAddress) TextView tvAoiSelectAddress;
  @BindView(R.id.iv_aoi_icon) ImageView ivAoiIcon;
  @BindView(R.id.tv_ia_name) TextView tvIaName;
  @BindView(R.id.tv_ia_name_hint) TextView tvIaNameHint;
  @BindView(R.id.tv_ia_details) TextView tvIaDetails;
  @BindView(R.id.tv_ia_address) TextView tvIaAddress;
  @BindView(R.id.tv_ia_phone) TextView tvIaPhone;
  @BindView(R.id.rl_aoi_alreadyAddress) RelativeLayout rlAoiAlreadyAddress;
  @BindView(R.id.fl_aoi_address) FrameLayout flAoiAddress;
  @BindView(R.id.rl_aoi_cartBuy) RelativeLayout rlAoiCartBuy;
  @BindView(R.id.tv_fc_waitHint) TextView tvFcWaitHint;
  @BindView(R.id.tv_aoi_companyHint) TextView tvAoiCompanyHint;
  @BindView(R.id.tv_aoi_wlCompany) TextView tvAoiWlCompany;
  @BindView(R.id.rl_aoi_wlCompany) RelativeLayout rlAoiWlCompany;
  @BindView(R.id.tv_aoi_wlCodeHint) TextView tvAoiWlCodeHint;
  @BindView(R.id.tv_aoi_wlCode) TextView tvAoiWlCode;
  @BindView(R.id.rl_aoi_wlCode) RelativeLayout rlAoiWlCode;
  @BindView(R.id.tv_aoi_line1) TextView tvAoiLine1;
  @BindView(R.id.ll_aoi_wl) LinearLayout llAoiWl;
  @BindView(R.id.lv_io_goods) RecyclerView lvIoGoods;
  @BindView(R.id.et_aoi_remark) EditText etAoiRemark;
  @BindView(R.id.tv_io_goodsCount) TextView tvIoGoodsCount;
  @BindView(R.id.tv_io_number) TextView tvIoNumber;
  @BindView(R.id.tv_io_goodsMoneyHint) TextView tvIoGoodsMoneyHint;
  @BindView(R.id.tv_io_goodsMoney) TextView tvIoGoodsMoney;
  @BindView(R.id.tv_aoi_leaveHint) TextView tvAoiLeaveHint;
  @BindView(R.id.tv_aos_userOrmsoisa) TextView tvAosUserOrmsoisa;
  @BindView(R.id.tv_io_line) TextView tvIoLine;
  @BindView(R.id.tv_io_line1) TextView tvIoLine1;
  @BindView(R.id.tv_io_line2) TextView tvIoLine2;
  @BindView(R.id.sb_ats_trans) SwitchButton sbAtsTrans;
  @BindView(R.id.tv_aoi_moneyHint) TextView tvAoiMoneyHint;
  @BindView(R.id.tv_aoi_money) TextView tvAoiMoney;
  @BindView(R.id.tv_aoi_cancel) TextView tvAoiCancel;
  @BindView(R.id.tv_aoi_buy) TextView tvAoiBuy;
  /**
   * Backing list of the adapter, created inside initAdapter, so initAdapter must run before
   * initData adds the goods to it.
   */
  private ArrayList<GoodsCartResult.GoodlistBean> goodsLists;
  private CommonAdapter<GoodsCartResult.GoodlistBean> adapter;
  /**
   * Zero means no address is chosen, and the buy button refuses to submit while it is zero; set
   * from the sign-14 reply or from the address picker's result.
   */
  private int addressId;
  /**
   * Also caps the red-packet input at ceil(orderMoney * 10).
   */
  private float orderMoney; // 商品金额
  private boolean isNeedOrmoisa = true; // 是否需要红包
  private AlertDialog dialog;
  /**
   * 1 means a pay password is set, read from the shared-preferences key "is_set_pay_pwd"; any
   * other value sends a buy click to the set-password dialog.
   */
  private int havePayPassword;
  private PopupWindow popupWindow;
  /**
   * Popup size filled by calWidthAndHeight just before each password popup is built.
   */
  private int mWidth, mHeight;
  private LoadPopupWindow loadPopupWindow;
  /**
   * Only set when buyNow is 1: the first list entry, whose spec, goods id and count go to
   * submitOrderNow.
   */
  private GoodsCartResult.GoodlistBean myGoodBean;
  DecimalFormat df;
  private String goodsIds = "";
  /**
   * 1 selects submitOrderNow with myGoodBean; any other value uses submitOrder with goodsIds.
   */
  private int buyNow;
  private int userId;
  @BindView(R.id.et_aos_ormosia)
  EditText etAosOrmosia;
  /**
   * Zero when the sign-18 reply is empty; upper bound for the red-packet input field.
   */
  private int userOrmoisaVal; // 用户红包价值

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // The built component injects this activity, filling the fields that the later mPresenter
    // calls rely on.
    StoreComponentImpl.builder()
        .appComponent(appComponent)
        .storeModule(new StoreModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_order_submit;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Built first, so showLoading and hideLoading have an instance once the requests below start.
    initLoadPowindow();
    Intent intent = getIntent();
    buyNow = intent.getIntExtra(BUY_NOW, 0);
    final List<GoodsCartResult.GoodlistBean> data =
        intent.getParcelableArrayListExtra(ORDER_LIST);
    ViewUtils.setupLinearList(lvIoGoods, this, LinearLayoutManager.VERTICAL);
    initAdapter();
    havePayPassword = DataHelper.getIntergerSF(this, "is_set_pay_pwd");
    // Added after initAdapter created the list, so the adapter shows exactly these entries.
    goodsLists.addAll(data);
    // 如果 buyNow 是 1 ，则直接立即购买
    if (buyNow == 1) myGoodBean = data.get(0);
    // Two fixed decimals: 12.3 shows as "12.30", 0.5 as "0.50".
    df = new DecimalFormat("#0.00");
    // Starts on; the sign-18 reply turns it off when the balance is zero.
    sbAtsTrans.setChecked(true);
    float orderMode = intent.getFloatExtra(ORDER_MONEY, 0f);
    orderMoney = orderMode;
    goodsIds = intent.getStringExtra(GOODSIDARGUS);
    // Number of list entries, not the sum of the per-item quantities.
    int goodNum = data.size();
    tvIoStatusName.setText("订单确认");
    tvIoGoodsCount.setText(goodNum + "");
    tvIoGoodsMoney.setText("￥" + df.format(orderMode));
    tvAoiMoney.setText("￥" + df.format(orderMode));
    // 红包使用监听，输入值不超过可用红包和订单金额
    etAosOrmosia.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            String value = s.toString();
            // Empty text is replaced by "0", so the Integer.parseInt calls on this field elsewhere
            // get a number.
            if (value.equals("")) {
              etAosOrmosia.setText("0");
            } else {
              // Two caps applied in turn. With a balance of 250 and orderMoney 12.34, typing 300
              // is reset to 250, and typing 200 is reset to 124, since ceil(123.4) is 124.
              if (Float.parseFloat(value) > userOrmoisaVal) {
                etAosOrmosia.setText(userOrmoisaVal + "");
              }
              if (Float.parseFloat(value) > Math.ceil(orderMoney * 10)) {
                etAosOrmosia.setText((int) Math.ceil(orderMoney * 10) + "");
              }
            }
          }

          @Override
          public void afterTextChanged(Editable s) {}
        });
    // Posted to this thread's message queue, so both requests run after initData has returned and
    // the views are set up.
    new Handler()
        .post(
            () -> {
              mPresenter.getDefaultAddress();
              mPresenter.getUserOrmosia();
            });
  }

  /**
   * The null check makes the adapter and goodsLists be created once; a later call leaves both
   * alone.
   */
  private void initAdapter() {
    // 生成适配器
    if (adapter == null) {
      goodsLists = new ArrayList<>();
      adapter =
          new CommonAdapter<GoodsCartResult.GoodlistBean>(
              this, R.layout.item_order_goods, goodsLists) {
            @Override
            protected void convert(ViewHolder holder, GoodsCartResult.GoodlistBean item, int position) {
              // Row price is shown as the raw float, unlike the totals, which go through df.
              float price = item.getPrice();
              int cardCount = item.getCardcount();
              holder
                  .setText(R.id.tv_iro_name, item.getGoodname())
                  .setText(R.id.tv_iro_price, "￥" + price)
                  .setText(R.id.tv_iro_style, item.getSpecname())
                  .setText(R.id.tv_iro_count, "数量：" + cardCount)
                  .setImageLoader(R.id.iv_iro_img, item.getGoodlogo());
            }
          };
      lvIoGoods.setAdapter(adapter);
    }
  }

  @Override
  public RxPermissions getRxPermissions() {
    return null;
  }

  @Override
  public void displayServerData(int sign, Object serverData) {
    switch (sign) {
      // Address reply: a null result or an id of 0 shows the select-address prompt instead of the
      // receiver details.
      case 14:
        if (serverData != null) {
          AddressListResult addressResult = (AddressListResult) serverData;
          addressId = addressResult.getId();
          if (addressId != 0) {
            tvAoiSelectAddress.setVisibility(View.GONE);
            rlAoiAlreadyAddress.setVisibility(View.VISIBLE);
            // Region line joins province, city and county with no separators.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder
                .append(addressResult.getProvincename())
                .append(addressResult.getCityname())
                .append(addressResult.getCountyname());
            tvIaName.setText(addressResult.getReceiver());
            tvIaPhone.setText(addressResult.getPhonenumber());
            tvIaDetails.setText(addressResult.getAddress());
            tvIaAddress.setText(stringBuilder.toString());
          } else {
            tvAoiSelectAddress.setVisibility(View.VISIBLE);
            rlAoiAlreadyAddress.setVisibility(View.GONE);
          }
        } else {
          tvAoiSelectAddress.setVisibility(View.VISIBLE);
          rlAoiAlreadyAddress.setVisibility(View.GONE);
        }
        break;
        // 获取可用宝石值
      case 18:
        // An empty reply counts as a zero balance.
        String jewelVal = serverData.toString();
        if (jewelVal.equals("")) userOrmoisaVal = 0;
        else userOrmoisaVal = Integer.parseInt(jewelVal);
        // A zero balance hides the input, turns the switch off and clears isNeedOrmoisa, so any
        // submit sends 0.
        if (userOrmoisaVal == 0) {
          isNeedOrmoisa = false;
          etAosOrmosia.setVisibility(View.GONE);
          sbAtsTrans.setChecked(false);
        } else {
          etAosOrmosia.setVisibility(View.VISIBLE);
          sbAtsTrans.setChecked(true);
        }
        // Integer division: a balance of 255 gives 25. The hint string is formatted with the
        // balance and this value.
        int dJewelVal = userOrmoisaVal / 10;
        String userOrmoisaVal2 = String.format(getString(R.string.ormosia_hint), userOrmoisaVal, dJewelVal);
        tvAosUserOrmsoisa.setText(userOrmoisaVal2);
        // With a balance of 250 (25 after division) and orderMoney 12.34, 25 > 12.34 gives "124";
        // with orderMoney 30 the field gets "250". Setting the text also runs the watcher above.
        String ormoiseVal =
            dJewelVal > orderMoney ? (int) Math.ceil(orderMoney * 10) + "" : userOrmoisaVal + "";
        etAosOrmosia.setText(ormoiseVal);
        break;
        // 提交订单
      case 19:
        // 通知购物车更新数据
        EventBus.getDefault().post(1, "shopcart_refresh");
        // ispay 1 opens OrderPayActivity with the order number and last price as a string;
        // otherwise OrderListActivity with fromSourceType 2. Both paths finish this screen.
        SubmitOrderResult orderResult = (SubmitOrderResult) serverData;
        int isPay = orderResult.getIspay();
        // isPay 为 1 时需要进行支付流程
        if (isPay == 1) {
          Intent intent = new Intent();
          intent.setClass(this, OrderPayActivity.class);
          intent.putExtra("order_Code", orderResult.getOrderNo());
          intent.putExtra("orderMoney", "" + orderResult.getLastPrice());
          startActivity(intent);
          finish();
        } else {
          // 跳转至订单
          Intent intent = new Intent(this, OrderListActivity.class);
          intent.putExtra("fromSourceType", 2);
          startActivity(intent);
          finish();
        }
        break;
        // 支付密码验证通过
      case 20:
        // Same submit as the buy button but without the password gate. The red-packet amount is
        // re-read from the field here, and the watcher keeps that field at least "0".
        popupWindow.dismiss();
        // 获取留言描述
        String remarkValue = etAoiRemark.getText().toString();
        int ormosiaVal = Integer.parseInt(etAosOrmosia.getText().toString());
        if (buyNow == 1) {
          mPresenter.submitOrderNow(
              myGoodBean.getSpecid(),
              myGoodBean.getGoodid(),
              myGoodBean.getCardcount(),
              remarkValue,
              addressId,
              isNeedOrmoisa ? ormosiaVal : 0);
        } else {
          mPresenter.submitOrder(goodsIds, remarkValue, addressId, isNeedOrmoisa ? ormosiaVal : 0);
        }
        break;
    }
  }

  @Override
  public void showLoading() {
    // Both loading calls go to the popup built in initLoadPowindow.
    loadPopupWindow.show();
  }

  @Override
  public void hideLoading() {
    loadPopupWindow.dismiss();
  }

  @Override
  public void showMessage(@NonNull String message) {
    ArmsUtils.makeText(this, message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {}

  @Override
  public void killMyself() {}

  /**
   * Built on the first buy click without a pay password and reused after that. The positive button
   * opens RegisterActivity with pay_password 1 for result PAY_PWD.
   */
  private void initDialog() {
    // 创建dialog实现跳转
    dialog =
        new AlertDialog.Builder(this)
            .setMessage("请先设置支付密码")
            .setNegativeButton("取消", (dialogInterface, which) -> {})
            .setPositiveButton(
                "确定",
                (dialogInterface, which) -> {
                  Intent intent = new Intent();
                  intent.setClass(this, RegisterActivity.class);
                  intent.putExtra("pay_password", 1);
                  startActivityForResult(intent, PAY_PWD);
                })
            .create();
    dialog.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK results are handled; a cancelled picker or password screen leaves state as it
    // was.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // Address picker reply, request code 1 from the address click. It fills the same views as
        // the sign-14 reply.
        case 1:
          AddressListResult result = data.getParcelableExtra("address_param");
          addressId = result.getId();
          tvAoiSelectAddress.setVisibility(View.GONE);
          rlAoiAlreadyAddress.setVisibility(View.VISIBLE);
          tvIaName.setText(result.getReceiver());
          tvIaPhone.setText(result.getPhonenumber());
          tvIaDetails.setText(result.getAddress());
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder
              .append(result.getProvincename())
              .append(result.getCityname())
              .append(result.getCountyname());
          tvIaAddress.setText(stringBuilder.toString());
          break;
          // 返回码，用户设置支付密码界面的返回数值
        case PAY_PWD:
          // Re-read so the next buy click goes to the password popup once the flag is 1.
          havePayPassword = DataHelper.getIntergerSF(this, "is_set_pay_pwd");
          break;
      }
    }
  }

  @OnClick({R.id.sb_ats_trans, R.id.tv_aoi_buy, R.id.fl_aoi_address})
  public void onViewClicked(View view) {
    Intent intent;
    switch (view.getId()) {
        // 购买
      case R.id.tv_aoi_buy:
        // Checked first, so no popup or submit happens without an address.
        if (addressId == 0) {
          ArmsUtils.makeText(this, "亲，您还没有选择收货地址呢");
          return;
        }
        // 红包不为0，且用户选择了使用宝石
        int ormosiaVal = Integer.parseInt(etAosOrmosia.getText().toString());
        // The gate applies only when an amount above zero is used with the switch on; an amount of
        // 0 or the switch off submits directly below.
        if (ormosiaVal > 0 && isNeedOrmoisa) {
          if (havePayPassword == 1) {
            initPopupwindow();
          } else {
            if (dialog == null) {
              initDialog();
            } else {
              dialog.show();
            }
          }
          return;
        }
        // 获取留言描述
        String remarkValue = etAoiRemark.getText().toString();
        // Same buy-now and cart branching as the sign-20 case.
        if (buyNow == 1) {
          mPresenter.submitOrderNow(
              myGoodBean.getSpecid(),
              myGoodBean.getGoodid(),
              myGoodBean.getCardcount(),
              remarkValue,
              addressId,
              isNeedOrmoisa ? ormosiaVal : 0);
        } else {
          mPresenter.submitOrder(goodsIds, remarkValue, addressId, isNeedOrmoisa ? ormosiaVal : 0);
        }

        break;
        // 选择收货地址
      case R.id.fl_aoi_address:
        // 跳到选择地址列表
        intent = new Intent();
        intent.setClass(this, AddressListActivity.class);
        // Request code 1 is what onActivityResult matches for the returned address.
        intent.putExtra("is_FromOrder", 1);
        startActivityForResult(intent, 1);
        break;
        // 选择是否使用红包
      case R.id.sb_ats_trans:
        // Reads the switch's new state. Hiding the field keeps its text, but isNeedOrmoisa false
        // makes submits send 0.
        isNeedOrmoisa = sbAtsTrans.isChecked();
        if (isNeedOrmoisa) {
          etAosOrmosia.setVisibility(View.VISIBLE);
        } else {
          etAosOrmosia.setVisibility(View.GONE);
        }
        break;
    }
  }

  /**
   * A new popup is built on each call. It dims the window to 0.5 while shown, and its dismiss
   * listener restores 1.
   */
  private void initPopupwindow() {
    calWidthAndHeight(OrderSubmitActivity.this);
    View popupWindowView =
        LayoutInflater.from(OrderSubmitActivity.this).inflate(R.layout.popup_password, null);
    GridPasswordView pswView = (GridPasswordView) popupWindowView.findViewById(R.id.pswView);
    pswView.setOnPasswordChangedListener(
        new GridPasswordView.OnPasswordChangedListener() {
          @Override
          public void onTextChanged(String psw) {
            // At six digits the password is encrypted, sent for checking and the popup closed; the
            // sign-20 reply then submits the order.
            if (psw.length() == 6) {
              // 加密
              String encryptPasswordTemp = PasswordEncryptUtils.encrypt(psw);
              mPresenter.checkPayPassword(encryptPasswordTemp);
              popupWindow.dismiss();
            }
          }

          @Override
          public void onInputFinish(String psw) {}
        });
    // Opened with ArmsUtils.startActivity, not for a result, so havePayPassword is not re-read
    // from this path.
    popupWindowView
        .findViewById(R.id.tv_pp_forget)
        .setOnClickListener(
            v -> {
              Intent intent = new Intent();
              intent.setClass(this, RegisterActivity.class);
              intent.putExtra("pay_password", 1);
              ArmsUtils.startActivity(intent);
            });
    popupWindowView
        .findViewById(R.id.ic_pbm_close)
        .setOnClickListener(v -> popupWindow.dismiss());
    popupWindow = new PopupWindow(popupWindowView);
    popupWindow.setWidth(mWidth);
    popupWindow.setHeight(mHeight);
    // Focusable so the password grid receives key input; outside touches do not close the popup.
    popupWindow.setFocusable(true);
    backgroundAlpha(0.5f);
    popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    popupWindow.setOutsideTouchable(false);
    popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
    View rootView = getWindow().getDecorView();
    popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    popupWindow.setOnDismissListener(
        new PopupWindow.OnDismissListener() {
          @Override
          public void onDismiss() {
            backgroundAlpha(1f);
          }
        });
  }

  /**
   * Full screen width and 60% of its height: a 1920-pixel-high display gives 1152.
   */
  private void calWidthAndHeight(Context context) {
    WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    manager.getDefaultDisplay().getMetrics(metrics);
    mWidth = metrics.widthPixels;
    mHeight = (int) (metrics.heightPixels * 0.6);
  }

  /**
   * Sets the alpha of this activity's whole window: 0.5 dims it behind the password popup, 1
   * restores it.
   */
  public void backgroundAlpha(float bgAlpha) {
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = bgAlpha;
    getWindow().setAttributes(lp);
  }

  /**
   * Created once from initData and shared by showLoading and hideLoading.
   */
  private void initLoadPowindow() {
    loadPopupWindow = LoadPopupWindow.builder().contextThemeWrapper(this).isWrap(false).builder();
  }
}
