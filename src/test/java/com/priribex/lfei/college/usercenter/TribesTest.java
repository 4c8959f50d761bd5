/*
 * Drives the tribe (group) screens end to end against the test server, which each test seeds by
 * adding JSON rows to its "tribes" list through the tribe helper. A test opens GroupListActivity
 * or TribeInfoActivity and clicks through to the next screen. It then checks what the views show
 * and what the server rows hold afterwards. Where one screen returns a result to another, the test
 * hands the result over itself with receiveResult, because under Robolectric the launching
 * activity does not receive it on its own.
 */
package com.priribex.lfei.college.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.QrcodeActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendsSelectActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.GroupCreateActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.GroupListActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.GroupSearchResultActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.group.TribeInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TribesTest extends SignedInTest {

    @Test
    public void myTribesOpenTheTribeChatAndTheTribeInfoWithItsMembers() {
        server.rows("tribes").add(tribe(5001, "篮球群", "M10001", "M10001", "M10002"));
        GroupListActivity screen = open(GroupListActivity.class);
        RecyclerView list = rows(screen.findViewById(R.id.recyclerView), 1);
        // The comment icon in the row opens the chat directly. The started intent carries the chat
        // action and the tribe id 5001 as peer_id, so both are joined into one string for a single
        // assertion.
        click(row(list, "篮球群").findViewById(R.id.iv_izg_comment));
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.alibaba.mobileim.CHAT 5001", chat.getAction() + " " + chat.getStringExtra("peer_id"));
        // Clicking the row itself, rather than its icon, leads to the info screen instead of the
        // chat.
        click(row(list, "篮球群"));
        TribeInfoActivity info = nextScreen(TribeInfoActivity.class);
        // The two member rows come from the seeded _members array (M10001 and M10002) and are
        // shown by member name.
        RecyclerView members = rows(info.findViewById(R.id.recyclerView), 2);
        row(members, "小明");
        row(members, "小红");
    }

    @Test
    public void aTribeIsCreatedAndListed() {
        GroupListActivity list = open(GroupListActivity.class);
        click(list.findViewById(R.id.ivHeaderEntry));
        GroupCreateActivity create = nextScreen(GroupCreateActivity.class);
        ((EditText) create.findViewById(R.id.et_aic_name)).setText("摄影群");
        // With only a name filled in, submit is refused and a toast asks for the group notice, so
        // nothing reaches the server yet.
        click(create.findViewById(android.R.id.button1));
        assertEquals("请填写群组公告", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_aic_intro)).setText("周末外拍");
        click(create.findViewById(android.R.id.button1));
        toast("群组创建成功");
        // The created result is passed back to the list by hand; only after that is the new tribe
        // expected in the list.
        shadowOf(list).receiveResult(new Intent(app(), GroupCreateActivity.class), Activity.RESULT_OK, shadowOf(create).getResultIntent());
        row(rows(list.findViewById(R.id.recyclerView), 1), "摄影群");
        // The intro text is stored as the tribe's notice and the signed-in member M10001 as host.
        // Row 0 is the new tribe because nothing was seeded.
        assertEquals("周末外拍 M10001", server.rows("tribes").get(0).get("notice").getAsString() + " " + server.rows("tribes").get(0).get("host").getAsString());
    }

    @Test
    public void aTribeIsFoundByNameAndJoinedAndMyListRefreshes() {
        server.rows("tribes").add(tribe(5002, "英语角", "M10002", "M10002"));
        GroupListActivity list = open(GroupListActivity.class);
        ((EditText) list.findViewById(R.id.et_afs_content)).setText("英语");
        // The partial text 英语 is enough to find the tribe named 英语角.
        click(list.findViewById(R.id.iv_ris_search));
        GroupSearchResultActivity found = nextScreen(GroupSearchResultActivity.class);
        click(row(rows(found.findViewById(R.id.recyclerView), 1), "英语角").findViewById(R.id.iv_ifr_apply_friend));
        toast("您的申请已提交");
        // No result is handed back here, yet the list must show the joined tribe, so the list
        // refreshes by itself after the application.
        row(rows(list.findViewById(R.id.recyclerView), 1), "英语角");
    }

    @Test
    public void friendsAreInvitedIntoATribeFromItsInfoScreen() {
        server.rows("tribes").add(tribe(5003, "读书会", "M10001", "M10001"));
        server.rows("friends").add(FriendsTest.friend("M10001", "M10002", "小红"));
        TribeInfoActivity info = info(5003L);
        click(info.findViewById(R.id.tv_ati_invite));
        FriendsSelectActivity select = nextScreen(FriendsSelectActivity.class);
        click(select.findViewById(R.id.tvHeadEntry));
        // Confirming with nobody selected only shows a toast and leaves the selection screen open.
        assertEquals("您还未选择人哦", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(row(rows(select.findViewById(R.id.recyclerView), 1), "小红"));
        click(select.findViewById(R.id.tvHeadEntry));
        toast("您已邀请成功");
        shadowOf(info).receiveResult(new Intent(app(), FriendsSelectActivity.class), Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // After the invite the member list grows from one row to two: the host plus 小红.
        row(rows(info.findViewById(R.id.recyclerView), 2), "小红");
    }

    @Test
    public void aScannedTribeIsJoinedQuitAndItsHostDissolvesIt() {
        server.rows("tribes").add(tribe(5004, "跑步群", "M10002", "M10002"));
        // A String id, as from a scanned code, opens the screen. M10001 is not a member of tribe
        // 5004, so the join button must appear once the tribe has loaded.
        TribeInfoActivity info = info("5004");
        waitFor(() -> info.findViewById(R.id.btn_ati_join).isShown());
        click(info.findViewById(R.id.btn_ati_join));
        toast("您的申请已提交");
        // Joining swaps the join button for the exit button, and the joining member then shows in
        // the member list.
        waitFor(() -> info.findViewById(R.id.btn_ati_exit).isShown() && !info.findViewById(R.id.btn_ati_join).isShown());
        row(rows(info.findViewById(R.id.recyclerView), 2), "小明");
        click(info.findViewById(R.id.btn_ati_exit));
        confirm();
        waitFor(info::isFinishing);
        // Quitting removes M10001 again, leaving only the host M10002 in _members.
        assertEquals(1, server.rows("tribes").get(0).getAsJsonArray("_members").size());

        // In the host's session the dissolve button is shown, and dissolving deletes the tribe row
        // from the server entirely.
        signInAs("seed-token-2", "M10002", "");
        TribeInfoActivity host = info("5004");
        waitFor(() -> host.findViewById(R.id.btn_ati_dissolve).isShown());
        click(host.findViewById(R.id.btn_ati_dissolve));
        confirm();
        waitFor(host::isFinishing);
        assertTrue(server.rows("tribes").isEmpty());
    }

    @Test
    public void aTribesQrcodeCarriesItsId() throws Exception {
        server.rows("tribes").add(tribe(5005, "吉他群", "M10001", "M10001"));
        click(info(5005L).findViewById(R.id.tv_ati_qrcode));
        QrcodeActivity qrcode = nextScreen(QrcodeActivity.class);
        ImageView img = qrcode.findViewById(R.id.iv_aq_img);
        // The code image is set asynchronously, so the test waits until a bitmap drawable is in
        // place before reading it.
        waitFor(() -> img.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) img.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        // All width × height ARGB pixels are copied row by row (stride = width) and passed to
        // decode, which must yield the tribe id text.
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        assertEquals("tribeID=5005", decode(pixels, b.getWidth(), b.getHeight()));
    }

    /** The tribe info screen as the tribe list (a long id) or a scanned code (a String id) opens it. */
    private TribeInfoActivity info(Object id) {
        // Any id that is neither a Long nor a String fails the cast below with a
        // ClassCastException.
        Intent intent = new Intent(app(), TribeInfoActivity.class);
        if (id instanceof Long) intent.putExtra("tribe_id", (Long) id);
        else intent.putExtra("tribe_id", (String) id);
        return build(TribeInfoActivity.class, intent);
    }

    /**
     * Builds a server tribe row with empty notice and icon, a fixed creation time and the given
     * member ids in _members. The host is not added to members automatically, so callers list it
     * again, as in tribe(5002, "英语角", "M10002", "M10002").
     */
    private static JsonObject tribe(int id, String name, String host, String... members) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("name", name);
        t.addProperty("notice", "");
        t.addProperty("host", host);
        t.addProperty("icon", "");
        t.addProperty("time", "2020-01-01 10:00:00");
        JsonArray m = new JsonArray();
        for (String s : members) m.add(s);
        t.add("_members", m);
        return t;
    }
}
