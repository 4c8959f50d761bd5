/*
 * Shows a web page inside a fragment and hands link navigation off to other screens. When the view
 * is ready, the WebView is configured and loaded with the URL that c.a returns for the key
 * module_school_wap, and pull-to-refresh reloads it. Two inner clients share the fragment's bound
 * views. One drives a progress bar from load progress. The other tracks main-frame errors for each
 * page load to show or hide an error stub, and turns every followed http or https link into an
 * Intent for one of two service activities.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceSimpleActivity;
import com.priribex.lfei.college.mvp.ui.utils.DialogUtils;
import com.jess.arms.a.e;
import com.jess.arms.d.c;

public class WapFragment extends e {

    /**
     * These are the argument keys read in onCreate; a caller supplies strings under these names in
     * the fragment's arguments Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;
    @BindView(R.id.wv_container)
    WebView wvContainer;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    @BindView(R.id.vs_error)
    ViewStub viewStub;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public WapFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both parameters stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false; container only supplies layout parameters, and
        // attaching the returned view is left to the caller.
        return inflater.inflate(R.layout.fragment_wap, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // Relies on wvContainer and swipeRefreshLayout already being bound, since both are used
        // here without null checks.
        setupWebView();
        DialogUtils.initSwipeRefreshLayout(swipeRefreshLayout, getActivity());
        swipeRefreshLayout.setOnRefreshListener(() -> {
            wvContainer.reload();
            // The refresh spinner is dismissed right after reload() is called, not when the page
            // finishes, so from then on load progress shows only through loadingProgress.
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    private void setupWebView() {
        c.a(getActivity(), "user_token");
        WebSettings webSetting = wvContainer.getSettings();
        // The default agent string is read before any change and the suffix is appended with no
        // separator. Example: "...Safari/537.36" becomes "...Safari/537.36DAXUEZHANG".
        String ua = webSetting.getUserAgentString();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        // Text zoom is fixed at 100 percent so page text does not follow the system font scale.
        webSetting.setTextZoom(100);
        webSetting.setUseWideViewPort(true);
        webSetting.setUserAgentString(ua + "DAXUEZHANG");
        webSetting.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSetting.setDisplayZoomControls(false);
        webSetting.setAllowFileAccess(true);
        webSetting.setLoadWithOverviewMode(true);
        // Every load, including a pull-to-refresh reload, goes to the network instead of the
        // cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setSupportZoom(true);

        String url = c.a(getActivity(), "module_school_wap");
        // Both clients are installed before loadUrl so the first load already reports progress and
        // errors and its link clicks are intercepted.
        wvContainer.setWebChromeClient(new WebProgressClient());
        wvContainer.setWebViewClient(new WebPageClient());
        wvContainer.loadUrl(url);
    }

    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {

    }

    /**
     * WebView callbacks can arrive after unbind has nulled loadingProgress, hence the null checks.
     * Example: progress 40 shows the bar at 40, and 100 hides it.
     */
    private final class WebProgressClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                if (loadingProgress != null) loadingProgress.setVisibility(View.GONE);
            }else {
                if (loadingProgress != null) {
                    loadingProgress.setVisibility(View.VISIBLE);
                    loadingProgress.setProgress(newProgress);
                }
            }
        }
    }

    private final class WebPageClient extends WebViewClient {
        /**
         * Belongs to this client instance and is reset on every page start, so it reflects only
         * the load in progress.
         */
        boolean hasError = false;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            hasError = false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (TextUtils.isEmpty(url) || (!url.contains("http://") && !url.contains("https://")))
                return true;

            // JSP pages open in the simple service screen, all others in the full one
            if (url.contains(".jsp")) {
                Intent intent = new Intent(getActivity(), MobileServiceSimpleActivity.class);
                intent.putExtra("web_url", url);
                com.jess.arms.d.a_2.a(intent);
            }else {
                Intent intent = new Intent(getActivity(), MobileServiceActivity.class);
                intent.putExtra("web_url", url);
                com.jess.arms.d.a_2.a(intent);
            }

            // Returning true for followed links means a link click never navigates this WebView;
            // the URL travels under the web_url extra instead.
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors for images, scripts or other subresources are ignored, so only a failed main
            // document sets hasError.
            if (!request.isForMainFrame()) return;
            hasError = true;
            // Setting a ViewStub VISIBLE inflates its layout the first time.
            if (viewStub != null) viewStub.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The stub's final state follows hasError. A load that failed in its main frame keeps
            // the stub shown, while a clean reload after a failure hides it again.
            if (!hasError) {
                if (viewStub != null) viewStub.setVisibility(View.GONE);
            }else {
                if (viewStub != null) viewStub.setVisibility(View.VISIBLE);
            }
        }
    }
}
