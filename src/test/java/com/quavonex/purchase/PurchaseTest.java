package com.quavonex.purchase;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavonex.common.AppResources;

import org.robolectric.shadows.ShadowDialog;

import testsupport.AppTest;

/**
 * The common part of the cart, checkout, order and payment tests: the texts a screen shows once
 * its requests are back, the app's confirm dialog, and the orders in the server's store.
 */
public abstract class PurchaseTest extends AppTest {

    protected static <T extends Activity> T loaded(T activity) {
        idle(1500);
        return activity;
    }

    protected static String shown(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView());
    }

    /** Taps the positive button of DialogUtil's confirm dialog. */
    protected static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(AppResources.IdRes.confirm_positive).performClick();
        idle(1000);
    }

    protected JsonObject order(String key, String value) {
        for (JsonElement order : server.store().getAsJsonArray("purchaseOrders")) {
            if (order.getAsJsonObject().get(key).getAsString().equals(value)) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    /** The overTime that payable() gives: the store's orders are past their 30 minutes as shipped. */
    protected static final String OPEN_UNTIL = "2099-12-31 23:59:59";

    /** Gives the store's order of the id a lifetime not yet over, as a new order has. */
    protected void payable(String id) {
        order("id", id).addProperty("overTime", OPEN_UNTIL);
    }

    /** The newest order on the server. */
    protected JsonObject lastOrder() {
        JsonArray orders = server.store().getAsJsonArray("purchaseOrders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }
}
