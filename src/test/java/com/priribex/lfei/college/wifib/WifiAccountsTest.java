/*
 * Covers the screen that lists saved campus-wifi accounts and the screen that adds one, both
 * backed by the test server's wifiAccounts rows, which start with the account 13800000001. The
 * account list ends with an extra row for adding an account. A separate delete list, shown by the
 * header entry, holds only the accounts. Choosing, deleting and adding are checked on the server
 * rows, including the npno_isdef default flag, and on the locally saved wifi_account, wifi_pwd and
 * wifi_operator values.
 */
package com.priribex.lfei.college.wifib;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.AppTestSupport;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiAccountActivity;
import com.priribex.lfei.college.mvp.ui.activity.wifi.WifiAccountAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class WifiAccountsTest extends AppTestSupport {

    @Before
    public void signIn() {
        // Mode 0 is MODE_PRIVATE. Unlike WifiLoginTest.signIn, this grants no permissions and does
        // not set is_perfect.
        app().getSharedPreferences("config", 0).edit().putString("user_token", "seed-token-1")
                .putString("member_id", "M10001").putInt("school_id", 1).commit();
    }

    @Test
    public void theAccountsScreenListsTheSavedAccountsAndTheAddRow() {
        WifiAccountActivity screen = open(WifiAccountActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // One saved account plus the add row gives two items.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("13800000001", text(list, 0));
        assertEquals("添加账户", text(list, 1));
    }

    @Test
    public void choosingAnotherAccountMakesItTheDefaultAndTheSavedAccount() {
        addAccount(7, "13900000009", "pw9", "lt");
        WifiAccountActivity screen = open(WifiAccountActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // With the extra account seeded there are three items: 13800000001 at 0, 13900000009 at 1
        // and the add row last.
        click(row(list, 1));
        waitFor(() -> "13900000009".equals(DataHelper.getStringSF(app(), "wifi_account")));
        assertEquals("pw9", DataHelper.getStringSF(app(), "wifi_pwd"));
        assertEquals("lt", DataHelper.getStringSF(app(), "wifi_operator"));
        // The chosen account becomes the default on the server, and the previous one loses the
        // flag.
        assertEquals(1, server.rows("wifiAccounts").get(1).get("npno_isdef").getAsInt());
        assertEquals(0, server.rows("wifiAccounts").get(0).get("npno_isdef").getAsInt());
    }

    @Test
    public void deletingTheLastAccountEmptiesTheListAndForgetsTheSavedAccount() {
        DataHelper.setStringSF(app(), "wifi_account", "13800000001");
        DataHelper.setStringSF(app(), "wifi_pwd", "wifi123");
        WifiAccountActivity screen = open(WifiAccountActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView), delete = screen.findViewById(R.id.recyclerViewDelete);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(screen.findViewById(R.id.tvHeadEntry));
        // The header entry reveals the delete list.
        assertEquals(View.VISIBLE, delete.getVisibility());
        click(row(delete, 0));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the add row remains, and the locally saved account and password are cleared as
        // well.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(0, server.rows("wifiAccounts").size());
        assertNull(DataHelper.getStringSF(app(), "wifi_account"));
        assertNull(DataHelper.getStringSF(app(), "wifi_pwd"));
    }

    @Test
    public void whileOnlineTheDefaultAccountCannotBeDeleted() {
        server.rows("wifiAccounts").get(0).addProperty("npno_isdef", 1);
        // Built directly instead of through open so that the wifi_state extra can mark the device
        // as online.
        WifiAccountActivity screen = Robolectric.buildActivity(WifiAccountActivity.class,
                new Intent().putExtra("wifi_state", true)).setup().get();
        RecyclerView delete = screen.findViewById(R.id.recyclerViewDelete);
        // The delete list holds a single item because it has no add row.
        waitFor(() -> delete.getAdapter().getItemCount() == 1);
        click(screen.findViewById(R.id.tvHeadEntry));
        click(row(delete, 0));
        // While online, the default account is protected: no confirmation dialog appears and the
        // server row stays.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, server.rows("wifiAccounts").size());
    }

    @Test
    public void anAccountAddedFromTheAddRowJoinsTheList() {
        WifiAccountActivity screen = open(WifiAccountActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Position 1 is the add row here, since only one account exists.
        click(row(list, 1));
        WifiAccountAddActivity add = nextScreen(WifiAccountAddActivity.class);
        TextView operator = add.findViewById(R.id.tv_awl_operator);
        waitFor(() -> operator.getVisibility() == View.VISIBLE);
        click(operator);
        RecyclerView operators = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewSelect);
        // Position 1 in the operator dialog is 中国联通, which is stored on the server as lt.
        click(row(operators, 1));
        assertEquals("中国联通", operator.getText().toString());
        ((EditText) add.findViewById(R.id.et_al_userName)).setText("13900000009");
        ((EditText) add.findViewById(R.id.et_al_password)).setText("pw9");
        click(add.findViewById(android.R.id.button1));
        waitFor(add::isFinishing);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        JsonObject added = server.rows("wifiAccounts").get(1);
        assertEquals("13900000009", added.get("npno_netaccount").getAsString());
        assertEquals("lt", added.get("npno_netoperator").getAsString());
        // The new account is appended after the existing one and is not made the default.
        assertEquals(0, added.get("npno_isdef").getAsInt());
    }

    @Test
    public void anAccountIsNotAddedWithoutAnOperatorOrTwice() {
        WifiAccountAddActivity add = open(WifiAccountAddActivity.class);
        waitFor(() -> add.findViewById(R.id.tv_awl_operator).getVisibility() == View.VISIBLE);
        ((EditText) add.findViewById(R.id.et_al_userName)).setText("13800000001");
        ((EditText) add.findViewById(R.id.et_al_password)).setText("wifi123");
        // No operator has been chosen yet, so submitting must not close the screen. 300 ms pass to
        // let any asynchronous reply arrive.
        click(add.findViewById(android.R.id.button1));
        pass(Duration.ofMillis(300));
        assertFalse(add.isFinishing());

        click(add.findViewById(R.id.tv_awl_operator));
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewSelect), 0));
        click(add.findViewById(android.R.id.button1));
        // With an operator chosen, the account already on the server is refused as a duplicate and
        // nothing is added.
        waitFor(() -> "该账号已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertEquals(1, server.rows("wifiAccounts").size());
    }

    /**
     * No npno_isdef is written here; the choosing test reads that flag only after the server has
     * set it.
     */
    static void addAccount(int id, String account, String pwd, String operator) {
        JsonObject a = new JsonObject();
        a.addProperty("npno_id", id);
        a.addProperty("npno_memberid", "M10001");
        a.addProperty("npno_netaccount", account);
        a.addProperty("npno_netpwd", pwd);
        a.addProperty("npno_netoperator", operator);
        server.rows("wifiAccounts").add(a);
    }

    static String text(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_iwa_account)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        // An exact 1080 × 4000 pixel measure and layout make the RecyclerView bind view holders
        // for its visible positions. A position that is not laid out has no holder, so the lookup
        // below returns null and itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
