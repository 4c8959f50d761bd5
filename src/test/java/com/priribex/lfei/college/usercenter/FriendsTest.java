/*
 * Covers the friend screens of the user center. These are the paged friend list, accepting a
 * request, adding people found by phone, chatting with friends found by name, the three like tabs
 * and the visitor list. Each test seeds the server's friends, friendApplies, memberLikes or visits
 * rows with the builders at the end, then drives the screens. It then checks either the rows the
 * app wrote back or the chat intent it started, read by chat().
 */
package com.priribex.lfei.college.usercenter;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendApplyActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendSearchResultActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendsActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.LikeActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.VisitorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FriendsTest extends SignedInTest {

    @Test
    public void myFriendsLoadPageByPageAndOneOpensAChat() {
        // Adds twelve friends of M10001, with ids M2000 followed by i and names 好友1 to 好友12; for
        // example, i = 5 gives M20005.
        for (int i = 1; i <= 12; i++) server.rows("friends").add(friend("M10001", "M2000" + i, "好友" + i));
        // The first page comes before the list is first laid out (its load-more row asks for the next page when shown).
        ActivityController<FriendsActivity> opening = ended(Robolectric.buildActivity(FriendsActivity.class)).create().start().resume();
        RecyclerView list = opening.get().findViewById(R.id.recyclerView);
        // Before layout the adapter holds 14 items. Once the list is visible and laid out, the
        // load-more row asks for more and the count reaches 15, and it is still 15 a second later.
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        opening.visible();
        rows(list, 15);
        pass(Duration.ofSeconds(1));
        assertEquals(15, rows(list, 15).getAdapter().getItemCount());
        // Tapping 好友5 starts the chat with M20005.
        click(row(list, "好友5"));
        chat("M20005");
    }

    @Test
    public void aFriendRequestIsAcceptedFromTheFriendsScreen() {
        // Seeds a pending request (frap_state 1) from M10002. The friends screen's apply row opens
        // the request list, and accepting there adds a second friends row and shows the result
        // view in that row.
        server.rows("friendApplies").add(request("M10002", "M10001"));
        click(rows(open(FriendsActivity.class).findViewById(R.id.recyclerView), 3).findViewById(R.id.rl_rfi_apply));
        FriendApplyActivity applies = nextScreen(FriendApplyActivity.class);
        RecyclerView list = rows(applies.findViewById(R.id.recyclerView), 1);
        click(row(list, "小红").findViewById(R.id.tv_ifa_handler));
        waitFor(() -> server.rows("friends").size() == 2 && !loading());
        assertTrue(row(rows(list, 1), "小红").findViewById(R.id.tv_ifr_result).isShown());
    }

    @Test
    public void peopleFoundByPhoneCanBeAddedAndFriendsFoundByNameChattedWith() {
        FriendsActivity friends = open(FriendsActivity.class);
        RecyclerView list = rows(friends.findViewById(R.id.recyclerView), 3);
        ((EditText) list.findViewById(R.id.et_afs_content)).setText("13800000002");
        // Searching a phone number opens the results screen, and applying to the match writes a
        // request to M10002 with source 4.
        click(list.findViewById(R.id.iv_ris_search));
        FriendSearchResultActivity found = nextScreen(FriendSearchResultActivity.class);
        click(row(rows(found.findViewById(R.id.recyclerView), 1), "小红").findViewById(R.id.iv_ifr_apply_friend));
        waitFor(() -> server.rows("friendApplies").size() == 1);
        assertEquals("M10002 4", server.rows("friendApplies").get(0).get("to").getAsString() + " " + server.rows("friendApplies").get(0).get("source").getAsInt());

        // Once M10002 is stored as a friend, a search by the name 小红 lists that friend, and the
        // commit button starts the chat with M10002.
        server.rows("friends").add(friend("M10001", "M10002", "小红"));
        Intent byName = new Intent(app(), FriendSearchResultActivity.class).putExtra(FriendSearchResultActivity.SEARCH_CONTENT, "小红");
        FriendSearchResultActivity again = build(FriendSearchResultActivity.class, byName);
        click(row(rows(again.findViewById(R.id.recyclerView), 1), "小红").findViewById(R.id.iv_ifr_commit));
        chat("M10002");
    }

    @Test
    public void whoLikedMeWhomILikedAndMutualLikesListAndAnAddIsSent() {
        server.rows("memberLikes").add(like("M10002", "M10001"));
        LikeActivity screen = open(LikeActivity.class);
        ViewPager pager = screen.findViewById(R.id.amo_viwePager);
        // Tab 0 lists members who liked M10001. Applying to 小红 there toasts and sends a request to
        // M10002.
        RecyclerView likedMe = rows(tab(pager, 0), 1);
        click(row(likedMe, "小红").findViewById(R.id.iv_ifr_apply_friend));
        toast("您的好友申请已提交！");
        assertEquals("M10002", server.rows("friendApplies").get(0).get("to").getAsString());

        pager.setCurrentItem(1);
        RecyclerView iLiked = tab(pager, 1);
        // Tab 1 is empty at first. Only after M10001 likes M10002 back, making the like mutual,
        // does tab 2 list 小红.
        waitFor(() -> iLiked.getAdapter().getItemCount() == 0);
        server.rows("memberLikes").add(like("M10001", "M10002"));
        pager.setCurrentItem(2);
        row(rows(tab(pager, 2), 1), "小红");
    }

    @Test
    public void recentVisitorsListAndOneIsAdded() {
        // A visit from M10002 to M10001 puts 小红 in the visitor list. A request sent from there
        // carries source 3, against 4 from the phone search.
        JsonObject v = new JsonObject();
        v.addProperty("from", "M10002");
        v.addProperty("to", "M10001");
        v.addProperty("visi_datetime", "2020-01-01 10:00:00");
        server.rows("visits").add(v);
        VisitorActivity screen = open(VisitorActivity.class);
        click(row(rows(screen.findViewById(R.id.recyclerView), 1), "小红").findViewById(R.id.iv_ifr_apply_friend));
        toast("您的好友申请已提交");
        assertEquals("M10002 3", server.rows("friendApplies").get(0).get("to").getAsString() + " " + server.rows("friendApplies").get(0).get("source").getAsInt());
    }

    private void chat(String peer) {
        Intent chat = shadowOf(app()).getNextStartedActivity();
        // Action and peer_id are joined, so one assertion reports both, for example
        // "com.alibaba.mobileim.CHAT M20005".
        assertEquals("com.alibaba.mobileim.CHAT " + peer, chat.getAction() + " " + chat.getStringExtra("peer_id"));
    }

    private static RecyclerView tab(ViewPager pager, int tab) {
        // Reads the list from the fragment the adapter gives for that tab, so that fragment's view
        // must already exist.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    static JsonObject friend(String member, String friend, String name) {
        JsonObject f = new JsonObject();
        // frie_id follows the current row count; with one row already stored, the new row gets 2.
        f.addProperty("frie_id", server.rows("friends").size() + 1);
        f.addProperty("frie_memberid", member);
        f.addProperty("frie_friendmembid", friend);
        f.addProperty("frie_nickname", name);
        f.addProperty("frie_addtime", "2020-01-01 10:00:00");
        return f;
    }

    private static JsonObject request(String from, String to) {
        JsonObject a = new JsonObject();
        a.addProperty("from", from);
        a.addProperty("to", to);
        // frap_gagaid repeats the sender id, and source 4 is the same value the phone-search
        // request above is checked for.
        a.addProperty("frap_gagaid", from);
        a.addProperty("frap_addtime", "2020-01-01 10:00:00");
        a.addProperty("frap_state", 1);
        a.addProperty("source", 4);
        return a;
    }

    private static JsonObject like(String from, String to) {
        JsonObject l = new JsonObject();
        l.addProperty("from", from);
        l.addProperty("to", to);
        return l;
    }
}
