/*
 * Reports another member from UserReportActivity. The reason list comes from the server, saving
 * without a reason is refused, and a picked reason is stored with the reported id and source.
 */
package com.priribex.lfei.college.usercenter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserReportActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReportTest extends SignedInTest {

    @Test
    public void aMemberIsReportedWithAReasonPickedFromTheServersList() {
        Intent intent = new Intent(app(), UserReportActivity.class).putExtra(UserReportActivity.REPORT_ID, "M10002").putExtra(UserReportActivity.REPORT_SOURCE, 2);
        UserReportActivity screen = build(UserReportActivity.class, intent);
        RecyclerView list = rows(screen.findViewById(R.id.recyclerView), 3);
        // Submitting before a reason is picked only shows a toast and stores no report.
        click(screen.findViewById(android.R.id.button1));
        toast("请选择举报的原因");
        assertTrue(server.rows("reports").isEmpty());

        // The reason is picked by tapping the row's ll_root view.
        click(row(list, "广告骚扰").findViewById(R.id.ll_root));
        click(screen.findViewById(android.R.id.button1));
        toast("您的举报已受理，感谢您的配合！");
        assertTrue(screen.isFinishing());
        JsonObject r = server.rows("reports").get(0);
        assertEquals("M10002 2 广告骚扰", r.get("ReportId").getAsString() + " " + r.get("ReportSource").getAsInt() + " " + r.get("ReportReason").getAsString());
    }
}
