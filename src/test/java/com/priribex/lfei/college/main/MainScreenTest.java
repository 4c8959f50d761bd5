/*
 * Tests for the main activity's shell: switching between the four tab fragments, pressing back
 * twice to leave, the IM login on start, and the version check. The check's outcome is read from
 * the update_version preference, 0 when nothing is newer and 1 when an update is offered, and an
 * accepted update is checked in the DownloadManager shadow.
 */
package com.priribex.lfei.college.main;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.FindFragment;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.HomeFragment;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.UserFragment;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.ZyingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends MainTestSupport {

    @Test
    public void theFourTabsSwitchAndBackTwiceLeaves() {
        MainActivity main = openMain();
        // Tabs and their expected fragments run in parallel arrays, with home last, since it is
        // shown first.
        int[] tabs = {R.id.ll_am_zying, R.id.ll_am_find, R.id.ll_am_center, R.id.ll_am_home};
        Class<?>[] shown = {ZyingFragment.class, FindFragment.class, UserFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            int tabsMade = 0;
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof HomeFragment || f instanceof ZyingFragment || f instanceof FindFragment || f instanceof UserFragment) {
                    tabsMade++;
                    // Only the fragment for the tab just clicked may be visible, and every other
                    // one must be hidden.
                    assertEquals(f.getClass().getSimpleName(), f.getClass() == shown[i], !f.isHidden());
                }
            // The home fragment exists from the start and each other tab's fragment is made on its
            // first visit, so the count after click i is i+2, capped at 4: zying gives 2, find 3,
            // center 4, and home stays at 4.
            assertEquals(Math.min(i + 2, 4), tabsMade);
        }
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back only shows the toast, and the second, sent while that toast window lasts,
        // finishes the activity.
        main.dispatchKeyEvent(back);
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void onStartItLogsInToImAndStoresThatThereIsNoNewVersion() {
        openMain();
        // An update_version of 0 means the server reported no newer version, so no dialog may
        // appear.
        waitFor(() -> DataHelper.getIntergerSF(app(), "update_version") == 0);
        assertTrue(logged("IM登录成功"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutAMemberIdThereIsNoImLogin() {
        signIn();
        // member_id is removed after signIn, and commit writes it at once, so the activity opens
        // without a member id.
        app().getSharedPreferences("config", Context.MODE_PRIVATE).edit().remove("member_id").commit();
        open(MainActivity.class);
        waitFor(() -> DataHelper.getIntergerSF(app(), "update_version") == 0);
        // Extra time lets any late IM login log appear before its absence is asserted.
        pass(Duration.ofSeconds(1));
        assertFalse(logged("IM登录成功"));
    }

    @Test
    public void aNewerVersionOffersAnUpdateThatTheDownloadManagerFetches() {
        // Raising the server's version to v1.2 makes the app see a newer release, which it records
        // as update_version 1.
        server.rows("version").get(0).addProperty("Version", "v1.2");
        signIn();
        open(MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, DataHelper.getIntergerSF(app(), "update_version"));
        // Accepting the dialog should queue exactly one download of the app file.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        DownloadManager downloads = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("http://wap.download.example/app/college.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }
}
