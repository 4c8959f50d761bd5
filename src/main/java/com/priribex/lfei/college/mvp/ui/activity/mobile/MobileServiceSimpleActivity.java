/*
 * Shows one web page, taken from the "web_url" intent extra, in a WebView with a progress bar and
 * a toolbar title that follows the page title. Setup in b reads the URL, then initWebSettings
 * configures the WebView, attaches both clients and loads it; pull-to-refresh reloads the current
 * page. The inner Chrome client drives the progress bar and title, while the back key and back
 * press step through WebView history before leaving the screen. The header entry becomes a close
 * button, and onDestroy tears the WebView down once and nulls the field.
 */
package com.priribex.lfei.college.mvp.ui.activity.mobile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priribex.lfei.college.R;
import com.jess.arms.a.b_2;
import com.jess.arms.d.c;

public class MobileServiceSimpleActivity extends b_2 {
    @BindView(android.R.id.progress)
    ProgressBar myProgressBar;
    @BindView(R.id.wv_container)
    WebView wvContainer;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tvHeadEntry)
    TextView tvHeadEntry;
    /**
     * Set once from the intent in b before initWebSettings reads it; if the extra is absent it
     * stays null and is passed on as is.
     */
    private String url;


    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mobile_service_simple;
    }

    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {

    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        // Must run before initWebSettings, because that method ends by loading url.
        url = getIntent().getStringExtra("web_url");
        initWebSettings();
        // Reload is started and the spinner cleared at once, so the swipe indicator never waits
        // for the page; load progress shows only in the progress bar.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            wvContainer.reload();
            swipeRefreshLayout.setRefreshing(false);
        });
        tvHeadEntry.setText("关闭");
        tvHeadEntry.setVisibility(View.VISIBLE);
    }


    private void initWebSettings() {
        c.a(this, "user_token");

        WebSettings webSettings = wvContainer.getSettings();
        // The default agent is read before any change so the marker below is appended to it rather
        // than replacing it.
        String settingsUserAgentString = webSettings.getUserAgentString();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Fixed at 100 percent so the system font size setting does not rescale page text.
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        webSettings.setUserAgentString(settingsUserAgentString + "DAXUEZHANG");
        // Pinch zoom stays on while the next line hides the on-screen zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadWithOverviewMode(true);
        // Pages are always fetched from the network, never from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);

        // Both clients are set before loadUrl so progress and title callbacks from the first load
        // reach them.
        wvContainer.setWebChromeClient(new MobileWebChromeClient());
        wvContainer.setWebViewClient(new MobileWebViewClient());

        wvContainer.loadUrl(url);
    }

    @OnClick(R.id.tvHeadEntry)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvHeadEntry) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check together with the null assignment makes this teardown run at most once;
        // the view is removed from its parent before destroy so it is detached from the window
        // first.
        if (wvContainer != null) {
            wvContainer.clearHistory();
            wvContainer.clearCache(true);
            ((ViewGroup) wvContainer.getParent()).removeView(wvContainer);
            wvContainer.destroy();
            wvContainer = null;
        }
        super.onDestroy();
    }

    private final class MobileWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returns the default result, so links load inside this WebView.
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    private final class MobileWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // A value of 100 hides the bar; nothing in this class shows it again, so later loads
            // only update its progress while hidden.
            if (newProgress == 100) {
                // The bound view fields become null after the binding's unbind, hence the checks.
                if (myProgressBar != null)
                    myProgressBar.setVisibility(View.GONE);
            } else {
                if (myProgressBar != null)
                    myProgressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (title != null)
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both this and onBackPressed test the WebView history, so whichever path sees the back
        // key steps back one page; only with no history left does the key close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && wvContainer.canGoBack()) {
            wvContainer.goBack();   // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Handles back presses that do not pass through onKeyDown the same way: one page back in
        // history, otherwise the default behaviour.
        if (wvContainer.canGoBack()) {
            wvContainer.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
