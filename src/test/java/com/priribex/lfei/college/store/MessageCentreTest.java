/*
 * Checks the message centre: the unread dots, the notice list and the push list, all fed from rows
 * that messages seeds for the signed-in member. Notices and pushes sit in separate tables with
 * their own unread markers, so each dot can be checked on its own. A notice marks unread through
 * its unread id list, and a push through its _read flag.
 */
package com.priribex.lfei.college.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.FunctionWebViewActivity;
import com.priribex.lfei.college.mvp.ui.activity.message.MessageActivity;
import com.priribex.lfei.college.mvp.ui.activity.message.NoticeListActivity;
import com.priribex.lfei.college.mvp.ui.activity.message.PushListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MessageCentreTest extends StoreTestSupport {

    /** Gives M10001 n unread notices (ids 801...) and n unread pushes (ids 901...), the last one the newest. */
    private static void messages(int n) {
        // Ids 800+i and 900+i keep notices and pushes apart. Because i runs from 1 to n, item n is
        // the newest, and the lists show it first.
        for (int i = 1; i <= n; i++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("noti_id", 800 + i);
            notice.addProperty("noti_type", 1);
            notice.addProperty("noti_title", "通知" + i);
            notice.addProperty("noti_time", "2019-05-01 10:00:00");
            notice.addProperty("noti_receiverids", "M10001,M10002");
            notice.addProperty("noti_unreadids", "M10001,M10002");
            server.rows("notices").add(notice);
            JsonObject push = new JsonObject();
            push.addProperty("noti_id", 900 + i);
            push.addProperty("noti_type", 2);
            push.addProperty("noti_title", "推送" + i);
            push.addProperty("noti_time", "2019-05-01 10:00:00");
            push.addProperty("noti_targetuser", "M10001");
            push.addProperty("_read", false);
            server.rows("pushes").add(push);
        }
    }

    @Test
    public void unreadNoticesAndPushesShowTheirDots() {
        MessageActivity centre = open(MessageActivity.class);
        // With no messages yet, one second of simulated time lets the first load finish before the
        // test asserts that the dot stays hidden. A fresh MessageActivity is then opened, so it
        // reads the newly seeded rows.
        pass(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, centre.findViewById(R.id.tv_am_redDot).getVisibility());
        messages(1);
        MessageActivity again = open(MessageActivity.class);
        waitFor(() -> again.findViewById(R.id.tv_am_redDot).getVisibility() == View.VISIBLE
                && again.findViewById(R.id.tv_am_redDot_push).getVisibility() == View.VISIBLE);
        click(again.findViewById(R.id.rl_am_notice));
        nextScreen(NoticeListActivity.class);
    }

    @Test
    public void noticesComeTenAPageAndATapOpensItsPage() {
        messages(12);
        NoticeListActivity notices = open(NoticeListActivity.class);
        // Twelve notices span two pages of ten, so reaching 12 rows proves that the second page
        // loaded. Newest first puts 通知12 at index 0 and 通知1 at index 11. Tapping 通知12 opens a web
        // page whose URL carries id 812, which is 800 plus 12.
        RecyclerView list = rows(notices.findViewById(R.id.recyclerView), 12);
        assertEquals("通知12", texts(list, R.id.tv_in_title).get(0));
        assertEquals("通知1", texts(list, R.id.tv_in_title).get(11));
        click(row(list, "通知12"));
        FunctionWebViewActivity page = nextScreen(FunctionWebViewActivity.class);
        assertEquals("通知详情", textOf(page, R.id.toolbar_title));
        assertEquals("http://wap.college.example/Message/Detail?id=812",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.wv_container)).getLastLoadedUrl());
    }

    @Test
    public void pushesLoadMoreOfThemAndALongPressDeletesOne() {
        messages(12);
        PushListActivity pushes = open(PushListActivity.class);
        RecyclerView list = rows(pushes.findViewById(R.id.recyclerView), 12);
        assertEquals("推送1", texts(list, R.id.tv_in_content).get(11));
        // Deleting 推送12, the newest push, leaves 11 rows headed by 推送11 and removes row 912 from
        // the server. A tap then starts the details page, passing its title in web_title.
        row(list, "推送12").performLongClick();
        confirm("确定要删除该推送吗？");
        waitFor(() -> texts(list, R.id.tv_in_content).size() == 11);
        assertEquals("推送11", texts(list, R.id.tv_in_content).get(0));
        assertNull(stored("pushes", "noti_id", 912));
        click(row(list, "推送11"));
        assertEquals("推送详情", started().getStringExtra("web_title"));
    }
}
