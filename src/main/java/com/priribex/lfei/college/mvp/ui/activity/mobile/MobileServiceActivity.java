/*
 * Hosts a web page in a WebView and intercepts some of its links to drive native logout and
 * payment. initData reads the start URL, configures the WebView and installs its clients.
 * shouldOverrideUrlLoading either sends the user to login, or parses order details from the link,
 * saves the return URL and asks the presenter for an Alipay or WeChat signature. The presenter
 * answers through displayServerData, which starts the matching payment SDK. After a successful
 * Alipay result, or an event tagged shopcart_refresh, the WebView loads the saved return URL, and
 * back presses walk the WebView history before leaving the screen.
 */
package com.priribex.lfei.college.mvp.ui.activity.mobile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.pay.PayResult;
import com.priribex.lfei.college.di.component.DaggerMobileServiceComponent;
import com.priribex.lfei.college.di.module.MobileServiceModule;
import com.priribex.lfei.college.mvp.contract.MobileServiceContract;
import com.priribex.lfei.college.mvp.model.entity.store.WeChatResult;
import com.priribex.lfei.college.mvp.presenter.MobileServicePresenter;
import com.priribex.lfei.college.mvp.ui.activity.login.LoginActivity;
import com.priribex.lfei.college.mvp.ui.utils.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MobileServiceActivity extends BaseActivity<MobileServicePresenter> implements MobileServiceContract.View {
    /**
     * Intent extra key that holds the URL to open; when that extra is absent or empty, initWebView
     * builds a URL instead.
     */
    public static final String WEB_URL = "web_url";
    @BindView(android.R.id.progress)
    ProgressBar myProgressBar;
    @BindView(R.id.wv_container)
    WebView wvContainer;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    /**
     * Starting URL, taken from the intent in initData and replaced in initWebView when it is null
     * or empty.
     */
    private String webUrl;
    private String currentUrl;
    /**
     * Return URL parsed from the last intercepted payment link. It is read when payment finishes
     * or a shopcart_refresh event arrives, so it stays null until a payment link has been seen.
     */
    private String returenUrl;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMobileServiceComponent
                .builder()
                .appComponent(appComponent)
                .mobileServiceModule(new MobileServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mobile_service;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // May be null when the starter passed no extra; initWebView handles that case, so it must
        // run after this line.
        webUrl = getIntent().getStringExtra(WEB_URL);

        initWebView();

        ViewUtils.setColorScheme(swipeRefreshLayout, this);

        // Pull-to-refresh reloads the current page and stops the spinner at once, without waiting
        // for the load to finish.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            wvContainer.reload();
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void initWebView() {

        // The stored login token, which is used only when the start URL has to be built.
        String token = DataHelper.getStringSF(this, "user_token");
        WebSettings settings = wvContainer.getSettings();
        String ua = settings.getUserAgentString();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        settings.setUseWideViewPort(true);
        // Appends a suffix with no separator to the device's default user agent, so pages see it
        // on every request.
        settings.setUserAgentString(ua + "DAXUEZHANG");
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);

        // Falls back to a fixed path carrying the token; for example, a token of abc gives a URL
        // ending in /BmAvtivity/Index?token=abc.
        if (webUrl == null || webUrl.equals("")) {
            StringBuilder sb = new StringBuilder();
            sb.append("")
                    .append("/BmAvtivity/Index?token=")
                    .append(token);

            webUrl = sb.toString();
        }
        // The clients are set before loadUrl so that the first page's progress, title and link
        // clicks already pass through them.
        wvContainer.setWebChromeClient(new MobileWebChromeClient());
        wvContainer.setWebViewClient(new MobileWebViewClient());
        wvContainer.loadUrl(webUrl);
    }

    /**
     * @param requestId 1 支付宝  2 微信
     * @param data      数据
     */
    @Override
    public void displayServerData(int requestId, Object data) {
        // Request 1 carries an Alipay order string and request 2 a WeChatResult; any other id is
        // ignored, and data is cast without a check.
        switch (requestId) {
            case 1:
                alipay(data.toString());
                break;
            case 2:
                wechatApy1((WeChatResult) data);
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "shopcart_refresh")
    private void handlerEvent(int flag) {
        com.jess.arms.utils.ArmsUtils.makeText(this, "");
        wvContainer.loadUrl(returenUrl);
    }

    /**
     * Routes in-page navigation: a link to loginindex logs the user out natively, other links are
     * handled as payment links, and main-frame load errors show a bundled page.
     */
    private final class MobileWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean isOverrideUrl = false;
            // Logout wipes all shared preferences but restores the saved phone number, then closes
            // every activity and opens the login screen.
            if (url.toLowerCase().contains("loginindex")) {
                String phone = DataHelper.getStringSF(MobileServiceActivity.this, "user_phone");
                DataHelper.clearShareprefrence(MobileServiceActivity.this);
                DataHelper.setStringSF(MobileServiceActivity.this, "user_phone", phone);
                com.jess.arms.utils.ArmsUtils.killAll();
                com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);
                isOverrideUrl = true;
            } else if (url.toLowerCase().contains("")) {
                String orderParams = url.substring(url.indexOf("orderno") + 8);
                String orderno = orderParams.substring(0, orderParams.indexOf("&"));
                int return_url = orderParams.indexOf("return_url");
                int payType = orderParams.indexOf("paytype");
                String payType2 = orderParams.substring(payType + 8, payType + 9);

                returenUrl = orderParams.substring(return_url + 11);
                // Pay type 1 asks the presenter for an Alipay signature and any other value asks
                // for a WeChat one; the answer comes back through displayServerData.
                if (payType2.equals("1")) {
                    mPresenter.requestAlipaySign(orderno);
                } else {
                    mPresenter.requestWeChatSign(orderno);
                }

                isOverrideUrl = true;
            }

            // Only intercepted links return true, which stops the WebView from loading them; other
            // links get the default handling.
            if (!isOverrideUrl) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            return isOverrideUrl;
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only a failure of the page itself swaps in the bundled error page; failed images,
            // scripts and other sub-resources are left alone.
            if (request.isForMainFrame()) {
                view.loadUrl("file:///android_asset/error_page.html");
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }

    private final class MobileWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // At 100 the bar is hidden; below that it shows the current percentage.
            if (newProgress == 100) {
                if (myProgressBar != null) {
                    myProgressBar.setVisibility(View.GONE);
                }
            } else {
                if (myProgressBar != null) {
                    myProgressBar.setProgress(newProgress);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A null title leaves the toolbar text unchanged.
            if (title == null) {
                return;
            }

            if (tvTitle != null) {
                tvTitle.setText(title);
            }
        }
    }

    /**
     * Registers the app id from the server reply, then copies the signed fields into a PayReq and
     * hands the request to the WeChat SDK.
     */
    private void wechatApy1(WeChatResult data) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(data.getAppid());
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.partnerId = data.getMch_id();
        request.prepayId = data.getPrepay_id();
        request.nonceStr = data.getNonce_str();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();

        // The fixed package value the WeChat SDK expects for app payments; it is not taken from
        // the server reply.
        request.packageValue = "Sign=WXPay";
        msgApi.sendReq(request);
    }

    /**
     * 支付宝
     *
     * @param orderInfo 订单信息
     */
    public void alipay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result map
        // is posted to mHandler to get back onto the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MobileServiceActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        new Thread(payRunnable).start();
    }

    /**
     * Message code that marks Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // Status 9000 means paid: a toast is shown and the WebView opens the return
                    // URL saved from the payment link. Any other status only shows a toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        com.jess.arms.utils.ArmsUtils.makeText(MobileServiceActivity.this, "");
                        wvContainer.loadUrl(returenUrl);

                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        com.jess.arms.utils.ArmsUtils.makeText(MobileServiceActivity.this, "");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onStop() {
        // Posts 1 with the launch_skip tag each time the activity stops, before the base class
        // handles onStop.
        EventBus.getDefault().post(1, "launch_skip");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The WebView is detached from its parent before it is destroyed, and then the field is
        // cleared.
        if (wvContainer != null) {
            ViewGroup parent = (ViewGroup) wvContainer.getParent();
            parent.removeView(wvContainer);
            wvContainer.destroy();
            wvContainer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        // A back-key press while the WebView has history goes back one page and consumes the
        // event; every other key event gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && wvContainer.canGoBack()) {
            // 返回键退回
            wvContainer.goBack();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    public void onBackPressed() {
        // The system back action follows the same rule: pages in history come first, then the
        // activity closes.
        if (wvContainer.canGoBack()) {
            wvContainer.goBack();
        } else {
            super.onBackPressed();
        }
    }


}
