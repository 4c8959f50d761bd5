/*
 * Covers two in-app web screens: the operator hall and the titled web page screen. The hall loads
 * a page carrying the session token and takes over payment and logout links clicked in its
 * WebView. The titled screen steps back through page history before closing. Links are fed through
 * the hall's own WebViewClient. Results are read from ShadowWebView (last loaded URL, history,
 * goBack count), toasts, SDK logs, shared preferences and the order's stored state.
 */
package com.priribex.lfei.college.store;

import android.content.Intent;
import android.webkit.WebView;

import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.FunctionWebViewActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.LoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The operator hall (MobileServiceActivity) and the titled web page screen (FunctionWebViewActivity). */
public class WebPagesTest extends StoreTestSupport {

    /**
     * A payment link for order S1001 whose paytype is filled in by String.format. format(PAY, 1)
     * is used for the Alipay tests and format(PAY, 2) for the WeChat one. return_url is the page
     * the hall loads after a paid answer.
     */
    private static final String PAY = "http://wap.campus.example/BmAvtivity/Pay?orderno=S1001&paytype=%d&return_url=http://wap.campus.example/BmAvtivity/Done";

    private static ShadowWebView page(android.app.Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.wv_container));
    }

    /** Taps a link in the hall's page. */
    private static boolean tap(MobileServiceActivity hall, String url) {
        // Calls shouldOverrideUrlLoading on the client the hall set, as WebView would for a
        // clicked link. A true result means the screen handled the link itself instead of letting
        // the page navigate.
        return page(hall).getWebViewClient().shouldOverrideUrlLoading(hall.findViewById(R.id.wv_container), url);
    }

    @Test
    public void theHallLoadsItsPageWithTheSessionOrTheLinkItWasOpenedWith() {
        // Without a web_url extra, the hall loads the index path with the signed-in token
        // seed-token-1. With one, it loads that link instead.
        assertEquals("/BmAvtivity/Index?token=seed-token-1", page(open(MobileServiceActivity.class)).getLastLoadedUrl());
        String link = "http://wap.campus.example/home/activity";
        assertEquals(link, page(open(MobileServiceActivity.class, new Intent().putExtra("web_url", link))).getLastLoadedUrl());
    }

    @Test
    public void aPaymentLinkIsSignedByTheServerAndAlipayAnswersUnpaid() {
        MobileServiceActivity hall = open(MobileServiceActivity.class);
        // The hall takes over the payment link. The Alipay answer comes back as a toast while the
        // WebView keeps its index page, and the order's state stays 1.
        assertTrue(tap(hall, String.format(PAY, 1)));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("/BmAvtivity/Index?token=seed-token-1", page(hall).getLastLoadedUrl());
        assertEquals(1, state("S1001"));
    }

    @Test
    @Config(shadows = PaidAlipay.class, instrumentedPackages = "com.alipay.sdk")
    public void whenAlipayAnswersPaidTheHallShowsTheReturnPage() {
        MobileServiceActivity hall = open(MobileServiceActivity.class);
        tap(hall, String.format(PAY, 1));
        // Under PaidAlipay, the hall loads the link's return_url once the payment is answered as
        // paid.
        waitFor(() -> "http://wap.campus.example/BmAvtivity/Done".equals(page(hall).getLastLoadedUrl()));
    }

    @Test
    public void aWeChatPaymentLinkGoesOutThroughTheWeChatSdk() {
        MobileServiceActivity hall = open(MobileServiceActivity.class);
        tap(hall, String.format(PAY, 2));
        // A paytype of 2 goes out through the WeChat SDK, seen as its sendReq log, with no toast,
        // and the hall stays open.
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
        assertNull(ShadowToast.getLatestToast());
        assertFalse(hall.isFinishing());
    }

    @Test
    public void theLogoutLinkClearsTheSessionKeepingThePhoneAndOpensLogin() {
        // The phone is stored before opening, so the test can show that logout removes user_token
        // but keeps user_phone.
        DataHelper.setStringSF(app(), "user_phone", "13800000001");
        MobileServiceActivity hall = open(MobileServiceActivity.class);
        // The LoginIndex link is handled in-app: LoginActivity is started and the session token
        // cleared.
        assertTrue(tap(hall, "http://wap.campus.example/Account/LoginIndex"));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        assertNull(DataHelper.getStringSF(app(), "user_token"));
        assertEquals("13800000001", DataHelper.getStringSF(app(), "user_phone"));
    }

    @Test
    public void theWebPageScreenShowsItsTitleLoadsItsPageAndBackStepsBackFirst() {
        FunctionWebViewActivity web = open(FunctionWebViewActivity.class,
                new Intent().putExtra("web_url", "http://wap.college.example/news/1").putExtra("web_title", "新生入学指南"));
        assertEquals("新生入学指南", textOf(web, R.id.toolbar_title));
        assertEquals("http://wap.college.example/news/1", page(web).getLastLoadedUrl());
        // Two history entries let the WebView go back once. The first back press calls goBack and
        // keeps the screen open. The second finds nothing to go back to and finishes it.
        page(web).pushEntryToHistory("http://wap.college.example/news/1");
        page(web).pushEntryToHistory("http://wap.college.example/news/2");
        web.onBackPressed();
        assertEquals(1, page(web).getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
