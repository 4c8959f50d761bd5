/*
 * Robolectric tests that drive the home tab of MainActivity as the signed-in member: the list
 * after it loads and after a pull to refresh, the entry rows that start other screens, and how
 * scan results are handled. Each test calls openMain, then finds rows by their visible text with
 * shown and row and waits on conditions with waitFor. A scan is acted out by waiting for the
 * capture screen to be started for a result and then feeding MainActivity a result intent that
 * carries result_type and result_string.
 */
package com.priribex.lfei.college.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.message.MessageActivity;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.group.TribeInfoActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabTest extends MainTestSupport {

    @Test
    public void theHomeTabShowsBannersMembersTheLatestPostsAndTheSchoolAddressAndAPullReloadsThem() throws Exception {
        // Seven posts by the other member exist before the screen opens, but only the six newest
        // are expected below, post 7 down to post 2.
        for (int i = 1; i <= 7; i++) publish(HER, "post " + i, "");
        MainActivity main = openMain();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The rows are read only after this wait: the item count has reached 12, the school domain
        // is registered with RetrofitUrlManager, and the banner pager holds two pages.
        waitFor(() -> list.getAdapter().getItemCount() == 12 && RetrofitUrlManager.getInstance().fetchDomain("school") != null
                && main.findViewById(R.id.banner) != null && banners(main) == 2);
        assertEquals(Arrays.asList("小明", "小红"), texts(list, R.id.tv_fi_title));
        assertEquals(Arrays.asList("post 7", "post 6", "post 5", "post 4", "post 3", "post 2"), texts(list, R.id.tv_is_title));
        // The school domain must point at the test server's address.
        assertEquals(server.url(), RetrofitUrlManager.getInstance().fetchDomain("school").toString());

        // A post published after the first load shows only once the list is pulled, when it goes
        // to the top and post 2 drops off the six.
        publish(HER, "post 8", "");
        pull(main.findViewById(R.id.swipeRefreshLayout));
        // This gives the refresh time to start, so the wait below cannot end on the state from
        // before the pull.
        pass(Duration.ofSeconds(1));
        waitFor(() -> !((SwipeRefreshLayout) main.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
        assertEquals(Arrays.asList("post 8", "post 7", "post 6", "post 5", "post 4", "post 3"), texts(list, R.id.tv_is_title));
    }

    /**
     * Counts the pages of the pager that is the banner's first child, and answers 0 while it has
     * no adapter, so waitFor can poll before the banner loads.
     */
    private static int banners(MainActivity main) {
        android.support.v4.view.PagerAdapter pages = ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter();
        return pages == null ? 0 : pages.getCount();
    }

    /**
     * The scanner is started for a result, so it is checked through
     * peekNextStartedActivityForResult rather than nextScreen.
     */
    @Test
    public void theEntriesOpenTheOperatorHallTheScannerTheStoreAndTheMessageCentre() {
        MainActivity main = openMain();
        View root = main.getWindow().getDecorView();
        click(row(shown(root, "移动部落")));
        nextScreen(MobileServiceActivity.class);
        click(row(shown(root, "一扫无遗")));
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        assertEquals(CaptureActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(row(shown(root, "商城")));
        nextScreen(GoodsListActivity.class);
        click(row(shown(root, "通知消息")));
        nextScreen(MessageActivity.class);
    }

    @Test
    public void aScannedMemberCodeOpensTheMembersHomeAndATribeCodeTheTribesInfo() {
        MainActivity main = openMain();
        View root = main.getWindow().getDecorView();
        // The member id comes from the memberid query value of a URL, while a tribe code is the
        // bare text tribeID=1005.
        scan(main, root, "http://wap.college.example/qr?memberid=M10002");
        assertEquals("M10002", nextScreen(UserHomeActivity.class).getIntent().getStringExtra("member_current"));
        scan(main, root, "tribeID=1005");
        assertEquals("1005", nextScreen(TribeInfoActivity.class).getIntent().getStringExtra("tribe_id"));
    }

    @Test
    public void otherCodesAndUnreadableImagesOnlyTellTheUser() {
        MainActivity main = openMain();
        View root = main.getWindow().getDecorView();
        // Text with no known prefix gives the invalid-code toast, and an empty string gives the
        // empty-content toast.
        scan(main, root, "hello");
        assertEquals("无效的二维码哦", ShadowToast.getTextOfLatestToast());
        scan(main, root, "");
        assertEquals("二维码内容是空哦", ShadowToast.getTextOfLatestToast());
        click(row(shown(root, "一扫无遗")));
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // A result_type of 2 stands for an image that could not be read, and its empty
        // result_string is ignored in favour of the parse-failure toast.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 2).putExtra("result_string", ""));
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        // Drains every activity started so far and expects each one to be the capture screen, so
        // none of these codes opened another screen.
        for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; )
            assertEquals(CaptureActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Taps the scan entry and answers as the capture screen does after reading this code. */
    private void scan(MainActivity main, View root, String code) {
        click(row(shown(root, "一扫无遗")));
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // A result_type of 1 marks a successful read, whose text is carried in result_string.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", code));
    }

}
