/*
 * Splash screen that shows a remote lead page in a WebView and then sends the user on to the next
 * screen. Routing runs 3000 ms after initData, or at once when an event tagged "launch_skip"
 * arrives. It picks the guide, login, profile completion or the main screen from shared
 * preferences, then finishes. Tapping any link in the page opens it in MobileServiceActivity and
 * cancels the timed routing. A failed main-page load, or an error-like page title, hides the
 * WebView.
 */
package com.priribex.lfei.college.mvp.ui.activity.launch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.LaunchComponentImpl;
import com.priribex.lfei.college.di.module.LaunchModule;
import com.priribex.lfei.college.mvp.presenter.LaunchPresenter;
import com.priribex.lfei.college.mvp.contract.LaunchContract;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.LoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.UserInfoImproveActivity;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LaunchActivity extends BaseActivity<LaunchPresenter> implements LaunchContract.View {

    WebView wvContainer;
    ImageView ivBg;
    /**
     * Holds the lead page URL; only navigation to exactly this URL stays inside the WebView.
     */
    private String currentUrl;
    /**
     * Set once a link leaves the lead page and never reset here, so the timer then does no
     * routing.
     */
    private boolean isClick = false;

    /**
     * After 3000 ms, routes onward unless a link in the lead page was opened first (isClick) or
     * the screen has already finished (routed by "launch_skip", or left with Back).
     */
    private void skipHome() {
        new Handler().postDelayed(() -> {
            // The isFinishing check stops a second routing after "launch_skip" or Back has already
            // closed the screen.
            if (!isClick && !isFinishing()) {
                handlerActivity();
            }
        }, 3000);
    }

    @Override
    public boolean useEventBus() {
        // Returning true has the framework register this activity on the event bus, which the
        // "launch_skip" subscriber needs.
        return true;
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "launch_skip")
    public void onEventHandler(int what) {
        timber.log.Timber.d("3333333333333333333333333");
        handlerActivity();
    }

    private void handlerActivity() {
        int open = DataHelper.getIntergerSF(this, "already_open");
        // Any value other than 1 goes to the guide, including the value read before
        // GuidanceActivity has ever stored one.
        if (open != 1) {
            ArmsUtils.startActivity(GuidanceActivity.class);
        } else {
            String token = DataHelper.getStringSF(this, "user_token");
            int isImprove = DataHelper.getIntergerSF(this, "is_perfect");

            // Only a missing (null) token counts as logged out; an empty string goes on to the
            // profile check.
            if (token == null) {
                ArmsUtils.startActivity(LoginActivity.class);
            } else {
                // An is_perfect of 0 goes to the profile-completion screen, and any other value
                // goes to the main screen.
                if (isImprove == 0) {
                    ArmsUtils.startActivity(UserInfoImproveActivity.class);
                } else {
                    ArmsUtils.startActivity(MainActivity.class);
                }
            }
        }

        // Finish in every branch so the splash never stays on the back stack.
        finish();
    }

    private void initWebView() {
        WebSettings webSettings = wvContainer.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // A wide viewport together with overview mode fits the page to the screen width; pinch
        // zoom is enabled with the on-screen zoom buttons hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        wvContainer.setWebChromeClient(new LaunchChromeClient());
        wvContainer.setWebViewClient(new LaunchWebViewClient());

        // Must equal the loaded URL exactly, because shouldOverrideUrlLoading compares against it;
        // change both together.
        currentUrl = "http://wap.campus.example/home/leadpage";
        wvContainer.loadUrl("http://wap.campus.example/home/leadpage");
    }

    private final class LaunchWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // For example, tapping a link to any other URL passes it as "web_url" to
            // MobileServiceActivity with request code 111 and blocks timed routing.
            if (!url.equals(currentUrl)) {
                isClick = true;
                Intent intent = new Intent();
                intent.putExtra("web_url", url);
                intent.setClass(LaunchActivity.this, MobileServiceActivity.class);
                startActivityForResult(intent, 111);
            } else {
                view.loadUrl(url);
            }

            // Returning true stops the WebView from loading the URL itself, so the same-URL case
            // reloads explicitly.
            return true;

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures hide the WebView; failed images or scripts leave it
            // visible.
            if (request.isForMainFrame()) {
                wvContainer.setVisibility(View.GONE);
            }
        }
    }

    private class LaunchChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A title such as "Error 404" or "Cannot connect" hides the WebView; the check ignores
            // case.
            if (title.toLowerCase().contains("error") || title.toLowerCase().contains("cannot")) {
                wvContainer.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LaunchComponentImpl
                .builder()
                .appComponent(appComponent)
                .launchModule(new LaunchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_launch;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both views are looked up here, and they must exist before initWebView runs.
        wvContainer = (WebView) findViewById(R.id.wv_container);
        ivBg = (ImageView) findViewById(R.id.iv_al_bg);
        initWebView();
        // The 3000 ms countdown starts only after the page has begun loading.
        skipHome();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when initData never ran. The view is detached from its parent before destroy and
        // then nulled, so it is not destroyed twice.
        if (wvContainer != null) {
            ((ViewGroup) wvContainer.getParent()).removeView(wvContainer);
            wvContainer.destroy();
            wvContainer = null;
        }
    }
}
