/*
 * Drives the store's goods screens under Robolectric against the server rows that StoreTestSupport
 * seeds. It covers the paged goods grid with its sorting and category filter, search, the details
 * screen with its cart popup, favourites, sharing and reviews. Each test opens an activity and
 * acts on its views, then waits on the shown text or reads the server's rows to see the effect.
 * Screens that hand results back are chained by hand: the test takes the started intent, opens the
 * target activity with it, and gives its result intent to the caller through the shadow. moreGoods
 * must run before the first screen opens, so that the first load sees the extra rows.
 */
package com.priribex.lfei.college.store;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.store.CollectGoodsActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsListActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsSearchActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsTypeActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.evaluate.EvaluateListActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsTest extends StoreTestSupport {

    /** Adds n more goods of type 111 (数据线) to the stand-in's catalogue, priced 30, 31, ... and selling 0, 1, ... */
    private static void moreGoods(int n) {
        // The ids start at 100, clear of the ids 1, 2 and 3 that the details tests open.
        for (int i = 0; i < n; i++) {
            JsonObject g = new JsonObject();
            g.addProperty("id", 100 + i);
            g.addProperty("name", "充电头" + i);
            g.addProperty("typeid", 111);
            g.addProperty("price", 30 + i);
            g.addProperty("sales", i);
            g.add("specs", new JsonArray());
            server.rows("goods").add(g);
        }
    }

    /**
     * The list and search screens both keep their goods in R.id.recyclerView, so one lookup serves
     * GoodsListActivity and GoodsSearchActivity.
     */
    private RecyclerView grid(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    @Test
    public void theGridPagesTenAtATimeAndSortsBySalesAndPrice() {
        // Ten added goods plus the three seeded ones make 13, more than one page of ten, so each
        // check needs the second page loaded. The added goods sell 0 to 9, and the sales sort is
        // expected to put the three seeded goods first. The first price tap sorts upwards, so 充电头0
        // at 30, the cheapest added item, follows the two seeded goods priced below it. The second
        // tap reverses the order, putting 蓝牙耳机 above 充电头9, the dearest added item at 39.
        moreGoods(10);
        GoodsListActivity list = open(GoodsListActivity.class);
        allShownWithFirst(list, "Type-C 数据线");
        click(list.findViewById(R.id.rl_fs_sales));
        allShownWithFirst(list, "苏打饼干", "Type-C 数据线", "蓝牙耳机");
        click(list.findViewById(R.id.rl_fs_price));
        allShownWithFirst(list, "苏打饼干", "Type-C 数据线", "充电头0");
        click(list.findViewById(R.id.rl_fs_price));
        allShownWithFirst(list, "蓝牙耳机", "充电头9");
    }

    /** Waits until both pages of the 13 goods show, these first. */
    private void allShownWithFirst(GoodsListActivity list, String... first) {
        // Both the adapter count and the shown titles must reach 13, and only a prefix of the
        // titles is compared, so each sort is judged by its first few rows.
        waitFor(() -> layout(grid(list)).getAdapter().getItemCount() == 13 && texts(grid(list), R.id.tv_ig_title).size() == 13
                && texts(grid(list), R.id.tv_ig_title).subList(0, first.length).equals(Arrays.asList(first)));
    }

    @Test
    public void afterAShortPageAReloadedFullListStillLoadsMore() {
        // The grid first fills to 13. The 饼干 category then returns a single item, a page shorter
        // than ten. Switching to 数据线 must still load past the first page: its one seeded cable
        // plus the ten added ones make 11, which only a second page load reaches.
        moreGoods(10);
        GoodsListActivity list = open(GoodsListActivity.class);
        rows(grid(list), 13);
        pickType(list, "食品", "饼干");
        waitFor(() -> texts(grid(list), R.id.tv_ig_title).equals(Arrays.asList("苏打饼干")));
        pickType(list, "数码", "数据线");
        assertEquals(11, rows(grid(list), 11).getAdapter().getItemCount());
    }

    @Test
    public void pickingACategoryShowsOnlyItsGoods() {
        GoodsListActivity list = open(GoodsListActivity.class);
        // Waiting for the three seeded goods first makes the category pick replace a loaded list
        // instead of racing the first load.
        rows(grid(list), 3);
        pickType(list, "数码", "耳机");
        waitFor(() -> texts(grid(list), R.id.tv_ig_title).equals(Arrays.asList("蓝牙耳机")));
    }

    /** Opens the type screen from the list, taps the first-level type, then the type under it, and hands the choice back. */
    private void pickType(GoodsListActivity list, String first, String type) {
        click(list.findViewById(R.id.ivHeaderEntry));
        // The type screen is opened with the intent the list actually started, so any extras the
        // list puts on it reach GoodsTypeActivity.
        Intent asked = started();
        GoodsTypeActivity types = open(GoodsTypeActivity.class, asked);
        // The seeded types give two first-level rows and one child group. That group holds its own
        // nested list, recyclerView_son, whose rows are the types that can be tapped.
        RecyclerView firsts = rows(types.findViewById(R.id.recyclerView), 2);
        RecyclerView sons = rows(types.findViewById(R.id.recyclerViewSon), 1);
        click(row(firsts, first));
        // The nested rows fill in only after the first-level tap, so the test waits before it
        // looks them up.
        waitFor(() -> text(layout(sons), type) != null);
        RecyclerView children = sons.getChildAt(0).findViewById(R.id.recyclerView_son);
        click(row(children, type));
        // Tapping a type must finish the type screen. Its result intent is then delivered to the
        // list by hand through receiveResult.
        assertTrue(types.isFinishing());
        shadowOf(list).receiveResult(asked, Activity.RESULT_OK, shadowOf(types).getResultIntent());
    }

    @Test
    public void searchFindsGoodsByName() {
        GoodsListActivity list = open(GoodsListActivity.class);
        rows(grid(list), 3);
        // Tapping the list header's search field opens the search screen, and the query is typed
        // there.
        click(list.findViewById(R.id.etHeaderSearch));
        GoodsSearchActivity search = nextScreen(GoodsSearchActivity.class);
        ((EditText) search.findViewById(R.id.etHeaderSearch)).setText("数据线");
        // tvHeaderEntry submits the query, and the results land in a grid with the same id as the
        // list's.
        click(search.findViewById(R.id.tvHeaderEntry));
        waitFor(() -> texts(grid(search), R.id.tv_ig_title).equals(Arrays.asList("Type-C 数据线")));
    }

    private GoodsInfoActivity details(int id) {
        // good_id is the extra that selects the goods. The method waits until both the name and
        // the cart badge have text, so callers read a screen on which both have loaded.
        GoodsInfoActivity info = open(GoodsInfoActivity.class, new Intent().putExtra("good_id", id));
        waitFor(() -> !textOf(info, R.id.tv_agi_name).isEmpty() && !textOf(info, R.id.tv_agi_redMark).isEmpty());
        return info;
    }

    @Test
    public void detailsShowBannerPriceSpecStockReviewCountAndTheCartBadge() {
        // Goods 1 is expected to show price 19.9, spec 1米, stock 50 and 2 reviews. The badge
        // counts the 3 items already in the seeded cart, and the banner's pager holds one page.
        GoodsInfoActivity info = details(1);
        assertEquals("Type-C 数据线", textOf(info, R.id.tv_agi_name));
        assertEquals("19.9", textOf(info, R.id.tv_igi_price));
        assertEquals("1米", textOf(info, R.id.tv_agi_apecification));
        assertEquals("50", textOf(info, R.id.tv_agi_inventory));
        assertEquals("2", textOf(info, R.id.tv_agi_evaluate));
        assertEquals("3", textOf(info, R.id.tv_agi_redMark));
        assertEquals(1, pager(info.findViewById(R.id.banner_agi)).getAdapter().getCount());
    }

    /**
     * Depth-first search of v and its descendants for the first ViewPager. The banner view is not
     * a pager itself, so the test searches inside it. A view that is not a ViewGroup fails the
     * loop test at once, and null comes back when no pager is found.
     */
    private static ViewPager pager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewPager p = pager(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    @Test
    public void addingASpecAndCountToTheCartRaisesTheBadge() {
        GoodsInfoActivity info = details(1);
        // The popup is fetched from the application shadow as the latest PopupWindow, because the
        // test has no other reference to it.
        click(info.findViewById(R.id.tv_agi_addCart));
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        click(text(popup, "2米"));
        // After 2米 is picked, two taps on plus raise the count from 1 to 3. With 3 already in the
        // cart the badge should read 6, and the server's cart row for spec 102 should hold
        // cardcount 3.
        click(popup.findViewById(R.id.iv_pbmg_plus));
        click(popup.findViewById(R.id.iv_pbmg_plus));
        click(popup.findViewById(R.id.btn_pbmg_addCart));
        waitFor(() -> textOf(info, R.id.tv_agi_redMark).equals("6"));
        JsonObject line = stored("cart", "specid", 102);
        assertEquals(3, line.get("cardcount").getAsInt());
    }

    @Test
    public void asMuchAsIsInStockCanBeAdded() {
        GoodsInfoActivity info = details(2);
        click(info.findViewById(R.id.tv_agi_addCart));
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_pbmg_count)).setText("11");
        click(popup.getContentView().findViewById(R.id.btn_pbmg_addCart));
        toast("库存不足");
        assertTrue(popup.isShowing());
        assertEquals("3", textOf(info, R.id.tv_agi_redMark));
    }

    @Test
    public void anEmptiedCountIsTakenAsOne() {
        GoodsInfoActivity info = details(1);
        click(info.findViewById(R.id.tv_agi_addCart));
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        EditText count = popup.findViewById(R.id.et_pbmg_count);
        // An empty count is taken as 1. Minus on it does not go below 1, so the add raises the
        // badge from 3 to 4, and plus on an emptied field gives 2.
        count.setText("");
        click(popup.findViewById(R.id.iv_pbmg_minus));
        click(popup.findViewById(R.id.btn_pbmg_addCart));
        waitFor(() -> textOf(info, R.id.tv_agi_redMark).equals("4"));
        count.setText("");
        click(popup.findViewById(R.id.iv_pbmg_plus));
        assertEquals("2", count.getText().toString());
    }

    @Test
    public void aGoodsItemThatIsGoneOffersNoSpecificationsToChoose() {
        // No details wait is possible here, since 999 has no goods row and the name never fills.
        // After the toast, neither the add button nor the spec row may open a spec popup, so there
        // is either no popup at all or the latest one lacks the count field.
        GoodsInfoActivity info = open(GoodsInfoActivity.class, new Intent().putExtra("good_id", 999));
        toast("商品不存在");
        click(info.findViewById(R.id.tv_agi_addCart));
        click(info.findViewById(R.id.rl_agi_specification));
        PopupWindow latest = shadowOf(app()).getLatestPopupWindow();
        assertTrue(latest == null || latest.getContentView().findViewById(R.id.et_pbmg_count) == null);
    }

    @Test
    public void aFavouriteIsAddedAndRemovedFromTheDetails() {
        GoodsInfoActivity info = details(2);
        click(info.findViewById(R.id.tv_agi_collect));
        waitFor(() -> stored("favourites", "goodid", 2) != null);
        // A fresh details screen takes the second tap, so its favourite state comes from the
        // server row just made, and that tap removes the row.
        click(details(2).findViewById(R.id.tv_agi_collect));
        waitFor(() -> stored("favourites", "goodid", 2) == null);
    }

    @Test
    public void myFavouritesAreListedAndALongPressDeletesOne() {
        // Favourites are written straight into the server for goods 1 and 3, and the list is
        // expected to show them in reverse order.
        for (int id : new int[]{1, 3}) {
            JsonObject f = new JsonObject();
            f.addProperty("memberId", "M10001");
            f.addProperty("goodid", id);
            server.rows("favourites").add(f);
        }
        CollectGoodsActivity mine = open(CollectGoodsActivity.class);
        RecyclerView list = rows(mine.findViewById(R.id.recyclerView), 2);
        assertEquals(Arrays.asList("苏打饼干", "Type-C 数据线"), texts(list, R.id.tv_igl_name));
        // performLongClick returns true only when a listener handled it. After confirmation goods
        // 3's favourite row is gone, and no screen has started, so the long press did not also act
        // as a tap.
        assertTrue(row(list, "苏打饼干").performLongClick());
        confirm("确定要删除该收藏吗？");
        waitFor(() -> texts(list, R.id.tv_igl_name).equals(Arrays.asList("Type-C 数据线")));
        assertEquals(null, stored("favourites", "goodid", 3));
        assertEquals(null, shadowOf(mine).getNextStartedActivity());
    }

    @Test
    public void shareHandsTheGoodsNameAndLinkToAndroidsShare() {
        GoodsInfoActivity info = details(3);
        click(info.findViewById(R.id.ivHeaderEntry));
        // Sharing goes through a chooser, so the ACTION_SEND intent is read from its EXTRA_INTENT.
        // Its text must end with the spec 400g and the goods page link for id 3.
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("苏打饼干", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("400g\nhttp://wap.store.example/ShopGood/GoodInfo?id=3"));
    }

    @Test
    public void theReviewsOfAGoodsItemAreListed() {
        // Goods 1 has a review count of 2, and its review list shows those two entries, so the
        // empty view must stay hidden.
        click(details(1).findViewById(R.id.rl_agi_evaluate));
        EvaluateListActivity reviews = nextScreen(EvaluateListActivity.class);
        RecyclerView list = rows(reviews.findViewById(R.id.recyclerView), 2);
        assertEquals(Arrays.asList("充电很快", "线很结实"), texts(list, R.id.tv_ie_content));
        assertFalse(reviews.findViewById(android.R.id.empty).getVisibility() == View.VISIBLE);
    }
}
