/*
 * Drives the store's pay screen with the seed member signed in by StoreTestSupport, checking the
 * results against the order rows the server keeps. Each test opens OrderPayActivity with an order
 * code and amount, either directly or from the order details screen, and presses the pay button.
 * It then checks what follows. When Alipay answers unpaid, a toast shows and the orderstate is
 * unchanged. Under the PaidAlipay shadow, the order list opens and the cart refreshes. WeChat
 * leaves a logged sendReq and nothing else. Order S1002 gets a toast of its own.
 */
package com.priribex.lfei.college.store;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderListActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.OrderPayActivity;
import com.priribex.lfei.college.mvp.ui.activity.store.ShopCartActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayTest extends StoreTestSupport {

    /**
     * Opens the pay screen for order S1001 with amount 19.9, passed as the order_Code and
     * orderMoney extras; the screen shows them in tv_aop_code and tv_aop_orderMoney.
     */
    private OrderPayActivity payScreen() {
        return open(OrderPayActivity.class, new Intent().putExtra("order_Code", "S1001").putExtra("orderMoney", "19.9"));
    }

    @Test
    public void alipayAnswersUnpaidSoThePayScreenSaysSoAndStays() {
        OrderPayActivity pay = payScreen();
        assertEquals("19.9", textOf(pay, R.id.tv_aop_orderMoney));
        assertEquals("S1001", textOf(pay, R.id.tv_aop_code));
        click(pay.findViewById(R.id.btn_affirm_pay));
        // Alipay's unpaid answer shows up only as a toast. Once it has come, the screen must still
        // be open, no other screen may have started, and the stored orderstate of S1001 must still
        // be 1.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(1, state("S1001"));
    }

    /**
     * PaidAlipay is installed as a shadow, and com.alipay.sdk is instrumented so that the shadow
     * can act on that package's classes.
     */
    @Test
    @Config(shadows = PaidAlipay.class, instrumentedPackages = "com.alipay.sdk")
    public void whenAlipayAnswersPaidTheOrderListOpensAndTheCartRefreshes() {
        ShopCartActivity cart = open(ShopCartActivity.class);
        // The cart is loaded first with two rows, all selected, for a total of ￥48.30. After
        // payment, the drop to ￥0.00 shows that the still-open cart screen was refreshed.
        rows(cart.findViewById(R.id.recyclerView), 2);
        click(cart.findViewById(R.id.iv_asc_allSelect));
        assertEquals("￥48.30", textOf(cart, R.id.tv_asc_money));
        OrderPayActivity pay = payScreen();
        click(pay.findViewById(R.id.btn_affirm_pay));
        OrderListActivity list = nextScreen(OrderListActivity.class);
        // The order list opens on the tab at index 1 of its pager, the pay screen finishes, and
        // the cart screen opened earlier now totals ￥0.00.
        assertEquals(1, list.<ViewPager>findViewById(R.id.amo_viwePager).getCurrentItem());
        assertTrue(pay.isFinishing());
        assertEquals("￥0.00", textOf(cart, R.id.tv_asc_money));
    }

    @Test
    public void wechatPayGoesOutThroughTheWeChatSdkAndNothingComesBack() {
        OrderPayActivity pay = payScreen();
        // Choosing the WeChat row before paying sends the request through the WeChat SDK, seen as
        // a log line starting with sendReq under the SDK's tag.
        click(pay.findViewById(R.id.rl_aop_weixin));
        click(pay.findViewById(R.id.btn_affirm_pay));
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
        // One more second lets any reply arrive. None does, so the screen stays open, no toast
        // appears and the order is still in state 1.
        pass(java.time.Duration.ofSeconds(1));
        assertFalse(pay.isFinishing());
        assertNull(ShadowToast.getLatestToast());
        assertEquals(1, state("S1001"));
    }

    @Test
    public void theDetailsOfAnUnpaidOrderHandTheAmountToThePayScreen() {
        // The details screen takes the order code in order_param. Waiting for that code to show
        // means the details have loaded before buy is pressed.
        OrderInfoActivity info = open(OrderInfoActivity.class, new Intent().putExtra("order_param", "S1001"));
        waitFor(() -> textOf(info, R.id.tv_aoi_orderCode).equals("S1001"));
        click(info.findViewById(R.id.tv_aoi_buy));
        OrderPayActivity pay = nextScreen(OrderPayActivity.class);
        assertEquals("19.9", textOf(pay, R.id.tv_aop_orderMoney));
        assertEquals("S1001", textOf(pay, R.id.tv_aop_code));
    }

    @Test
    public void onlyAnOrderStillToPayIsSigned() {
        // Order S1002 with amount 99.0 only gets the toast on paying, while S1001 above goes on to
        // Alipay or WeChat.
        OrderPayActivity pay = open(OrderPayActivity.class, new Intent().putExtra("order_Code", "S1002").putExtra("orderMoney", "99.0"));
        click(pay.findViewById(R.id.btn_affirm_pay));
        toast("该订单无需支付");
    }
}
