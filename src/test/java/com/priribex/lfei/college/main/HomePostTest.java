/*
 * Covers post rows on the main screen's home list: opening details, likes, comments, delete,
 * report, share and image saving. Posts and replies are created through the server by publish and
 * call. post opens the main screen, waits for the list and returns the row holding the given text.
 * That sets the main and list fields that scrollTo, likers and later clicks rely on, so post runs
 * first in each test. Results are checked in the server's posts, postLikes and comments rows as
 * well as in the rows shown.
 */
package com.priribex.lfei.college.main;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.os.Message;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakDetailsActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserReportActivity;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomePostTest extends MainTestSupport {
    private MainActivity main;
    private RecyclerView list;

    private View post(String content) {
        main = openMain();
        list = main.findViewById(R.id.recyclerView);
        // Besides the posts the list holds six items: with one post it counts seven, and after
        // deleting that post six.
        waitFor(() -> list.getAdapter().getItemCount() > 6);
        return row(scrollTo(list, content));
    }

    @Test
    public void aPostOpensItsDetailsWhereALikeAlsoShowsOnTheHomeRow() {
        int id = publish(HER, "hello", "");
        click(post("hello"));
        SpeakDetailsActivity details = nextScreen(SpeakDetailsActivity.class);
        // The details screen gets the id publish returned as speak_id.
        assertEquals(id, details.getIntent().getIntExtra("speak_id", 0));
        // Time is moved on 50 ms each round, so a load waiting on the clock can finish.
        waitFor(() -> {
            pass(Duration.ofMillis(50));
            return text(details.getWindow().getDecorView(), "hello") != null;
        });
        click(details.findViewById(R.id.iv_is_zan));
        // A like made on the details screen must also show on the home row as 小明, the signed-in
        // member.
        waitFor(() -> likers().equals("小明"));
        assertEquals(1, server.rows("postLikes").size());
    }

    @Test
    public void aPostIsLikedAndUnlikedOnTheHomeRow() {
        publish(HER, "hello", "");
        click(post("hello").findViewById(R.id.iv_is_zan));
        waitFor(() -> likers().equals("小明"));
        assertEquals("M10001", server.rows("postLikes").get(0).get("memberId").getAsString());
        // The row is looked up again after the like; a second tap on the same icon removes the
        // like.
        click(row(scrollTo(list, "hello")).findViewById(R.id.iv_is_zan));
        waitFor(() -> server.rows("postLikes").isEmpty() && likers().isEmpty());
    }

    @Test
    public void aPostPublishedOnAnotherScreenLeavesTheHomeRowsAsTheyAre() {
        publish(HER, "hello", "");
        post("hello");
        Message published = new Message();
        published.what = 9;
        EventBus.getDefault().post(published, "speak_list_about");
        // A what 9 message on speak_list_about must leave the home list at seven items.
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void aCommentIsSentCopiedAndDeletedByItsWriter() {
        publish(HER, "hello", "");
        click(post("hello").findViewById(R.id.iv_is_reply));
        // The reply icon shows the input bar at the bottom of the main screen.
        assertEquals(View.VISIBLE, main.findViewById(R.id.editTextBodyLl).getVisibility());
        ((EditText) main.findViewById(R.id.circleEt)).setText("nice");
        click(main.findViewById(R.id.sendIv));
        waitFor(() -> scrollTo(list, "nice") != null);
        assertEquals("nice", server.rows("comments").get(0).get("content").getAsString());

        row(scrollTo(list, "nice")).performLongClick();
        // For a comment, the popup's report entry copies the text to the clipboard.
        click(popup().findViewById(R.id.tv_psa_report));
        assertEquals("nice", ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertEquals("内容已复制到粘贴板", ShadowToast.getTextOfLatestToast());

        row(scrollTo(list, "nice")).performLongClick();
        click(popup().findViewById(R.id.tv_psa_delete));
        // Waits until the comment is gone from both the server and the list.
        waitFor(() -> server.rows("comments").isEmpty() && scrollTo(list, "nice") == null);
    }

    @Test
    public void onlyTheWriterMayDeleteAComment() {
        int id = publish(HER, "hello", "");
        // HER replies to her own post, so for the signed-in M10001 the delete entry must be
        // hidden.
        call(HER, "api/Speak/SpeakReply", "{\"ZoneId\":" + id + ",\"Content\":\"hers\"}");
        row(post("hers")).performLongClick();
        assertEquals(View.GONE, popup().findViewById(R.id.tv_psa_delete).getVisibility());
    }

    @Test
    public void theWriterDeletesAPostOnlyAfterConfirming() {
        publish(ME, "mine", "");
        click(post("mine").findViewById(R.id.iv_is_down));
        click(popup().findViewById(R.id.tv_psa_delete));
        // Cancelling the confirm dialog must keep the post on the server.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(1, server.rows("posts").size());

        click(row(scrollTo(list, "mine")).findViewById(R.id.iv_is_down));
        click(popup().findViewById(R.id.tv_psa_delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming removes the post, and the list drops back to its six other items.
        waitFor(() -> server.rows("posts").isEmpty() && list.getAdapter().getItemCount() == 6);
    }

    @Test
    public void anotherMembersPostCanBeReportedButNotDeleted() {
        publish(HER, "first", "");
        int id = publish(HER, "hello", "");
        click(post("hello").findViewById(R.id.iv_is_down));
        View popup = popup();
        assertEquals(View.GONE, popup.findViewById(R.id.tv_psa_delete).getVisibility());
        click(popup.findViewById(R.id.tv_psa_report));
        UserReportActivity report = nextScreen(UserReportActivity.class);
        // The report screen gets the post id as a string, with report_source 2.
        assertEquals(id + "", report.getIntent().getStringExtra("report_id"));
        assertEquals(2, report.getIntent().getIntExtra("report_source", 0));
    }

    @Test
    public void aPostIsSharedThroughTheSharePanel() {
        int id = publish(HER, "hello", "");
        click(post("hello").findViewById(R.id.iv_is_share));
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text ends with the post's detail URL, built from its id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://wap.campus.example/Zone/Detail?id=" + id));
    }

    @Test
    public void aPostsImageIsSavedToThePictures() throws Exception {
        byte[] image = "an image".getBytes();
        // The bytes are uploaded as a base64 data URL, and the returned filePath becomes the
        // post's image.
        String url = call(ME, "SysFiles/FilesUpload", "{\"files\":\"data:image/jpg;base64," + Base64.getEncoder().encodeToString(image)
                + "\",\"fileSuffix\":\"jpg\"}").get("filePath").getAsString();
        publish(HER, "look", url);
        RecyclerView images = post("look").findViewById(R.id.recyclerView_is_img);
        click(images.getChildAt(0));
        Dialog viewer = ShadowDialog.getLatestDialog();
        // The pager is the first child of the first child of the viewer dialog's content view.
        ViewPager pager = (ViewPager) ((ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        waitFor(() -> {
            pass(Duration.ofMillis(50));
            return pager.getChildCount() > 0;
        });
        pager.getChildAt(0).performLongClick();
        click(popup().findViewById(R.id.btn_psi_saveImg));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存到"));
        // The toast prefix 图片已保存到 is six characters, so substring(6) leaves the saved file's path.
        File saved = new File(ShadowToast.getTextOfLatestToast().substring(6));
        assertArrayEquals(image, Files.readAllBytes(saved.toPath()));
        // The last broadcast must ask the media scanner to pick up the saved file.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app()).getBroadcastIntents().get(shadowOf(app()).getBroadcastIntents().size() - 1).getAction());
    }

    private String likers() {
        // Reads the like names on the "hello" row, so it serves only the tests that publish
        // "hello".
        return ((TextView) row(scrollTo(list, "hello")).findViewById(R.id.tv_is_zanStr)).getText().toString();
    }

    private View popup() {
        // A missing popup fails here as an assertion instead of as a null dereference.
        assertNotNull(shadowOf(app()).getLatestPopupWindow());
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }
}
