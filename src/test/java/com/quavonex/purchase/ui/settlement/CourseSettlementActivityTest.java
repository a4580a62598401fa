/*
 * Robolectric tests of the course checkout screen, opened through
 * ActivityJumpUtil.jumpToSettlement with the same extras the course screens pass. The static open
 * helper is shared with the order list tests, which use it to create orders. The tests seed the
 * store with point balances or earlier purchases, check the prices the screen computes, and check
 * the order that submitting writes to the store.
 */
package com.quavonex.purchase.ui.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.pay.ui.pay.PaymentActivity;
import com.quavonex.purchase.PurchaseTest;
import com.quavonex.purchase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PU-3: checking out a course, started with the extras the course screens pass. */
@RunWith(RobolectricTestRunner.class)
public class CourseSettlementActivityTest extends PurchaseTest {

    /** As the course screens open it: a course (goods type 1) whose points tag is not 1. */
    public static CourseSettlementActivity open(int courseId, int usePointsTag) {
        // Logs in first, so the checkout is priced for user 1, whose balances the tests seed.
        login();
        return loaded(launch(course -> ActivityJumpUtil.jumpToSettlement(course, courseId, 1, usePointsTag, 1),
                CourseSettlementActivity.class));
    }

    @Test
    public void usingPointsLowersThePayableAmountOfTheOrder() {
        // Gives user 1 500 points before the screen loads its options.
        server.store().getAsJsonObject("pointBalances").addProperty("1", 500);
        CourseSettlementActivity activity = open(101, 0);
        String shown = shown(activity);
        assertTrue(shown, shown.contains("招投标实务精讲\n￥199\n"));
        // 500 points are worth ¥50, that is 10 points to the yuan.
        assertTrue(shown, shown.contains("可用500积分抵扣￥50"));
        assertEquals("￥99", ((TextView) activity.findViewById(R.id.remark_text)).getText().toString());

        ((Checkable) activity.findViewById(R.id.toggle)).setChecked(true);
        // Toggling the points switch makes the screen recompute its amount; the idle lets that
        // finish.
        idle(1000);
        // ¥99 less the ¥50 from points gives ¥49.
        assertEquals("￥49", ((TextView) activity.findViewById(R.id.remark_text)).getText().toString());

        activity.findViewById(R.id.action_button).performClick();
        idle(1000);
        JsonObject order = lastOrder();
        assertEquals(101, order.getAsJsonArray("goodsIds").get(0).getAsInt());
        // inte records the 500 points spent, and price the ¥49 left to pay.
        assertEquals(500, order.get("inte").getAsInt());
        assertEquals(49.0, order.get("price").getAsDouble(), 0.001);
        assertEquals(1, order.get("isPay").getAsInt());
        assertEquals(order.get("tradeNo").getAsString(), launched(PaymentActivity.class).getIntent().getStringExtra("order_no"));
    }

    @Test
    public void aCourseWithoutPointsDisablesTheSwitch() {
        // A points tag of 2 is a course that takes no points, so the switch is shown disabled with
        // a message.
        CourseSettlementActivity activity = open(101, 2);
        assertEquals("当前商品不支持积分抵扣", ((TextView) activity.findViewById(R.id.status_text)).getText().toString());
        assertFalse(activity.findViewById(R.id.toggle).isEnabled());
    }

    @Test
    public void aPackTakesOffTheCoursesAlreadyBought() {
        // Records that user 1 has already bought course 103, which is part of pack 105.
        server.store().add("coursePurchases", JsonParser.parseString("[{\"userId\": 1, \"goodsType\": 1, \"goodsId\": 103}]"));
        CourseSettlementActivity activity = open(105, 0);
        String shown = shown(activity);
        assertTrue(shown, shown.contains("已购买课程抵扣（1门）"));
        assertTrue(shown, shown.contains("-￥299"));
        // The pack's 1980 less the 299 for the course already bought gives ¥1681.
        assertEquals("￥1681", ((TextView) activity.findViewById(R.id.remark_text)).getText().toString());
    }

    @Test
    public void anUnknownCourseShowsTheServersMessage() {
        // Course 999 is not in the store, so the server's "not found" message is shown as a toast.
        open(999, 0);
        assertEquals("商品不存在", toastText());
    }
}
