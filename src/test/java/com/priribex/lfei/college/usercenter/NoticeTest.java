/*
 * Tests publishing and managing a member's notices. Publishing covers the empty list, the send
 * screen's content check, the picks of campus and role, the stored row and the list refresh.
 * Managing covers loading twelve notices, deleting one with a long press and confirm, and a pull
 * to refresh that reloads the rest.
 */
package com.priribex.lfei.college.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg.SendMsgActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg.SendMsgListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NoticeTest extends SignedInTest {

    @Test
    public void aNoticeIsPublishedToACampusAndARoleAndListed() {
        SendMsgListActivity list = open(SendMsgListActivity.class);
        // The list's empty view must show before anything is published.
        waitFor(() -> list.findViewById(android.R.id.empty).getVisibility() == View.VISIBLE);
        click(list.findViewById(android.R.id.button1));
        SendMsgActivity send = nextScreen(SendMsgActivity.class);
        // Sending with no content only toasts and stores nothing.
        click(send.findViewById(android.R.id.button1));
        assertEquals("请填写发送内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.et_asm_content)).setText("明晚开会");
        click(send.findViewById(R.id.tv_asm_schoolArea));
        pick("武汉大学(本部)");
        click(send.findViewById(R.id.tv_asm_target));
        pick("普通会员");
        click(send.findViewById(android.R.id.button1));
        toast("发布成功");
        JsonObject n = server.rows("notices").get(0);
        // The stored notice has school 1, target user 1 and receiver M10002, joined into one
        // string for a single assertion.
        assertEquals("1 1 M10002", n.get("noti_schoolid").getAsInt() + " " + n.get("noti_targetuser").getAsInt() + " " + n.get("noti_receiverids").getAsString());
        // The send screen's result intent is handed back to the list as a RESULT_OK result, and
        // the list then shows the new notice.
        shadowOf(list).receiveResult(new Intent(app(), SendMsgActivity.class), Activity.RESULT_OK, shadowOf(send).getResultIntent());
        row(rows(list.findViewById(R.id.recyclerView), 1), "明晚开会");
    }

    @Test
    public void myNoticesLoadMoreAndOneIsDeletedByALongPress() {
        // Seeds twelve notices by M10001 with ids 1 to 12 and contents 通知1 to 通知12.
        for (int i = 1; i <= 12; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("noti_id", i);
            n.addProperty("noti_manageid", "M10001");
            n.addProperty("noti_content", "通知" + i);
            n.addProperty("noti_time", "2020-01-01 10:00:00");
            server.rows("notices").add(n);
        }
        SendMsgListActivity screen = open(SendMsgListActivity.class);
        RecyclerView list = rows(screen.findViewById(R.id.recyclerView), 12);
        assertEquals(12, list.getAdapter().getItemCount());
        // A long press asks for confirmation. Once confirmed, the row leaves both the list and the
        // server's notices table.
        row(list, "通知5").performLongClick();
        confirm();
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(11, server.rows("notices").size());
        assertEquals(null, text(rows(list, 11), "通知5"));
        android.support.v4.widget.SwipeRefreshLayout refresh = screen.findViewById(R.id.swipeRefreshLayout);
        // After a pull to refresh, the list reloads to the same 11 rows, still holding the first
        // and last notices.
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing() && list.getAdapter().getItemCount() == 11);
        row(list, "通知1");
        row(list, "通知12");
    }
}
