/*
 * Drives the full-screen image viewer through its launch intent: three images from image(), their
 * on-screen bounds and a start index of 1. It then checks that the pager shows three pages and
 * opens on the second. It checks that a long press on the third page's photo saves it to a file
 * named in the toast, and that the back key finishes the screen.
 */
package com.priribex.lfei.college.speak;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.imageShow.ImageShowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ImageShowTest extends SpeakTestSupport {

    @Test
    public void theViewerOpensAtTheTappedImagePagesThroughAndSavesOnALongPress() {
        signIn(1);
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(image(), image(), image()));
        ArrayList<Rect> bounds = new ArrayList<>(Arrays.asList(new Rect(0, 0, 50, 50), new Rect(60, 0, 110, 50), new Rect(120, 0, 170, 50)));
        ImageShowActivity show = Robolectric.buildActivity(ImageShowActivity.class, new Intent(app(), ImageShowActivity.class)
                .putStringArrayListExtra("img_Str_List", urls).putExtra("img_index", 1).putExtra("img_bounds", bounds)).setup().get();
        ViewPager pager = show.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(2);
        pass(Duration.ofMillis(500));
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // so position 2 finds the third page; the 500 ms pass lets that page be created first.
        Fragment page = show.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":2");
        page.getView().findViewById(R.id.iv_photo).performLongClick();
        tapInPopup(R.id.btn_psi_saveImg);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("图片已保存到"));
        // The prefix "图片已保存到" is six characters long, so substring(6) leaves only the saved file's
        // path.
        assertTrue(new File(ShadowToast.getTextOfLatestToast().substring(6)).length() > 0);

        show.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pass(Duration.ofSeconds(1));
        assertTrue(show.isFinishing());
    }
}
