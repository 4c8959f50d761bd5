/*
 * Covers profile completion for a new member. The account is registered over plain HTTP, then logs
 * in and fills step 1 (name, sex, hometown, photo, hobbies) and step 2 (province, school, campus,
 * year). The test then reads the member record kept by BackendServer. The image picker and hobby
 * screens are not run through the normal flow; their results are fed to step 1 with receiveResult.
 * Other tests check the toasts for missing fields and the hobby rules on repeats and a fifth pick.
 */
package com.priribex.lfei.college.accounts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.lzy.imagepicker.bean.ImageItem;
import com.priribex.lfei.college.AppTestSupport;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyParam;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.launch.LaunchActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.EnjoyActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.LoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.SchoolInfoImproveActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.UserInfoImproveActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestSupport {

    @Test
    public void aNewMemberCompletesBothStepsThenMainOpensAndTheNextStartGoesThere() throws IOException {
        // Registration goes straight to the API with the code read from server.lastCode, so the
        // login screen sees a fresh account.
        post("api/Login/SendRegisterCode", "{\"mobile\":\"13900000008\"}");
        post("api/Login/Register", "{\"Mobile\":\"13900000008\",\"Pwd\":\"abc123\",\"VerifiCode\":\"" + server.lastCode("13900000008") + "\"}");
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_al_userName)).setText("13900000008");
        ((EditText) login.findViewById(R.id.et_al_password)).setText("abc123");
        // A member whose profile is not complete must land on step 1 after login, not on the main
        // screen.
        click(login.findViewById(android.R.id.button1));

        UserInfoImproveActivity step1 = nextScreen(UserInfoImproveActivity.class);
        ((EditText) step1.findViewById(R.id.et_aiui_userName)).setText("阿飞");
        click(step1.findViewById(R.id.rb_aiui_women));
        click(step1.findViewById(R.id.tv_aiui_hometown));
        // The hometown picker is a dialog. Accepting its first selection must fill the field with
        // exactly the text asserted below.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("北京市北京市东城区", ((TextView) step1.findViewById(R.id.tv_aiui_hometown)).getText().toString());

        // Tapping the photo starts an image picker. The test does not drive it; it writes a 64x64
        // PNG to the cache and returns it as the picker's result, using request code 1004 and the
        // extra key step 1 reads.
        click(step1.findViewById(R.id.civ_aiui_photo));
        Intent grid = shadowOf(step1).getNextStartedActivity();
        File picture = new File(app().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        shadowOf(step1).receiveResult(grid, 1004, new Intent().putExtra("extra_result_items", new ArrayList<>(Collections.singletonList(item))));
        // Waits for the activity's userPhotoUrl field to be filled after the upload; the member's
        // memb_url is compared with it later.
        waitFor(() -> !"".equals(ReflectionHelpers.getField(step1, "userPhotoUrl")));

        click(step1.findViewById(R.id.tv_aiui_enjoy));
        Intent hobbies = shadowOf(step1).getNextStartedActivity();
        // The hobby screen is built from the very intent step 1 started, so it gets the same
        // extras.
        EnjoyActivity enjoy = Robolectric.buildActivity(EnjoyActivity.class, hobbies).setup().get();
        TagFlowLayout tags = enjoy.findViewById(R.id.tfl_ae_select);
        waitFor(() -> tags.getChildCount() > 0);
        click(tags.getChildAt(0));
        addCustomHobby(enjoy, "爬山");
        click(enjoy.findViewById(R.id.tvHeadEntry));
        // The result code and intent the hobby screen set when confirmed are handed to step 1 by
        // hand.
        shadowOf(step1).receiveResult(hobbies, shadowOf(enjoy).getResultCode(), shadowOf(enjoy).getResultIntent());
        // Names are joined with commas in the order chosen: the first tag, then the custom hobby.
        assertEquals("篮球,爬山", ((TextView) step1.findViewById(R.id.tv_aiui_enjoy)).getText().toString());
        click(step1.findViewById(android.R.id.button1));

        SchoolInfoImproveActivity step2 = nextScreen(SchoolInfoImproveActivity.class);
        click(step2.findViewById(R.id.tv_aiui_province));
        // pick waits for each list, because the options arrive from the server. Tapping the school
        // field leads through a city list and then a school list.
        pick("湖北省");
        click(step2.findViewById(R.id.tv_aiui_school));
        pick("武汉市");
        pick("武汉大学");
        click(step2.findViewById(R.id.tv_aisi_schoolArea));
        pick("信息学部");
        click(step2.findViewById(R.id.tv_aisi_joinYear));
        // The join year is accepted at its first value.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        click(step2.findViewById(android.R.id.button1));
        nextScreen(MainActivity.class);
        // Reaching the main screen must also finish step 1, so Back does not lead to the form
        // again.
        assertTrue(step1.isFinishing());

        JsonObject m = server.member("13900000008");
        // _perfect must now be 1, and memb_sex 0 is what choosing rb_aiui_women must store.
        assertEquals(1, m.get("_perfect").getAsInt());
        assertEquals("阿飞", m.get("memb_nickname").getAsString());
        assertEquals(0, m.get("memb_sex").getAsInt());
        assertEquals(1, m.get("memb_provinceid").getAsInt());
        assertEquals(2, m.get("memb_schoolid").getAsInt());
        List<String> labels = new ArrayList<>();
        for (JsonElement label : m.getAsJsonArray("label_data")) labels.add(label.getAsJsonObject().get("mela_lablename").getAsString());
        // Both hobbies are stored as label_data entries, in the order they were chosen.
        assertEquals(Arrays.asList("篮球", "爬山"), labels);
        assertEquals(ReflectionHelpers.getField(step1, "userPhotoUrl"), m.get("memb_url").getAsString());
        // The photo URL is the one step 1 got back, and it lies under the server's file path.
        assertTrue(m.get("memb_url").getAsString().startsWith(server.url() + "SysFiles/Files/"));

        DataHelper.setIntergerSF(app(), "already_open", 1);
        open(LaunchActivity.class);
        pass(Duration.ofSeconds(4));
        nextScreen(MainActivity.class);
    }

    @Test
    public void eachStepNamesWhatIsMissing() {
        // Opened directly, without logging in. Each click must produce the toast for the first
        // field still missing: nickname, then hobbies, then hometown.
        UserInfoImproveActivity step1 = open(UserInfoImproveActivity.class);
        click(step1.findViewById(android.R.id.button1));
        assertEquals("请填写您的昵称！", ShadowToast.getTextOfLatestToast());
        ((EditText) step1.findViewById(R.id.et_aiui_userName)).setText("阿飞");
        click(step1.findViewById(android.R.id.button1));
        assertEquals("请选择您的兴趣爱好！", ShadowToast.getTextOfLatestToast());
        EnjoyParam hobby = new EnjoyParam();
        hobby.setDilaId(1);
        hobby.setDilaName("篮球");
        click(step1.findViewById(R.id.tv_aiui_enjoy));
        // A hobby result is faked with the enjoy_params and enjoy_strs extras, so that only the
        // hometown is still missing.
        shadowOf(step1).receiveResult(shadowOf(step1).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("enjoy_params", new ArrayList<>(Collections.singletonList(hobby))).putExtra("enjoy_strs", "篮球"));
        click(step1.findViewById(android.R.id.button1));
        assertEquals("请选择您的故乡！", ShadowToast.getTextOfLatestToast());

        SchoolInfoImproveActivity step2 = open(SchoolInfoImproveActivity.class);
        // Choosing a school before a province is refused, and submitting the empty step 2 names
        // the campus.
        click(step2.findViewById(R.id.tv_aiui_school));
        assertEquals("请先选择省份", ShadowToast.getTextOfLatestToast());
        click(step2.findViewById(android.R.id.button1));
        assertEquals("请选择您的校区", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hobbiesRefuseRepeatsAndAFifth() {
        EnjoyParam chosen = new EnjoyParam();
        chosen.setDilaId(1);
        chosen.setDilaName("篮球");
        // Opened with one hobby already selected through ENJOY_SELECT, so tapping tag 0 must be
        // refused.
        EnjoyActivity enjoy = Robolectric.buildActivity(EnjoyActivity.class, new Intent(app(), EnjoyActivity.class)
                .putExtra(EnjoyActivity.ENJOY_SELECT, new ArrayList<>(Collections.singletonList(chosen)))).setup().get();
        TagFlowLayout tags = enjoy.findViewById(R.id.tfl_ae_select);
        waitFor(() -> tags.getChildCount() > 0);
        click(tags.getChildAt(0));
        assertEquals("您已选择了该爱好了", ShadowToast.getTextOfLatestToast());
        addCustomHobby(enjoy, "爬山");
        // Adding the same custom name a second time is refused.
        addCustomHobby(enjoy, "爬山");
        assertEquals("您已添加了该爱好哦", ShadowToast.getTextOfLatestToast());
        // Two more tags bring the total to four, so the fifth one, a custom hobby, is refused with
        // the limit toast.
        click(tags.getChildAt(1));
        click(tags.getChildAt(2));
        addCustomHobby(enjoy, "游泳");
        assertEquals("最多可以设置4个", ShadowToast.getTextOfLatestToast());
        click(enjoy.findViewById(R.id.tvHeadEntry));
        // The result lists the preselected hobby, the custom one and then the two tags, in the
        // order they were added.
        assertEquals("篮球,爬山,足球,音乐", shadowOf(enjoy).getResultIntent().getStringExtra("enjoy_strs"));
    }

    /**
     * Tapping the custom entry opens a popup window. The name is typed into it and sent with the
     * IME Done action, as the keyboard would.
     */
    private void addCustomHobby(EnjoyActivity enjoy, String name) {
        click(enjoy.findViewById(R.id.tv_ae_custome));
        EditText text = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.et_pe_content);
        text.setText(name);
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** Waits for the option list holding the item, checks it and confirms. */
    private void pick(String item) {
        // An array lets the lambda store the index. If the item appears more than once, the last
        // match wins.
        int[] at = {-1};
        waitFor(() -> {
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            // The latest dialog may be an old one or still loading. The condition stays false
            // until a showing list dialog contains the item.
            if (d == null || !d.isShowing() || d.getListView() == null) return false;
            for (int i = 0; i < d.getListView().getAdapter().getCount(); i++)
                if (item.equals(String.valueOf(d.getListView().getAdapter().getItem(i)))) at[0] = i;
            return at[0] >= 0;
        });
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = d.getListView();
        // performItemClick with a null view checks the row as a tap would, and the positive button
        // then confirms it.
        list.performItemClick(null, at[0], at[0]);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * A plain OkHttp POST made outside the app. The response is closed and its status is not
     * checked.
     */
    private void post(String path, String json) throws IOException {
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
    }
}
