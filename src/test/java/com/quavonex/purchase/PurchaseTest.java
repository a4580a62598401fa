package com.quavonex.purchase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavonex.common.AppResources;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;

/**
 * The common part of the cart, checkout, order and payment tests: screens started with their
 * intents and destroyed after the test (so they leave the app's event bus), the texts a screen
 * shows, the app's confirm dialog, and the orders in the server's store.
 */
public abstract class PurchaseTest extends AppTest {
    private final List<ActivityController<?>> started = new ArrayList<>();

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle(1500);
        return controller.get();
    }

    /** The screen that the last start from the given activity (a route or an intent) opened. */
    protected <T extends Activity> T startNext(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The screen of an ARouter path, as the app's own navigation starts it. */
    protected <T extends Activity> T startRoute(Class<T> type, String path) {
        ARouter.getInstance().build(path).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** A screen for the jumps that need an activity to return a result to. */
    protected Activity host() {
        return start(Activity.class, new Intent());
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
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

    /** The newest order on the server. */
    protected JsonObject lastOrder() {
        com.google.gson.JsonArray orders = server.store().getAsJsonArray("purchaseOrders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }
}
