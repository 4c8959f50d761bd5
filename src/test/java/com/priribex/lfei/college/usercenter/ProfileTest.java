/*
 * Drives the signed-in member's profile screens end to end and checks what reaches the server's
 * member record. Each test opens UserCenterActivity, waits for the profile to load, works its
 * views and pickers through the SignedInTest helpers, and then reads server.member for the seed
 * phone to see what was saved. Screens the profile starts are reached with nextScreen. Their
 * results are handed back by hand with receiveResult, because Robolectric does not deliver results
 * between activities.
 */
package com.priribex.lfei.college.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.login.EnjoyActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakMyActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.MoreActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserCenterActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeAlbumActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendsActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.LikeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends SignedInTest {

    @Test
    public void myProfileShowsWithItsAlbumAndSavesTheEditedNameSexHometownAndHobbies() {
        // One extra post with one image is added before the screen opens, so the album list below
        // has a row to show.
        server.rows("posts").add(post("M10001", "http://img.college.example/a.jpg"));
        UserCenterActivity screen = open(UserCenterActivity.class);
        TextView name = screen.findViewById(R.id.tv_auc_name);
        // The profile loads asynchronously, so waiting for the full name keeps the field checks
        // below from reading an empty screen.
        waitFor(() -> name.getText().toString().equals("王明"));
        assertEquals("小明", ((EditText) screen.findViewById(R.id.et_auh_name)).getText().toString());
        assertEquals("湖北省武汉市洪山区", ((TextView) screen.findViewById(R.id.tv_auh_hometown)).getText().toString());
        rows(screen.findViewById(R.id.recyclerView), 1);
        // The payment-name field is only displayed here, so it is expected to stay disabled.
        assertFalse(screen.findViewById(R.id.et_auc_alipayName).isEnabled());

        ((EditText) screen.findViewById(R.id.et_auh_name)).setText("明明");
        ((EditText) screen.findViewById(R.id.et_auh_remark)).setText("新签名");
        // Picking 女 is expected to be stored as sex code 2, as checked at the end.
        click(screen.findViewById(R.id.ll_auc_sex));
        pick("女");
        // The hometown picker is confirmed without changing it, so whatever it preselects is kept;
        // the shown text and the stored ids and names below must agree with that choice.
        click(screen.findViewById(R.id.ll_auc_hometown));
        confirm();
        assertEquals("北京市北京市东城区", ((TextView) screen.findViewById(R.id.tv_auh_hometown)).getText().toString());
        click(screen.findViewById(R.id.ll_auc_enjoy));
        EnjoyActivity enjoy = nextScreen(EnjoyActivity.class);
        waitFor(() -> has(enjoy.findViewById(R.id.tfl_ae_select), "音乐"));
        // The hobby list loads from the server, hence the wait before tapping an entry. The member
        // already has 篮球, so the stored list ends with both hobbies, in that order.
        click(text(enjoy.findViewById(R.id.tfl_ae_select), "音乐"));
        click(enjoy.findViewById(R.id.tvHeadEntry));
        // The hobbies screen's result intent is passed back to the profile by hand; without it the
        // profile would never see the new hobby.
        shadowOf(screen).receiveResult(new Intent(screen, EnjoyActivity.class), Activity.RESULT_OK, shadowOf(enjoy).getResultIntent());
        // The edits above are checked on the server only after this save button, so they are
        // expected to go out together here.
        click(screen.findViewById(android.R.id.button1));
        toast("您的信息已修改");

        JsonObject m = server.member("13800000001");
        assertEquals("明明", m.get("memb_nickname").getAsString());
        assertEquals("新签名", m.get("memb_signature").getAsString());
        assertEquals(2, m.get("memb_sex").getAsInt());
        // The three region ids are joined into one string so a single assertion covers province,
        // city and district.
        assertEquals("1/35/378", m.get("memb_provinceid").getAsInt() + "/" + m.get("memb_cityid").getAsInt() + "/" + m.get("memb_countryid").getAsInt());
        assertEquals("[篮球, 音乐]", labels(m));
        assertEquals("北京市北京市东城区", m.get("province_name").getAsString() + m.get("city_name").getAsString() + m.get("country_name").getAsString());
    }

    @Test
    public void aNewAvatarIsPickedCompressedUploadedAndSaved() throws Exception {
        UserCenterActivity screen = open(UserCenterActivity.class);
        // Waiting for a non-empty name makes sure the profile has loaded before the photo is
        // tapped.
        waitFor(() -> ((TextView) screen.findViewById(R.id.tv_auc_name)).getText().length() > 0);
        click(screen.findViewById(R.id.civ_auc_photo));
        // pickImage answers the image grid the tap started with a 40 by 40 PNG, yet the stored
        // address below must end in .jpg.
        pickImage(screen);
        toast("您的头像已更新");
        String url = server.member("13800000001").get("memb_url").getAsString();
        // The address must point into the server's file folder; passing url as the message shows
        // it when the check fails.
        assertTrue(url, url.startsWith(server.url() + "SysFiles/Files/") && url.endsWith(".jpg"));
    }

    @Test
    public void moreInfoSavesTheEditedFieldsAndKeepsAnUnchangedHeight() {
        UserCenterActivity center = open(UserCenterActivity.class);
        waitFor(() -> ((TextView) center.findViewById(R.id.tv_auc_name)).getText().length() > 0);
        click(center.findViewById(R.id.ll_auc_moreInfo));
        MoreActivity more = nextScreen(MoreActivity.class);
        // The height is never edited in this test, so it must survive the save unchanged as 175.
        assertEquals("175cm", ((TextView) more.findViewById(R.id.tv_am_height)).getText().toString());
        ((EditText) more.findViewById(R.id.et_am_realname)).setText("王小明");
        ((EditText) more.findViewById(R.id.et_am_room)).setText("5-101");
        ((EditText) more.findViewById(R.id.et_am_major)).setText("日语");
        // The weight picker is confirmed untouched, and the value it preselects is expected to be
        // stored as 55.
        click(more.findViewById(R.id.ll_am_weight));
        confirm();
        click(more.findViewById(android.R.id.button1));
        toast("您的信息已修改");
        JsonObject m = server.member("13800000001");
        assertEquals("王小明 5-101 175 55", m.get("memb_realname").getAsString() + " " + m.get("meex_RoomNo").getAsString()
                + " " + m.get("memb_height").getAsInt() + " " + m.get("memb_weight").getAsInt());
        // The center screen shows the new real name once the more-info save succeeds, without
        // being reopened.
        assertEquals("王小明", ((TextView) center.findViewById(R.id.tv_auc_name)).getText().toString());
        // The center's save toast can repeat the text of the toast just shown, so the wait counts
        // toasts instead of comparing text.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        click(center.findViewById(android.R.id.button1));
        waitFor(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
        // The major is checked only after the center screen's own save.
        assertEquals("日语", server.member("13800000001").get("meex_major").getAsString());
    }

    @Test
    public void theSchoolIsPickedByProvinceCityAndCampusAndSaved() {
        UserCenterActivity screen = open(UserCenterActivity.class);
        waitFor(() -> ((TextView) screen.findViewById(R.id.tv_auc_name)).getText().length() > 0);
        click(screen.findViewById(R.id.ll_auc_school));
        // Three pickers follow one another: province, then city, then campus. Each pick confirms
        // its dialog before the next one appears.
        pick("湖北省");
        pick("武汉市");
        pick("主校区");
        click(screen.findViewById(android.R.id.button1));
        toast("您的信息已修改");
        // The campus chosen through these three pickers is expected to be stored as school id 3.
        assertEquals(3, server.member("13800000001").get("memb_schoolid").getAsInt());
    }

    @Test
    public void theProfileLinksToLikesFriendsPostsAlbumAndMoreInfo() {
        UserCenterActivity screen = open(UserCenterActivity.class);
        // views and screens are parallel arrays: the view at index i must start the activity at
        // index i.
        int[] views = {R.id.rl_auc_zan, R.id.rl_auc_friend, R.id.rl_auc_speak, R.id.ll_auh_album, R.id.ll_auc_moreInfo};
        Class<?>[] screens = {LikeActivity.class, FriendsActivity.class, SpeakMyActivity.class, UserHomeAlbumActivity.class, MoreActivity.class};
        for (int i = 0; i < views.length; i++) {
            click(screen.findViewById(views[i]));
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // activity that the click just before it started.
            assertEquals(screens[i].getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
