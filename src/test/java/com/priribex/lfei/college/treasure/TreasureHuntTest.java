/*
 * Tests the treasure hunt: the map's markers for the member's school, the role dialog on a first
 * visit, a marker's details sheet with name and distance, and prize draws on the lottery screen.
 * Location is set through the shadow LocationManager before a screen opens. Markers are tapped
 * through the map's child views. Dialogs are read from ShadowDialog, which the helpers reset first
 * so an older dialog is not taken for the awaited one. Outcomes are checked against toasts,
 * started intents and the server's treasureMarks and treasureDraws rows.
 */
package com.priribex.lfei.college.treasure;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.AppTestSupport;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.priribex.lfei.college.mvp.ui.activity.treasure.TreasureActivity;
import com.priribex.lfei.college.mvp.ui.activity.treasure.TreasureLotteryActivity;
import com.priribex.lfei.college.mvp.ui.customerWidget.TreasureRoleDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Extends AppTestSupport directly, so none of StoreTestSupport's setup or teardown runs here. The
 * sign-in below writes only the token and member id.
 */
public class TreasureHuntTest extends AppTestSupport {

    @Before
    public void signIn() {
        // Mode 0 is Context.MODE_PRIVATE; this is the same config preferences file
        // StoreTestSupport signs into.
        app().getSharedPreferences("config", 0).edit().putString("user_token", "seed-token-1").putString("member_id", "M10001").commit();
    }

    @Test
    public void theMapShowsTheMarksOfTheMembersSchool() {
        ViewGroup map = open(TreasureActivity.class).findViewById(R.id.bmapView);
        // Each marker is a child view of bmapView carrying its Marker as tag. The two marks come
        // back with markerId 1, then 2.
        waitFor(() -> map.getChildCount() == 2);
        assertEquals(1, marker(map, 0).getExtraInfo().getInt("markerId"));
        assertEquals(2, marker(map, 1).getExtraInfo().getInt("markerId"));
    }

    @Test
    public void theRoleDialogIsShownOnTheFirstVisitOnly() {
        open(TreasureActivity.class);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TreasureRoleDialog);
        // The first visit records treasure_role_first as 1. After ShadowDialog.reset, the second
        // visit must open no dialog at all.
        assertEquals(1, DataHelper.getIntergerSF(app(), "treasure_role_first"));
        ShadowDialog.reset();
        open(TreasureActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aMarksDetailsShowItsNameAndHowFarAwayItIs() {
        // The test waits for the distance because it depends on the location fix. The pattern
        // admits 98, 99 or 100 m rather than one exact figure.
        standAt(30.5381, 114.3625);
        Dialog details = details(open(TreasureActivity.class), 0);
        assertEquals("樱花城堡", text(details, R.id.tv_name));
        waitFor(() -> text(details, R.id.tv_distance).matches("距离您(9[89]|100)m"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.iv_find).getVisibility());
    }

    @Test
    public void aSecondMarkTappedBeforeTheFirstsDetailsCameShowsItsOwnNowAndLater() {
        ViewGroup map = open(TreasureActivity.class).findViewById(R.id.bmapView);
        waitFor(() -> map.getChildCount() == 2);
        // Both markers are tapped before either details reply lands.
        map.getChildAt(0).performClick();
        map.getChildAt(1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_name) != null
                && text(ShadowDialog.getLatestDialog(), R.id.tv_name).equals("老图书馆"));
        // Real time passes so the first marker's reply can arrive, then the main loop runs. The
        // sheet must still show the second mark, and tapping that marker again shows it too.
        android.os.SystemClock.sleep(500); // the other answer lands too
        pass(java.time.Duration.ofMillis(100));
        assertEquals("老图书馆", text(ShadowDialog.getLatestDialog(), R.id.tv_name));
        click(map.getChildAt(1));
        assertEquals("老图书馆", text(ShadowDialog.getLatestDialog(), R.id.tv_name));
    }

    @Test
    public void aDrawNearAMarkWinsItsPrizeWhichOpensThePrizePage() {
        // A position near mark 1 lets the draw go ahead. The lottery screen opens with the mark's
        // name and the draw wins. Confirming opens MobileServiceActivity on the prize page with
        // the session token, and the mark's sere_counthit is then 1.
        standAt(30.5373, 114.3626);
        TreasureActivity map = open(TreasureActivity.class);
        click(details(map, 0).findViewById(R.id.iv_find));
        TreasureLotteryActivity lottery = nextScreen(TreasureLotteryActivity.class);
        assertEquals("樱花城堡", ((TextView) lottery.findViewById(R.id.tvName)).getText().toString());
        assertEquals("恭喜您，中奖啦", draw(lottery));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnAffirm));
        Intent prize = shadowOf(app()).getNextStartedActivity();
        assertEquals(MobileServiceActivity.class.getName(), prize.getComponent().getClassName());
        assertEquals("http://wap.campusguide.example/app/MyPrize?token=seed-token-1", prize.getStringExtra("web_url"));
        assertEquals("1", server.rows("treasureMarks").get(0).get("sere_counthit").getAsString());
    }

    @Test
    public void aDrawIsRefusedWithoutAFixOrFarFromTheMarkAndFailsOnceTheMarksPrizesAreGoneOrDrawnThere() {
        // With no location set there is no fix, so the find button only toasts and starts nothing.
        // A position further from the mark gives the same result.
        click(details(open(TreasureActivity.class), 0).findViewById(R.id.iv_find));
        assertEquals("只有在目标附近，才可抽奖哦", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        standAt(30.5400, 114.3625);
        click(details(open(TreasureActivity.class), 0).findViewById(R.id.iv_find));
        assertEquals("只有在目标附近，才可抽奖哦", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Setting sere_counthit to 1 on the mark makes the first draw fail. A second draw there
        // fails too, and treasureDraws holds just one row after both.
        server.rows("treasureMarks").get(0).addProperty("sere_counthit", "1");
        assertEquals("很遗憾，未中奖", draw(lottery()));
        assertEquals("很遗憾，未中奖", draw(lottery()));
        assertEquals(1, server.rows("treasureDraws").size());
    }

    /** The lottery screen of mark 1. */
    private TreasureLotteryActivity lottery() {
        // Builds the lottery screen for mark 1 straight from its extras, so these draws skip the
        // map and the location check.
        return Robolectric.buildActivity(TreasureLotteryActivity.class,
                new Intent().putExtra("marker_id", 1).putExtra("marker_notice", "")).setup().get();
    }

    /** Draws on the lottery screen; the result dialog's text. */
    private String draw(TreasureLotteryActivity lottery) {
        // Reset first, so that waiting on tvResult sees this draw's result dialog and not an
        // earlier one.
        ShadowDialog.reset();
        // android.R.id.button1 is the lottery screen's draw button.
        click(lottery.findViewById(android.R.id.button1));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvResult) != null);
        return text(ShadowDialog.getLatestDialog(), R.id.tvResult);
    }

    /** Taps the map's n-th marker; the details sheet it opens. */
    private Dialog details(TreasureActivity screen, int n) {
        ViewGroup map = screen.findViewById(R.id.bmapView);
        waitFor(() -> map.getChildCount() == 2);
        // Reset after the markers load, so neither the first visit's role dialog nor an earlier
        // sheet can satisfy the wait for tv_name.
        ShadowDialog.reset();
        click(map.getChildAt(n));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_name) != null);
        return ShadowDialog.getLatestDialog();
    }

    private void standAt(double latitude, double longitude) {
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix carries the current time and the GPS provider is enabled, so the shadow manager
        // reports it as the last known GPS location.
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    private static Marker marker(ViewGroup map, int n) {
        return (Marker) map.getChildAt(n).getTag();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
