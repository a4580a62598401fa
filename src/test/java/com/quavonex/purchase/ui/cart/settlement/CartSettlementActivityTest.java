/*
 * Checks out the whole cart and follows the order through the settlement screen. checkOutWholeCart
 * reaches that screen the way the cart does, by selecting all and confirming. Placing the order
 * stores an unpaid order on the server and opens the payment screen for its trade number.
 */
package com.quavonex.purchase.ui.cart.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.quavonex.pay.ui.pay.PaymentActivity;
import com.quavonex.purchase.PurchaseTest;
import com.quavonex.purchase.R;
import com.quavonex.purchase.ui.cart.ShoppingCartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PU-2: checking out the cart: the server's price summary, points, the unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class CartSettlementActivityTest extends PurchaseTest {

    /** The cart's check-out with every course selected, as ShoppingCartActivity starts it. */
    private CartSettlementActivity checkOutWholeCart() {
        login();
        ShoppingCartActivity cart = loaded(launch(a -> ARouter.getInstance().build("/purchase/shoppingCart").navigation(),
                ShoppingCartActivity.class));
        // Selecting all and then confirming passes the 3 courses to settlement.
        cart.findViewById(R.id.agree_check_box).performClick();
        idle(1000);
        cart.findViewById(R.id.confirm_button).performClick();
        return loaded(launched(CartSettlementActivity.class));
    }

    @Test
    public void showsTheSummaryAndCreatesAnUnpaidOrder() {
        CartSettlementActivity activity = checkOutWholeCart();
        String shown = shown(activity);
        assertTrue(shown, shown.contains("招投标实务精讲"));
        // 1978 before the discount, 30 off, then 1948 as both the subtotal and the amount due.
        assertTrue(shown, shown.contains("￥1978\n"));
        assertTrue(shown, shown.contains("-￥30\n"));
        assertTrue(shown, shown.contains("￥1948\n￥1948\n"));

        activity.findViewById(R.id.button).performClick();
        idle(1000);
        JsonObject order = lastOrder();
        // buyType 10 marks a cart order; isPay 1 means unpaid.
        assertEquals(10, order.get("buyType").getAsInt());
        assertEquals(1948.0, order.get("price").getAsDouble(), 0.001);
        assertEquals(1, order.get("isPay").getAsInt());
        // The ordered courses leave the cart, and one entry is left in the store.
        assertEquals(1, server.store().getAsJsonArray("shoppingCart").size());
        PaymentActivity payment = loaded(launched(PaymentActivity.class));
        // The payment screen receives the new order's trade number as "order_no".
        assertEquals(order.get("tradeNo").getAsString(), payment.getIntent().getStringExtra("order_no"));
        assertTrue(shown(payment).contains("￥1948"));
    }

    @Test
    public void pointsSwitchedOnTakeTenPointsAYuanOffTheOrder() {
        // User 1 is given 120 points before checkout, so the screen can offer them.
        server.store().getAsJsonObject("pointBalances").addProperty("1", 120);
        CartSettlementActivity activity = checkOutWholeCart();
        ((Checkable) activity.findViewById(R.id.switch_button)).setChecked(true);
        activity.findViewById(R.id.button).performClick();
        idle(1000);
        JsonObject order = lastOrder();
        assertEquals(120, order.get("inte").getAsInt());
        // 120 points at ten a yuan take 12 off: 1948 - 12 = 1936.
        assertEquals(1936.0, order.get("price").getAsDouble(), 0.001);
    }
}
