/*
 * Shows one store order's details and lets the user act on it according to its state. The order
 * code arrives as an intent extra, and initData posts a presenter request. The presenter answers
 * through displayServerData: flag 24 fills the screen, and flags 25 and 26 finish it with a
 * result. initViewData saves orderType and orderCode, which the goods adapter, the bottom buttons
 * and the dialog callback executePositive read later. Returning from the pay or evaluate screen
 * with RESULT_OK reloads the details.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.ui.activity.store.evaluate.EvaluateCreateActivity;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.OrderInfoResult;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.CommonAdapter;
import com.priribex.lfei.college.mvp.ui.common.recycleAdapter.base.ViewHolder;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the dialog callback interface so the confirm dialogs opened in onViewClicked report
 * back through executePositive with the type number they were given.
 */
public class OrderInfoActivity extends BaseActivity<StorePresenter> implements StoreContract.View
        , DialogUtils.DeleteDialogImpl {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_io_statusName)
    TextView tvIoStatusName;
    @BindView(R.id.tv_ia_name_hint)
    TextView tvIaNameHint;
    @BindView(R.id.tv_ia_name)
    TextView tvIaName;
    @BindView(R.id.tv_ia_phone)
    TextView tvIaPhone;
    @BindView(R.id.iv_aoi_icon)
    ImageView ivAoiIcon;
    @BindView(R.id.tv_ia_address)
    TextView tvIaAddress;
    @BindView(R.id.tv_ia_details)
    TextView tvIaDetails;
    @BindView(R.id.rl_aoi_alreadyAddress)
    RelativeLayout rlAoiAlreadyAddress;
    @BindView(R.id.tv_aoi_cancel)
    TextView tvAoiCancel;
    @BindView(R.id.tv_aoi_buy)
    TextView tvAoiBuy;
    @BindView(R.id.rl_aoi_cartBuy)
    RelativeLayout rlAoiCartBuy;
    @BindView(R.id.tv_aoi_money)
    TextView tvAoiMoney;
    @BindView(R.id.tv_aoi_remark)
    TextView tvAoiRemark;
    @BindView(R.id.tv_aoi_orderCode)
    TextView tvAoiOrderCode;
    @BindView(R.id.tv_aoi_orderTime)
    TextView tvAoiOrderTime;
    @BindView(R.id.tv_aoi_orderMoney)
    TextView tvAoiOrderMoney;
    @BindView(R.id.tv_aoi_companyHint)
    TextView tvAoiCompanyHint;
    @BindView(R.id.tv_aoi_wlCompany)
    TextView tvAoiWlCompany;
    @BindView(R.id.rl_aoi_wlCompany)
    RelativeLayout rlAoiWlCompany;
    @BindView(R.id.tv_aoi_wlCodeHint)
    TextView tvAoiWlCodeHint;
    @BindView(R.id.tv_aoi_wlCode)
    TextView tvAoiWlCode;
    @BindView(R.id.rl_aoi_wlCode)
    RelativeLayout rlAoiWlCode;
    @BindView(R.id.lv_io_goods)
    RecyclerView recyclerViewGoods;
    @BindView(R.id.ll_aoi_wl)
    LinearLayout llAoiWl;

    /**
     * Starts as the intent extra, then is replaced by the server's order code on each load;
     * reloads, paying, evaluating, cancelling and confirming all use it.
     */
    String orderCode;

    /**
     * Extra key under which callers must put the order code.
     */
    public static final String ORDER_PARMA = "order_param";


    private LoadPopupWindow loadPopupWindow;

    /**
     * Paid amount from the latest load; passed to the pay screen as text.
     */
    private float payMoney;
    /**
     * Order state from the latest load: 1 awaiting payment, 2 awaiting shipment, 3 awaiting
     * receipt, 4 completed; 0 until the first details arrive.
     */
    int orderType;
    private CommonAdapter<OrderInfoResult.GoodlistBean> adapter;
    /**
     * The same list instance the adapter was built with, so initViewData refills it in place and
     * only needs to notify the adapter.
     */
    private List<OrderInfoResult.GoodlistBean> goodsList;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects this activity's dependencies, including the presenter that initData and the
        // click handlers call, with the store module bound to this view.
        StoreComponentImpl.builder()
                .appComponent(appComponent)
                .storeModule(new StoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loading window and adapter are prepared before the request so the response has a
        // popup and a list to fill.
        initLoadPowindow();
        ViewUtils.setupLinearList(recyclerViewGoods, this, 1);
        initGoodsAdapter();
        orderCode = getIntent().getStringExtra(ORDER_PARMA);
        // Posting defers the request until the current main-thread work, including the rest of
        // initData, has returned.
        new Handler().post(() -> {
            mPresenter.getOrderInfo(orderCode);
        });
    }

    private void initLoadPowindow() {
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this).isWrap(false)
                .builder();
    }

    private void initGoodsAdapter() {
        // Builds the list and adapter once; later calls only reattach the existing adapter to the
        // RecyclerView.
        if (adapter == null) {
            goodsList = new ArrayList<>();
            adapter = new CommonAdapter<OrderInfoResult.GoodlistBean>(this, R.layout.item_order_goods, goodsList) {
                @Override
                protected void convert(ViewHolder viewHolder, OrderInfoResult.GoodlistBean item, int position) {
                    float price = item.getGoodprice();   //商品价格
                    int num = item.getGoodcount();  //数量
                    int isEval = item.getIseval();     //已评价过了
                    //格式化拿到的价格
                    DecimalFormat df = new DecimalFormat("#0.00");
                    viewHolder.setText(R.id.tv_iro_name, item.getGoodname())
                            .setText(R.id.tv_iro_style, item.getSpecname())
                            .setText(R.id.tv_iro_price, "" + df.format(price))
                            .setText(R.id.tv_iro_count, "" + num)
                            .setVisible(R.id.tv_fc_cancel, (orderType == 4 && isEval != 1))
                            .setImageLoader(R.id.iv_iro_img, item.getSpeclogo())
                            .setOnClickListener(R.id.tv_fc_cancel, v -> {
                                // Opens evaluation for this item with its name, id, spec id and
                                // the order code; request code 11 makes onActivityResult reload so
                                // the refreshed iseval can hide the button.
                                Intent createIntent = new Intent();
                                createIntent.setClass(OrderInfoActivity.this, EvaluateCreateActivity.class);
                                createIntent.putExtra("goodsName", item.getGoodname());
                                createIntent.putExtra("goodsId", item.getGoodid());
                                createIntent.putExtra("order_code", orderCode);
                                createIntent.putExtra("style_id", item.getSpecid());
                                startActivityForResult(createIntent, 11);
                            });
                }
            };
        }
        recyclerViewGoods.setAdapter(adapter);
    }


    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from evaluation (11) or payment (1) triggers a reload; cancelled returns
        // leave the screen as it is.
        if (RESULT_OK == resultCode) {
            if (11 == requestCode || 1 == requestCode) {
                new Handler().post(() -> {
                    mPresenter.getOrderInfo(orderCode);
                });
            }
        }
    }

    @Override
    public void displayServerData(int flag, Object object) {
        // Flag 24 carries an OrderInfoResult; 25 and 26 close the screen with RESULT_OK and
        // handlerResult 1 or 2, so the caller can tell which action ended it.
        switch (flag) {
            case 24:   //订单详情
                OrderInfoResult result = (OrderInfoResult) object;
                initViewData(result);
                break;
            case 25:
                Intent confirmIntent = new Intent();
                confirmIntent.putExtra("handlerResult", 1);
                setResult(RESULT_OK, confirmIntent);
                finish();
                break;
            case 26:
                Intent cancelIntent = new Intent();
                cancelIntent.putExtra("handlerResult", 2);
                // Hides the action bar and clears the status before finishing.
                findViewById(R.id.rl_aoi_cartBuy).setVisibility(View.GONE);
                tvIoStatusName.setText("");
                setResult(RESULT_OK, cancelIntent);
                finish();
                break;
            default:
                break;
        }
    }

    //初始化 具体订单 View数据
    private void initViewData(OrderInfoResult result) {
        // orderType and orderCode are set before the goods list is notified, because the item
        // binder reads orderType.
        String orderData = result.getOrderdate(); //订单时间
        orderType = result.getOrderstate();
        orderCode = result.getOrdercode();
        tvAoiOrderCode.setText("" + orderCode);
        tvAoiOrderTime.setText("" + orderData);
        String waybillNum = result.getExpresscode();   //运单号
        // The logistics block is shown only when a waybill number is present; nothing here hides
        // it again on a later load.
        if (!waybillNum.equals("")) {
            llAoiWl.setVisibility(View.VISIBLE);
            tvAoiWlCode.setText(waybillNum);
            tvAoiWlCompany.setText(result.getExpressname());
        }
        // Each state only shows or hides what it names, e.g. state 3 hides cancel and state 4
        // hides buy; a state outside 1–4 leaves the bar as laid out.
        switch (orderType) {
            case 1:   //待付款
                tvIoStatusName.setText("");
                rlAoiCartBuy.setVisibility(View.VISIBLE);
                break;
            case 2:   //待发货
                tvIoStatusName.setText("");
                rlAoiCartBuy.setVisibility(View.GONE);
                break;
            case 3:   //待收货
                tvIoStatusName.setText("");  //订单状态
                tvAoiBuy.setText("");
                rlAoiCartBuy.setVisibility(View.VISIBLE);
                tvAoiCancel.setVisibility(View.GONE);
                break;
            case 4:   //已完成
                tvIoStatusName.setText("");
                tvAoiCancel.setText("");
                tvAoiBuy.setVisibility(View.GONE);
                rlAoiCartBuy.setVisibility(View.VISIBLE);
                break;
        }
        int redPacket = result.getRedspointcount();   //红包抵扣
        payMoney = result.getPaymentamount();    //实际支付
        String rmbStr = "";
        // Builds the money text. Pay 0 with red packet 50 gives "50" and hides buy; pay 12.5 with
        // no red packet gives "12.5"; pay 12.5 with 50 gives "12.5 + 50". A zero or negative
        // payment hides buy whatever the state.
        if (payMoney < 0 || payMoney == 0) {  //字符串处理
            tvAoiBuy.setVisibility(View.GONE);
            if (redPacket != 0) {
                rmbStr = redPacket + "";
            }
        } else {
            rmbStr = payMoney + "";
            if (redPacket != 0) {
                rmbStr = payMoney + " + " + redPacket + "";
            }
        }
        tvAoiMoney.setText(rmbStr);
        // Shows the raw float without the two-decimal format used for item prices.
        tvAoiOrderMoney.setText("" + result.getPaymentamount());  //订单总价
        tvAoiRemark.setText(result.getRemark());  //备注

        //地址
        tvIaName.setText(result.getReceiver());
        tvIaPhone.setText(result.getPhonenumber());
        tvIaDetails.setText(result.getAddress());
        // Province, city and county are joined with no separator.
        StringBuilder sb = new StringBuilder();
        sb.append(result.getProvicename()).append(result.getCityename())
                .append(result.getCountryename());
        tvIaAddress.setText(sb.toString());
        // Replaces the rows in place so the adapter, which holds this list, sees the new items.
        goodsList.clear();
        goodsList.addAll(result.getGoodlist());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showLoading() {
        // Called by the presenter around requests; the popup was built in initData.
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {
        loadPopupWindow.dismiss();
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.tv_aoi_cancel, R.id.tv_aoi_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_aoi_cancel:
                DialogUtils.showConfirmDialog(this, "", this,
                        -1);
                break;
            case R.id.tv_aoi_buy: //支付
                if (orderType == 1) {   //待付款---》 支付
                    Intent intent = new Intent();
                    intent.setClass(this, OrderPayActivity.class);
                    intent.putExtra("order_Code", orderCode);
                    // Sent as text built from the float, e.g. "12.5".
                    intent.putExtra("orderMoney", "" + payMoney);
                    startActivityForResult(intent, 1);
                } else {   //待收货 ---- 确认收货
                    DialogUtils.showConfirmDialog(this, "确认收到商品了？", this,
                            1);
                }
                break;
        }
    }

    @Override
    public void executePositive(int type) {
        switch (type) {
            case -1://点击取消订单
                mPresenter.cancelOrder2(orderCode);
                break;
            case 1:
                mPresenter.confirmGetGoods2(orderCode);
                break;
        }
    }
}
