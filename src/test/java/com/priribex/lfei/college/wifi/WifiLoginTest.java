/*
 * Exercises the campus-wifi login screen against the test server's wifiAccounts and wifiOnline
 * rows. Before each test the session is written to the "config" preferences, and the device is
 * shown as connected to School-Net with a fixed MAC. The static signIn and connectTo helpers are
 * reused by the other wifi tests. Each test opens the screen through openLogin, which waits until
 * the operator view turns visible as the sign that loading is done. Rows are located by their text
 * with find and row, which the list and logout tests also import.
 */
package com.priribex.lfei.college.wifi;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.AppTestSupport;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.login.RegisterActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Campus-wifi login (WifiLoginActivity) for member M10001 at school 1 (operators dx and lt). */
public class WifiLoginTest extends AppTestSupport {
    /**
     * Set as the device MAC in the connection info; the server's online row must carry the same
     * value back.
     */
    static final String MAC = "02:1a:2b:3c:4d:5e";

    @Before
    public void signedInOnWifi() {
        signIn(app());
        connectTo(app(), "School-Net");
    }

    /** The session as LoginPresenter stores it. */
    public static void signIn(Context app) {
        // commit writes synchronously, so the values are in place before any activity reads them.
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("user_token", "seed-token-1")
                .putString("member_id", "M10001").putInt("school_id", 1).putInt("is_perfect", 1).commit();
        // Both wifi permissions are granted up front so reading and changing the wifi state are
        // not refused.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
    }

    /** Wifi on, connected to the network with this name. */
    static void connectTo(Context app, String ssid) {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setMacAddress(MAC);
        // Replacing the connection info is how a test moves the phone to another network, as in
        // the switch to Campus-Free.
        shadowOf(wifi).setConnectionInfo(info);
    }

    private WifiLoginActivity openLogin() {
        WifiLoginActivity screen = open(WifiLoginActivity.class);
        waitFor(() -> screen.findViewById(R.id.tv_awl_operator).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void loginWithAnAccountFromThePopupTheChosenOperatorAndNetworkReportsToTheServer() {
        server.rows("wifiAccounts").add(JsonParser.parseString("{npno_id: 2, npno_memberid: 'M10001', npno_netaccount: '13900000009',"
                + " npno_netpwd: 'pw9', npno_issavepwd: 1, npno_isautologin: 0, npno_netoperator: 'lt'}").getAsJsonObject());
        WifiLoginActivity screen = openLogin();
        click(screen.findViewById(R.id.tv_awl_selectAccount));
        // The first tap loads the saved accounts and fills the default, 13800000001, into the
        // user-name field; the second tap opens the account popup.
        waitFor(() -> text(screen, R.id.et_al_userName).equals("13800000001"));
        click(screen.findViewById(R.id.tv_awl_selectAccount));
        // Each popup row shows account and operator in one text, so the match is on "13900000009
        // lt". Choosing it fills in the stored password pw9.
        click(row(popup(), "13900000009 lt"));
        assertEquals("pw9", text(screen, R.id.et_al_password));

        click(screen.findViewById(R.id.tv_awl_operator));
        click(row(popup(), "中国联通"));
        assertEquals("中国联通", text(screen, R.id.tv_awl_operator));

        click(screen.findViewById(R.id.tv_awl_wifi));
        // Tapping the network label opens the system wifi settings. The test changes the
        // connection in the meantime and returns a cancelled result, after which the label must
        // show the new network in quoted form.
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.getAction());
        connectTo(app(), "Campus-Free");
        shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("\"Campus-Free\"", text(screen, R.id.tv_awl_wifi));

        click(screen.findViewById(android.R.id.button1));
        // Row 1 is the lt account seeded above, after the account already at index 0.
        JsonObject account = server.rows("wifiAccounts").get(1);
        waitFor(this::reported);
        JsonObject state = server.rows("wifiOnline").get(0);
        assertTrue(state.get("online").getAsBoolean());
        assertEquals(MAC, state.get("mac").getAsString());
        // The ip field must hold something other than the MAC.
        assertFalse(MAC.equals(state.get("ip").getAsString()));
        assertEquals("lt", account.get("npno_netoperator").getAsString());
        // A successful login also saves the password and operator locally.
        assertEquals("pw9", DataHelper.getStringSF(app(), "wifi_pwd"));
        assertEquals("lt", DataHelper.getStringSF(app(), "wifi_operator"));
        // The screen finishes only after a delay, so 1.6 s of simulated time pass before the
        // check.
        pass(Duration.ofMillis(1600));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAPasswordNothingIsSentToThePortal() {
        WifiLoginActivity screen = openLogin();
        ((TextView) screen.findViewById(R.id.et_al_userName)).setText("13800000001");
        click(screen.findViewById(android.R.id.button1));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // Without a password only a toast appears: no online state is reported and the screen
        // stays open.
        assertTrue(server.rows("wifiOnline").isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void deletingASavedAccountRemovesItFromThePopupAndTheServer() {
        WifiLoginActivity screen = openLogin();
        click(screen.findViewById(R.id.tv_awl_selectAccount));
        waitFor(() -> text(screen, R.id.et_al_userName).equals("13800000001"));
        click(screen.findViewById(R.id.tv_awl_selectAccount));
        View list = popup();
        click(row(list, "13800000001 dx").findViewById(R.id.iv_iwa_delete));
        // Deleting asks for confirmation in an AlertDialog, and only the positive button removes
        // the account.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        android.support.v7.widget.RecyclerView accounts = list.findViewById(R.id.recyclerViewAccount);
        waitFor(() -> accounts.getAdapter().getItemCount() == 0);
        // The server starts with just this one account, so removing it empties both the popup list
        // and the server rows.
        assertTrue(server.rows("wifiAccounts").isEmpty());
    }

    @Test
    public void forgotPasswordOpensTheWifiPasswordReset() {
        WifiLoginActivity screen = openLogin();
        click(screen.findViewById(R.id.tv_al_forgetpwd));
        // The forgot-password link reuses RegisterActivity, marked with wifi_password = 1.
        assertEquals(1, nextScreen(RegisterActivity.class).getIntent().getIntExtra("wifi_password", 0));
    }

    private boolean reported() {
        List<JsonObject> st = server.rows("wifiOnline");
        // The report counts as sent once the first online row has a mac field; an empty list means
        // not yet.
        return !st.isEmpty() && st.get(0).has("mac");
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    View popup() {
        // The content view is taken first. Then the main looper is idled so that posted layout and
        // adapter work finishes before rows are searched in it.
        View content = shadowOf(app()).getLatestPopupWindow().getContentView();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return content;
    }

    /** The list row (a RecyclerView child) showing this text. */
    public static View row(View root, String text) {
        // The match must sit inside a RecyclerView. The loop climbs parents until it reaches a
        // direct child of one; with no such ancestor the climb runs off the top of the hierarchy
        // and throws.
        View found = find(root, text);
        assertNotNull("no row " + text, found);
        while (!(found.getParent() instanceof android.support.v7.widget.RecyclerView)) found = (View) found.getParent();
        return found;
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string,
     * or null when none does; partial matches do not count.
     */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}
