/*
 * Covers a superior auditing a member's request to activate a red-people account: opening it from
 * the list, passing or refusing it with a note, dialing the applicant, and paging the list. Each
 * test reaches the detail screen through info, which taps the row titled TITLE. audit drives a
 * decision until the detail screen finishes with RESULT_OK, and the test then reads the
 * redActivates row and the applicant's member record on the server.
 */
package com.priribex.lfei.college.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleActivateInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleActivateListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seed holds one pending activation request of M10002 addressed to M10001, who is signed in. */
public class RedPeopleActivateTest extends SignedInTest {
    /**
     * The title every request row shows; rows are found by this text.
     */
    private static final String TITLE = "申请激活红人账号";

    @Test
    public void theSuperiorOpensARequestFromHisList() {
        RedPeopleActivateInfoActivity info = info(open(RedPeopleActivateListActivity.class));
        // Five shown fields are joined with spaces so that one assertion compares them in order.
        assertEquals("红人 李红 13800000002 武汉大学 请激活我的红人账号", shown(info, R.id.tv_fad_applyType) + " " + shown(info, R.id.tv_fad_name) + " "
                + shown(info, R.id.tv_fad_phone) + " " + shown(info, R.id.tv_fad_school) + " " + shown(info, R.id.tv_arpai_content));
        // A pending request shows the decision buttons and hides the audit result block.
        assertTrue(info.findViewById(R.id.btn_fad_pass).isShown());
        assertFalse(info.findViewById(R.id.llAudit).isShown());
    }

    @Test
    public void aPassActivatesTheMembersRole() {
        RedPeopleActivateInfoActivity info = info(open(RedPeopleActivateListActivity.class));
        audit(info, R.id.btn_fad_pass, "资料属实");
        JsonObject a = server.rows("redActivates").get(0);
        // A pass is expected to store state 1 with the note and raise the applicant's role to 2.
        assertEquals("1 资料属实 2", a.get("taa_shenhestate").getAsInt() + " " + a.get("taa_jujuecontent").getAsString() + " "
                + server.member("13800000002").get("memb_roleid").getAsInt());
    }

    @Test
    public void aRefusalKeepsTheReasonAndTheReloadedListShowsItInRed() {
        RedPeopleActivateListActivity list = open(RedPeopleActivateListActivity.class);
        RedPeopleActivateInfoActivity info = info(list);
        audit(info, R.id.btn_fad_refuse, "资料不全");
        JsonObject a = server.rows("redActivates").get(0);
        // A refusal stores state -1 with the reason and leaves the applicant's role at 1.
        assertEquals("-1 资料不全 1", a.get("taa_shenhestate").getAsInt() + " " + a.get("taa_jujuecontent").getAsString() + " "
                + server.member("13800000002").get("memb_roleid").getAsInt());
        // The detail screen's RESULT_OK is handed to the list by hand, which makes the list
        // reload. The result carries no data.
        shadowOf(list).receiveResult(new Intent(app(), RedPeopleActivateInfoActivity.class), Activity.RESULT_OK, null);
        int red = app().getResources().getColor(R.color.colorRed);
        // The reloaded row marks a refused request by drawing its state text in colorRed; the wait
        // polls until it does.
        waitFor(() -> ((TextView) row(list.findViewById(R.id.recyclerView), TITLE).findViewById(R.id.tv_irp_state)).getCurrentTextColor() == red);
    }

    @Test
    public void thePhoneRowDialsTheApplicantAndDoesNothingWithoutAPhone() {
        RedPeopleActivateInfoActivity info = info(open(RedPeopleActivateListActivity.class));
        click(info.findViewById(R.id.ll_fad_phone));
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " 13800000002", dial.getAction() + " " + dial.getDataString());

        // The applicant's phone is blanked on the server, and a fresh list and detail screen are
        // opened so the detail loads the empty number.
        server.member("13800000002").addProperty("memb_mobile", "");
        info = info(open(RedPeopleActivateListActivity.class));
        click(info.findViewById(R.id.ll_fad_phone));
        // With no phone, tapping the row starts nothing.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void anAuditedRequestShowsItsResultAndReasonInsteadOfTheButtons() {
        JsonObject a = server.rows("redActivates").get(0);
        // The seed request is marked refused before any screen opens, so the detail loads it as
        // already audited.
        a.addProperty("taa_shenhestate", -1);
        a.addProperty("taa_jujuecontent", "资料不全");
        RedPeopleActivateInfoActivity info = info(open(RedPeopleActivateListActivity.class));
        assertTrue(info.findViewById(R.id.llAudit).isShown());
        assertFalse(info.findViewById(R.id.btn_fad_pass).isShown());
        assertEquals("资料不全", shown(info, R.id.tv_arpai_activate_describe));
    }

    @Test
    public void theServersRefusalIsShownAndTheScreenStays() {
        RedPeopleActivateInfoActivity info = info(open(RedPeopleActivateListActivity.class));
        // The request is marked processed on the server only after the screen loaded it. The
        // buttons are therefore still shown, but the server rejects the refusal.
        server.rows("redActivates").get(0).addProperty("taa_shenhestate", 1);
        click(info.findViewById(R.id.btn_fad_refuse));
        confirm();
        toast("该申请已处理");
        // After a rejected decision the detail screen stays open.
        assertFalse(info.isFinishing());
    }

    @Test
    public void aFullPageLoadsTheNextAlsoAfterARefreshAndAnEmptyListShowsTheEmptyNote() {
        // Ten copies with ids 2 to 11 join the seed row, eleven in all. Each copy's time ends in
        // second 10 + i, so the copy with i = 11 ends in :21 and is expected at the last position.
        for (int i = 2; i <= 11; i++) {
            JsonObject a = server.rows("redActivates").get(0).deepCopy();
            a.addProperty("taa_id", i);
            a.addProperty("taa_createtime", "2019-10-01 10:00:" + (10 + i));
            server.rows("redActivates").add(a);
        }
        RedPeopleActivateListActivity screen = open(RedPeopleActivateListActivity.class);
        RecyclerView list = rows(screen.findViewById(R.id.recyclerView), 11);
        row(list, "2019-10-01 10:00:21");
        // Exactly 11 means that loading past the first page added no duplicate of the rows already
        // shown.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("2019-10-01 10:00:21", ((TextView) list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.tv_irp_time)).getText().toString());
        android.support.v4.widget.SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        // After a pull to refresh the last row must come back, so the refresh also has to load
        // past the first page.
        pull(swipe);
        waitFor(() -> !swipe.isRefreshing());
        row(list, "2019-10-01 10:00:21");

        // Signed in as the applicant, who has no requests addressed to him, the list is empty and
        // shows the empty-layout text.
        signInAs("seed-token-2", "M10002", "");
        row(open(RedPeopleActivateListActivity.class).findViewById(R.id.recyclerView), app().getString(R.string.t_layout_empty));
    }

    /** Opens the first request in the list, as a tap on its row does. */
    private RedPeopleActivateInfoActivity info(RedPeopleActivateListActivity list) {
        // Waits for the list to hold at least one row before tapping the row titled TITLE.
        click(row(rows(list.findViewById(R.id.recyclerView), 1), TITLE));
        return nextScreen(RedPeopleActivateInfoActivity.class);
    }

    /** Taps pass or refuse, writes the note and confirms; the screen closes with RESULT_OK. */
    private void audit(RedPeopleActivateInfoActivity info, int button, String note) {
        click(info.findViewById(button));
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.et_drac_content)).setText(note);
        confirm();
        // Waiting until the screen finishes lets the decision request complete before the caller
        // reads the server's rows.
        waitFor(info::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
    }

    /**
     * Reads the text of a view on the screen; the id must name a TextView, or the cast fails.
     */
    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
