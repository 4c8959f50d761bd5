/*
 * Checks the settings screen: the password entries, the version check, the about page and logging
 * out. Preferences are written through DataHelper before the screen opens so that the screen reads
 * them. started asserts which activity a click launched and returns its intent for the extras.
 */
package com.priribex.lfei.college.usercenter;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.login.LoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.RegisterActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.AboutActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends SignedInTest {

    @Test
    public void thePasswordEntriesOpenTheAccountScreensForLoginPayAndWifi() {
        // The pay-password flag is stored before the screen opens, so the screen sees a pay
        // password as already set.
        DataHelper.setIntergerSF(app(), "is_set_pay_pwd", 1);
        SettingActivity screen = open(SettingActivity.class);
        click(screen.findViewById(R.id.tv_as_updatePwd));
        // Each of the three entries opens RegisterActivity; they are told apart by which extra
        // each one sets to 1.
        assertEquals(1, started(RegisterActivity.class).getIntExtra("handler_code", 0));
        click(screen.findViewById(R.id.tv_as_forgetPayPwd));
        assertEquals(1, started(RegisterActivity.class).getIntExtra("pay_password", 0));
        click(screen.findViewById(R.id.tv_as_setNetPwd));
        assertEquals(1, started(RegisterActivity.class).getIntExtra("wifi_password", 0));
    }

    @Test
    public void theVersionCheckOffersANewVersionAndOtherwiseSaysItIsTheLatest() {
        server.rows("version").get(0).addProperty("Version", "v2.0");
        // With the server at v2.0 and update_version at 1, the tap is expected to show the update
        // notice dialog.
        DataHelper.setIntergerSF(app(), "update_version", 1);
        SettingActivity screen = open(SettingActivity.class);
        click(screen.findViewById(R.id.rl_fm_version));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && has(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更新通知"));

        server.rows("version").get(0).addProperty("Version", "v1.0");
        click(screen.findViewById(R.id.rl_fm_version));
        // After the server drops back to v1.0, a check first clears update_version to 0; only the
        // next tap shows the toast saying the app is current.
        waitFor(() -> DataHelper.getIntergerSF(app(), "update_version") == 0);
        click(screen.findViewById(R.id.rl_fm_version));
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAboutPageLoadsAndFallsBackToTheBundledErrorPage() throws Exception {
        click(open(SettingActivity.class).findViewById(R.id.tv_as_about));
        AboutActivity about = nextScreen(AboutActivity.class);
        WebView web = about.findViewById(R.id.wv_container);
        // The page first loads the about address from the web server.
        assertEquals("http://wap.college.example/Home/AboutUs", shadowOf(web).getLastLoadedUrl());
        // A host-lookup failure on the main frame is passed straight to the page's WebViewClient,
        // as a failed name lookup would report it.
        shadowOf(web).getWebViewClient().onReceivedError(web, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://wap.college.example/Home/AboutUs"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }, new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        // On that error the page loads the bundled error page instead.
        assertEquals("file:///android_asset/error_page.html", shadowOf(web).getLastLoadedUrl());
        // Opening the asset throws if error_page.html is not bundled, so this checks that the
        // fallback target exists.
        app().getAssets().open("error_page.html").close();
    }

    @Test
    public void logOutAfterTheConfirmClearsTheSessionButKeepsPhoneGuideAndPushIdAndOpensLogin() {
        // The phone, the guide-shown flag and the push id are stored before logging out, so the
        // test can check that they survive.
        DataHelper.setStringSF(app(), "user_phone", "13800000001");
        DataHelper.setIntergerSF(app(), "already_open", 1);
        DataHelper.setStringSF(app(), "jpush_id", "push-1");
        click(open(SettingActivity.class).findViewById(android.R.id.button1));
        confirm();
        started(LoginActivity.class);
        // The token and member id are gone after logout, while the three values stored above
        // remain.
        assertNull(DataHelper.getStringSF(app(), "user_token"));
        assertNull(DataHelper.getStringSF(app(), "member_id"));
        assertEquals("13800000001 1 push-1", DataHelper.getStringSF(app(), "user_phone") + " " + DataHelper.getIntergerSF(app(), "already_open")
                + " " + DataHelper.getStringSF(app(), "jpush_id"));
    }

    /**
     * Pops the next started intent and fails unless it launches this activity class.
     */
    private Intent started(Class<?> screen) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
