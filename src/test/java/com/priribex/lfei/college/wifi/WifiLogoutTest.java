/*
 * Covers forcing a campus-wifi account offline, with each test adding a wifiOnline row to the test
 * server through online. The setup reuses WifiLoginTest's session and connection helpers and also
 * saves the wifi account and password locally. One test reaches the logout screen from the home
 * wifi card and checks that the card shows the new state. The other opens the screen directly for
 * an account that is already offline.
 */
package com.priribex.lfei.college.wifi;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.AppTestSupport;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiLogoutActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.priribex.lfei.college.wifi.WifiLoginTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** Forcing a campus-wifi account offline (WifiLogoutActivity), reached from the home wifi card. */
public class WifiLogoutTest extends AppTestSupport {

    @Before
    public void signedInOnWifi() {
        WifiLoginTest.signIn(app());
        WifiLoginTest.connectTo(app(), "School-Net");
        DataHelper.setStringSF(app(), "wifi_account", "13800000001");
        DataHelper.setStringSF(app(), "wifi_pwd", "wifi123");
    }

    private JsonObject online(boolean on) {
        // The fixed fields come from JSON text. online and since are added afterwards, so the
        // caller picks the state and the session starts at the current time.
        JsonObject state = JsonParser.parseString("{memberId: 'M10001', used: 0, last: 0, account: '13800000001'}").getAsJsonObject();
        state.addProperty("online", on);
        state.addProperty("since", System.currentTimeMillis());
        // The same object is returned, so a test can watch the server change its online flag.
        server.rows("wifiOnline").add(state);
        return state;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void forcingTheAccountOfflineFromTheHomeCardTurnsTheCardOffline() {
        JsonObject state = online(true);
        MainActivity main = open(MainActivity.class);
        ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.recyclerView)).scrollToPosition(2);
        // The tall screen from the config qualifiers and the scroll to position 2 bring the wifi
        // card into the laid-out rows; the test waits until the card reads online.
        waitFor(() -> find(main.getWindow().getDecorView(), "online") != null);
        click(main.findViewById(R.id.tv_fh_wifiloginOut));
        WifiLogoutActivity screen = nextScreen(WifiLogoutActivity.class);
        ((EditText) screen.findViewById(R.id.et_al_userName)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.et_al_password)).setText("wifi123");
        click(screen.findViewById(android.R.id.button1));
        waitFor(() -> "该账号已成功下线！".equals(ShadowToast.getTextOfLatestToast()));
        // The server flipped the flag on the seeded row, and the still-open home screen now shows
        // offline.
        assertFalse(state.get("online").getAsBoolean());
        assertNotNull(find(main.getWindow().getDecorView(), "offline"));
    }

    @Test
    public void anAccountThatIsNotOnlineShowsThePortalsMessageAndStays() {
        online(false);
        WifiLogoutActivity screen = open(WifiLogoutActivity.class);
        ((EditText) screen.findViewById(R.id.et_al_userName)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.et_al_password)).setText("wifi123");
        click(screen.findViewById(android.R.id.button1));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The portal's refusal, saying the account is not online, is shown as the toast, and the
        // screen stays open.
        assertEquals("该账号不在线", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
