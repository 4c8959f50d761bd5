package com.priribex.lfei.college.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.AppTestSupport;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The main screen as the member M10001 (小明) sees it after logging in, on a tall screen. */
@Config(qualifiers = "w360dp-h2400dp")
public abstract class MainTestSupport extends AppTestSupport {
    static final String ME = "seed-token-1", HER = "seed-token-2";

    /** The session as LoginPresenter stores it. */
    void signIn() {
        DataHelper.setStringSF(app(), "user_token", ME);
        DataHelper.setStringSF(app(), "member_id", "M10001");
        DataHelper.setStringSF(app(), "user_name", "小明");
        DataHelper.setIntergerSF(app(), "is_perfect", 1);
    }

    MainActivity openMain() {
        signIn();
        return open(MainActivity.class);
    }

    /** A call to the backend stand-in as the member with this token (another phone); answers the reply. */
    static JsonObject call(String token, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("token", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Publishes a post as that member; answers its id. */
    static int publish(String token, String content, String files) {
        call(token, "api/Speak/SpeakInsert", "{\"Content\":\"" + content + "\",\"Files\":\"" + files + "\"}");
        int id = 0;
        for (JsonObject p : server.rows("posts")) id = p.get("id").getAsInt();
        return id;
    }

    /** Waits until a TextView with this text shows (lists lay out as frames pass), and answers it. */
    TextView shown(View root, String text) {
        TextView[] found = new TextView[1];
        waitFor(() -> {
            pass(java.time.Duration.ofMillis(50));
            return (found[0] = text(root, text)) != null;
        });
        return found[0];
    }

    /** Scrolls the list row by row, as a user would, until a TextView with this text shows; answers it or null. */
    TextView scrollTo(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            pass(java.time.Duration.ofMillis(50));
            TextView found = text(list, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts of the views with this id, in list order, scrolling through the whole list. */
    List<String> texts(RecyclerView list, int id) {
        Set<String> out = new LinkedHashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            pass(java.time.Duration.ofMillis(50));
            collect(list, id, out);
        }
        return new ArrayList<>(out);
    }

    private static void collect(View v, int id, Set<String> out) {
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    /** The shown TextView with this text, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The list row (a RecyclerView's child) that holds this view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (message.equals(item.msg)) return true;
        return false;
    }
}
