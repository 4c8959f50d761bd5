/*
 * Drives ordering from end to end: buying from the details screen or the cart, spending red points
 * behind the pay password, choosing an address, the order list tabs, order details, cancelling,
 * paying through a shadowed Alipay, confirming receipt and reviewing. Tests act on the screens,
 * then read the server's orders, cart, member and evaluation rows to check the effect. Screen
 * results are handed back by hand through Robolectric shadows. Order states run from 1, to pay, to
 * 4, done, and become 0 once cancelled. Pager index i of the order list shows state i + 1.
 */
package com.priribex.lfei.college.store;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.login.RegisterActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.GoodsInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderListActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderPayActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderSubmitActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.ShopCartActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.address.AddressListActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.evaluate.EvaluateCreateActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seed orders of M10001: S1001 to pay, S1002 to ship, S1003 to receive, S1004 done (苏打饼干 not yet reviewed). */
public class OrderTest extends StoreTestSupport {

    /** Buys goods id now from its details and returns the order screen once the address and red points are in. */
    private OrderSubmitActivity buyNow(int id) {
        GoodsInfoActivity info = open(GoodsInfoActivity.class, new Intent().putExtra("good_id", id));
        waitFor(() -> !textOf(info, R.id.tv_agi_name).isEmpty());
        click(info.findViewById(R.id.tv_agi_buyNow));
        // The order screen passes through loaded before it is returned, so no caller reads it
        // before tv_aos_userOrmsoisa has text.
        return loaded(nextScreen(OrderSubmitActivity.class));
    }

    private OrderSubmitActivity loaded(OrderSubmitActivity order) {
        waitFor(() -> !textOf(order, R.id.tv_aos_userOrmsoisa).isEmpty());
        return order;
    }

    private static JsonObject newestOrder() {
        // Orders are appended, so the last row is the one the test just placed, after the four
        // seed orders.
        return server.rows("orders").get(server.rows("orders").size() - 1);
    }

    @Test
    public void buyingNowWithoutRedPointsFillsTheDefaultAddressAndGoesToPay() {
        // Goods 1 at 19.9 offers 199 red points, ten times its price. The switch click turns
        // spending off, so the full 19.9 is due. The order waits in state 1, and the member keeps
        // all 200 points.
        OrderSubmitActivity order = buyNow(1);
        waitFor(() -> textOf(order, R.id.tv_ia_name).equals("王明"));
        assertEquals("湖北省武汉市洪山区", textOf(order, R.id.tv_ia_address));
        assertEquals(Collections.singletonList("Type-C 数据线"), texts(order.findViewById(R.id.lv_io_goods), R.id.tv_iro_name));
        assertEquals("199", textOf(order, R.id.et_aos_ormosia));
        click(order.findViewById(R.id.sb_ats_trans));
        click(order.findViewById(R.id.tv_aoi_buy));
        OrderPayActivity pay = nextScreen(OrderPayActivity.class);
        assertEquals("19.9", textOf(pay, R.id.tv_aop_orderMoney));
        assertEquals(newestOrder().get("ordercode").getAsString(), textOf(pay, R.id.tv_aop_code));
        assertEquals(1, newestOrder().get("orderstate").getAsInt());
        assertEquals(200, server.member("13800000001").get("mefi_redspoint").getAsInt());
    }

    @Test
    public void spendingRedPointsAsksThePayPasswordWhichTheServerChecks() {
        // With both cart lines selected, the points field is capped at the member's 200. After the
        // right password all 200 are spent and 28.3 remains to pay. The cart is emptied, and the
        // new order carries both goods.
        ShopCartActivity cart = open(ShopCartActivity.class);
        rows(cart.findViewById(R.id.recyclerView), 2);
        click(cart.findViewById(R.id.iv_asc_allSelect));
        click(cart.findViewById(R.id.tv_asc_buy));
        OrderSubmitActivity order = loaded(open(OrderSubmitActivity.class, started()));
        waitFor(() -> textOf(order, R.id.tv_ia_name).equals("王明"));
        assertEquals("200", textOf(order, R.id.et_aos_ormosia));

        // The server refuses the wrong password 654321 with a toast and opens no pay screen. Buy
        // is tapped again to bring up a fresh password popup.
        click(order.findViewById(R.id.tv_aoi_buy));
        ((EditText) shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.pswView)).setText("654321");
        toast("支付密码错误");
        click(order.findViewById(R.id.tv_aoi_buy));
        ((EditText) shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.pswView)).setText("123456");
        OrderPayActivity pay = nextScreen(OrderPayActivity.class);
        assertEquals("28.3", textOf(pay, R.id.tv_aop_orderMoney));
        assertEquals(0, server.member("13800000001").get("mefi_redspoint").getAsInt());
        assertTrue(server.rows("cart").isEmpty());
        assertEquals(2, newestOrder().getAsJsonArray("goodlist").size());
    }

    @Test
    public void redPointsCoveringTheWholeOrderNeedNoPaymentAndOpenTheListOnToShip() {
        // Goods 3 needs only 85 points, which the member's 200 cover. The order goes straight to
        // state 2, the list opens on pager index 1, and 200 - 85 leaves 115.
        OrderSubmitActivity order = buyNow(3);
        waitFor(() -> textOf(order, R.id.tv_ia_name).equals("王明"));
        assertEquals("85", textOf(order, R.id.et_aos_ormosia));
        click(order.findViewById(R.id.tv_aoi_buy));
        ((EditText) shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.pswView)).setText("123456");
        OrderListActivity list = nextScreen(OrderListActivity.class);
        assertEquals(1, ((ViewPager) list.findViewById(R.id.amo_viwePager)).getCurrentItem());
        assertEquals(2, newestOrder().get("orderstate").getAsInt());
        assertEquals(115, server.member("13800000001").get("mefi_redspoint").getAsInt());
    }

    @Test
    public void withoutAPayPasswordSpendingRedPointsAsksToSetOneFirst() {
        // The second member has no pay password. Moving address 501 to that member lets the
        // address check pass, so the password check is the one reached. The register screen opens
        // with pay_password 1, and no order is added to the four seed orders.
        signInAs("seed-token-2", "M10002", 0);
        JsonObject a = stored("addresses", "id", 501);
        a.addProperty("memberId", "M10002");
        OrderSubmitActivity order = buyNow(3);
        assertEquals("50", textOf(order, R.id.et_aos_ormosia));
        waitFor(() -> textOf(order, R.id.tv_ia_name).equals("王明"));
        click(order.findViewById(R.id.tv_aoi_buy));
        confirm("请先设置支付密码");
        Intent next = started();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("pay_password", 0));
        assertEquals(4, server.rows("orders").size());
    }

    @Test
    public void anOrderWithoutAnAddressIsRefused() {
        signInAs("seed-token-2", "M10002", 0);
        // Without that address move the second member has no address, so the select-address prompt
        // shows and the order is refused without a new row.
        OrderSubmitActivity order = buyNow(3);
        waitFor(() -> order.findViewById(R.id.tv_aoi_selectAddress).getVisibility() == View.VISIBLE);
        click(order.findViewById(R.id.tv_aoi_buy));
        toast("亲，您还没有选择收货地址呢");
        assertEquals(4, server.rows("orders").size());
    }

    @Test
    public void anotherAddressCanBePickedForTheOrder() {
        // A non-default copy of address 501, stored as 502, gives a second choice beside the
        // default one that fills first.
        JsonObject other = stored("addresses", "id", 501).deepCopy();
        other.addProperty("id", 502);
        other.addProperty("receiver", "李四");
        other.addProperty("isdefault", 0);
        server.rows("addresses").add(other);
        OrderSubmitActivity order = buyNow(2);
        click(order.findViewById(R.id.fl_aoi_address));
        Intent asked = started();
        AddressListActivity addresses = open(AddressListActivity.class, asked);
        click(row(rows(addresses.findViewById(R.id.recyclerView), 2), "李四"));
        assertTrue(addresses.isFinishing());
        // The picked address comes back in the result intent, delivered by hand, and the placed
        // order records the copy's receiver.
        shadowOf(order).receiveResult(asked, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("李四", textOf(order, R.id.tv_ia_name));
        click(order.findViewById(R.id.sb_ats_trans));
        click(order.findViewById(R.id.tv_aoi_buy));
        nextScreen(OrderPayActivity.class);
        assertEquals("李四", newestOrder().get("receiver").getAsString());
    }

    /** The list of the tab showing orders of this state, once loaded. */
    private RecyclerView tab(OrderListActivity list, int state) {
        // Tabs are found by their order_type argument, not by pager position. Each tab's list goes
        // through rows with a count of 1, so each tab checked here holds a single order. A state
        // with no tab fails with an AssertionError.
        for (Fragment f : list.getSupportFragmentManager().getFragments())
            if (f.getArguments().getInt("order_type") == state) return rows(f.getView().findViewById(R.id.recyclerView), 1);
        throw new AssertionError("no tab " + state);
    }

    @Test
    public void theOrderListOpensOnTheTabAskedAndShowsEachStateInItsTab() {
        // fromSourceType 3 opens the pager on index 2, the tab for state 3. Each state's tab shows
        // its one seed order, and without the extra the list opens on index 0.
        OrderListActivity list = open(OrderListActivity.class, new Intent().putExtra("fromSourceType", 3));
        ViewPager pager = list.findViewById(R.id.amo_viwePager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Collections.singletonList("S1003"), texts(tab(list, 3), R.id.tv_io_number));
        pager.setCurrentItem(0);
        assertEquals(Collections.singletonList("S1001"), texts(tab(list, 1), R.id.tv_io_number));
        pager.setCurrentItem(3);
        assertEquals(Collections.singletonList("S1004"), texts(tab(list, 4), R.id.tv_io_number));
        assertEquals(0, open(OrderListActivity.class).<ViewPager>findViewById(R.id.amo_viwePager).getCurrentItem());
    }

    @Test
    public void anOrdersDetailsShowItsGoodsAddressAndWaybill() {
        // order_param carries the order code. S1003 waits to be received, so its waybill number,
        // courier, address and goods spec are shown.
        OrderInfoActivity info = open(OrderInfoActivity.class, new Intent().putExtra("order_param", "S1003"));
        waitFor(() -> textOf(info, R.id.tv_aoi_orderCode).equals("S1003"));
        assertEquals("SF1003", textOf(info, R.id.tv_aoi_wlCode));
        assertEquals("顺丰速运", textOf(info, R.id.tv_aoi_wlCompany));
        assertEquals("湖北省武汉市洪山区", textOf(info, R.id.tv_ia_address));
        assertEquals(Collections.singletonList("2米"), texts(info.findViewById(R.id.lv_io_goods), R.id.tv_iro_style));
    }

    @Test
    public void anUnpaidOrderIsCancelledFromTheList() {
        OrderListActivity list = open(OrderListActivity.class);
        RecyclerView orders = tab(list, 1);
        // Cancelling S1001 from its row, after the confirmation, empties the to-pay tab and sets
        // the order's state to 0.
        click(row(orders, "S1001").findViewById(R.id.tv_fc_cancel));
        confirm("");
        waitFor(() -> texts(orders, R.id.tv_io_number).isEmpty());
        assertEquals(0, state("S1001"));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = PaidAlipay.class, instrumentedPackages = "com.alipay.sdk")
    public void anOrderPaidFromTheListOrItsDetailsIsShownPaidOnReturn() {
        OrderListActivity list = open(OrderListActivity.class);
        RecyclerView orders = tab(list, 1);
        click(row(orders, "S1001").findViewById(R.id.tv_fc_buy));
        Intent asked = started();
        OrderPayActivity pay = open(OrderPayActivity.class, asked);
        // PaidAlipay makes the payment report success, but nothing tells the server. So the test
        // sets state 2 itself before returning the pay result, and the to-pay tab then reloads
        // empty.
        click(pay.findViewById(R.id.btn_affirm_pay));
        waitFor(pay::isFinishing);
        stored("orders", "ordercode", "S1001").addProperty("orderstate", 2); // as the payment service tells the server
        shadowOf(list).receiveResult(asked, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        waitFor(() -> texts(orders, R.id.tv_io_number).isEmpty());

        // The second half pays the same order again, this time from its details. The state is put
        // back to 1 so that the pay panel rl_aoi_cartBuy shows, and the panel hides once the
        // details reload with state 2.
        stored("orders", "ordercode", "S1001").addProperty("orderstate", 1);
        OrderInfoActivity info = open(OrderInfoActivity.class, new Intent().putExtra("order_param", "S1001"));
        waitFor(() -> textOf(info, R.id.tv_aoi_orderCode).equals("S1001"));
        assertEquals(View.VISIBLE, info.findViewById(R.id.rl_aoi_cartBuy).getVisibility());
        started(); // the list of paid orders that the first payment opened
        click(info.findViewById(R.id.tv_aoi_buy));
        asked = started();
        pay = open(OrderPayActivity.class, asked);
        click(pay.findViewById(R.id.btn_affirm_pay));
        waitFor(pay::isFinishing);
        stored("orders", "ordercode", "S1001").addProperty("orderstate", 2);
        shadowOf(info).receiveResult(asked, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        waitFor(() -> info.findViewById(R.id.rl_aoi_cartBuy).getVisibility() == View.GONE);
    }

    @Test
    public void receiptIsConfirmedInTheDetailsAndTheListFollows() {
        OrderListActivity list = open(OrderListActivity.class, new Intent().putExtra("fromSourceType", 3));
        RecyclerView orders = tab(list, 3);
        // Tapping the row opens the details of S1003. Confirming receipt moves the order to state
        // 4 and finishes the details screen. Once the list gets the result, its state-3 tab
        // reloads empty.
        click(row(orders, "S1003"));
        Intent asked = started();
        OrderInfoActivity info = open(OrderInfoActivity.class, asked);
        waitFor(() -> textOf(info, R.id.tv_aoi_orderCode).equals("S1003"));
        click(info.findViewById(R.id.tv_aoi_buy));
        confirm("确认收到商品了？");
        waitFor(info::isFinishing);
        assertEquals(4, state("S1003"));
        shadowOf(list).receiveResult(asked, Activity.RESULT_OK, shadowOf(info).getResultIntent());
        waitFor(() -> texts(orders, R.id.tv_io_number).isEmpty());
    }

    @Test
    public void aReceivedItemIsReviewedFromTheList() {
        // For a done order, review is offered per goods through the tv_fc_cancel view in the
        // nested goods row. The saved evaluation records goods 3 with score 4, taken from the
        // rating.
        OrderListActivity list = open(OrderListActivity.class, new Intent().putExtra("fromSourceType", 4));
        RecyclerView goods = row(tab(list, 4), "S1004").findViewById(R.id.recyclerView_goods);
        View review = row(rows(goods, 1), "苏打饼干").findViewById(R.id.tv_fc_cancel);
        assertEquals(View.VISIBLE, review.getVisibility());
        click(review);
        Intent asked = started();
        EvaluateCreateActivity create = open(EvaluateCreateActivity.class, asked);
        ((EditText) create.findViewById(R.id.et_aen_content)).setText("很脆");
        ((RatingBar) create.findViewById(R.id.rb_aen_number)).setRating(4);
        click(create.findViewById(android.R.id.button1));
        waitFor(create::isFinishing);
        JsonObject made = stored("evaluations", "econtent", "很脆");
        assertEquals(3, made.get("goodid").getAsInt());
        assertEquals(4, made.get("score").getAsInt());
        // The result carries no intent, only RESULT_OK, and the list's reload hides the review
        // button for the reviewed item.
        shadowOf(list).receiveResult(asked, Activity.RESULT_OK, null);
        rows(goods, 1);
        assertEquals(View.GONE, row(goods, "苏打饼干").findViewById(R.id.tv_fc_cancel).getVisibility());
    }

    @Test
    public void theServerRefusesWhatAnOrderInThatStateCannotDo() {
        // S1004 is done, so the server refuses to cancel it. A toast shows, the details stay open,
        // the state stays 4 and its goods remain listed.
        OrderInfoActivity info = open(OrderInfoActivity.class, new Intent().putExtra("order_param", "S1004"));
        waitFor(() -> textOf(info, R.id.tv_aoi_orderCode).equals("S1004"));
        click(info.findViewById(R.id.tv_aoi_cancel));
        confirm("");
        toast("该订单不能取消");
        assertFalse(info.isFinishing());
        assertEquals(4, state("S1004"));
        assertEquals(Arrays.asList("400g"), texts(info.findViewById(R.id.lv_io_goods), R.id.tv_iro_style));
    }
}
