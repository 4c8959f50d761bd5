/*
 * Runs the launch, guide and login screens in Robolectric against BackendServer. Each test opens a
 * screen and lets main-looper time pass for delayed starts. It then checks which screen the app
 * starts next, what the server or shared preferences hold, or what toast is shown.
 */
package com.priribex.lfei.college;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.launch.GuidanceActivity;
import com.priribex.lfei.college.mvp.ui.activity.launch.LaunchActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LaunchAndLoginTest extends AppTestSupport {

    @Test
    public void firstStartShowsTheGuideWhoseLastPageLeadsToLogin() {
        open(LaunchActivity.class);
        // Four seconds of looper time let the launch screen's delayed start run; without them
        // nextScreen would time out.
        pass(Duration.ofSeconds(4));
        GuidanceActivity guide = nextScreen(GuidanceActivity.class);
        View button = guide.findViewById(android.R.id.button1);
        ViewPager pager = findPager(guide.getWindow().getDecorView());
        // The button must stay hidden on page 1 and appear on page 2.
        pager.setCurrentItem(1);
        assertEquals(View.GONE, button.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, button.getVisibility());
        click(button);
        nextScreen(LoginActivity.class);
    }

    @Test
    public void leavingTheLaunchScreenWithBackOpensNothingLater() {
        LaunchActivity launch = open(LaunchActivity.class);
        // Back is pressed after one second, before the delayed start would run. The next three
        // seconds cover the rest of the four-second window, and no screen may start in it.
        pass(Duration.ofSeconds(1));
        launch.onBackPressed();
        pass(Duration.ofSeconds(3));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void loginWithAnAccountOpensTheMainScreenAndTheNextStartGoesStraightThere() {
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_al_userName)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_al_password)).setText("123456");
        click(login.findViewById(android.R.id.button1));
        nextScreen(MainActivity.class);
        // The token kept under user_token must be the same one the server holds for this member.
        assertEquals(server.member("13800000001").get("_token").getAsString(), DataHelper.getStringSF(app(), "user_token"));

        // Marking the app as opened before makes the next launch skip the guide. Together with the
        // stored token, it should go straight to the main screen.
        DataHelper.setIntergerSF(app(), "already_open", 1);
        open(LaunchActivity.class);
        pass(Duration.ofSeconds(4));
        nextScreen(MainActivity.class);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_al_userName)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_al_password)).setText("654321");
        click(login.findViewById(android.R.id.button1));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast must carry the server's message word for word, and no token may be stored.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(DataHelper.getStringSF(app(), "user_token"));
    }

    /**
     * Searches the view tree depth-first for the first ViewPager and returns null if there is
     * none.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
