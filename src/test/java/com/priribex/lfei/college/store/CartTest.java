/*
 * Robolectric tests of the cart of M10001: listing, changing a count, deleting a line, selecting
 * lines, totals and checking out. ShopCartActivity is opened lazily by lines() and kept for the
 * whole test. After each tap the rows are laid out again and read back by view id. Stored counts
 * are checked in the server's cart table, and the order screen is checked through the intent that
 * checkout starts.
 */
package com.priribex.lfei.college.store;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.model.entity.store.GoodsCartResult;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderSubmitActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.ShopCartActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The seed cart of M10001: 601 = Type-C 数据线 1米 × 2 at 19.9, 602 = 苏打饼干 × 1 at 8.5 (newest first). */
public class CartTest extends StoreTestSupport {

    /**
     * Null at the start of each test; lines() opens the cart once, and later calls reuse the same
     * screen.
     */
    private ShopCartActivity cart;

    private RecyclerView lines(int n) {
        if (cart == null) cart = open(ShopCartActivity.class);
        return rows(cart.findViewById(R.id.recyclerView), n);
    }

    private String total() {
        return textOf(cart, R.id.tv_asc_money);
    }

    @Test
    public void theCartShowsItsLines() {
        RecyclerView list = lines(2);
        assertEquals(Arrays.asList("苏打饼干", "Type-C 数据线"), texts(list, R.id.tv_isc_name));
        assertEquals(Arrays.asList("1", "2"), texts(list, R.id.tv_isc_count));
        // No line is selected when the cart opens, so the total starts at zero.
        assertEquals("￥0.00", total());
    }

    @Test
    public void plusAndMinusChangeACountByOne() {
        RecyclerView list = lines(2);
        click(row(list, "Type-C 数据线").findViewById(R.id.iv_isc_plus));
        waitFor(() -> texts(list, R.id.tv_isc_count).equals(Arrays.asList("1", "3")));
        // The count is stored under the field name cardcount.
        assertEquals(3, stored("cart", "cartid", 601).get("cardcount").getAsInt());
        click(row(list, "Type-C 数据线").findViewById(R.id.iv_isc_minus));
        waitFor(() -> texts(list, R.id.tv_isc_count).equals(Arrays.asList("1", "2")));
        assertEquals(2, stored("cart", "cartid", 601).get("cardcount").getAsInt());
    }

    @Test
    public void aLongPressDeletesThatCartLine() {
        RecyclerView list = lines(2);
        row(list, "Type-C 数据线").performLongClick();
        confirm("确定要删除该商品吗？");
        waitFor(() -> texts(list, R.id.tv_isc_name).equals(Arrays.asList("苏打饼干")));
        assertNull(stored("cart", "cartid", 601));
        assertEquals(1, stored("cart", "cartid", 602).get("cardcount").getAsInt());
    }

    @Test
    public void aSelectedLineThatIsDeletedIsNotOrdered() {
        RecyclerView list = lines(2);
        click(row(list, "苏打饼干").findViewById(R.id.iv_isc_select));
        click(row(list, "Type-C 数据线").findViewById(R.id.iv_isc_select));
        row(list, "Type-C 数据线").performLongClick();
        confirm("确定要删除该商品吗？");
        waitFor(() -> texts(list, R.id.tv_isc_name).equals(Arrays.asList("苏打饼干")));
        click(cart.findViewById(R.id.tv_asc_buy));
        assertEquals("602", started().getStringExtra("goodsIdArgus"));
    }

    @Test
    public void selectedRowsOrAllAreTotalled() {
        RecyclerView list = lines(2);
        click(row(list, "Type-C 数据线").findViewById(R.id.iv_isc_select));
        // Two cables at 19.9 make 39.80.
        assertEquals("￥39.80", total());
        click(cart.findViewById(R.id.iv_asc_allSelect));
        lines(2);
        // Select-all adds the biscuits: 39.80 + 8.50 = 48.30; the rows are laid out again so that
        // their marks are redrawn.
        assertEquals("￥48.30", total());
        click(cart.findViewById(R.id.iv_asc_allSelect));
        lines(2);
        // A second tap on select-all clears every selection.
        assertEquals("￥0.00", total());
    }

    @Test
    public void allRowsAreTotalledAndOrderedEvenThoseNotYetDrawn() {
        // Eight more lines, each one of spec 201, bring the cart to ten lines; by the expected
        // total each adds (840.30 − 48.30) / 8 = 99.00.
        for (int i = 0; i < 8; i++) {
            JsonObject line = new JsonObject();
            line.addProperty("cartid", 700 + i);
            line.addProperty("memberId", "M10001");
            line.addProperty("goodid", 2);
            line.addProperty("specid", 201);
            line.addProperty("cardcount", 1);
            server.rows("cart").add(line);
        }
        cart = open(ShopCartActivity.class);
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        for (int pass = 0; pass < 2; pass++) {
            // A 300 px high list binds only some of the ten rows, so select-all must also reach
            // rows that were never drawn. The first pass lays out and then taps, and the second
            // pass lays out again.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 300);
            if (pass == 0) click(cart.findViewById(R.id.iv_asc_allSelect));
        }
        assertEquals("￥840.30", total());
        click(cart.findViewById(R.id.tv_asc_buy));
        ArrayList<GoodsCartResult.GoodlistBean> ordered = started().getParcelableArrayListExtra("order_list");
        assertEquals(10, ordered.size());
    }

    @Test
    public void checkingOutHandsTheSelectedRowsAndTheirTotalToTheOrder() {
        RecyclerView list = lines(2);
        click(cart.findViewById(R.id.tv_asc_buy));
        // Checking out with nothing selected is refused with a toast.
        toast("您还未选择商品哦");
        click(row(list, "苏打饼干").findViewById(R.id.iv_isc_select));
        click(cart.findViewById(R.id.tv_asc_buy));
        Intent next = started();
        assertEquals("602", next.getStringExtra("goodsIdArgus"));
        OrderSubmitActivity order = open(OrderSubmitActivity.class, next);
        // Waits for the order screen's data to load before reading its fields.
        waitFor(() -> !textOf(order, R.id.tv_aos_userOrmsoisa).isEmpty());
        assertEquals("1", textOf(order, R.id.tv_io_goodsCount));
        // One packet of biscuits at 8.5 is shown as ￥8.50.
        assertEquals("￥8.50", textOf(order, R.id.tv_io_goodsMoney));
        assertEquals(Arrays.asList("苏打饼干"), texts(order.findViewById(R.id.lv_io_goods), R.id.tv_iro_name));
    }
}
