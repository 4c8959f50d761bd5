package com.priribex.lfei.college.store;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.priribex.lfei.college.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The seed member 13800000001 (M10001, pay password set) signed in as LoginPresenter stores the session; list and dialog helpers. */
public abstract class StoreTestSupport extends AppTestSupport {

    @Before
    public void signIn() {
        signInAs("seed-token-1", "M10001", 1);
    }

    /** ButterKnife takes one click per turn of the main loop (a static flag a posted task sets again); a test that
     *  failed inside a click leaves it off, which would fail the tests after it too. */
    @Before
    public void clicksTakenAgain() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
    }

    /** Lets replies still on their way land before the test ends, not in the next test. */
    @After
    public void settle() {
        long end = System.currentTimeMillis() + 150;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            android.os.SystemClock.sleep(10);
        }
    }

    protected void signInAs(String token, String memberId, int hasPayPassword) {
        app().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("user_token", token)
                .putString("member_id", memberId).putInt("is_set_pay_pwd", hasPayPassword).putInt("is_perfect", 1).commit();
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(app(), screen)).setup().get();
    }

    /** The next screen the app asked to start (for a result or not). */
    protected Intent started() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until the list holds at least n rows (laid out tall enough to show them all), and returns it. */
    protected RecyclerView rows(RecyclerView list, int n) {
        waitFor(() -> layout(list).getAdapter() != null && list.getAdapter().getItemCount() >= n);
        return list;
    }

    /** Lays the list out tall enough to show all its rows. */
    protected static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 6000);
        return list;
    }

    /** The texts of the views with this id in the list's rows, top to bottom. */
    protected static List<String> texts(RecyclerView list, int id) {
        layout(list);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) l.add(t.getText().toString());
        }
        return l;
    }

    /** The row of the list that shows this text. */
    protected static View row(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (text(list.getChildAt(i), text) != null) return list.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }

    /** The view below root showing this text, or null. */
    protected static View text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = text(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    protected static String textOf(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for a toast with this text. */
    protected void toast(String text) {
        waitFor(() -> ShadowToast.getLatestToast() != null && text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for a dialog with this message and presses its positive button. */
    protected void confirm(String message) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, String.valueOf(shadowOf(d).getMessage()));
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The stand-in's row of a table whose field has this value. */
    protected static JsonObject stored(String table, String field, Object value) {
        for (JsonObject o : server.rows(table))
            if (o.has(field) && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        return null;
    }

    protected static int state(String orderCode) {
        return stored("orders", "ordercode", orderCode).get("orderstate").getAsInt();
    }
}
