/*
 * Shows a fixed web page in a WebView from the layout, with a progress bar that follows the load.
 * setupActivityComponent injects the presenter and initView picks the layout. initData configures
 * the bound WebView and starts the load. ProgressWebChromeClient drives the bar, and
 * AboutWebViewClient keeps link navigation inside the same WebView and swaps in a bundled error
 * page when the main page fails. onDestroy detaches and destroys the WebView.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.UserCenterComponentImpl;
import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.contract.UserCenterContract;
import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContract.View {
    @BindView(R.id.wv_container)
    WebView wvContainer;
    @BindView(android.R.id.progress)
    ProgressBar myProgressBar;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the user-center component with this activity as its view and injects this
        // activity; nothing on this screen calls the presenter.
        UserCenterComponentImpl
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain wv_container and the platform progress id, because the binder's
        // required lookups throw when either is missing.
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initWebView();
    }

    /**
     * The contract's loading, navigation and close callbacks are left empty here; load progress is
     * shown through the WebView clients instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public RxPermissions getRxPermission() {
        // No permission requests start from this screen, so it hands out no RxPermissions
        // instance.
        return null;
    }

    @Override
    public void displayServerData(int type, Object data) {

    }

    @SuppressWarnings("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = wvContainer.getSettings();
        //自适应屏幕
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode below lays the page out to fit the screen
        // width.
        webSettings.setUseWideViewPort(true);
        // A text zoom of 100 percent keeps the page's font size independent of the system
        // font-size setting.
        webSettings.setTextZoom(100);
        //自定义添加User Agent
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "DAXUEZHANG");
        //设置是否支持缩放操作
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays available, but the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        //设置是否允许访问文件数据
        webSettings.setAllowFileAccess(false);
        //支持内容重新布局
        webSettings.setLoadWithOverviewMode(true);
        //设置此属性,可任意比例缩放
        webSettings.setSupportZoom(true);

        wvContainer.setWebChromeClient(new ProgressWebChromeClient());
        wvContainer.setWebViewClient(new AboutWebViewClient());
        // Loading starts here; from then on the two clients below receive progress, navigation and
        // error callbacks.
        wvContainer.loadUrl("http://wap.college.example/Home/AboutUs");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check guards against a second destroy. The view is removed from its parent
        // before destroy, and the field is cleared so the destroyed WebView is not referenced
        // again.
        if (wvContainer != null) {
            ((ViewGroup) wvContainer.getParent()).removeView(wvContainer);
            wvContainer.destroy();
            wvContainer = null;
        }
    }

    /**
     * Values below 100 move the bar and 100 hides it with GONE; nothing here makes it visible
     * again, so loads after the first one show no progress.
     */
    private final class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                // The bar field can be null once the binder's unbind has cleared it while
                // callbacks are still arriving.
                if (myProgressBar != null) {
                    myProgressBar.setVisibility(View.GONE);
                }
            } else {
                if (myProgressBar != null) {
                    myProgressBar.setProgress(newProgress);
                }
            }
        }
    }

    private final class AboutWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * This overload also fires for failed subresources; only a failed page replaces the
         * whole page with the bundled error page.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame()) {
                view.loadUrl("file:///android_asset/error_page.html");
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
