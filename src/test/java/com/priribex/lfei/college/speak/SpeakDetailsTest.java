/*
 * Drives the first tab of the speak feed and the post details screen as member 1, seeding posts,
 * likes, comments and members into the server's rows first. It checks what the details show, and
 * that likes and comments made in either place reach the matching feed row and the server rows. It
 * also covers the menus that delete, copy or report, the link handed to the share sheet, the
 * full-screen image viewer with its save action, and the whole list of likers. openFeed sets
 * speak, which feed reads, and openDetails starts from a feed row.
 */
package com.priribex.lfei.college.speak;

import java.io.File;
import org.robolectric.shadows.ShadowDialog;
import android.widget.TextView;
import android.view.ViewGroup;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.app.Dialog;
import static org.robolectric.Shadows.shadowOf;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.speak.PraiseListActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakDetailsActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SpeakDetailsTest extends SpeakTestSupport {

    /**
     * Set by openFeed; feed() reads its fragments, so it can only run after openFeed.
     */
    private SpeakActivity speak;

    private RecyclerView feed() {
        Fragment latest = speak.getSupportFragmentManager().getFragments().get(0);
        return latest.getView().findViewById(R.id.recyclerView);
    }

    /** Opens the feed as member 1 and waits for its rows. */
    private RecyclerView openFeed(int rows) {
        signIn(1);
        speak = open(SpeakActivity.class);
        // rows is the number of posts the test seeded, so the wait ends once every seeded post has
        // loaded.
        waitFor(() -> feed().getAdapter().getItemCount() == rows);
        return feed();
    }

    private SpeakDetailsActivity openDetails(RecyclerView feed, int row) {
        click(row(feed, row));
        SpeakDetailsActivity details = nextScreen(SpeakDetailsActivity.class);
        RecyclerView comments = details.findViewById(R.id.recyclerView_reply);
        // Both the comment adapter and the author's name must be set before the tests read the
        // screen.
        waitFor(() -> comments.getAdapter() != null && !((TextView) details.findViewById(R.id.tv_is_name)).getText().toString().isEmpty());
        return details;
    }

    @Test
    public void theDetailsShowTheTextImagesLikersAndComments() {
        int id = post("M10002", 0, "今天天气很好", image(), image());
        add("postLikes", "{\"post\":" + id + ",\"memberId\":\"M10001\",\"time\":\"2020-01-01 11:00:00\"}");
        add("comments", "{\"id\":9001,\"post\":" + id + ",\"memberId\":\"M10002\",\"content\":\"谢谢\",\"pid\":0,\"time\":\"2020-01-01 12:00:00\"}");
        SpeakDetailsActivity details = openDetails(openFeed(1), 0);
        assertEquals("今天天气很好", ((TextView) details.findViewById(R.id.tv_is_title)).getText().toString());
        // M10002 is shown as 小红, and the one like by M10001 and the one comment fill the likers
        // and comments lists.
        assertEquals("小红", ((TextView) details.findViewById(R.id.tv_is_name)).getText().toString());
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recyclerView_is_img)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.recyclerView_zanPhoto)).getAdapter().getItemCount());
        assertTrue(shows(details.findViewById(R.id.recyclerView_reply), "谢谢"));
    }

    @Test
    public void aTapOnTheHeartLikesAPostAndASecondTapTakesTheLikeBack() {
        int id = post("M10002", 0, "点赞我");
        RecyclerView feed = openFeed(1);
        click(row(feed, 0).findViewById(R.id.iv_is_zan));
        // 小明 is the signed-in member's name in the like text, and exactly one postLikes row backs
        // it.
        waitFor(() -> shows(row(feed, 0).findViewById(R.id.tv_is_zanStr), "小明"));
        assertEquals(1, rows("postLikes", "post", id).size());
        click(row(feed, 0).findViewById(R.id.iv_is_zan));
        waitFor(() -> !shows(row(feed, 0).findViewById(R.id.tv_is_zanStr), "小明"));
        assertTrue(rows("postLikes", "post", id).isEmpty());
    }

    @Test
    public void aLikeInTheDetailsReachesTheFeedRowOfThatPostOnly() {
        int id = post("M10002", 0, "第一条");
        post("M10002", 0, "第二条");
        RecyclerView feed = openFeed(2);
        // Row 1 is the older post, 第一条, because the feed is newest first, so the like lands on id
        // and only row 1 gains 小明.
        SpeakDetailsActivity details = openDetails(feed, 1);
        click(details.findViewById(R.id.iv_is_zan));
        waitFor(() -> shows(row(feed, 1).findViewById(R.id.tv_is_zanStr), "小明"));
        assertEquals(1, rows("postLikes", "post", id).size());
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.recyclerView_zanPhoto)).getAdapter().getItemCount());
        assertFalse(shows(row(feed, 0).findViewById(R.id.tv_is_zanStr), "小明"));
    }

    @Test
    public void aCommentWrittenInTheDetailsIsSentAndShownThereAndInTheFeed() {
        int id = post("M10002", 0, "求评论");
        RecyclerView feed = openFeed(1);
        SpeakDetailsActivity details = openDetails(feed, 0);
        ((EditText) details.findViewById(R.id.et_asd_content)).setText("写得好");
        click(details.findViewById(R.id.tv_asd_reply));
        waitFor(() -> shows(details.findViewById(R.id.recyclerView_reply), "写得好"));
        assertEquals("写得好", rows("comments", "post", id).get(0).get("content").getAsString());
        // The comment sent from the details screen also shows on the feed row behind it.
        assertTrue(shows(row(feed, 0), "写得好"));
    }

    @Test
    public void aLongPressOnMyCommentDeletesItAndOnAnyCommentCopiesIt() {
        int id = post("M10002", 0, "有评论");
        add("comments", "{\"id\":9001,\"post\":" + id + ",\"memberId\":\"M10001\",\"content\":\"我的评论\",\"pid\":0,\"time\":\"2020-01-01 12:00:00\"}");
        add("comments", "{\"id\":9002,\"post\":" + id + ",\"memberId\":\"M10002\",\"content\":\"她的评论\",\"pid\":0,\"time\":\"2020-01-01 12:00:00\"}");
        SpeakDetailsActivity details = openDetails(openFeed(1), 0);
        RecyclerView comments = details.findViewById(R.id.recyclerView_reply);
        // Rows follow insertion order: row 1 is 她的评论 by M10002, and row 0 is 我的评论 by M10001.
        row(comments, 1).performLongClick();
        // On another member's comment, the tv_psa_report entry copies its text to the clipboard
        // and toasts 内容已复制到粘贴板.
        tapInPopup(R.id.tv_psa_report);
        assertEquals("她的评论", ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("内容已复制到粘贴板", ShadowToast.getTextOfLatestToast());

        row(comments, 0).performLongClick();
        // Deleting one's own comment takes no confirm step and removes row 9001 from the server.
        tapInPopup(R.id.tv_psa_delete);
        waitFor(() -> comments.getAdapter().getItemCount() == 1);
        assertTrue(rows("comments", "id", 9001).isEmpty());
        assertFalse(shows(comments, "我的评论"));
    }

    @Test
    public void theMenuOfMyPostDeletesItAfterConfirming() {
        post("M10002", 0, "她的帖子");
        int id = post("M10001", 0, "我要删掉");
        RecyclerView feed = openFeed(2);
        // Row 0 is 我要删掉, posted last by M10001, so its menu offers delete, which then needs
        // confirming.
        click(row(feed, 0).findViewById(R.id.iv_is_down));
        tapInPopup(R.id.tv_psa_delete);
        confirm();
        waitFor(() -> feed.getAdapter().getItemCount() == 1);
        assertTrue(rows("posts", "id", id).isEmpty());
        assertTrue(shows(row(feed, 0), "她的帖子"));
    }

    @Test
    public void theMenuOfAnotherMembersPostReportsThatPost() {
        post("M10002", 0, "第一条");
        int id = post("M10002", 0, "第二条");
        RecyclerView feed = openFeed(2);
        click(row(feed, 0).findViewById(R.id.iv_is_down));
        // On a post by M10002 the delete entry is GONE, and report is what remains to tap.
        assertEquals(View.GONE, shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_psa_delete).getVisibility());
        tapInPopup(R.id.tv_psa_report);
        UserReportActivity report = nextScreen(UserReportActivity.class);
        RecyclerView reasons = report.findViewById(R.id.recyclerView);
        // Three reasons are listed; row 1's ll_root selects one before button1 submits and the
        // screen finishes.
        waitFor(() -> reasons.getAdapter().getItemCount() == 3);
        click(row(reasons, 1).findViewById(R.id.ll_root));
        click(report.findViewById(android.R.id.button1));
        waitFor(report::isFinishing);
        // The report row stores the post id as a string, together with the ReportSource of 2 this
        // test expects for a post.
        assertEquals(String.valueOf(id), server.rows("reports").get(0).get("ReportId").getAsString());
        assertEquals(2, server.rows("reports").get(0).get("ReportSource").getAsInt());
    }

    @Test
    public void shareHandsThePostsLinkToTheShareSheet() {
        int id = post("M10002", 0, "分享我");
        RecyclerView feed = openFeed(1);
        click(row(feed, 0).findViewById(R.id.iv_is_share));
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is also the assertion message, so a failure prints the link that was
        // actually shared.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + id));
    }

    @Test
    public void aTappedImageOpensFullScreenWhereALongPressSavesIt() {
        String first = image(), second = image();
        post("M10002", 0, "有图", first, second);
        RecyclerView feed = openFeed(1);
        RecyclerView images = row(feed, 0).findViewById(R.id.recyclerView_is_img);
        // Tapping the second image, index 1, opens a dialog whose pager starts at item 1 and whose
        // counter reads 2/2, counting from one.
        click(row(images, 1));
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        ViewPager pager = findPager(viewer.getWindow().getDecorView());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shows(viewer.getWindow().getDecorView(), "2/2"));
        layout(pager);
        // After layout, the pager's last child is long-pressed, and the saved path is the toast
        // text after the 图片已保存到 prefix.
        pager.getChildAt(pager.getChildCount() - 1).performLongClick();
        tapInPopup(R.id.btn_psi_saveImg);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("图片已保存到"));
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("图片已保存到".length()));
        assertTrue(saved.length() > 0);
    }

    @Test
    public void theMoreIconAfterTheLikersOpensTheWholeList() {
        int id = post("M10002", 0, "很多赞");
        // Twelve members, M20000 to M200011, each get a member row and a like on the post.
        for (int i = 0; i < 12; i++) {
            add("members", "{\"memb_memberid\":\"M2000" + i + "\",\"memb_nickname\":\"粉丝" + i + "\",\"memb_schoolid\":1,\"memb_url\":\"\"}");
            add("postLikes", "{\"post\":" + id + ",\"memberId\":\"M2000" + i + "\",\"time\":\"2020-01-01 11:00:00\"}");
        }
        SpeakDetailsActivity details = openDetails(openFeed(1), 0);
        RecyclerView likers = details.findViewById(R.id.recyclerView_zanPhoto);
        // The last item of the likers grid is the more icon, which opens PraiseListActivity
        // listing all 12.
        int more = likers.getAdapter().getItemCount() - 1;
        click(row(likers, more));
        PraiseListActivity praise = nextScreen(PraiseListActivity.class);
        RecyclerView all = praise.findViewById(R.id.recyclerView);
        waitFor(() -> all.getAdapter().getItemCount() == 12);
        assertTrue(shows(row(all, 11), "粉丝11"));
    }
}
