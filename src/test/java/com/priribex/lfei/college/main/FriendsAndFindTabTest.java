/*
 * Checks the friends tab and the find tab of the main screen. tab opens the main screen, taps a
 * bottom button and returns the fragment view found by tag. tab also stores main, which scanned
 * reads, so tab must come first in each test. scanned answers the CaptureActivity request with a
 * result carrying the given code, and the following nextScreen call checks the screen that code
 * opens.
 */
package com.priribex.lfei.college.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.FunctionWebViewActivity;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendsActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.GroupListActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.LikeActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.VisitorActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.group.TribeInfoActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FriendsAndFindTabTest extends MainTestSupport {

    private MainActivity main;

    /** The tab's own view after a tap on its button. */
    private View tab(int id, String tag) {
        main = openMain();
        click(main.findViewById(id));
        // The fragment is found by tag, so a wrong tag gives null and the getView call fails.
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** The scanner the tab started, answered as the capture screen does after reading this code. */
    private void scanned(View root, String code) {
        // Waits until the tab has started an activity for result before taking it.
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        // Discards the next app-level started intent, so the following nextScreen sees the screen
        // opened for the scanned code.
        shadowOf(app()).getNextStartedActivity();
        // result_type 1 with the code as result_string. "memberid=M10002" leads to that member's
        // home, and "tribeID=1005" leads to that tribe's info.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", code));
    }

    @Test
    public void theFriendsTabListsRecentChatsAndOpensOneInTheImChat() {
        // ME applies to befriend M10002 and HER answers with DealResult 3. After that 小红 is listed
        // in the friends tab.
        call(ME, "api/Personal/FriendApply", "{\"DismemberId\":\"M10002\",\"Source\":1}");
        call(HER, "api/Personal/DealApply", "{\"DismemberId\":\"M10001\",\"DealResult\":3}");
        View root = tab(R.id.ll_am_zying, "zying_key");
        click(row(shown(root, "小红")));
        assertEquals(View.GONE, root.findViewById(android.R.id.empty).getVisibility());
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals("M10002", chat.getStringExtra("peer_id"));
        // The chat intent must resolve to the IM library's ChatActivity named here.
        assertEquals("com.alibaba.mobileim.ChatActivity", app().getPackageManager().resolveActivity(chat, 0).activityInfo.name);
    }

    @Test
    public void theFriendsTabScansAndOpensLikesVisitorsTribesAndFriends() {
        View root = tab(R.id.ll_am_zying, "zying_key");
        click(root.findViewById(R.id.tv_fz_scan));
        scanned(root, "memberid=M10002");
        assertEquals("M10002", nextScreen(UserHomeActivity.class).getIntent().getStringExtra("member_current"));
        click(root.findViewById(R.id.fl_fz_like));
        nextScreen(LikeActivity.class);
        click(root.findViewById(R.id.fl_fz_visitor));
        nextScreen(VisitorActivity.class);
        click(root.findViewById(R.id.fl_fz_group));
        nextScreen(GroupListActivity.class);
        click(root.findViewById(R.id.fl_fz_contacts));
        nextScreen(FriendsActivity.class);
    }

    @Test
    public void aFindBannerOpensItsPageWithItsTitle() {
        View root = tab(R.id.ll_am_find, "find_key");
        // The banner pager is the first child of the grandparent of the banner title's text view,
        // and it holds one page.
        ViewPager pages = (ViewPager) ((ViewGroup) shown(root, "发现好物").getParent().getParent()).getChildAt(0);
        assertEquals(1, pages.getAdapter().getCount());
        click(pages.getChildAt(0));
        Intent page = nextScreen(FunctionWebViewActivity.class).getIntent();
        // Title and URL are joined with a space so one assertion checks both.
        assertEquals("发现好物 http://wap.college.example/news/3", page.getStringExtra("web_title") + " " + page.getStringExtra("web_url"));
    }

    @Test
    public void theFindTabOpensTheOperatorHallTheStoreTheOnlineConsultAndTheScanner() {
        // Stored before the tab opens so the tab shows this operator name.
        DataHelper.setStringSF(app(), "phone_operator", "联通部落");
        View root = tab(R.id.ll_am_find, "find_key");
        assertEquals("联通部落", ((TextView) root.findViewById(R.id.tv_fm_mobile)).getText().toString());
        click(root.findViewById(R.id.rl_ff));
        nextScreen(MobileServiceActivity.class);
        click(root.findViewById(R.id.tv_fm_cart));
        nextScreen(GoodsListActivity.class);
        click(root.findViewById(R.id.tv_fm_zixun));
        Intent consult = nextScreen(FunctionWebViewActivity.class).getIntent();
        // The consult page URL carries ME as its token parameter.
        assertEquals("在线咨询 https://wap.college.example/bmAvtivity/Online?token=" + ME, consult.getStringExtra("web_title") + " " + consult.getStringExtra("web_url"));
        click(root.findViewById(R.id.tv_fm_scan));
        scanned(root, "tribeID=1005");
        assertEquals("1005", nextScreen(TribeInfoActivity.class).getIntent().getStringExtra("tribe_id"));
    }
}
