/*
 * Seeds member rows in the server, signs in before each test, and opens the members screens: the
 * recommended and newest tabs, keyword search and advanced search with its results. Tests wait on
 * RecyclerView item counts, first-card titles, the like icon's resource, started intents and
 * picker dialogs. member is static and package-visible so NearbyTest can seed members the same
 * way. The two pick helpers drive whichever AlertDialog was shown last; the String form first
 * waits until that dialog lists the option, then finds its index.
 */
package com.priribex.lfei.college.flower;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priribex.lfei.college.AppTestSupport;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.flower.FiltrateResultActivity;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.flower.FlowerActivity;
import com.priribex.lfei.college.mvp.ui.activity.flower.FlowerSearchActivity;
import com.priribex.lfei.college.mvp.model.entity.userInfo.EnjoyParam;
import com.priribex.lfei.college.mvp.ui.activity.login.EnjoyActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.wifi.WifiLoginTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static com.priribex.lfei.college.wifi.WifiLoginTest.find;
import static com.priribex.lfei.college.wifi.WifiLoginTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Members (FlowerActivity and its tabs), their search and its results, for member M10001 at school 1. */
public class FlowerTest extends AppTestSupport {

    @Before
    public void signedIn() {
        // Runs before every test, so every screen opens as a signed-in member.
        WifiLoginTest.signIn(app());
    }

    /** A member with a complete profile; the rest of the fields as given (JSON). */
    static JsonObject member(String id, String name, int sex, String more) {
        // Gson's lenient parser accepts the unquoted keys and single quotes. Fields in more come
        // after the defaults, and with a repeated key the later value replaces the earlier one. So
        // "memb_schoolid: 2" turns the default school 1 into 2, and "memb_intoyear: 2019" replaces
        // 2018. An empty more adds nothing, which avoids a trailing comma.
        JsonObject m = JsonParser.parseString("{memb_memberid: '" + id + "', memb_nickname: '" + name + "', memb_sex: " + sex
                + ", _perfect: 1, memb_schoolid: 1, memb_intoyear: 2018, label_data: []" + (more.isEmpty() ? "" : ", " + more) + "}").getAsJsonObject();
        server.rows("members").add(m);
        return m;
    }

    private void classmates(int n) {
        // Ids run M2101 to M2100+n and names 同学1 to 同学n. Sex alternates as 1 + i % 2, so i=1 gives
        // 2 and i=2 gives 1.
        for (int i = 1; i <= n; i++) member("M2" + (100 + i), "同学" + i, 1 + i % 2, "");
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerViewFlower);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void recommendedMembersComeTenAPageAndScrollingToTheEndLoadsMore() {
        classmates(12);
        MainActivity main = open(MainActivity.class);
        ((RecyclerView) main.findViewById(R.id.recyclerView)).scrollToPosition(3);
        waitFor(() -> main.findViewById(R.id.fl_rhfh_header) != null);
        click(main.findViewById(R.id.fl_rhfh_header));
        FlowerActivity screen = nextScreen(FlowerActivity.class);
        RecyclerView cards = list(screen.getWindow().getDecorView());
        // The first page gives eleven items: ten cards plus one more item.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 11);
        // Scrolling to position 10, the end of the first page, must load the next page and raise
        // the count to 13.
        cards.scrollToPosition(10);
        waitFor(() -> cards.getAdapter().getItemCount() == 13);
        // Ten more members are added so the data changes before the pull-to-refresh.
        for (int i = 1; i <= 10; i++) member("M2" + (200 + i), "新同学" + i, 1, "");
        pull((android.support.v4.widget.SwipeRefreshLayout) cards.getParent());
        // A refresh drops back to one page of eleven items, and scrolling to its end loads more
        // again.
        waitFor(() -> cards.getAdapter().getItemCount() == 11);
        cards.scrollToPosition(10);
        waitFor(() -> cards.getAdapter().getItemCount() > 11);
    }

    @Test
    public void theNewestTabShowsTheLatestMemberFirst() {
        classmates(3);
        FlowerActivity screen = open(FlowerActivity.class);
        RecyclerView recommended = list(screen.getWindow().getDecorView());
        // The recommended tab starts with 小红. first returns "" until position 0 is laid out, so
        // the wait can call equals from the start.
        waitFor(() -> first(recommended).equals("小红"));
        ((TabLayout) screen.findViewById(R.id.mainTabLayout)).getTabAt(1).select();
        // Selecting the second tab adds a second fragment, and its own list is searched inside
        // that fragment's view.
        waitFor(() -> screen.getSupportFragmentManager().getFragments().size() == 2);
        RecyclerView newest = list(screen.getSupportFragmentManager().getFragments().get(1).getView());
        // The newest tab must start with 同学3, the last classmate added.
        waitFor(() -> first(newest).equals("同学3"));
    }

    @Test
    public void aRecreatedScreenKeepsOneListInItsTab() {
        // Built through ActivityController so recreate can be called; open is not used here.
        org.robolectric.android.controller.ActivityController<FlowerActivity> screen = org.robolectric.Robolectric.buildActivity(FlowerActivity.class).setup();
        screen.recreate();
        // After recreation the content container must hold exactly one child, not a second list
        // restored beside the first.
        assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.content)).getChildCount());
        // Ends the lifecycle by hand because the controller was built here.
        screen.pause().stop().destroy();
    }

    @Test
    public void likingAndUnlikingAMemberCard() {
        FlowerActivity screen = open(FlowerActivity.class);
        waitFor(() -> find(screen.getWindow().getDecorView(), "小红") != null);
        View card = row(screen.getWindow().getDecorView(), "小红");
        click(card.findViewById(R.id.iv_ifl_zan));
        // The like icon's drawable must switch to the liked mipmap, and the server must hold one
        // like row.
        waitFor(() -> zan(screen) == R.mipmap.ic_flower_zan_ok);
        assertEquals(1, server.rows("memberLikes").size());
        pass(Duration.ofSeconds(2));
        // The row is looked up again rather than reusing card, because the list may rebind its
        // views after the update.
        click(row(screen.getWindow().getDecorView(), "小红").findViewById(R.id.iv_ifl_zan));
        waitFor(() -> zan(screen) == R.mipmap.ic_flower_zan_normal);
        assertTrue(server.rows("memberLikes").isEmpty());
    }

    private static String first(RecyclerView cards) {
        // Returns "" when there is no layout manager or position 0 is not laid out, so callers
        // never get null.
        View card = cards.getLayoutManager() == null ? null : cards.getLayoutManager().findViewByPosition(0);
        return card == null ? "" : ((android.widget.TextView) card.findViewById(R.id.tv_fi_title)).getText().toString();
    }

    private int zan(FlowerActivity screen) {
        ImageView icon = row(screen.getWindow().getDecorView(), "小红").findViewById(R.id.iv_ifl_zan);
        // The drawable is identified by the resource id it was created from, read through its
        // Robolectric shadow.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingACardOpensThatMembersHome() {
        FlowerActivity screen = open(FlowerActivity.class);
        waitFor(() -> find(screen.getWindow().getDecorView(), "小红") != null);
        click(row(screen.getWindow().getDecorView(), "小红"));
        Intent home = shadowOf(app()).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        // Tapping 小红's card starts UserHomeActivity for M10002.
        assertEquals("M10002", home.getStringExtra("member_current"));
    }

    @Test
    public void keywordSearchShowsPagedResultsAndOpensAChat() {
        classmates(12);
        click(open(FlowerActivity.class).findViewById(R.id.ivHeaderSearch));
        FlowerSearchActivity search = nextScreen(FlowerSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_afs_content)).setText("同学");
        click(search.findViewById(R.id.iv_afs_search));
        FiltrateResultActivity results = nextScreen(FiltrateResultActivity.class);
        RecyclerView rows = results.findViewById(R.id.recyclerView);
        // All twelve classmates match the keyword 同学. The first page shows eleven items, and
        // scrolling to its end brings the count to twelve.
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        rows.scrollToPosition(10);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        rows.scrollToPosition(0);
        waitFor(() -> find(rows, "同学1") != null);
        // The chat button on 同学1's row starts a screen with peer_id M2101, the id classmates gave
        // i=1.
        click(row(rows, "同学1").findViewById(R.id.iv_ifr_commit));
        assertEquals("M2101", shadowOf(app()).getNextStartedActivity().getStringExtra("peer_id"));
    }

    @Test
    public void advancedSearchBySexHobbySchoolCampusAndYearFindsTheMatchingMember() {
        // The three members share these fields and differ in sex and school. M2202 is male, and
        // M2203 overrides its school to 2. Only M2201 should match every filter.
        String more = "memb_intoyear: 2019, label_data: [{mela_lableid: 3}], memb_provinceid: 17, memb_cityid: 169, memb_countryid: 1643";
        member("M2201", "音乐女生", 2, more);
        member("M2202", "音乐男生", 1, more);
        member("M2203", "信息学部女生", 2, more + ", memb_schoolid: 2");
        FlowerSearchActivity search = open(FlowerSearchActivity.class);
        click(search.findViewById(R.id.rl_afs_sex));
        // Index 1 of the sex picker; only the female member passes this filter.
        pick(1);
        click(search.findViewById(R.id.rl_afs_enjoy));
        EnjoyParam music = new EnjoyParam();
        music.setDilaId(3);
        music.setDilaName("音乐");
        // The hobby screen is started for a result, and the test answers it with hobby id 3, the
        // label the seeded members carry.
        Intent hobbies = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(EnjoyActivity.class.getName(), hobbies.getComponent().getClassName());
        shadowOf(search).receiveResult(hobbies, Activity.RESULT_OK, new Intent().putExtra("enjoy_params", music));
        click(search.findViewById(R.id.rl_afs_hometown));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog area = (AlertDialog) ShadowDialog.getLatestDialog();
        // The area dialog's view holds the picker wheels. Wheels 0 and 2 are set, and the dialog's
        // summary text is then checked against the expected place.
        ViewGroup wheels = (ViewGroup) shadowOf(area).getView();
        ((android.widget.NumberPicker) wheels.getChildAt(0)).setValue(2);
        ((android.widget.NumberPicker) wheels.getChildAt(2)).setValue(1);
        click(area.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("湖北省武汉市洪山区", ((android.widget.TextView) search.findViewById(R.id.tv_afs_hometown)).getText().toString());
        click(search.findViewById(R.id.rl_afs_province));
        pick("湖北省");
        click(search.findViewById(R.id.rl_afs_school));
        pick("武汉市");
        pick("武汉大学");
        click(search.findViewById(R.id.rl_afs_schoolArea));
        pick("本部");
        click(search.findViewById(R.id.rl_afs_joinYear));
        AlertDialog year = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.NumberPicker) shadowOf(year).getView()).setValue(2019);
        click(year.getButton(AlertDialog.BUTTON_POSITIVE));
        click(search.findViewById(android.R.id.button1));
        FiltrateResultActivity results = nextScreen(FiltrateResultActivity.class);
        RecyclerView rows = results.findViewById(R.id.recyclerView);
        waitFor(() -> find(rows, "音乐女生") != null);
        // Exactly one result: the sex filter drops M2202 and the school filter drops M2203.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void emptySearchesAreRefused() {
        FlowerSearchActivity search = open(FlowerSearchActivity.class);
        // Neither the keyword search nor the advanced confirm may start a results screen when
        // nothing is filled in; a toast must show instead.
        click(search.findViewById(R.id.iv_afs_search));
        click(search.findViewById(android.R.id.button1));
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** Picks the option at this index in the picker dialog shown last and confirms. */
    private void pick(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // clickOnItem selects the row, and the positive button confirms the choice.
        shadowOf(dialog).clickOnItem(index);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Waits for a picker listing this option, then picks it. */
    private void pick(String option) {
        // Option lists load asynchronously, so it waits until the last dialog is a showing
        // AlertDialog that already lists the option.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && Arrays.asList(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getItems()).contains(option));
        // indexOf is safe here because the wait above guarantees the option is present.
        pick(Arrays.asList(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getItems()).indexOf(option));
    }

}
