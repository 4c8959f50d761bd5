/*
 * Tests for the user centre tab, the fragment tagged center_key: the profile card and the badge
 * for applications waiting to be handled, signing in with a location fix, sharing the app link,
 * and the screens each link opens. meTab opens the main screen, switches to this tab and stores
 * the activity in main, so tests that inspect main through shadowOf must call meTab first.
 * Location state is set on the LocationManager shadow before the sign entry is clicked.
 */
package com.priribex.lfei.college.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.FunctionWebViewActivity;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.CollectGoodsActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderListActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.ShopCartActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.address.AddressListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.QrcodeActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserCenterActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.junior.JuniorActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleApplyActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg.SendMsgListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeTabTest extends MainTestSupport {
    /**
     * Only valid after meTab has run in the same test.
     */
    private MainActivity main;

    private View meTab() {
        main = openMain();
        click(main.findViewById(R.id.ll_am_center));
        // The tab's fragment is looked up by its tag, and its view is the root for every lookup in
        // these tests.
        return main.getSupportFragmentManager().findFragmentByTag("center_key").getView();
    }

    /**
     * Casts to TextView, so the id must name a TextView in that root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileCardShowsTheMemberAndTheBadgeCountsApplicationsToHandle() {
        // The other member files an application naming M10001 as school supervisor before the tab
        // opens, which should make the badge visible.
        call(HER, "api/ActiveManage/RedsApplyEdit", "{\"newroleid\":2,\"schoolsupervisor\":\"M10001\"}");
        View me = meTab();
        // The name and the badge are waited for together, since both depend on loads that finish
        // at different times.
        waitFor(() -> text(me, R.id.tv_fu_name).equals("小明") && me.findViewById(R.id.tv_fu_redMark).getVisibility() == View.VISIBLE);
        assertEquals("20.0", text(me, R.id.tv_fu_money));
        // The member's role id from the server is stored as user_role_id, and here it hides the
        // apply entry and shows ll_fu_redAbout.
        assertEquals(5, DataHelper.getIntergerSF(app(), "user_role_id"));
        assertEquals(View.GONE, me.findViewById(R.id.tv_fm_apply).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_fu_redAbout).getVisibility());
    }

    @Test
    public void withoutApplicationsToHandleThereIsNoBadge() {
        View me = meTab();
        waitFor(() -> text(me, R.id.tv_fu_name).equals("小明"));
        // The name is waited for first so the profile has loaded before the badge is judged gone,
        // rather than matching the badge's state before the load.
        waitFor(() -> me.findViewById(R.id.tv_fu_redMark).getVisibility() == View.GONE);
    }

    @Test
    public void signingInSendsTheLocationFixToTheServer() {
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled and a fix is simulated before the click, so the sign-in has a location to
        // send.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.54);
        fix.setLongitude(114.36);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        click(meTab().findViewById(R.id.tv_fm_sign));
        pass(java.time.Duration.ofMillis(500));
        waitFor(() -> "签到定位成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The fix must be saved on the server under the member's phone number, within 1e-9.
        assertEquals(30.54, server.member("13800000001").get("memb_latitude").getAsDouble(), 1e-9);
        assertEquals(114.36, server.member("13800000001").get("memb_longitude").getAsDouble(), 1e-9);
    }

    @Test
    public void withGpsOffSigningInOpensTheLocationSettings() {
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, the sign entry starts the system location settings for a result instead of
        // sending anything.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(meTab().findViewById(R.id.tv_fm_sign));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void recommendingTheAppHandsItsLinkToTheSharePanel() {
        click(meTab().findViewById(R.id.tv_fm_recommend));
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share panel is a chooser wrapping a send intent, and the app link is expected at the
        // end of its text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://wap.download.example/Home/downloadbylogo"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachLinkOpensItsScreen() {
        View me = meTab();
        // links[i] must open screens[i]: the photo and the info entry both lead to
        // UserCenterActivity, so the arrays must stay the same length and order.
        int[] links = {R.id.civ_fu_photo, R.id.tv_fm_info, R.id.rl_fmc_shopCart, R.id.rl_fmc_myOrder, R.id.rl_fmc_address, R.id.tv_fm_collect,
                R.id.tv_fm_apply, R.id.tv_fm_junior, R.id.tv_fm_message, R.id.tv_fm_yanzheng, R.id.tv_fm_set, R.id.iv_fu_qrcode, R.id.tv_fm_zixun};
        Class<?>[] screens = {UserCenterActivity.class, UserCenterActivity.class, ShopCartActivity.class, OrderListActivity.class, AddressListActivity.class,
                CollectGoodsActivity.class, RedPeopleApplyActivity.class, JuniorActivity.class, SendMsgListActivity.class, RedPeopleListActivity.class,
                SettingActivity.class, QrcodeActivity.class, FunctionWebViewActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(me.findViewById(links[i]));
            // The cast is unchecked because the array holds Class<?>, and every entry is an
            // Activity class.
            nextScreen((Class<? extends Activity>) screens[i]);
        }
    }
}
