/*
 * Robolectric test of checking out a single chapter section: it logs in, starts the screen through
 * ActivityJumpUtil.jumpToSettlement as the catalog does, and checks the section's title and price.
 * Submitting creates an unpaid order in the store, and the payment screen is opened with that
 * order's trade number.
 */
package com.quavonex.purchase.ui.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.pay.ui.pay.PaymentActivity;
import com.quavonex.purchase.PurchaseTest;
import com.quavonex.purchase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PU-4: checking out a chapter section, started as the course catalog starts it. */
@RunWith(RobolectricTestRunner.class)
public class CourseSectionSettlementActivityTest extends PurchaseTest {

    @Test
    public void showsTheSectionAndCreatesItsOrder() {
        login();
        // Section 1012 is passed with goods type 3; the course checkout passes 1 in the same
        // place.
        CourseSectionSettlementActivity activity = loaded(launch(
                catalog -> ActivityJumpUtil.jumpToSettlement(catalog, 1012, 3, 1, 1), CourseSectionSettlementActivity.class));
        String shown = shown(activity);
        assertTrue(shown, shown.contains("招投标实务精讲-1.2 招标公告\n9.9\n"));

        activity.findViewById(R.id.button).performClick();
        // Lets the order request complete and the payment screen start before the store is read.
        idle(1000);
        JsonObject order = lastOrder();
        assertEquals(1012, order.getAsJsonArray("goodsIds").get(0).getAsInt());
        assertEquals(9.9, order.get("price").getAsDouble(), 0.001);
        // isPay 1 is the unpaid state the order list files under its unpaid tab.
        assertEquals(1, order.get("isPay").getAsInt());
        // The payment screen must be given the tradeNo of the order just created.
        assertEquals(order.get("tradeNo").getAsString(), launched(PaymentActivity.class).getIntent().getStringExtra("order_no"));
    }
}
