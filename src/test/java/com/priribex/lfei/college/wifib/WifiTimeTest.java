/*
 * Tests the Wi-Fi time screen, with the saved account and one offline "wifiOnline" session for it
 * seeded before each test. The screen shows that account and its time. Once its account list has
 * loaded, it lets the user pick another account from a dialog and shows that account's time and
 * operator. A saved password that no longer matches gives an error toast and no time.
 */
package com.priribex.lfei.college.wifib;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.AppTestSupport;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiTimeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class WifiTimeTest extends AppTestSupport {

    @Before
    public void signInWithTheSavedAccount() {
        // The saved account, password and operator sit in the same "config" preferences as the
        // token; the second test overwrites only the password.
        app().getSharedPreferences("config", 0).edit().putString("user_token", "seed-token-1").putInt("school_id", 1)
                .putString("wifi_account", "13800000001").putString("wifi_pwd", "wifi123").putString("wifi_operator", "dx").commit();
        JsonObject session = new JsonObject();
        session.addProperty("memberId", "M10001");
        session.addProperty("online", false);
        session.addProperty("since", 0);
        session.addProperty("used", 90);
        session.addProperty("last", 30);
        session.addProperty("account", "13800000001");
        server.rows("wifiOnline").add(session);
    }

    @Test
    public void theTimeScreenShowsTheTimeTheSavedAccountWasOnlineAndAnotherAccountsOnRequest() {
        WifiAccountsTest.addAccount(7, "13900000009", "pw9", "CMCC");
        WifiTimeActivity screen = open(WifiTimeActivity.class);
        TextView time = screen.findViewById(R.id.tv_wifi_name), account = screen.findViewById(R.id.tvAccount);
        // 5400000 equals the seeded used value, 90, times 60000.
        waitFor(() -> time.getText().toString().equals("5400000"));
        assertEquals("13800000001", account.getText().toString());
        // the account list is asked for after the time; the sheet opens once it has come
        waitFor(() -> org.robolectric.util.ReflectionHelpers.<java.util.List<?>>getField(screen, "accountList").size() == 2);
        click(account);
        // Row 1 of the dialog list is the account added above; choosing it reloads the time, which
        // drops to 0, the only seeded session being the other account's.
        click(WifiAccountsTest.row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewSelect), 1));
        waitFor(() -> time.getText().toString().equals("0"));
        assertEquals("13900000009", account.getText().toString());
        // The operator label follows the chosen account, which was added with CMCC as its
        // operator.
        assertEquals("移动用户", ((TextView) screen.findViewById(R.id.tv_operator)).getText().toString());
    }

    @Test
    public void aSavedPasswordThatNoLongerMatchesIsReported() {
        DataHelper.setStringSF(app(), "wifi_pwd", "old");
        WifiTimeActivity screen = open(WifiTimeActivity.class);
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The time field stays empty, so no time was shown after the failed check.
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_wifi_name)).getText().toString());
    }
}
