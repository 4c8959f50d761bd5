/*
 * A manual run rather than a check: nothing is asserted. It follows the app from LaunchActivity
 * for up to five screen changes. At each change it idles four seconds of looper time and builds
 * whatever activity was started from its intent. It stops early when nothing is started, then
 * prints the visible texts of the last screen.
 */
package com.priribex.lfei.college;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priribex.lfei.college.mvp.ui.activity.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric from LaunchActivity against the backend stand-in, as a phone
 * starts it, follows the screens it opens and prints the one it reaches (README: "Try the app").
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server take a free port, and its address goes into the property the app
        // reads.
        BackendServer server = BackendServer.start(0);
        System.setProperty("college.server_url", server.url());
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Capped at five changes, so screens that keep opening each other cannot loop forever.
        for (int step = 0; step < 5; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // An intent without a component cannot be turned into an activity class, so it ends
            // the walk just like no intent at all.
            if (next == null || next.getComponent() == null) {
                break;
            }
            // The started screen's class is loaded by name, so the loop needs no knowledge of
            // which screens exist.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + texts);
        server.stop();
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. Each text goes on its own indented line in brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
