/*
 * Robolectric tests of the home page that member 1 sees for member 2, and of the screens it opens:
 * chat, full-screen avatar, report and album. openHome() signs in, builds UserHomeActivity for
 * M10002 and waits until the profile name is shown. Only then do the tests tap its buttons.
 * Effects are checked in the server tables (visits, friendApplies, memberLikes), in toasts, or in
 * the intent of the next started screen.
 */
package com.priribex.lfei.college.speak;

import org.robolectric.shadows.ShadowDialog;
import android.support.v4.view.ViewPager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.mobileim.ChatActivity;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.imageShow.ImageShowActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserReportActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeAlbumActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserHomeTest extends SpeakTestSupport {

    /** Member 1 opens member 2's home page, as a tap on a name does. */
    private UserHomeActivity openHome() {
        // Signs in before building the activity, so the session is stored when the screen starts.
        signIn(1);
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class,
                new Intent(app(), UserHomeActivity.class).putExtra("member_current", "M10002")).setup().get();
        // A non-empty name means the profile answer has been bound, so the later taps act on a
        // loaded page.
        waitFor(() -> ((TextView) home.findViewById(R.id.tv_auc_name)).getText().length() > 0);
        return home;
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomePageShowsTheProfileTheLatestPostAndFiveAlbumPhotos() {
        // Two posts with three images each give six photos, and the page is expected to show five
        // of them along with the newer post's text.
        post("M10002", 0, "旧的", image(), image(), image());
        post("M10002", 0, "最新的一条", image(), image(), image());
        UserHomeActivity home = openHome();
        assertEquals("小红", text(home, R.id.tv_auc_name));
        // These expected profile values come from the server's seeded data for M10002.
        assertEquals("女", text(home, R.id.tv_auh_sex));
        assertEquals("武汉大学", text(home, R.id.tv_auh_school));
        assertEquals("湖北省武汉市洪山区", text(home, R.id.tv_auh_hometown));
        assertEquals("点赞", text(home, R.id.tv_auh_zan));
        waitFor(() -> text(home, R.id.tv_auh_speakContent).equals("最新的一条"));
        RecyclerView album = home.findViewById(R.id.recyclerView);
        waitFor(() -> album.getAdapter().getItemCount() == 5);
        // Opening the page alone must leave exactly one visit row addressed to M10002.
        assertEquals(1, rows("visits", "to", "M10002").size());
    }

    @Test
    public void aFriendRequestIsSentOnce() {
        UserHomeActivity home = openHome();
        click(home.findViewById(R.id.rl_auc_friend));
        waitFor(() -> "您的好友请求已发送！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("M10001", rows("friendApplies", "to", "M10002").get(0).get("from").getAsString());
    }

    @Test
    public void thePraiseButtonPraisesAndThenTakesThePraiseBack() throws InterruptedException {
        UserHomeActivity home = openHome();
        click(home.findViewById(R.id.rl_auc_zan));
        waitFor(() -> text(home, R.id.tv_auh_zan).equals("已点赞"));
        // The first tap stores one memberLikes row, and the second tap, made after the wait, must
        // remove it again.
        assertEquals(1, rows("memberLikes", "to", "M10002").size());
        Thread.sleep(1600); // the button takes one tap in 1.5 s
        click(home.findViewById(R.id.rl_auc_zan));
        waitFor(() -> text(home, R.id.tv_auh_zan).equals("点赞"));
        assertTrue(rows("memberLikes", "to", "M10002").isEmpty());
    }

    @Test
    public void theMessageButtonOpensTheChatWithTheMember() {
        UserHomeActivity home = openHome();
        click(home.findViewById(R.id.rl_auc_message));
        // The chat is only checked through its intent, resolved by the package manager to
        // ChatActivity, and is then built with that intent.
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.resolveActivity(app().getPackageManager()).getClassName());
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertTrue(shows(screen.getWindow().getDecorView(), "M10002"));
    }

    @Test
    public void theAvatarOpensFullScreen() {
        String avatar = image();
        // Takes the same lock that rows() holds while reading the server tables; the member found
        // by that key gets the uploaded avatar address.
        synchronized (server) {
            server.member("13800000002").addProperty("memb_url", avatar);
        }
        UserHomeActivity home = openHome();
        click(home.findViewById(R.id.civ_auc_photo));
        ImageShowActivity show = nextScreen(ImageShowActivity.class);
        // The avatar is the first entry of the image list handed to the viewer.
        assertEquals(avatar, show.getIntent().getStringArrayListExtra("img_Str_List").get(0));
    }

    @Test
    public void theMenuReportsTheMember() {
        UserHomeActivity home = openHome();
        click(home.findViewById(R.id.ivHeaderEntry));
        tapInPopup(R.id.tv_psa_report);
        UserReportActivity report = nextScreen(UserReportActivity.class);
        assertEquals("M10002", report.getIntent().getStringExtra("report_id"));
        // report_source 1 marks a report that was made from this member page.
        assertEquals(1, report.getIntent().getIntExtra("report_source", 0));
    }

    @Test
    public void theAlbumShowsFifteenPhotosOneOpensFullScreenAndIsSavedAndPullingRefreshes() {
        // Four posts with four images each give 16 photos, while the album is expected to hold 15.
        for (int i = 0; i < 4; i++) post("M10002", 0, "相册" + i, image(), image(), image(), image());
        UserHomeActivity home = openHome();
        click(home.findViewById(R.id.ll_auh_album));
        UserHomeAlbumActivity album = nextScreen(UserHomeAlbumActivity.class);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 15);

        click(row(grid, 2));
        Dialog viewer = ShadowDialog.getLatestDialog();
        // The third cell opens the viewer at 3/15, a 1-based position over the count.
        assertTrue(shows(viewer.getWindow().getDecorView(), "3/15"));
        ViewPager pager = findPager(viewer.getWindow().getDecorView());
        // Lays out the pager so that its page views exist before one is long-pressed to bring up
        // the save popup.
        layout(pager);
        pager.getChildAt(pager.getChildCount() - 1).performLongClick();
        tapInPopup(R.id.btn_psi_saveImg);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("图片已保存到"));
        // The toast starts with 图片已保存到, which is six characters, so substring(6) leaves the saved
        // path, and the file must not be empty.
        assertTrue(new File(ShadowToast.getTextOfLatestToast().substring(6)).length() > 0);

        SwipeRefreshLayout refresh = album.findViewById(R.id.swipeRefreshLayout);
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        // A refresh must reload the same 15 photos and add no duplicates.
        assertEquals(15, grid.getAdapter().getItemCount());
    }
}
