/*
 * Robolectric tests of the order list: its status tabs, paying an order from a row, cancelling
 * one, and orders that must not be paid. open logs in, launches the list through its ARouter
 * route, and keeps the screen in a field. tab and orders read pages through that field, so a test
 * must set it, by open or by assigning it directly, before it selects a tab. Stored orders are
 * changed before the list launches, and results are checked both in the shown rows and in the
 * server's store.
 */
package com.quavonex.purchase.ui.order.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.quavonex.pay.ui.pay.PaymentActivity;
import com.quavonex.purchase.ui.order.detail.OrderDetailActivity;
import com.quavonex.purchase.ui.settlement.CourseSettlementActivityTest;
import com.quavonex.purchase.PurchaseTest;
import com.quavonex.purchase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** PU-5: the orders by status (tabs 0 all, 1 unpaid, 4 paid); paying and cancelling one. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest extends PurchaseTest {

    /**
     * The list under test; tab() reads its tab layout and fragments, so it must be set before any
     * tab is selected.
     */
    private OrderListActivity activity;

    private OrderListActivity open() {
        login();
        activity = loaded(launch(a -> ARouter.getInstance().build("/purchase/orderList").navigation(), OrderListActivity.class));
        return activity;
    }

    /** Taps the tab; its page loads its orders when it is first shown. */
    private View tab(int position) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(position).select();
        // Gives the page time to load its orders, since it loads them only when it is first shown.
        idle(1000);
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // The page is taken at the same index as the tab, so this relies on the manager holding
        // the pages in tab order.
        return pages.get(position).getView();
    }

    /** The orders that the tab lists, as its list binds them. */
    private String orders(int position) {
        // The closing newline lets a contains check that ends in "\n" match the last row too.
        return String.join("\n", rows(tab(position).findViewById(R.id.rv_order_list))) + "\n";
    }

    @Test
    public void eachTabListsTheOrdersOfItsStatusNewestFirst() {
        // isPay 4 marks order 1 paid, so it should appear under the paid tab only.
        order("id", "1").addProperty("isPay", 4);
        payable("2");
        open();
        String all = orders(0);
        assertTrue(all, all.contains("订单号：202612021415000002\n订单未支付\n368\n"));
        // Newest first: order 2 (number starting 20261202) must come before order 1 (20261201).
        assertTrue(all, all.indexOf("202612021415000002") < all.indexOf("202612010930000001"));
        String unpaid = orders(1);
        assertTrue(unpaid, unpaid.contains("202612021415000002"));
        assertFalse(unpaid, unpaid.contains("202612010930000001"));
        // Tab index 2 is the paid page.
        String paid = orders(2);
        assertTrue(paid, paid.contains("订单号：202612010930000001\n交易成功\n1980\n"));
        assertFalse(paid, paid.contains("202612021415000002"));
    }

    @Test
    public void anUnpaidOrderIsPaidFromTheList() {
        payable("2");
        open();
        RecyclerView list = tab(1).findViewById(R.id.rv_order_list);
        // The pay button is taken from the first row of the unpaid tab, which here holds order 2
        // alone.
        list.getChildAt(0).findViewById(R.id.btn_order_pay).performClick();
        PaymentActivity payment = loaded(launched(PaymentActivity.class));
        assertEquals("202612021415000002", payment.getIntent().getStringExtra("order_no"));
        // from_my_order tells the payment screen it was opened from the order list.
        assertTrue(payment.getIntent().getBooleanExtra("from_my_order", false));
        assertTrue(shown(payment).contains("￥368"));
    }

    @Test
    public void cancellingAnUnpaidOrderRemovesIt() {
        payable("1");
        // With both orders unpaid the unpaid tab lists two rows, and the newest, order 2, is
        // first.
        payable("2");
        open();
        View unpaidTab = tab(1);
        RecyclerView list = unpaidTab.findViewById(R.id.rv_order_list);
        list.getChildAt(0).findViewById(R.id.btn_order_cancel).performClick();
        confirmDialog();
        assertEquals("cancelled", order("id", "2").get("state").getAsString());
        // The same page view is read again after the cancel, so the row must be removed in place,
        // not only on a reload.
        assertFalse(shownTexts(unpaidTab).contains("202612021415000002"));
        assertTrue(shownTexts(unpaidTab).contains("202612010930000001"));
    }

    /** Checks out the course as its 立即购买 does, and gives the payment screen of the new order. */
    private PaymentActivity buy(int courseId) {
        // Points tag 0, and action_button submits the checkout, which creates an order and opens
        // payment for it.
        CourseSettlementActivityTest.open(courseId, 0).findViewById(R.id.action_button).performClick();
        // Waits for the order request and the start of the payment screen.
        idle(1000);
        return loaded(launched(PaymentActivity.class));
    }

    /**
     * PY-1, PU-5, PU-6: a course bought by one order is not paid again by the other, which, like an
     * order past its overTime, offers no payment in the list, the unpaid tab or its detail.
     */
    @Test
    public void aBoughtCoursesSecondOrderAndAnExpiredOrderAreNotPaid() {
        // User 1 gets 701 coins, enough for one purchase of course 103 but, as checked below, only
        // one is taken.
        server.store().getAsJsonObject("coinBalances").addProperty("1", 701);
        // Two separate orders for the same course; the older is paid last, after the course is
        // already held.
        PaymentActivity older = buy(103);
        PaymentActivity newer = buy(103);
        newer.findViewById(com.quavonex.pay.R.id.pay_button).performClick();
        idle(1500);
        // By now course 103 is held, so this payment is refused with the toast checked next.
        older.findViewById(com.quavonex.pay.R.id.pay_button).performClick();
        idle(1500);
        assertEquals("您已购买过该课程", toastText());
        // 701 minus 402 is 299, so exactly one payment was taken from the balance.
        assertEquals(402.0, server.store().getAsJsonObject("coinBalances").get("1").getAsDouble(), 0.001);
        assertEquals(1, server.store().getAsJsonArray("coursePurchases").size());

        // Relaunched without a new login, since the earlier checkout left the user logged in;
        // assigning the field lets tab() use this screen.
        activity = loaded(launch(a -> ARouter.getInstance().build("/purchase/orderList").navigation(), OrderListActivity.class));
        // Neither the order for the held course nor the expired order 2 is counted under the
        // unpaid tab.
        assertEquals(0, rows(tab(1).findViewById(R.id.rv_order_list)).size());

        // the held course's order (the second row) and the expired one (the third)
        RecyclerView all = tab(0).findViewById(R.id.rv_order_list);
        // Row 0 is the newer, paid order; row 1 is the older order whose course is now held.
        assertTrue(rows(all).get(1), rows(all).get(1).contains("订单号：" + older.getIntent().getStringExtra("order_no") + "\n订单未支付\n"));
        // Order 2 was not made payable here, so it is past its overTime but still says unpaid.
        assertTrue(rows(all).get(2), rows(all).get(2).contains("订单号：202612021415000002\n订单未支付\n"));
        // Checks rows 1 and 2; at is a final copy of the loop index so the lambda can use it.
        for (int position = 1; position <= 2; position++) {
            int at = position;
            // Rows below the screen have no view holder until scrolled to, so the test scrolls
            // first and then waits for one to be bound.
            all.scrollToPosition(at);
            await(() -> all.findViewHolderForAdapterPosition(at) != null);
            View notPayable = all.findViewHolderForAdapterPosition(at).itemView;
            // Not VISIBLE allows the pay button to be either GONE or INVISIBLE.
            assertNotEquals(View.VISIBLE, notPayable.findViewById(R.id.btn_order_pay).getVisibility());
            notPayable.performClick();
            OrderDetailActivity detail = loaded(launched(OrderDetailActivity.class));
            assertTrue(shown(detail), shown(detail).contains("订单未支付\n赶快去看看吧\n"));
            // button_3 is the detail screen's control that this test expects hidden for an order
            // that cannot be paid.
            assertFalse(detail.findViewById(R.id.button_3).isShown());
        }
    }
}
