/*
 * Tests the VOD course screen opened directly by intent, and holds store helpers that the other
 * detail tests share. open builds and sets up the activity with a course_id extra, then idles so
 * its load requests answer. buy, collectedBy and inCart write or read JSON arrays in the server's
 * store, which the app's requests also read and change. dialed takes the dial intent out of the
 * activity's queue of started screens. The first test collects, adds to the cart, dials and buys
 * as user 2, then takes the collect back; the second checks a bought course's disabled buy button
 * and the cart's refusal.
 */
package com.quavonex.course.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavonex.course.R;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.purchase.ui.settlement.CourseSettlementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import testsupport.AppTest;

/** C-5, C-21: the VOD course screen: its tabs, collect, add to cart, consult, buy. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest extends AppTest {

    /**
     * Returns the controller, not the activity, so callers can take the activity with get() or
     * drive its lifecycle further.
     */
    public static ActivityController<CourseDetailActivity> open(int courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class).putExtra("course_id", courseId);
        ActivityController<CourseDetailActivity> controller = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup();
        // The 1000 ms idle lets the screen's requests come back before any test reads its views.
        idle(1000);
        return controller;
    }

    /** The users who collected the course, as the server keeps them. */
    static String collectedBy(JsonObject store, int courseId) {
        for (JsonElement element : store.getAsJsonArray("mineCollectedCourses")) {
            if (element.getAsJsonObject().get("id").getAsInt() == courseId) {
                // Returns the collectedBy array as JSON text, for example "[1,2]" once user 2 has
                // collected course 101; returns null when the course has no entry.
                return element.getAsJsonObject().get("collectedBy").toString();
            }
        }
        return null;
    }

    /** The test's own purchase for the user, kept by the server replacement (goods type 1: a course, 3: a section). */
    public static void buy(JsonObject store, int userId, int goodsType, int goodsId) {
        // Appends without checking for duplicates, so calling it twice for the same goods adds two
        // entries.
        JsonObject purchase = new JsonObject();
        purchase.addProperty("userId", userId);
        purchase.addProperty("goodsType", goodsType);
        purchase.addProperty("goodsId", goodsId);
        store.getAsJsonArray("coursePurchases").add(purchase);
    }

    /**
     * Shorthand for goods type 1, a whole course.
     */
    static void buy(JsonObject store, int userId, int courseId) {
        buy(store, userId, 1, courseId);
    }

    /** The dialer the screen opened (other screens' starts skipped). */
    static Intent dialed(Activity activity) {
        // After the wait, non-dial starts are skipped; if the queue runs out first, the result is
        // null.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started;
        do {
            started = shadowOf(activity).getNextStartedActivity();
        } while (started != null && !Intent.ACTION_DIAL.equals(started.getAction()));
        return started;
    }

    /** Whether the user's cart on the server holds the course. */
    static boolean inCart(JsonObject store, int userId, int courseId) {
        for (JsonElement element : store.getAsJsonArray("shoppingCart")) {
            JsonObject item = element.getAsJsonObject();
            // All three fields must match; the goodsType 1 check keeps a section (type 3) with the
            // same id from counting as the course.
            if (item.get("userId").getAsInt() == userId && item.get("goodsId").getAsInt() == courseId && item.get("goodsType").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void collectCartConsultAndTabs() throws Exception {
        // The second account, user 2 in the collectedBy result below, has neither bought nor
        // collected course 101.
        login("13800000002", PASSWORD);
        CourseDetailActivity activity = open(101).get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("课程介绍 课程章节 教学资源 课程评论", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " "
                + tabs.getTabAt(2).getText() + " " + tabs.getTabAt(3).getText());
        assertEquals("立即购买", ((TextView) activity.findViewById(R.id.buyButton)).getText().toString());

        assertFalse(activity.findViewById(R.id.collectButton).isSelected());
        activity.findViewById(R.id.collectButton).performClick();
        assertTrue(toastShown("收藏成功"));
        assertTrue(activity.findViewById(R.id.collectButton).isSelected());
        // User 1 was already listed, so the collect appends user 2, giving [1,2].
        assertEquals("[1,2]", collectedBy(server.store(), 101));

        activity.findViewById(R.id.addCartButton).performClick();
        assertTrue(toastShown("课程已加入购物车"));
        assertTrue(inCart(server.store(), 2, 101));

        activity.findViewById(R.id.consultButton).performClick();
        Intent dial = dialed(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The consult number belongs to the course: 400-800-1101 for course 101.
        assertEquals("tel:400-800-1101", dial.getData().toString());

        // buying opens the course settlement with the course (routes are resolved off the main thread)
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // Drains for-result starts left from earlier taps, so the await below sees only the
            // buy tap's start.
            continue;
        }
        activity.findViewById(R.id.buyButton).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult settlement = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CourseSettlementActivity.class.getName(), settlement.intent.getComponent().getClassName());
        // Expected: course 101, buy_type 1, use_points_tag 0, request code 123.
        assertEquals("101 1 0 123", settlement.intent.getIntExtra("course_id", -1) + " " + settlement.intent.getIntExtra("buy_type", -1)
                + " " + settlement.intent.getIntExtra("use_points_tag", -1) + " " + settlement.requestCode);

        // a second tap takes it back (clicks are throttled to one a second)
        click(activity.findViewById(R.id.collectButton));
        // The second tap on collect answers with the cancel toast.
        assertTrue(toastShown("已取消收藏"));
        assertFalse(activity.findViewById(R.id.collectButton).isSelected());
        // Only user 2 is removed, leaving user 1's collect as [1].
        assertEquals("[1]", collectedBy(server.store(), 101));
    }

    @Test
    public void boughtCourseShowsBoughtAndCartRefusesIt() {
        login();
        // The purchase is in the store before the screen opens, so the screen loads already
        // bought.
        buy(server.store(), 1, 101);
        CourseDetailActivity activity = open(101).get();
        TextView buy = activity.findViewById(R.id.buyButton);
        assertEquals("已购买", buy.getText().toString());
        assertFalse(buy.isEnabled());
        activity.findViewById(R.id.addCartButton).performClick();
        // The cart tap on a bought course is answered with a toast.
        assertTrue(toastShown("您已购买过该课程"));
    }
}
