package com.priribex.lfei.college.speak;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priribex.lfei.college.AppTestSupport;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** The session as LoginPresenter stores it, posts put straight into the stand-in, and what a finger does on lists, popups and dialogs. */
abstract class SpeakTestSupport extends AppTestSupport {
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /** A fresh phone for each test: screens left by earlier tests in this process hear no events. */
    @org.junit.Before
    public void forgetEarlierScreens() throws ReflectiveOperationException {
        Field f = org.simple.eventbus.EventBus.class.getDeclaredField("mSubscriptions");
        f.setAccessible(true);
        ((List<?>) f.get(org.simple.eventbus.EventBus.getDefault())).clear();
    }

    /** Signs in member 1 (M10001, 小明) or 2 (M10002, 小红) as LoginPresenter would. */
    void signIn(int member) {
        app().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("user_token", "seed-token-" + member).putString("member_id", "M1000" + member)
                .putString("user_name", member == 1 ? "小明" : "小红").putString("user_photo", "").putInt("is_perfect", 1).commit();
    }

    /** Puts a post of the member into the stand-in (group 0 = the speak feed); returns its id. */
    int post(String memberId, int group, String content, String... imgs) {
        int id = 5000 + server.rows("posts").size();
        JsonObject p = JsonParser.parseString("{\"imgs\":[],\"address\":\"\",\"lng\":0,\"lat\":0,\"time\":\"2020-01-01 10:00:00\"}").getAsJsonObject();
        p.addProperty("id", id);
        p.addProperty("inci", group);
        p.addProperty("memberId", memberId);
        p.addProperty("content", content);
        for (String i : imgs) p.getAsJsonArray("imgs").add(i);
        server.rows("posts").add(p);
        return id;
    }

    /** A small PNG stored on the stand-in's file service; returns its address. */
    String image() {
        try {
            okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "SysFiles/FilesUpload")
                    .post(new okhttp3.FormBody.Builder().add("files", PNG).add("fileSuffix", "png").build()).build()).execute();
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("filePath").getAsString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Adds a row (given as JSON) to a table of the stand-in. */
    JsonObject add(String table, String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        server.rows(table).add(o);
        return o;
    }

    /** The rows of a table whose field has the value. */
    List<JsonObject> rows(String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server) {
            for (JsonObject o : server.rows(table)) if (o.has(field) && o.get(field).getAsString().equals(String.valueOf(value))) out.add(o);
        }
        return out;
    }

    /** Lays out a view tree as a phone screen would, so that lists bind their rows. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
    }

    /** The row view at an adapter position, laid out. */
    static View row(RecyclerView list, int position) {
        layout(list);
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The visible text views under root whose text contains the given text. */
    static List<TextView> texts(View root, String text) {
        List<TextView> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) out.add((TextView) root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), text));
        return out;
    }

    /** Whether some visible text under root contains the text. */
    static boolean shows(View root, String text) {
        layout(root);
        return !texts(root, text).isEmpty();
    }

    /** Taps the entry of the popup shown last. */
    void tapInPopup(int id) {
        PopupWindow popup = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View entry = popup.getContentView().findViewById(id);
        assertTrue("entry hidden", entry.getVisibility() == View.VISIBLE);
        click(entry);
    }

    /** Confirms the dialog shown last. */
    void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The pager inside a view tree (the full-screen viewer's). */
    static ViewPager findPager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = findPager(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }
}
