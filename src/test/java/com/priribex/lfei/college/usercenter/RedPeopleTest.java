/*
 * Covers the red-people application from both sides: a member fills in the form, photos, sex and
 * supervisor and submits it, and a supervisor passes, refuses or transfers an application. Form
 * fields are edited on separate ApplyContentActivity and SelectImageActivity screens, whose
 * results are forwarded to the form host by hand with receiveResult. Supervisor-side tests first
 * add rows to the server's redApplies and members with the apply and member builders. They then
 * open the detail screen either from the list or directly through info, and finally read the
 * stored application and the applicant's member record.
 */
package com.priribex.lfei.college.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.ApplyContentActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleApplyActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.SelectImageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RedPeopleTest extends SignedInTest {

    @Test
    public void aMemberAppliesWithTheFormThePhotosAndASupervisor() throws Exception {
        // The applicant signs in as M10002 with an empty role string instead of the default
        // signed-in member.
        signInAs("seed-token-2", "M10002", "");
        RedPeopleApplyActivity host = open(RedPeopleApplyActivity.class);
        View form = host.findViewById(R.id.fragmentContent);
        TextView name = form.findViewById(R.id.tv_fad_name);
        // The form fills from the server, so waiting for the name keeps the row taps below from
        // racing that load.
        waitFor(() -> name.getText().toString().equals("李红"));
        // rows and texts are parallel arrays of seven: the row at index i is answered with the
        // text at index i.
        int[] rows = {R.id.ll_fad_idNumber, R.id.ll_fad_specialty, R.id.ll_fad_studentCode, R.id.ll_fad_dormitory, R.id.ll_fad_room, R.id.ll_fad_alipayName, R.id.ll_fad_alipay};
        String[] texts = {"420100200103080022", "英语", "2019301002", "桂园", "2-302", "李红", "13800000002"};
        for (int i = 0; i < rows.length; i++) {
            click(form.findViewById(rows[i]));
            ApplyContentActivity edit = nextScreen(ApplyContentActivity.class);
            ((EditText) edit.findViewById(R.id.et_apl_phone)).setText(texts[i]);
            click(edit.findViewById(R.id.btn_aac_submit));
            // The editor's result is forwarded to the host by hand so that the form takes in the
            // new text.
            shadowOf(host).receiveResult(new Intent(app(), ApplyContentActivity.class), Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        }
        // The ID-card page takes a front and a back image, and the student-card page only a front.
        // Each side is one upload, which gives the two addresses and the one address checked at
        // the end.
        photos(host, form.findViewById(R.id.ll_fad_idNumberPhoto), R.id.iv_asi_front, R.id.iv_asi_back);
        photos(host, form.findViewById(R.id.ll_fad_studentIdPhoto), R.id.iv_asi_front);
        click(form.findViewById(R.id.ll_fad_sex));
        pick("女");
        click(form.findViewById(R.id.ll_fad_supervisor));
        pick("王明");
        click(form.findViewById(R.id.btn_fad_submit));
        // A successful submit shows this toast and closes the form.
        toast("您的申请已提交！");
        assertTrue(host.isFinishing());

        JsonObject a = server.rows("redApplies").get(0), m = server.member("13800000002");
        // The new application belongs to M10002, is handled by the picked supervisor M10001,
        // requests role 2 and starts in state 0.
        assertEquals("M10002 M10001 2 0", a.get("memb_memberid").getAsString() + " " + a.get("_handler").getAsString() + " " + a.get("newroleid").getAsInt() + " " + a.get("applystate").getAsInt());
        assertEquals("2 420100200103080022 2-302 13800000002", m.get("memb_sex").getAsInt() + " " + m.get("meex_cardid").getAsString() + " " + m.get("meex_RoomNo").getAsString() + " " + m.get("meex_alipayaccount").getAsString());
        // The ID-card field holds two comma-separated image addresses, and the student-card field
        // holds one.
        assertTrue(m.get("meex_cardidurl").getAsString().matches("http\\S+\\.jpg,http\\S+\\.jpg") && m.get("meex_stucardurl").getAsString().matches("http\\S+\\.jpg"));
    }

    @Test
    public void theFormAsksForTheSupervisorAndEachEmptyFieldAndShowsTheServersRefusal() {
        signInAs("seed-token-2", "M10002", "");
        View form = open(RedPeopleApplyActivity.class).findViewById(R.id.fragmentContent);
        waitFor(() -> ((TextView) form.findViewById(R.id.tv_fad_name)).getText().toString().equals("李红"));
        // With nothing chosen, the supervisor is asked for first, before any field is checked.
        click(form.findViewById(R.id.btn_fad_submit));
        assertEquals("请选择您的督导！", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.ll_fad_supervisor));
        pick("王明");
        click(form.findViewById(R.id.btn_fad_submit));
        // Once a supervisor is set, the first empty field, the ID number, is reported and its
        // label turns red.
        assertEquals("输入身份证号！", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.RED, ((TextView) form.findViewById(R.id.tv_fad_idNumber)).getCurrentTextColor());

        JsonObject m = server.member("13800000002");
        // All seven form fields are filled with x on the server, so the reopened form passes the
        // field checks.
        for (String f : new String[]{"meex_cardid", "meex_major", "meex_stuno", "meex_Dormitory", "meex_RoomNo", "meex_alipayname", "meex_alipayaccount"}) m.addProperty(f, "x");
        // A pending application already on record makes the server refuse the new one as under
        // review.
        server.rows("redApplies").add(apply(1, "M10002", "M10001"));
        View again = open(RedPeopleApplyActivity.class).findViewById(R.id.fragmentContent);
        // Waiting for the room to show x confirms that the reopened form has loaded the filled
        // record.
        waitFor(() -> ((TextView) again.findViewById(R.id.tv_fad_room)).getText().toString().equals("x"));
        click(again.findViewById(R.id.ll_fad_supervisor));
        pick("王明");
        click(again.findViewById(R.id.btn_fad_submit));
        toast("您的申请正在审核中");
    }

    @Test
    public void theSupervisorOpensAnApplicationFromHisListAndPassesItUnderThePickedLeader() {
        server.rows("redApplies").add(apply(1, "M10002", "M10001"));
        // A role-3 member with memb_id 3 is added to serve as the leader picked below.
        server.rows("members").add(member(3, "张队", 3, ""));
        RedPeopleListActivity list = open(RedPeopleListActivity.class);
        click(row(rows(list.findViewById(R.id.recyclerView), 1), "李红"));
        RedPeopleInfoActivity info = nextScreen(RedPeopleInfoActivity.class);
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_fad_name)).getText().toString().equals("李红"));
        assertEquals("女", ((TextView) info.findViewById(R.id.tv_fad_sex)).getText().toString());
        click(info.findViewById(R.id.ll_fad_header));
        pick("张队");
        click(info.findViewById(R.id.btn_fad_pass));
        confirm();
        toast("您的操作已成功！");
        // The detail screen returns handlerResult 1 for a pass.
        assertEquals(1, shadowOf(info).getResultIntent().getIntExtra("handlerResult", 0));
        JsonObject m = server.member("13800000002");
        // A pass is expected to set state 1, role 2 and parent id 3, which is the memb_id of the
        // leader picked.
        assertEquals("1 2 3", server.rows("redApplies").get(0).get("applystate").getAsInt() + " " + m.get("memb_roleid").getAsInt() + " " + m.get("memb_parentid").getAsInt());
    }

    @Test
    public void anApplicationIsRefusedWithAReasonAndAnotherTransferredToAnotherSupervisor() {
        server.rows("redApplies").add(apply(1, "M10002", "M10001"));
        // A role-5 member with roleoperator priribex is added; this is the member offered as the
        // transfer target below.
        server.rows("members").add(member(4, "赵督", 5, "priribex"));
        RedPeopleInfoActivity info = info(1);
        click(info.findViewById(R.id.btn_fad_refuse));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_drac_content)).setText("资料不全");
        confirm();
        toast("您的操作已成功！");
        JsonObject a = server.rows("redApplies").get(0);
        // A refusal stores state -1 with the reason as remark.
        assertEquals("-1 资料不全", a.get("applystate").getAsInt() + " " + a.get("remark").getAsString());

        server.rows("redApplies").add(apply(2, "M10002", "M10001"));
        // The toast record is cleared so that the next toast wait needs a new success toast and
        // cannot match the identical one left by the refusal.
        ShadowToast.reset();
        info = info(2);
        click(info.findViewById(R.id.ll_fad_priribex));
        pick("赵督");
        click(info.findViewById(R.id.btn_fad_transfer));
        confirm();
        toast("您的操作已成功！");
        // Transferring hands the second application to M10004, the memberid the builder made from
        // id 4, and sets istransfer to 1.
        assertEquals("M10004 1", server.rows("redApplies").get(1).get("_handler").getAsString() + " " + server.rows("redApplies").get(1).get("istransfer").getAsInt());
    }

    private RedPeopleInfoActivity info(int applyId) {
        // Opens the detail screen directly, as the list would, with the applicant and the
        // application id as extras.
        Intent intent = new Intent(app(), RedPeopleInfoActivity.class).putExtra(RedPeopleInfoActivity.USER_ID, "M10002").putExtra(RedPeopleInfoActivity.APPLY_ID, applyId);
        RedPeopleInfoActivity info = build(RedPeopleInfoActivity.class, intent);
        // The screen is ready once the applicant's name has loaded.
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_fad_name)).getText().length() > 0);
        return info;
    }

    /** A member of the first school, as the stand-in holds it. */
    private static JsonObject member(int id, String name, int role, String operator) {
        // Starts from a deep copy of M10002's record, so every field not set below, such as the
        // school, matches that member.
        JsonObject m = server.member("13800000002").deepCopy();
        m.addProperty("memb_id", id);
        // Ids are formed by string concatenation, so they follow the seed pattern only for one
        // digit: id 4 gives M10004, but id 10 would give M100010.
        m.addProperty("memb_memberid", "M1000" + id);
        m.addProperty("memb_mobile", "1380000000" + id);
        m.addProperty("memb_realname", name);
        m.addProperty("memb_roleid", role);
        m.addProperty("roleoperator", operator);
        return m;
    }

    /** A pending application as the stand-in holds it. */
    private static JsonObject apply(int id, String member, String handler) {
        // A fresh application: pending in state 0, not transferred, and asking for role 2.
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("memb_memberid", member);
        a.addProperty("newroleid", 2);
        a.addProperty("applystate", 0);
        a.addProperty("istransfer", 0);
        a.addProperty("_handler", handler);
        return a;
    }

    /** Opens the photo page from this row, picks and uploads an image for each of the given image views, and hands the addresses back. */
    private void photos(RedPeopleApplyActivity host, View row, int... sides) throws Exception {
        click(row);
        SelectImageActivity select = nextScreen(SelectImageActivity.class);
        for (int side : sides) {
            // Counting uploads before each side lets the wait require exactly one more upload for
            // this image.
            int before = server.uploads();
            click(select.findViewById(side));
            pickImage(select);
            // Also waits for the loading popup to close, so the page has taken in the uploaded
            // address before the next side or the submit.
            waitFor(() -> server.uploads() == before + 1 && !loading());
        }
        click(select.findViewById(R.id.btn_asi_submit));
        // The photo page's result is forwarded to the form host by hand.
        shadowOf(host).receiveResult(new Intent(app(), SelectImageActivity.class), Activity.RESULT_OK, shadowOf(select).getResultIntent());
    }
}
