package com.priribex.lfei.college.usercenter;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.priribex.lfei.college.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seed member 13800000001 (M10001) signed in, as LoginPresenter stores the session; helpers for lists and pickers. */
public abstract class SignedInTest extends AppTestSupport {

    @Before
    public void signIn() {
        signInAs("seed-token-1", "M10001", "priribex");
    }

    private final java.util.List<ActivityController<?>> built = new ArrayList<>();

    /** The screen built from this intent, as the app starts it; ended after the test. */
    protected <T extends android.app.Activity> T build(Class<T> screen, Intent intent) {
        return ended(Robolectric.buildActivity(screen, intent)).setup().get();
    }

    /** The screen is ended after the test. */
    protected <C extends ActivityController<?>> C ended(C screen) {
        built.add(screen);
        return screen;
    }

    @After
    public void endBuiltScreens() {
        for (ActivityController<?> c : built) c.pause().stop().destroy();
    }

    protected void signInAs(String token, String memberId, String role) {
        app().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("user_token", token)
                .putString("member_id", memberId).putString("user_role_str", role).putInt("is_perfect", 1).commit();
    }

    /** A post of this member with one image, as the stand-in holds it. */
    protected static JsonObject post(String memberId, String img) {
        JsonObject p = new JsonObject();
        p.addProperty("id", 900 + server.rows("posts").size());
        p.addProperty("inci", 0);
        p.addProperty("memberId", memberId);
        p.addProperty("content", "");
        JsonArray imgs = new JsonArray();
        imgs.add(img);
        p.add("imgs", imgs);
        p.addProperty("time", "2020-01-01 10:00:00");
        return p;
    }

    /** The names of a member's hobbies as the stand-in holds them. */
    protected static String labels(JsonObject m) {
        java.util.List<String> l = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : m.getAsJsonArray("label_data")) l.add(e.getAsJsonObject().get("mela_lablename").getAsString());
        return l.toString();
    }

    /** Picks a new image in the image grid the screen started, as a user would: the grid answers 1004 with the image. */
    protected void pickImage(android.app.Activity screen) throws java.io.IOException {
        Intent grid = shadowOf(app()).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), grid.getComponent().getClassName());
        File f = new File(app().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = f.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(screen).receiveResult(grid, 1004, new Intent().putExtra("extra_result_items", items));
    }

    /** The view with this id in the window (a popup) shown last. */
    protected View popup(int id) {
        java.util.List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--)
            if (windows.get(i).findViewById(id) != null) return windows.get(i).findViewById(id);
        throw new AssertionError("no window shows the view");
    }

    /** Whether a loading popup is showing. */
    protected boolean loading() {
        for (View w : windows()) if (has(w, app().getString(com.priribex.lfei.college.R.string.t_popup_loading))) return true;
        return false;
    }

    private static java.util.List<View> windows() {
        return org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
    }

    /** The text of a QR code, given its pixels. */
    protected static String decode(int[] pixels, int width, int height) throws Exception {
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(width, height, pixels)))).getText();
    }

    /** Waits for a toast with this text. */
    protected void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the list shows at least n rows (laid out), and returns it. */
    protected RecyclerView rows(RecyclerView list, int n) {
        waitFor(() -> layout(list).getAdapter() != null && list.getAdapter().getItemCount() >= n);
        return list;
    }

    /** Waits until a row of the list shows this text, and returns the row. */
    protected View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            layout(list);
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++)
                if (has(list.getChildAt(i), text)) found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The view below root showing this text. */
    protected static View text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = text(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    protected static boolean has(View root, String text) {
        return text(root, text) != null;
    }

    /** In the option picker shown last, checks the option and confirms. */
    protected void pick(String option) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ListView l = d.getListView();
        int at = -1;
        for (int i = 0; i < l.getAdapter().getCount(); i++) if (option.equals(String.valueOf(l.getAdapter().getItem(i)))) at = i;
        assertTrue("no option " + option, at >= 0);
        l.performItemClick(l, at, at);
        confirm();
    }

    /** Confirms the dialog shown last. */
    protected void confirm() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }
}
