/*
 * Checks the nearby-members map screens around a simulated GPS fix. Before each test it signs in,
 * stores the school's coordinates in the config preferences, seeds member M2301 close to the fix,
 * and feeds the fix to the shadowed LocationManager. markers turns the map view's children, each
 * tagged with a Marker, into member ids. Tests compare that list and the ViewPager's card count
 * after opening a screen or changing the filter popup. openNearby reaches NearbyActivity through
 * the members screen's third tab and waits for the expected number of cards.
 */
package com.priribex.lfei.college.flower;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.baidu.mapapi.map.Marker;
import com.priribex.lfei.college.AppTestSupport;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSchoolResult;
import com.priribex.lfei.college.mvp.ui.activity.flower.FlowerActivity;
import com.priribex.lfei.college.mvp.ui.activity.flower.NearbyActivity;
import com.priribex.lfei.college.mvp.ui.activity.flower.NearbyOtherActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.wifi.WifiLoginTest;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static com.priribex.lfei.college.flower.FlowerTest.member;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Nearby members on the map (NearbyActivity, the members screen's third tab) around a fix near school 1. */
public class NearbyTest extends AppTestSupport {

    @Before
    public void signedInNearSchool() {
        WifiLoginTest.signIn(app());
        // commit writes synchronously, so the coordinates are stored before any screen reads them.
        app().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putFloat("school_lat", 30.536f).putFloat("school_lng", 114.364f).commit();
        // M2301 lies about 0.0018° north and east of the fix (30.5380 against 30.5362, and
        // 114.3660 against 114.3642).
        member("M2301", "附近男生", 1, "memb_latitude: 30.5380, memb_longitude: 114.3660");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5362);
        fix.setLongitude(114.3642);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The members the map shows, in marker order; null stands for the school-centre marker. */
    static List<String> markers(View map) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) map).getChildCount(); i++) {
            // Every child is expected to carry a Marker tag; a child without one would throw.
            // Markers without extras are skipped.
            Bundle extra = ((Marker) ((ViewGroup) map).getChildAt(i).getTag()).getExtraInfo();
            if (extra != null) {
                FlowerSchoolResult m = extra.getParcelable("storeInfo");
                // A marker whose extras hold no storeInfo becomes null in the list.
                out.add(m == null ? null : m.getMemberId());
            }
        }
        return out;
    }

    private NearbyActivity openNearby(int nearby) {
        FlowerActivity members = open(FlowerActivity.class);
        ((android.support.design.widget.TabLayout) members.findViewById(R.id.mainTabLayout)).getTabAt(2).select();
        NearbyActivity screen = nextScreen(NearbyActivity.class);
        // Waits until the pager has exactly nearby cards, one per member shown.
        waitFor(() -> pager(screen).getAdapter() != null && pager(screen).getAdapter().getCount() == nearby);
        return screen;
    }

    private static ViewPager pager(NearbyActivity screen) {
        return screen.findViewById(R.id.vp_neaby_user);
    }

    @Test
    public void theMapShowsTheMembersNearTheFixWithTheSchoolCentreAndACardEach() {
        NearbyActivity screen = openNearby(2);
        View map = screen.findViewById(R.id.bmapView);
        List<String> shown = markers(map);
        // Three markers, two members and then the school centre: M10002, M2301, null.
        assertEquals(3, shown.size());
        assertEquals("M10002", shown.get(0));
        assertEquals("M2301", shown.get(1));
        assertNull(shown.get(2));
        ((ViewGroup) map).getChildAt(1).performClick();
        assertEquals(1, pager(screen).getCurrentItem());
        ((ViewGroup) map).getChildAt(2).performClick();
        assertEquals(1, pager(screen).getCurrentItem());
    }

    @Test
    public void filteringBySexAndByLikedMembers() {
        member("M2302", "附近女生", 2, "memb_latitude: 30.5390, memb_longitude: 114.3670");
        // M10001 is recorded as liking M2302, the only liked member, so the liked filter keeps
        // just her.
        server.rows("memberLikes").add(com.google.gson.JsonParser.parseString("{from: 'M10001', to: 'M2302'}").getAsJsonObject());
        NearbyActivity screen = openNearby(3);
        click(screen.findViewById(R.id.tvHeadEntry));
        View filter = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((RadioButton) filter.findViewById(R.id.rb_pff_girl)).setChecked(true);
        click(filter.findViewById(R.id.tv_pff_all));
        View map = screen.findViewById(R.id.bmapView);
        waitFor(() -> !markers(map).contains("M2301") && markers(map).contains("M10002"));
        // The filter view from the first opening is reused, which relies on the popup showing the
        // same content view each time.
        click(screen.findViewById(R.id.tvHeadEntry));
        click(filter.findViewById(R.id.tv_pff_like));
        waitFor(() -> !markers(map).contains("M10002"));
        // Liked members only: M2302 plus the centre marker.
        assertEquals("[M2302, null]", markers(map).toString());
        click(screen.findViewById(R.id.tvHeadEntry));
        ((RadioButton) filter.findViewById(R.id.rb_pff_boy)).setChecked(true);
        click(filter.findViewById(R.id.tv_pff_like));
        waitFor(() -> !markers(map).contains("M2302"));
        // No liked member is male, so only the centre marker is left and the pager has no cards.
        assertEquals("[null]", markers(map).toString());
        assertEquals(0, pager(screen).getAdapter().getCount());
    }

    @Test
    public void aCardOpensTheMembersHomeAndAChat() {
        NearbyActivity screen = openNearby(2);
        View card = pager(screen).getChildAt(0);
        click(card.findViewById(R.id.civ_lnu_photo));
        Intent home = shadowOf(app()).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        click(card.findViewById(R.id.tv_lnu_talk));
        // The chat button must target the same member whose home the photo opened.
        assertEquals(home.getStringExtra("member_current"), shadowOf(app()).getNextStartedActivity().getStringExtra("peer_id"));
    }

    @Test
    public void theOtherNearbyScreenLoadsAndFiltersToo() {
        // NearbyOtherActivity is opened directly rather than through the members tab.
        NearbyOtherActivity screen = open(NearbyOtherActivity.class);
        View map = screen.findViewById(R.id.bmapView);
        waitFor(() -> markers(map).contains("M2301"));
        click(screen.findViewById(R.id.tvHeadEntry));
        View filter = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((RadioButton) filter.findViewById(R.id.rb_pff_girl)).setChecked(true);
        click(filter.findViewById(R.id.tv_pff_all));
        waitFor(() -> !markers(map).contains("M2301"));
        // On this screen the centre marker comes first, unlike on NearbyActivity.
        assertEquals("[null, M10002]", markers(map).toString());
    }
}
