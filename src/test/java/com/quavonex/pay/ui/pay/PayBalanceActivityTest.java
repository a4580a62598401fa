/*
 * Drives the coin recharge screen against the test server. Launching the screen creates a recharge
 * order at once, and the test then tries to pay it. Paying with no method chosen is refused with a
 * toast, and the checked method fails. The stored order stays unpaid and the user's coin balance
 * stays at 0.
 */
package com.quavonex.pay.ui.pay;

import static org.junit.Assert.assertEquals;

import android.widget.Checkable;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.pay.R;
import com.quavonex.purchase.PurchaseTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PY-3: recharging coins creates an order that the payment services never pay. */
@RunWith(RobolectricTestRunner.class)
public class PayBalanceActivityTest extends PurchaseTest {

    @Test
    public void theRechargeOrderStaysUnpaidAndTheBalanceStays() {
        // option 2 costs 30 in the store: the order takes the option's price, not the one passed
        login();
        // The call passes option 2 with a price of 50.0; the screen shows 50, while the stored
        // order holds the store's 30 for that option.
        PayBalanceActivity activity = loaded(launch(coins -> ActivityJumpUtil.jumpToBalancePay(coins, 2, 50.0, 1),
                PayBalanceActivity.class));
        assertEquals("￥50", ((TextView) activity.findViewById(R.id.item_subtitle)).getText().toString());
        JsonObject order = lastOrder();
        // buyType 0 marks a recharge order, where the cart's orders carry 10.
        assertEquals(0, order.get("buyType").getAsInt());
        assertEquals(30.0, order.get("price").getAsDouble(), 0.001);

        // This first tap comes before any method is checked, so it must give the choose-a-method
        // toast.
        activity.findViewById(R.id.item_title).performClick();
        assertEquals("请选择支付方式", toastText());
        ((Checkable) activity.findViewById(R.id.check_box)).setChecked(true);
        activity.findViewById(R.id.item_title).performClick();
        // Payment runs asynchronously; 1500 ms lets the attempt finish and its failure toast
        // appear.
        idle(1500);
        assertEquals("支付失败", toastText());
        // isPay 1 is the unpaid state; a paid order reads 4 in the payment tests.
        assertEquals(1, lastOrder().get("isPay").getAsInt());
        assertEquals(0.0, server.store().getAsJsonObject("coinBalances").get("1").getAsDouble(), 0.001);
    }
}
