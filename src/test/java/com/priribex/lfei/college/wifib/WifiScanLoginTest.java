/*
 * Tests logging a device in after a QR code is scanned, starting from a result screen opened with
 * the scanned text as an extra and loaded with a two-row list. Its positive button logs in with
 * the first saved account, and a repeat login on the same device needs a confirming dialog. The
 * second row opens a login screen for an account typed by hand. Outcomes are checked on screen and
 * in the server's "wifiScanLogins" rows, whose account and memberId fields show which account was
 * sent.
 */
package com.priribex.lfei.college.wifib;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.priribex.lfei.college.AppTestSupport;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiScanLoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiScanResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WifiScanLoginTest extends AppTestSupport {

    @Before
    public void signIn() {
        // commit() writes the token and school id synchronously, so they are in place before any
        // screen of a test is built.
        app().getSharedPreferences("config", 0).edit().putString("user_token", "seed-token-1").putInt("school_id", 1).commit();
    }

    @Test
    public void aScannedDeviceIsLoggedInWithTheFirstSavedAccount() {
        WifiScanResultActivity screen = scanned();
        click(screen.findViewById(android.R.id.button1));
        // The toast and the stored row are read only once the screen is finishing, which marks the
        // end of the login call here.
        waitFor(screen::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        JsonObject login = server.rows("wifiScanLogins").get(0);
        assertEquals("13800000001", login.get("account").getAsString());
        assertEquals("M10001", login.get("memberId").getAsString());
    }

    @Test
    public void aDeviceTheAccountIsAlreadyOnIsLoggedInAgainOnlyAfterConfirming() {
        WifiScanResultActivity first = scanned();
        click(first.findViewById(android.R.id.button1));
        waitFor(first::isFinishing);

        WifiScanResultActivity again = scanned();
        click(again.findViewById(android.R.id.button1));
        // A second scan of the same device does not log in at once: the row count stays at 1 until
        // the dialog's positive button is clicked, and is 2 after.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(1, server.rows("wifiScanLogins").size());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(again::isFinishing);
        assertEquals(2, server.rows("wifiScanLogins").size());
    }

    @Test
    public void anAccountNotSavedIsTypedInTheLoginScreenWhichClosesBothOnSuccess() {
        WifiScanResultActivity screen = scanned();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        click(WifiAccountsTest.row(list, 1));
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(222, next.requestCode);
        Intent started = next.intent;
        // Robolectric only records the intent given to startActivityForResult, so the test builds
        // the login screen from it and later hands its result back to the scan screen itself.
        ActivityController<WifiScanLoginActivity> login = Robolectric.buildActivity(WifiScanLoginActivity.class, started).setup();
        WifiScanLoginActivity typed = login.get();
        assertEquals("", ((EditText) typed.findViewById(R.id.et_al_userName)).getText().toString());
        click(typed.findViewById(android.R.id.button1));
        // An empty username is rejected with this toast; the fields are filled only after that
        // check.
        assertEquals("请填写wif账号", ShadowToast.getTextOfLatestToast());

        ((EditText) typed.findViewById(R.id.et_al_userName)).setText("13900000009");
        ((EditText) typed.findViewById(R.id.et_al_password)).setText("pw9");
        click(typed.findViewById(android.R.id.button1));
        waitFor(typed::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(typed).getResultCode());
        assertEquals("13900000009", server.rows("wifiScanLogins").get(0).get("account").getAsString());
        // Passing RESULT_OK for the same intent makes the scan screen finish as well, so one
        // successful typed login closes both screens.
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
    }

    /** The screen a scanned QR code opens, with the saved accounts loaded. */
    private WifiScanResultActivity scanned() {
        WifiScanResultActivity screen = Robolectric.buildActivity(WifiScanResultActivity.class,
                new Intent().putExtra("qrcode_content", "scanned")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        pass(Duration.ofMillis(400));
        // The list counts as loaded once both rows are there; assertFalse confirms the screen did
        // not close itself while loading, which each test's later isFinishing wait depends on.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertFalse(screen.isFinishing());
        return screen;
    }
}
