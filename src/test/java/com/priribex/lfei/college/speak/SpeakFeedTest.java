/*
 * Robolectric tests of the post lists: the three tabs of SpeakActivity and the per-member list of
 * SpeakMyActivity. Each test signs in member 1 and adds posts, members or friend rows to the
 * server tables. It then opens a screen and waits on the adapter count before checking what a
 * bound row shows. Paging is driven by binding a far row with row(), and refresh by pull() on the
 * SwipeRefreshLayout.
 */
package com.priribex.lfei.college.speak;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakMyActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.content.Intent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SpeakFeedTest extends SpeakTestSupport {

    /**
     * Needs the fragment's view to exist, because getView() is null until the fragment has created
     * it.
     */
    private RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void theLatestTabShowsTenPostsAPageLoadsMoreAtTheEndAndRefreshesOnPull() {
        signIn(1);
        // Even i goes to M10001 and odd i to M10002, so the latest tab mixes both members; the ids
        // run from 5000 to 5011.
        for (int i = 1; i <= 12; i++) post(i % 2 == 0 ? "M10001" : "M10002", 0, "帖子" + i);
        SpeakActivity speak = open(SpeakActivity.class);
        Fragment latest = speak.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = list(latest);
        // Eleven items for twelve posts means ten posts plus one more row, and that row is gone
        // once all twelve are loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertTrue(shows(row(list, 0), "帖子12"));
        // Binding position 10, the row after the tenth post, is what asks for the next page.
        row(list, 10);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(shows(row(list, 11), "帖子1"));

        post("M10002", 0, "新帖子");
        SwipeRefreshLayout refresh = latest.getView().findViewById(R.id.swipeRefreshLayout);
        pull(refresh);
        waitFor(() -> shows(row(list, 0), "新帖子"));
        assertFalse(refresh.isRefreshing());
        row(list, 10);
        // After the refresh the first page again has ten posts plus the extra row, and the next
        // page brings the last three, which makes 13.
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void theFriendsTabShowsFriendsPostsAndTheSchoolTabPostsOfMySchool() {
        signIn(1);
        add("members", "{\"memb_memberid\":\"M10003\",\"memb_nickname\":\"小刚\",\"memb_schoolid\":3,\"memb_url\":\"\"}");
        post("M10002", 0, "同学的帖子");
        post("M10003", 0, "外校的帖子");
        // Only M10003 is a friend of the signed-in M10001, so the friends tab expects just
        // M10003's post.
        add("friends", "{\"frie_memberid\":\"M10001\",\"frie_friendmembid\":\"M10003\"}");
        SpeakActivity speak = open(SpeakActivity.class);
        TabLayout tabs = speak.findViewById(R.id.mainTabLayout);
        // The fragments are taken by index (0 latest, 1 friends, 2 school), and selecting the tab
        // is what loads its list.
        Fragment friends = speak.getSupportFragmentManager().getFragments().get(1);
        tabs.getTabAt(1).select();
        waitFor(() -> list(friends).getAdapter().getItemCount() == 1);
        assertTrue(shows(row(list(friends), 0), "外校的帖子"));

        // Only M10002's post is expected here, not the one by M10003, whose school id is 3.
        Fragment school = speak.getSupportFragmentManager().getFragments().get(2);
        tabs.getTabAt(2).select();
        waitFor(() -> list(school).getAdapter().getItemCount() == 1);
        assertTrue(shows(row(list(school), 0), "同学的帖子"));
    }

    @Test
    public void theMemberHomeOpensThatMembersPosts() {
        signIn(1);
        post("M10001", 0, "我的帖子");
        post("M10002", 0, "小红的帖子");
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class,
                new Intent(app(), UserHomeActivity.class).putExtra("member_current", "M10002")).setup().get();
        click(home.findViewById(R.id.ll_auh_speak));
        SpeakMyActivity mine = nextScreen(SpeakMyActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(shows(row(list, 0), "小红的帖子"));
    }

    @Test
    public void withoutAMemberTheUserCentresPostsScreenShowsMine() {
        signIn(1);
        post("M10001", 0, "我的帖子");
        post("M10002", 0, "小红的帖子");
        // Without a member_current extra, the screen lists the signed-in member's own posts, so
        // M10002's post is left out.
        SpeakMyActivity mine = open(SpeakMyActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(shows(row(list, 0), "我的帖子"));
    }
}
