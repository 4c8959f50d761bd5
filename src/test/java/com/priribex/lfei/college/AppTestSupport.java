package com.priribex.lfei.college;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in for each test and points the app at it; screens are built as the
 * program builds them, and the main looper is idled while the app's background calls finish.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected static BackendServer server;

    /**
     * The app reads the address when its Application is created, before each test's set-up. One
     * address (a system property, shared by every Robolectric sandbox of the run) serves the whole
     * run, since the app's singletons (domains set at run time) outlive a test.
     */
    @BeforeClass
    public static void pointTheAppAtTheServer() {
        if (System.getProperty("college.server_url") == null) {
            BackendServer probe = BackendServer.start(0);
            System.setProperty("college.server_url", probe.url());
            probe.stop();
        }
    }

    /** A fresh stand-in on that address for each test, stopped after it. */
    @Before
    public void startServer() {
        server = BackendServer.start(okhttp3.HttpUrl.get(System.getProperty("college.server_url")).port());
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds (background calls included), at most 10 s. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given time pass on the main looper. */
    protected void pass(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** A user's pull on the list: the layout's refresh listener runs, as after a drag. */
    protected static void pull(android.support.v4.widget.SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
        org.robolectric.util.ReflectionHelpers.<android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
    }

    protected void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app starts, built from its intent; fails if none is started in time. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T nextScreen(Class<T> expected) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertTrue(next[0].toString(), next[0].getComponent().getClassName().equals(expected.getName()));
        return built(Robolectric.buildActivity(expected, next[0]).setup());
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return built(Robolectric.buildActivity(screen).setup());
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <T extends Activity> T built(ActivityController<T> screen) {
        screens.add(screen);
        return screen.get();
    }

    /** Ends the screens the test built, so that their requests and event-bus subscribers do not reach later tests. */
    @After
    public void endScreens() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        server.stop();
    }
}
