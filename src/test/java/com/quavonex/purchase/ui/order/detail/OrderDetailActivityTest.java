/*
 * Robolectric tests of the order detail screen, reached either by tapping a row of the order list
 * or through OrderDetailActivity.start with that list's first fragment. Each test first changes
 * the store's orders where it needs to, then logs in and launches the list through its ARouter
 * route, so the screens load the changed data. Each test then checks the texts the detail screen
 * shows and reads the store through order(...) to see what cancelling or deleting changed there.
 */
package com.quavonex.purchase.ui.order.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavonex.course.ui.detail.pack.CoursePackageActivity;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.purchase.PurchaseTest;
import com.quavonex.purchase.R;
import com.quavonex.purchase.ui.order.list.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** PU-6: an order's details, as the order list starts them; cancelling and deleting. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest extends PurchaseTest {

    /**
     * Set by allOrders to the launched order list, whose fragment manager supplies the page that
     * starts the details.
     */
    private OrderListActivity list;

    /** The order list's first tab, which opens the details. */
    private Fragment allOrders() {
        // Logging in comes first, so the list and the details load the signed-in user's orders.
        login();
        list = loaded(launch(a -> ARouter.getInstance().build("/purchase/orderList").navigation(), OrderListActivity.class));
        // Index 0 is the first fragment the manager holds, which this helper takes to be the
        // all-orders tab.
        return list.getSupportFragmentManager().getFragments().get(0);
    }

    private OrderDetailActivity open(int orderId) {
        // launched then picks up the detail activity that start asked for; the second argument is
        // the order id, and 547 is passed as it stands.
        OrderDetailActivity.start(allOrders(), orderId, 547);
        return loaded(launched(OrderDetailActivity.class));
    }

    @Test
    public void anUnpaidOrderShowsItsGoodsAndCanBeCancelled() {
        // Called before the list launches, so order 2 is already in its payable state when the
        // list loads it.
        payable("2");
        RecyclerView orders = allOrders().requireView().findViewById(R.id.rv_order_list);
        // The list is newest first, so its first row is order 2, the order made payable above.
        orders.getChildAt(0).performClick();
        OrderDetailActivity activity = loaded(launched(OrderDetailActivity.class));
        String shown = shown(activity);
        assertTrue(shown, shown.contains("订单未支付\n订单过期时间：" + OPEN_UNTIL + "\n"));
        assertTrue(shown, shown.contains("招投标实务精讲\n99\n"));
        // Order 2 holds two goods, so the goods list binds two items.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The order's amounts as shown: 398 in goods, less a 30 discount, gives 368 to pay.
        assertTrue(shown, shown.contains("订单号：202612021415000002\n398\n-30\n368\n取消订单\n去支付\n"));

        activity.findViewById(R.id.button).performClick();
        // the question and the screen's two buttons, no other control
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("确定取消订单吗\n点错了\n取消订单\n", shownTexts(dialog));
        shown(dialog, "取消订单").performClick();
        // Lets the cancel request finish before the store is read.
        idle(1000);
        assertEquals("cancelled", order("id", "2").get("state").getAsString());
        // After a successful cancel the screen finishes and sets RESULT_OK for whoever started it.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aPaidOrderOffersOnlyDeletion() {
        // isPay 4 is the value the order list's paid tab shows, so order 1 counts as paid.
        order("id", "1").addProperty("isPay", 4);
        order("id", "1").addProperty("payTime", "2026-12-01 09:35:00");
        OrderDetailActivity activity = open(1);
        String shown = shown(activity);
        assertTrue(shown, shown.contains("交易成功\n赶快去看看吧\n招标师全程班套餐\n1980\n"));
        assertTrue(shown, shown.contains("支付时间：2026-12-01 09:35:00"));
        assertFalse(shown, shown.contains("取消订单"));
        assertFalse(shown, shown.contains("去支付"));
        // With the order paid, button_2 is the delete action; confirmDialog accepts its question.
        activity.findViewById(R.id.button_2).performClick();
        confirmDialog();
        assertEquals("deleted", order("id", "1").get("state").getAsString());
    }

    @Test
    public void anOrdersItemsOpenTheirCourseScreens() {
        OrderDetailActivity several = open(2);
        ((RecyclerView) several.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // getNextStartedActivity takes the intent off the queue, so the later check on the pack
        // reads a fresh one.
        Intent vod = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), vod.getComponent().getClassName());
        assertEquals(101, vod.getIntExtra("course_id", 0));

        // Order 1 is the course pack order, so its single goods card opens the pack screen rather
        // than a course detail.
        OrderDetailActivity pack = open(1);
        pack.findViewById(R.id.constraint_layout).performClick();
        Intent coursePack = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CoursePackageActivity.class.getName(), coursePack.getComponent().getClassName());
        assertEquals(105, coursePack.getIntExtra("id", 0));
        assertEquals("招标师全程班套餐", coursePack.getStringExtra("title"));
    }

    @Test
    public void anOrderOfAnotherUserIsNotShown() {
        // Order 99 does not belong to the logged-in user, so the server's message is shown and no
        // order number is bound.
        OrderDetailActivity activity = open(99);
        assertEquals("订单不存在", toastText());
        assertFalse(shown(activity).contains("订单号"));
    }
}
