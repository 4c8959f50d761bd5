/*
 * Shows the details of one order and the actions allowed on it. b reads "order_code" and
 * "order_type" from the launching intent and asks f_3 to load the details. Results come back
 * through handleResult by flag: flag 24 fills every view, picks the bottom buttons from the order
 * state and rebuilds the goods list, while flags 25 and 26 reload. Pay-again and cancel first open
 * a confirmation dialog whose answer arrives in onDialogResult, and screens opened for a result
 * trigger a reload when they return RESULT_OK.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.DaggerActivityComponent;
import com.priribex.lfei.college.di.module.ActivityModule;
import com.priribex.lfei.college.app.helper.AppHelper;
import com.priribex.lfei.college.app.utils.StatusBarUtil;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.orderNew.OrderDetailsNew;
import com.priribex.lfei.college.mvp.model.entity.store.orderNew.OrderGoodInfoNew;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.ui.adapter.store.OrderGoodAdapter;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderPayActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.evaluate.EvaluateCreateActivity;
import com.priribex.lfei.college.mvp.ui.helper.DialogHelper;
import com.priribex.lfei.college.mvp.ui.helper.DialogUtils;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadingDialog;
import com.jess.arms.a.b_2;
import com.jess.arms.d.h;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the view that receives results and as the callback for its own confirmation
 * dialogs, so onDialogResult dispatches on the same negative flags passed to
 * DialogHelper.showDialog.
 */
public class OrderInfoNewActivity extends b_2<StorePresenter> implements StoreContract.View, DialogHelper.Callback {

    @BindView(R.id.clBottom)
    ConstraintLayout clBottom;

    /**
     * Created by the first d() call and reused afterwards; c_ only dismisses it.
     */
    private LoadingDialog loadingDialog;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvTypeName)
    TextView tvTypeName;
    @BindView(R.id.tvOrderState)
    TextView tvOrderState;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.tvZk)
    TextView tvZk;
    @BindView(R.id.tvSfMoney)
    TextView tvSfMoney;
    @BindView(R.id.tvOrderCode)
    TextView tvOrderCode;
    @BindView(R.id.tvOrderCreateTime)
    TextView tvOrderCreateTime;
    @BindView(R.id.tvOrderSendTime)
    TextView tvOrderSendTime;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvKf)
    TextView tvKf;
    @BindView(R.id.tvRemarkTitle)
    TextView tvRemarkTitle;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @BindView(R.id.tvRemarkContent)
    TextView tvRemarkContent;
    @BindView(R.id.tvZshd)
    TextView tvZshd;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvHint2)
    TextView tvHint2;
    @BindView(R.id.tvYf)
    TextView tvYf;
    @BindView(R.id.tvHint3)
    TextView tvHint3;
    @BindView(R.id.tvWlCompany)
    TextView tvWlCompany;
    @BindView(R.id.tvWlCode)
    TextView tvWlCode;

    /**
     * Set to true only when the loaded order is in state 2 and its former state was 3. It makes
     * tvPay open the -2 confirmation dialog instead of the pay screen, and it is reset to false on
     * every detail load.
     */
    private boolean canPayAgain = false;

    /**
     * Replaced by a fresh copy on every detail load; the evaluate click handler indexes into it by
     * adapter position, so it must match the list given to goodsAdapter.
     */
    private List<OrderGoodInfoNew> goodsList;
    private OrderGoodAdapter goodsAdapter;
    private String orderCode;
    /**
     * Parsed from the order's total in handleResult and sent to the pay screen as text; it stays 0
     * until a detail load gets that far.
     */
    private float orderMoney;
    /**
     * Taken from the intent and sent with every detail request; handleResult compares a local
     * variable of the same name, read from the loaded order.
     */
    private String orderType;

    /**
     * Builds the Dagger component from the app component and an ActivityModule wrapping this
     * activity, then injects this instance.
     */
    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        orderCode = intent.getStringExtra("order_code");
        orderType = intent.getStringExtra("order_type");
        loadOrderDetail();
        StatusBarUtil.setStatusBar(true,this, android.R.color.white);
    }

    /**
     * Shared reload path, used at start, after flags 25 and 26, and after any screen returns
     * RESULT_OK. The request is skipped while f_3 is null, and any exception is printed and
     * swallowed, so a failed call leaves the screen unchanged.
     */
    private void loadOrderDetail(){
        try {
            if (f_3 != null)
                f_3.loadOrderDetails(orderCode,orderType);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Runs at the end of each successful detail load, so every load replaces the adapter with a
     * new one built on the current goodsList. showEvaluate is true only for state 3 orders of type
     * "21".
     */
    private void initRecyclerView(boolean showEvaluate){
        DialogUtils.setupRecyclerView(recyclerView,this,0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        goodsAdapter = new OrderGoodAdapter(R.layout.item_order_good_single, goodsList,showEvaluate);
        goodsAdapter.d(2);
        // Child clicks other than tvPj are ignored. For tvPj, the good at that position supplies
        // its title, good id and spec id, which together with the order code open the evaluate
        // screen under request code 11.
        goodsAdapter.a((com.chad.library.a.a.b_2.a_2) (adapter, view, position) -> {
            if (view.getId() == R.id.tvPj){
                OrderGoodInfoNew good = goodsList.get(position);
                Intent intent = new Intent();
                intent.setClass(this, EvaluateCreateActivity.class);
                intent.putExtra("goodsName",good.getTitle());
                intent.putExtra("goodsId",good.getGoodid());
                intent.putExtra("order_code",orderCode);
                intent.putExtra("style_id",good.getSpecid());
                startActivityForResult(intent, 11);
            }
        });
        recyclerView.setAdapter(goodsAdapter);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_info_new;
    }

    @Override
    public void e() {

    }



    @Override
    public void d() {
        if (loadingDialog == null)
            loadingDialog = DialogUtils.createLoadingDialog(this);

        loadingDialog.show();
    }

    @Override
    public void c_() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void a(@NonNull String message) {
        h.a(message);
        com.jess.arms.d.a_2.a(message);
    }

    @Override
    public com.a.a.b_2 b() {
        return null;
    }

    /**
     * tvPay goes straight to the pay screen unless canPayAgain is set, in which case it asks for
     * confirmation with flag -2. tvCancel always asks with flag -1.
     */
    @OnClick({R.id.tvPay, R.id.tvCancel,R.id.tvKf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPay:
                if (canPayAgain)
                    DialogHelper.showDialog(this,"","",
                            this,-2);
                else
                    goToPay(orderCode);
                break;
            case R.id.tvCancel:
                DialogHelper.showDialog(this,"","",
                        this,-1);
                break;
            case R.id.tvKf:
                AppHelper.contactService();
                break;
        }
    }

    /**
     * Opens the pay screen under request code 2, with the order code under "order_Code" and the
     * amount as text; for example, orderMoney 88.0f is sent as "88.0".
     */
    private void goToPay(String orderCode){
        Intent intent = new Intent();
        intent.setClass(this, OrderPayActivity.class);
        intent.putExtra("order_Code",orderCode);
        intent.putExtra("orderMoney",""+orderMoney);
        intent.putExtra("orderMoney",""+orderMoney);
        startActivityForResult(intent, 2);
    }

    @Override
    public void handleResult(int flag, Object obj) {
        switch (flag){
            case 24://订单详情
                if(obj==null)
                    return;
                // An exception at any step, such as an unparsable total or a null type or goods
                // list, is printed and ends the update, leaving every view after the failing step
                // unchanged.
                try {
                    DecimalFormat df = new DecimalFormat("#0.00");
                    OrderDetailsNew detailsNew = (OrderDetailsNew)obj;
                    tvName.setText(detailsNew.getReceiver() + " " + detailsNew.getPhonenumber());//姓名/收件人+电话
                    String add = detailsNew.getAddress();
                    tvAddress.setText("" + add);                                                  //地址
                    // For a null address the text becomes "null", but the view is hidden whenever
                    // the address is null or empty.
                    tvAddress.setVisibility(TextUtils.isEmpty(add)?View.GONE:View.VISIBLE);

                    tvTypeName.setText(detailsNew.getTypename());                                 //配送类型名称

                    tvOrderState.setText(detailsNew.getManageresultmsg());                        //订单状态

                    String goodMoney = detailsNew.getTotal();
                    int integral = detailsNew.getRedspointcount();
                    // The total must be plain number text: "88.00" gives orderMoney 88.0, while
                    // text like "abc" throws NumberFormatException and reaches the catch before
                    // the order number or actions are shown.
                    orderMoney = Float.parseFloat(goodMoney);
                    tvAllMoney.setText("" + StatusBarUtil.formatMoney(detailsNew.getAmount()));      //商品金额
                    tvZk.setText(integral + "");

                    tvSfMoney.setText("" + StatusBarUtil.formatMoney(detailsNew.getTotal()));        //实付金额

                    tvOrderCode.setText("" + detailsNew.getOrderno());                            //订单编号
                    tvOrderCreateTime.setText("" + detailsNew.getOptime());                       //下单时间

                    int orderState = detailsNew.getOrderstate();
                    // This local shadows the orderType field, so the checks below use the loaded
                    // order's own type.
                    String orderType = detailsNew.getType();                                      //配送类型id

                    //重新加载时先收起上一状态的操作
                    canPayAgain = false;
                    clBottom.setVisibility(View.GONE);
                    tvPay.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvKf.setVisibility(View.GONE);
                    // States -1, 0 and 3, and any unlisted value, keep the bar hidden. State 1
                    // shows pay, plus cancel when the type is "21". State 4 shows only the
                    // customer service button.
                    switch (orderState){
                        case -1:break;
                        case 0:break;
                        case 1:
                            clBottom.setVisibility(View.VISIBLE);
                            tvPay.setVisibility(View.VISIBLE);
                            tvPay.setText("");
                            if (orderType.equals("21"))
                                tvCancel.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            int pastOrderState = detailsNew.getOrderstateformer();
                            if (pastOrderState == 3){
                                // For example, orderstate 2 with orderstateformer 3 sets this
                                // flag, so tapping tvPay shows the -2 dialog and then calls
                                // payOrder instead of opening the pay screen.
                                canPayAgain = true;
                                clBottom.setVisibility(View.VISIBLE);
                                tvPay.setVisibility(View.VISIBLE);                              //再支付
                                tvPay.setText("");
                            }
                            break;
                        case 3:break;
                        case 4:
                            clBottom.setVisibility(View.VISIBLE);
                            tvKf.setVisibility(View.VISIBLE);                                   //联系客服
                            break;
                    }

                    //订单备注
                    String remarkTitle = detailsNew.getRemarktitle();
                    String remarkContent = detailsNew.getRemarkcontent();
                    // The block is shown when either part has text, and each line is hidden on its
                    // own when empty; when both are empty, the block's visibility is not changed
                    // here.
                    if (!TextUtils.isEmpty(remarkTitle) || !TextUtils.isEmpty(remarkContent)){
                        llRemark.setVisibility(View.VISIBLE);
                        tvRemarkTitle.setText(remarkTitle);
                        tvRemarkContent.setText(remarkContent);
                        tvRemarkTitle.setVisibility(TextUtils.isEmpty(remarkTitle)?View.GONE:View.VISIBLE);
                        tvRemarkContent.setVisibility(TextUtils.isEmpty(remarkContent)?View.GONE:View.VISIBLE);
                    }

                    //商品列表
                    List<OrderGoodInfoNew> goodsList = detailsNew.getDetailList();
                    this.goodsList = new ArrayList<>();
                    this.goodsList.addAll(goodsList);

                    //物流
                    String wlCompany = detailsNew.getExpressname();
                    String wlCode = detailsNew.getExpresscode();
                    // Each logistics line is made visible only when it has text; nothing here
                    // hides it again on a later load.
                    if (!TextUtils.isEmpty(wlCompany)){
                        tvWlCompany.setVisibility(View.VISIBLE);
                        tvWlCompany.setText(""+wlCompany);
                    }
                    if (!TextUtils.isEmpty(wlCode)){
                        tvWlCode.setVisibility(View.VISIBLE);
                        tvWlCode.setText(""+wlCode);
                    }

                    initRecyclerView(orderState==3&&orderType.equals("21"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Flags 25 and 26 both just reload the details.
            case 25:
                loadOrderDetail();
                break;
            case 26:
                loadOrderDetail();
                break;
        }
    }

    /**
     * -2 pays again and -1 cancels, both through f_3; any other flag is ignored.
     */
    @Override
    public void onDialogResult(int flag) {
        switch (flag){
            case -2://再支付
                f_3.payOrder(orderCode);
                break;
            case -1://取消订单
                f_3.cancelOrder(orderCode);
                break;
            default:
                break;
        }
    }

    /**
     * Any request code with RESULT_OK reloads, which covers both the pay screen (2) and the
     * evaluate screen (11).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            loadOrderDetail();
    }
}
