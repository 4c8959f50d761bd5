/*
 * Lets the user pay for one order by Alipay or WeChat Pay. initData reads the order code and
 * amount from the launching Intent and shows them, the two method rows set payType, and the
 * confirm button asks the presenter for a signature for that order code. The presenter's reply
 * comes back through displayServerData, which starts the matching SDK. Alipay runs on a worker
 * thread and reports back through mHandler on the main thread; on a "9000" status the screen opens
 * the order list, posts a cart refresh and finishes.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.pay.PayResult;
import com.priribex.lfei.college.di.component.StoreComponentImpl;
import com.priribex.lfei.college.di.module.StoreModule;
import com.priribex.lfei.college.mvp.contract.StoreContract;
import com.priribex.lfei.college.mvp.model.entity.store.WeChatResult;
import com.priribex.lfei.college.mvp.presenter.StorePresenter;
import com.priribex.lfei.college.mvp.ui.customerWidget.LoadPopupWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Describe: 下单支付
 */

public class OrderPayActivity extends BaseActivity<StorePresenter> implements StoreContract.View {

    @BindView(R.id.tv_aop_orderMoney)
    TextView tvAopMoney;
    @BindView(R.id.tv_aop_code)
    TextView tvAopNumber;
    @BindView(R.id.iv_aop_weixin_select)
    ImageView ivWeixin;
    @BindView(R.id.iv_aop_alipay_select)
    ImageView ivAlipay;
    // 1 = Alipay, 2 = WeChat Pay
    private int payType = 1;
    private final static String ALIPAYINFO = "alipayInfo";

    /**
     * The what code for messages that carry an Alipay result map; only alipay() sends it and only
     * handleMessage reads it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private String orderCode = "";
    /**
     * Intent extra keys that callers must set when starting this screen; initData reads both.
     */
    public final static String ORDERCODE = "order_Code";
    public final static String ORDERMONEY = "orderMoney";
    private String orderMoney;
    private LoadPopupWindow loadPopupWindow;


    /**
     * Created with the no-argument constructor while the activity is being built, so it binds to
     * the main thread's looper, and handleMessage can touch views and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // TextUtils.equals is null-safe, so a missing status falls through to the
                    // failure branch.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        com.jess.arms.utils.ArmsUtils.makeText(OrderPayActivity.this, "");
                        // On success the order list opens with fromSourceType 2, the cart-refresh
                        // tag is posted, RESULT_OK goes back to the caller, and this screen
                        // closes.
                        Intent intent = new Intent(OrderPayActivity.this,OrderListActivity.class);
                        intent.putExtra("fromSourceType",2);
                        startActivity(intent);
                        EventBus.getDefault().post(1, "shopcart_refresh");
                        setResult(RESULT_OK);
                        finish();

                    } else {
                        com.jess.arms.utils.ArmsUtils.makeText(OrderPayActivity.this, "");

                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        StoreComponentImpl
                .builder()
                .appComponent(appComponent)
                .storeModule(new StoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_pay;
    }

    /**
     * Builds the loading popup that showLoading and hideLoading use; it runs only from initData,
     * so those two calls need initData to have run first or the field is still null.
     */
    private void initLoadPowindow(){
        loadPopupWindow = LoadPopupWindow.builder()
                .contextThemeWrapper(this)
                .isWrap(false)
                .builder();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra yields null here, which is then shown and later sent as the order code.
        orderCode = intent.getStringExtra(ORDERCODE);
        orderMoney = intent.getStringExtra(ORDERMONEY);
        tvAopMoney.setText(orderMoney);
        tvAopNumber.setText(orderCode);
        initLoadPowindow();
    }


    @OnClick({R.id.rl_aop_alipay, R.id.rl_aop_weixin, R.id.btn_affirm_pay})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_aop_alipay:
                payType = 1;
                ivWeixin.setImageResource(R.mipmap.ic_select_normal);
                ivAlipay.setImageResource(R.mipmap.ic_select_click);
                break;

            case R.id.rl_aop_weixin:
                payType = 2;
                ivWeixin.setImageResource(R.mipmap.ic_select_click);
                ivAlipay.setImageResource(R.mipmap.ic_select_normal);
                break;

            case R.id.btn_affirm_pay:
                // Any payType other than 2, including the initial 1, takes the Alipay path; both
                // sign requests carry only the order code.
                if (payType == 2){
                    mPresenter.getWeChatSign(orderCode);
                }else {
                    mPresenter.getAlipaySign(orderCode);
                }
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
    public void showLoading() {
        loadPopupWindow.show();
    }

    @Override
    public void hideLoading() {

        loadPopupWindow.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void displayServerData(int TYPE, Object data) {
        // Only types 27 and 28 are handled and any other TYPE is ignored. For 27 the data's
        // toString() becomes the Alipay order string; for 28 the data must be a WeChatResult or
        // the cast throws.
        switch (TYPE){
            case 27://alipay拉起
                alipay(data.toString());
                break;
            case 28://微信支付
                wechatApy((WeChatResult) data);
                break;
        }
    }

    /**
     * Copies the server-signed fields from the result into a PayReq and sends it through the
     * WeChat API. The API object is created without an app id and then registered with the one the
     * server returned; packageValue is a fixed literal rather than a value from the result.
     */
    private void wechatApy(WeChatResult weChatResult) {
        IWXAPI api = WXAPIFactory.createWXAPI(this,null);
        api.registerApp(weChatResult.getAppid());
        PayReq req = new PayReq();
        req.appId = weChatResult.getAppid();
        req.partnerId =  weChatResult.getMch_id();
        req.prepayId = weChatResult.getPrepay_id();
        req.nonceStr = weChatResult.getNonce_str();
        req.timeStamp = weChatResult.getTimestamp();
        req.sign = weChatResult.getSign();
        req.packageValue = "Sign=WXPay";
        api.sendReq(req);
    }

    /**
     * Finishes this screen when a "shopcart_refresh" event reaches it on the main thread while it
     * is registered with the default bus; the Alipay success branch posts that same tag.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "shopcart_refresh")
    private void handlerTag(int type) {
        finish();

    }

    /**
     * payV2 runs on a new thread, and its result map is handed to mHandler because the follow-up
     * work starts activities and finishes this one, which belongs on the main thread.
     */
    public void alipay(final String info) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(info, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
