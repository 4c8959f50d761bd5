/*
 * Tests for the wifi card in the home list: one-key login and logout at the school portal, each
 * reported to the app server, plus the cases of a missing saved password and a school without
 * one-key wifi. The card's key text tells its state, with 一键上网 when offline and 一键下线 when online,
 * so tests find the card by the state they expect. Results are checked in the server's wifiOnline
 * and wifiReports rows and in the shared preferences.
 */
package com.priribex.lfei.college.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.app.utils.DeviceInfoUtils;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeWifiTest extends MainTestSupport {
    /**
     * Set by card, and read by later scrollTo calls, so each test must call card first.
     */
    private RecyclerView list;

    /** The wifi card once the school's portal address is known, with this key text. */
    private View card(String key) {
        MainActivity main = openMain();
        list = main.findViewById(R.id.recyclerView);
        waitFor(() -> RetrofitUrlManager.getInstance().fetchDomain("school") != null && list.getAdapter().getItemCount() == 6);
        // scrollTo runs twice because the lambda cannot hand the found view out: the first run
        // waits for the key text, and the second fetches the view.
        waitFor(() -> scrollTo(list, key) != null);
        return row(scrollTo(list, key));
    }

    private boolean online() {
        List<JsonObject> state = server.rows("wifiOnline");
        // Counts as offline when no state row exists, and otherwise reads the online flag of the
        // first row.
        return !state.isEmpty() && state.get(0).get("online").getAsBoolean();
    }

    private JsonObject lastReport() {
        List<JsonObject> reports = server.rows("wifiReports");
        // Throws on an empty list, so callers first wait for the expected report count.
        return reports.get(reports.size() - 1);
    }

    /**
     * A missing MAC or IP is compared as an empty string.
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    @Test
    public void oneKeyLogsInAndOutAtTheSchoolPortalAndReportsEachToTheAppServer() {
        click(card("一键上网").findViewById(R.id.tv_fh_wifiloginOutKey));
        // Waits for both the toast and the first report, because the report can arrive after the
        // toast.
        waitFor(() -> "wifi登录成功".equals(ShadowToast.getTextOfLatestToast()) && server.rows("wifiReports").size() == 1);
        assertTrue(online());
        JsonObject report = lastReport();
        assertEquals("login 13800000001 1", report.get("kind").getAsString() + " " + report.get("account").getAsString() + " " + report.get("result").getAsInt());
        assertEquals(orEmpty(DeviceInfoUtils.getMacAddress(app())), report.get("mac").getAsString());
        assertEquals(orEmpty(DeviceInfoUtils.getLocalIp()), report.get("ip").getAsString());
        // A successful login also stores the portal password under wifi_pwd.
        assertEquals("wifi123", DataHelper.getStringSF(app(), "wifi_pwd"));
        View card = row(scrollTo(list, "一键下线"));
        assertEquals("13800000001", ((TextView) card.findViewById(R.id.tv_rhw_account)).getText().toString());

        click(card.findViewById(R.id.tv_fh_wifiloginOutKey));
        // Waiting for 一键上网 to return means the card has gone back to offline after the logout.
        waitFor(() -> server.rows("wifiReports").size() == 2 && scrollTo(list, "一键上网") != null);
        assertFalse(online());
        assertEquals("logout 13800000001 1", lastReport().get("kind").getAsString() + " " + lastReport().get("account").getAsString() + " " + lastReport().get("result").getAsInt());
    }

    @Test
    public void theCardShowsWhatThePortalHoldsForTheStoredAccount() {
        // Signs ME in at the portal through the server before the app opens, so the card should
        // start online for the stored wifi_account.
        call(ME, "app/signIn", "{\"data\":\"x\"}");
        DataHelper.setStringSF(app(), "wifi_account", "13800000001");
        View card = card("一键下线");
        assertEquals("online", ((TextView) card.findViewById(R.id.tv_fh_wifiStatus)).getText().toString());
        assertEquals("13800000001", ((TextView) card.findViewById(R.id.tv_rhw_account)).getText().toString());
    }

    @Test
    public void aLogoutThePortalRefusesIsReportedAsFailedAndTheCardStaysOnline() {
        call(ME, "app/signIn", "{\"data\":\"x\"}");
        DataHelper.setStringSF(app(), "wifi_account", "13800000001");
        DataHelper.setStringSF(app(), "wifi_pwd", "wifi123");
        View card = card("一键下线");
        // Logging out at the server ahead of the app means the portal refuses the app's own
        // logout, which is expected as result 9 with its message, while the card keeps 一键下线.
        call(ME, "app/loginOut", "{\"data\":\"x\"}");
        click(card.findViewById(R.id.tv_fh_wifiloginOutKey));
        waitFor(() -> server.rows("wifiReports").size() == 1);
        assertEquals("logout 9 该账号不在线", lastReport().get("kind").getAsString() + " " + lastReport().get("result").getAsInt() + " " + lastReport().get("msg").getAsString());
        assertTrue(scrollTo(list, "一键下线") != null);
    }

    @Test
    public void anAccountWithoutASavedPasswordOpensTheLoginScreen() {
        // Blanking the first account's saved net password makes one-key login open
        // WifiLoginActivity instead of calling the portal.
        server.rows("wifiAccounts").get(0).addProperty("npno_netpwd", "");
        click(card("一键上网").findViewById(R.id.tv_fh_wifiloginOutKey));
        waitFor(() -> org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(WifiLoginActivity.class.getName(), org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(online());
    }

    @Test
    public void aSchoolWithoutOneKeyWifiOnlySaysSo() {
        // With isopenautewifi set to 0 for the first school, the only effect is a toast, with no
        // report and no login.
        server.rows("schools").get(0).addProperty("isopenautewifi", 0);
        click(card("一键上网").findViewById(R.id.tv_fh_wifiloginOutKey));
        waitFor(() -> "本校暂未开通认证".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(online());
        assertTrue(server.rows("wifiReports").isEmpty());
    }
}
