/*
 * Covers the interest-group screens of the speak area: the fourth tab's search, my-groups and hot
 * lists, a group's page with its header and posts, the intro and member list, joining and leaving,
 * likes, comments, deletion, sharing, saving an image, creating a group and posting into one.
 * group puts groups straight into the server's groups rows, and the inherited helpers seed posts
 * and comments the same way. Each test then drives the screens as member 1 and checks both the
 * views and those rows. interestTab and openGroup are the entry points most tests start from.
 */
package com.priribex.lfei.college.speak;

import java.util.Base64;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.io.IOException;
import java.io.File;
import com.lzy.imagepicker.bean.ImageItem;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestCreateActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestDetailsActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestIntroActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestMemberActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestSearchResultActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakCreateActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InterestTest extends SpeakTestSupport {

    /** Puts a group into the stand-in, hosted by the first member given; returns its id. */
    int group(String name, String... members) {
        // The id is read before the row is added, so the first group gets 7000 and the next 7001;
        // ids stay distinct only as long as no groups row is removed.
        int id = 7000 + server.rows("groups").size();
        // The intro is always the name followed by 的简介, which the header test reads back as 篮球的简介,
        // and _members starts empty.
        JsonObject g = add("groups", "{\"inci_url\":\"\",\"inci_remark\":\"" + name + "的简介\",\"inci_createtime\":\"2020-01-01 10:00:00\",\"_members\":[]}");
        g.addProperty("inci_id", id);
        g.addProperty("inci_name", name);
        // The first member hosts and is also appended to _members below; a call with no members
        // throws ArrayIndexOutOfBoundsException here.
        g.addProperty("inci_memberid", members[0]);
        for (String m : members) g.getAsJsonArray("_members").add(m);
        return id;
    }

    /**
     * Set by interestTab and read by the tests that reach the header icons of the speak screen.
     */
    private SpeakActivity speak;

    private RecyclerView interestTab() {
        signIn(1);
        speak = open(SpeakActivity.class);
        ((TabLayout) speak.findViewById(R.id.mainTabLayout)).getTabAt(3).select();
        Fragment tab = speak.getSupportFragmentManager().getFragments().get(3);
        return tab.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void theFourthTabShowsMyGroupsAndTheHotGroupsNineAPage() {
        // Twelve groups hosted by M10002, plus 篮球, the only one M10001 belongs to, make 13: the
        // hot list first holds 9 and my list holds 1.
        for (int i = 0; i < 12; i++) group("兴趣" + i, "M10002");
        group("篮球", "M10002", "M10001");
        RecyclerView tab = interestTab();
        assertTrue(speak.findViewById(R.id.ivHeaderSearch).isShown());
        waitFor(() -> {
            layout(tab);
            RecyclerView hot = row(tab, 2).findViewById(R.id.recyclerView_hot);
            RecyclerView my = row(tab, 1).findViewById(R.id.recyclerView_My);
            return hot.getAdapter() != null && hot.getAdapter().getItemCount() == 9
                    && my.getAdapter() != null && my.getAdapter().getItemCount() == 1;
        });
        RecyclerView mine = row(tab, 1).findViewById(R.id.recyclerView_My);
        assertTrue(shows(row(mine, 0), "篮球"));
        // Laying the outer list out again on each round, the test waits for the hot list to reach
        // all 13 groups, the first 9 plus the other 4.
        waitFor(() -> {
            layout(tab);
            return ((RecyclerView) row(tab, 2).findViewById(R.id.recyclerView_hot)).getAdapter().getItemCount() == 13;
        });
        // The outer list stays at three rows: row 0 is the search box, row 1 my groups and row 2
        // the hot groups.
        assertEquals(3, tab.getAdapter().getItemCount());
    }

    private InterestDetailsActivity openGroup(int id) {
        signIn(1);
        InterestDetailsActivity page = Robolectric.buildActivity(InterestDetailsActivity.class,
                new Intent(app(), InterestDetailsActivity.class).putExtra("interest_id", id)).setup().get();
        // The post count text fills in once the group's header has loaded, so callers read the
        // header only after this.
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_aid_postCount)).getText().length() > 0);
        return page;
    }

    private RecyclerView posts(InterestDetailsActivity page) {
        return page.findViewById(R.id.recyclerView);
    }

    @Test
    public void aKeywordFindsTheGroupsWhoseNameOrIntroHoldsIt() {
        group("篮球社", "M10002");
        group("足球社", "M10002");
        group("摄影", "M10002");
        RecyclerView tab = interestTab();
        waitFor(() -> tab.getAdapter().getItemCount() >= 3);
        ((EditText) row(tab, 0).findViewById(R.id.et_afs_content)).setText("球");
        click(row(tab, 0).findViewById(R.id.iv_ris_search));
        InterestSearchResultActivity found = nextScreen(InterestSearchResultActivity.class);
        RecyclerView list = found.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(shows(row(list, 0), "篮球社"));
        assertTrue(shows(row(list, 1), "足球社"));
        click(row(list, 1));
        nextScreen(InterestDetailsActivity.class);
    }

    @Test
    public void aGroupsPageShowsItsHeaderAndItsPostsTenAPage() {
        int id = group("篮球", "M10002", "M10001");
        for (int i = 1; i <= 11; i++) post("M10002", id, "球赛" + i);
        // A post with group 0 belongs to no group, so the count stays at 11, shown as 11帖子 beside
        // 2成员 for the two members.
        post("M10002", 0, "不是圈子的帖子");
        InterestDetailsActivity page = openGroup(id);
        assertEquals("篮球的简介", ((TextView) page.findViewById(R.id.tv_aid_intro)).getText().toString());
        assertEquals("2成员", ((TextView) page.findViewById(R.id.tv_aid_memberCount)).getText().toString());
        assertEquals("11帖子", ((TextView) page.findViewById(R.id.tv_aid_postCount)).getText().toString());
        waitFor(() -> posts(page).getAdapter().getItemCount() == 11);
        // Posts are listed newest first: row 0 holds 球赛11 and the last row, row 10, holds 球赛1.
        assertTrue(shows(row(posts(page), 0), "球赛11"));
        row(posts(page), 10);
        waitFor(() -> posts(page).getAdapter().getItemCount() == 11 && shows(row(posts(page), 10), "球赛1"));
    }

    @Test
    public void theIntroShowsTheManagerAndNineMembersWhoseMoreIconListsThemAll() {
        String[] members = new String[12];
        for (int i = 0; i < 12; i++) {
            // i runs from 0 to 11, so the ids go from M30000 to M300011; each member row also
            // gives the nickname 会员i that the screens show.
            members[i] = "M3000" + i;
            add("members", "{\"memb_memberid\":\"M3000" + i + "\",\"memb_nickname\":\"会员" + i + "\",\"memb_schoolid\":1,\"memb_url\":\"\",\"memb_id\":" + (300 + i) + "}");
        }
        // M30000 hosts, so the intro names 会员0 as manager and counts all 12 members.
        int id = group("合唱团", members);
        InterestDetailsActivity page = openGroup(id);
        click(page.findViewById(R.id.ivHeaderMore));
        InterestIntroActivity intro = nextScreen(InterestIntroActivity.class);
        RecyclerView faces = intro.findViewById(R.id.recyclerView);
        // The face grid holds 10 items: nine members and, at index 9, the icon that opens the full
        // list.
        waitFor(() -> faces.getAdapter().getItemCount() == 10);
        assertEquals("会员0", ((TextView) intro.findViewById(R.id.tv_aii_userName)).getText().toString());
        assertEquals("12", ((TextView) intro.findViewById(R.id.tv_aii_memberCount)).getText().toString());
        click(row(faces, 9));
        InterestMemberActivity all = nextScreen(InterestMemberActivity.class);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(shows(row(list, 11), "会员11"));
    }

    @Test
    public void theIntroButtonJoinsAndThenLeavesTheGroup() {
        int id = group("篮球", "M10002");
        signIn(1);
        InterestIntroActivity intro = Robolectric.buildActivity(InterestIntroActivity.class,
                new Intent(app(), InterestIntroActivity.class).putExtra("interest_id", id)).setup().get();
        TextView button = intro.findViewById(R.id.tv_aii_exit);
        waitFor(() -> button.getText().length() > 0);
        // M10001, the signed-in member, is not in the group yet, so the button offers to join.
        assertEquals("加入兴趣圈", button.getText().toString());
        click(button);
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // members is fetched once and read again after leaving, so both checks look at the same
        // array object held by the server.
        JsonArray members = server.rows("groups").get(0).getAsJsonArray("_members");
        assertTrue(members.toString().contains("M10001"));
        // The reset clears the first 操作成功, so the next wait can end only on the toast from
        // leaving.
        ShadowToast.reset();
        click(button);
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(members.toString().contains("M10001"));
    }

    @Test
    public void aGroupPostIsLikedAndTheLikeTakenBackFromTheList() {
        int id = group("篮球", "M10002", "M10001");
        int postId = post("M10002", id, "来打球");
        InterestDetailsActivity page = openGroup(id);
        waitFor(() -> posts(page).getAdapter().getItemCount() == 1);
        click(row(posts(page), 0).findViewById(R.id.iv_is_zan));
        // The like text holding 小 marks the signed-in member's like; one postLikes row backs it,
        // and none remain after the second tap.
        waitFor(() -> shows(row(posts(page), 0).findViewById(R.id.tv_is_zanStr), "小"));
        assertEquals(1, rows("postLikes", "post", postId).size());
        click(row(posts(page), 0).findViewById(R.id.iv_is_zan));
        waitFor(() -> !shows(row(posts(page), 0).findViewById(R.id.tv_is_zanStr), "小"));
        assertTrue(rows("postLikes", "post", postId).isEmpty());
    }

    @Test
    public void aCommentOnAGroupPostIsSentAndShownUnderIt() {
        int id = group("篮球", "M10002", "M10001");
        int postId = post("M10002", id, "来打球");
        InterestDetailsActivity page = openGroup(id);
        waitFor(() -> posts(page).getAdapter().getItemCount() == 1);
        // The reply icon readies circleEt for a comment on that row's post, and sendIv then sends
        // it.
        click(row(posts(page), 0).findViewById(R.id.iv_is_reply));
        ((EditText) page.findViewById(R.id.circleEt)).setText("算我一个");
        click(page.findViewById(R.id.sendIv));
        waitFor(() -> shows(row(posts(page), 0), "算我一个"));
        assertEquals("算我一个", rows("comments", "post", postId).get(0).get("content").getAsString());
    }

    @Test
    public void myCommentOnAGroupPostIsDeletedFromItsMenu() {
        int id = group("篮球", "M10002", "M10001");
        int postId = post("M10002", id, "来打球");
        // Comment 9001 is written by M10001, the signed-in member, so its long-press menu offers
        // delete.
        add("comments", "{\"id\":9001,\"post\":" + postId + ",\"memberId\":\"M10001\",\"content\":\"算我一个\",\"pid\":0,\"time\":\"2020-01-01 12:00:00\"}");
        InterestDetailsActivity page = openGroup(id);
        waitFor(() -> posts(page).getAdapter().getItemCount() == 1);
        RecyclerView comments = row(posts(page), 0).findViewById(R.id.recyclerView_reply);
        row(comments, 0).performLongClick();
        // Deleting a comment takes no confirm step, unlike deleting a post.
        tapInPopup(R.id.tv_psa_delete);
        waitFor(() -> !shows(row(posts(page), 0), "算我一个"));
        assertTrue(rows("comments", "post", postId).isEmpty());
    }

    @Test
    public void myGroupPostIsDeletedFromItsMenu() {
        int id = group("篮球", "M10002", "M10001");
        post("M10002", id, "她的帖子");
        int mine = post("M10001", id, "我的帖子");
        InterestDetailsActivity page = openGroup(id);
        waitFor(() -> posts(page).getAdapter().getItemCount() == 2);
        // Row 0 is 我的帖子 because it was posted last and the list is newest first.
        click(row(posts(page), 0).findViewById(R.id.iv_is_down));
        tapInPopup(R.id.tv_psa_delete);
        // Deleting a post asks for confirmation before the row goes.
        confirm();
        waitFor(() -> posts(page).getAdapter().getItemCount() == 1);
        assertTrue(rows("posts", "id", mine).isEmpty());
        assertTrue(shows(row(posts(page), 0), "她的帖子"));
    }

    @Test
    public void theHeaderSharesTheGroupAndARowSharesThePost() {
        int id = group("篮球", "M10002", "M10001");
        int postId = post("M10002", id, "来打球");
        InterestDetailsActivity page = openGroup(id);
        click(page.findViewById(R.id.ivHeaderShare));
        // The started activity is a chooser; the send intent sits in its EXTRA_INTENT, and its
        // text carries the group's Index?id= link.
        Intent send = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Index?id=" + id));
        waitFor(() -> posts(page).getAdapter().getItemCount() == 1);
        click(row(posts(page), 0).findViewById(R.id.iv_is_share));
        // The second chooser carries the post's Detail?id= link instead.
        send = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Detail?id=" + postId));
    }

    @Test
    public void aLongPressOnAGroupPostsImageSavesIt() {
        int id = group("篮球", "M10002", "M10001");
        post("M10002", id, "有图", image());
        InterestDetailsActivity page = openGroup(id);
        waitFor(() -> posts(page).getAdapter().getItemCount() == 1);
        click(row(row(posts(page), 0).findViewById(R.id.recyclerView_is_img), 0));
        // Tapping the first image opens a dialog rather than an activity, so the pager is searched
        // for in the dialog's decor view.
        android.support.v4.view.ViewPager pager = findPager(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        layout(pager);
        // After layout, the pager's last child is taken as the page to long-press.
        pager.getChildAt(pager.getChildCount() - 1).performLongClick();
        tapInPopup(R.id.btn_psi_saveImg);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("图片已保存到"));
        assertTrue(new File(ShadowToast.getTextOfLatestToast().substring("图片已保存到".length())).length() > 0);
    }

    @Test
    public void aGroupIsCreatedWithPhotoNameAndIntroAndJoinsMyGroups() throws IOException {
        RecyclerView tab = interestTab();
        waitFor(() -> tab.getAdapter().getItemCount() >= 3);
        // On this tab ivHeaderSearch starts InterestCreateActivity, which the next line waits for.
        click(speak.findViewById(R.id.ivHeaderSearch));
        InterestCreateActivity create = nextScreen(InterestCreateActivity.class);
        click(create.findViewById(R.id.iv_aic_photo));
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        // Code 1004 with extra_result_items is the picker's answer, here carrying one PNG file
        // written by photos.
        shadowOf(create).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", photos(1)));
        ((EditText) create.findViewById(R.id.et_aic_name)).setText("吉他社");
        ((EditText) create.findViewById(R.id.et_aic_intro)).setText("一起弹吉他");
        // button1 is pressed only after the upload has set userPhotoUrl, so the saved inci_url
        // begins with the server's address.
        waitFor(() -> !uploadedPhoto(create).isEmpty());
        click(create.findViewById(android.R.id.button1));
        waitFor(create::isFinishing);
        JsonObject g = rows("groups", "inci_name", "吉他社").get(0);
        assertEquals("一起弹吉他", g.get("inci_remark").getAsString());
        assertTrue(g.get("inci_url").getAsString().startsWith(server.url()));
        // The new group appears in row 1, my groups, of the tab opened at the start.
        waitFor(() -> shows(row(tab, 1), "吉他社"));
    }

    @Test
    public void aPostPublishedIntoTheGroupShowsOnItsPage() {
        int id = group("篮球", "M10002", "M10001");
        InterestDetailsActivity page = openGroup(id);
        click(page.findViewById(R.id.fab_insert));
        // fab_insert starts SpeakCreateActivity for a result; the test builds that screen from the
        // very same intent, so the group id it carries reaches the saved post's inci field.
        Intent request = shadowOf(page).getNextStartedActivityForResult().intent;
        SpeakCreateActivity create = Robolectric.buildActivity(SpeakCreateActivity.class, request).setup().get();
        ((EditText) create.findViewById(R.id.et_asc_content)).setText("周六比赛");
        click(create.findViewById(R.id.tvHeadEntry));
        waitFor(create::isFinishing);
        assertEquals(id, rows("posts", "content", "周六比赛").get(0).get("inci").getAsInt());
        // The result is handed back by hand with null data; the group's page then reloads its
        // posts and shows the new one.
        shadowOf(page).receiveResult(request, shadowOf(create).getResultCode(), null);
        waitFor(() -> posts(page).getAdapter().getItemCount() == 1 && shows(row(posts(page), 0), "周六比赛"));
    }

    @Test
    public void aGroupPostOpensInTheDetailsWhereItsAuthorDeletesIt() {
        int id = group("篮球", "M10002", "M10001");
        post("M10002", id, "她的帖子");
        int mine = post("M10001", id, "我的帖子");
        InterestDetailsActivity page = openGroup(id);
        waitFor(() -> posts(page).getAdapter().getItemCount() == 2);
        click(row(posts(page), 0));
        SpeakDetailsActivity details = nextScreen(SpeakDetailsActivity.class);
        waitFor(() -> "我的帖子".contentEquals(((TextView) details.findViewById(R.id.tv_is_title)).getText()));
        click(details.findViewById(R.id.ivHeaderEntry));
        tapInPopup(R.id.tv_psa_delete);
        confirm();
        waitFor(details::isFinishing);
        assertTrue(rows("posts", "id", mine).isEmpty());
        // Deleting the post leaves M10001 a member of the group.
        assertTrue(server.rows("groups").get(0).getAsJsonArray("_members").toString().contains("M10001"));
        // The deletion made on the details screen reaches the group page, which after a layout
        // shows only 她的帖子.
        layout(posts(page));
        assertEquals(1, posts(page).getAdapter().getItemCount());
        assertTrue(shows(row(posts(page), 0), "她的帖子"));
    }

    @Test
    public void theMoreLinkOfAGroupPostWithManyCommentsOpensThatGroupPost() {
        int id = group("篮球", "M10002", "M10001");
        int postId = post("M10002", id, "热帖");
        // Eleven comments give the row its more link, and the details screen then lists all 11.
        for (int i = 0; i < 11; i++)
            add("comments", "{\"id\":" + (9100 + i) + ",\"post\":" + postId + ",\"memberId\":\"M10002\",\"content\":\"顶" + i + "\",\"pid\":0,\"time\":\"2020-01-01 12:00:00\"}");
        InterestDetailsActivity page = openGroup(id);
        waitFor(() -> posts(page).getAdapter().getItemCount() == 1);
        click(row(posts(page), 0).findViewById(R.id.tv_is_more));
        SpeakDetailsActivity details = nextScreen(SpeakDetailsActivity.class);
        waitFor(() -> "热帖".contentEquals(((TextView) details.findViewById(R.id.tv_is_title)).getText()));
        assertEquals(11, ((RecyclerView) details.findViewById(R.id.recyclerView_reply)).getAdapter().getItemCount());
    }

    /** The address the create screen got back for its photo ("" until the upload answers). */
    private static String uploadedPhoto(InterestCreateActivity create) {
        try {
            Field f = InterestCreateActivity.class.getDeclaredField("userPhotoUrl");
            f.setAccessible(true);
            return (String) f.get(create);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each call writes the decoded PNG bytes to photo0.png onward in the cache dir, so repeated
     * calls rewrite the same files; each ImageItem gets only its path.
     */
    private ArrayList<ImageItem> photos(int count) throws IOException {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = new File(app().getCacheDir(), "photo" + i + ".png");
            Files.write(f.toPath(), Base64.getDecoder().decode(PNG));
            ImageItem item = new ImageItem();
            item.path = f.getPath();
            items.add(item);
        }
        return items;
    }
}
