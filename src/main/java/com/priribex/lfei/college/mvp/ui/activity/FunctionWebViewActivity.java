/*
 * Loads the URL from the intent into a WebView with JavaScript and DOM storage enabled. initData
 * sets up the views and both WebView clients, and those clients read the views and title captured
 * there. onDestroy detaches and destroys the WebView and clears the field, which onBackPressed
 * checks for null. The loading callbacks are empty.
 */
package com.priribex.lfei.college.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.di.component.FunctionWebViewComponentImpl;
import com.priribex.lfei.college.di.module.FunctionWebViewModule;
import com.priribex.lfei.college.mvp.contract.FunctionWebViewContract;
import com.priribex.lfei.college.mvp.presenter.FunctionWebViewPresenter;

/**
 * Shows the web page of extra "web_url" under the title of extra "web_title". With an empty title
 * the page's own title is shown. Back steps back through the page history first.
 */
public class FunctionWebViewActivity extends BaseActivity<FunctionWebViewPresenter> implements FunctionWebViewContract.View {
    public static final String WEB_URL = "web_url";
    public static final String WEB_TITLE = "web_title";
    private ProgressBar myProgressBar;
    private WebView wvContainer;
    private TextView tvTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        FunctionWebViewComponentImpl
                .builder()
                .appComponent(appComponent)
                .functionWebViewModule(new FunctionWebViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_function_web_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The progress bar is found by the framework id android.R.id.progress. The layout must
        // give it that id, or myProgressBar is null and the progress callback throws.
        myProgressBar = (ProgressBar) findViewById(android.R.id.progress);
        wvContainer = (WebView) findViewById(R.id.wv_container);
        tvTitle = (TextView) findViewById(R.id.toolbar_title);
        // title is effectively final, so the anonymous clients below can read it. It is null when
        // the extra is absent, and setText(null) shows empty text.
        String title = getIntent().getStringExtra(WEB_TITLE);
        tvTitle.setText(title);

        WebSettings settings = wvContainer.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lays the page out at its declared width and
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        wvContainer.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a main-frame failure swaps in the bundled error page. A failing image or
                // script inside the page leaves the page as it is.
                if (request.isForMainFrame()) {
                    view.loadUrl("file:///android_asset/error_page.html");
                }
            }
        });
        wvContainer.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Any lower value, such as 40 during a later load, shows
                // it again at that progress.
                myProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                myProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // The page title replaces the toolbar text only when the intent title is null or
                // empty. Each new title, for example after following a link, overwrites the
                // previous one.
                if (TextUtils.isEmpty(title) && pageTitle != null) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
        wvContainer.loadUrl(getIntent().getStringExtra(WEB_URL));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (wvContainer != null && wvContainer.canGoBack()) {
            wvContainer.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before destroy, so it is no longer attached when
        // destroyed. The field is then set to null, so a later onBackPressed skips it.
        if (wvContainer != null) {
            ((ViewGroup) wvContainer.getParent()).removeView(wvContainer);
            wvContainer.destroy();
            wvContainer = null;
        }
    }
}
