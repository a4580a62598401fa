/*
 * Exercises the logged-in user's cart screen against the test server. Courses are grouped by
 * campaign, and selecting them updates the count, the discount and the footer total. Checking out
 * passes the selected items to the settlement screen. Entries are removed through the delete
 * dialog or straight from the server's store, and added through the course API.
 */
package com.quavonex.purchase.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.quavonex.course.network.CourseApi;
import com.quavonex.course.network.CourseApiClient;
import com.quavonex.purchase.PurchaseTest;
import com.quavonex.purchase.R;
import com.quavonex.purchase.ui.cart.settlement.CartSettlementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** PU-1: the cart of the logged-in user: select, total, delete, check out. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest extends PurchaseTest {

    private ShoppingCartActivity openCart() {
        login();
        // Logs in, opens the cart by its router path and waits for its requests to return.
        return loaded(launch(a -> ARouter.getInstance().build("/purchase/shoppingCart").navigation(), ShoppingCartActivity.class));
    }

    @Test
    public void selectingAllShowsTheTotalAndChecksOut() {
        ShoppingCartActivity activity = openCart();
        String shown = shown(activity);
        // The campaign group (spend 300, get 30 off) lists its courses, each followed by its
        // price.
        assertTrue(shown, shown.contains("满300减30\n招投标实务精讲\n99\n投标文件编制技巧\n299\n"));

        // agree_check_box selects every course: the total of 1978 less the 30 reduction gives 1948
        // for 3 items.
        activity.findViewById(R.id.agree_check_box).performClick();
        idle(1000);
        shown = shown(activity);
        assertTrue(shown, shown.contains("结算(3)"));
        assertTrue(shown, shown.contains("(优惠：￥30)"));
        assertTrue(shown, shown.contains("￥1948"));

        activity.findViewById(R.id.confirm_button).performClick();
        Intent next = launched(CartSettlementActivity.class).getIntent();
        // All 3 selected items travel to the settlement screen as the serializable extra "list".
        assertEquals(3, ((List<?>) next.getSerializableExtra("list")).size());
    }

    @Test
    public void aCourseAddedFromTheCourseScreensIsListedOnce() {
        login();
        CourseApi courses = CourseApiClient.getInstance4().getCourseApi();
        // Code 0 means course 105 was added. Adding 101, which is already in the cart, returns the
        // duplicate message instead, so the cart lists each course once.
        assertEquals(0, courses.addToShoppingCartSwapped(1, 105).blockingFirst().code);
        assertEquals("该课程已在购物车中", courses.addToShoppingCartSwapped(1, 101).blockingFirst().msg);
        String shown = shown(openCart());
        assertTrue(shown, shown.contains("招标师全程班套餐\n1980\n"));
    }

    @Test
    public void oneCourseBelowTheCampaignThresholdGetsNoReductionAndCanBeDeleted() {
        ShoppingCartActivity activity = openCart();
        RecyclerView groups = activity.findViewById(R.id.recycler_view);
        // Each campaign group holds its own RecyclerView of courses; child 0 of the first group is
        // the course priced 99.
        RecyclerView courses = groups.getChildAt(0).findViewById(R.id.course_list);
        courses.getChildAt(0).findViewById(R.id.select_button).performClick();
        idle(1000);
        View footer = activity.findViewById(R.id.footer_text);
        // 99 is under the 300 threshold, so no reduction applies and the footer shows 99.
        assertEquals("￥99", ((TextView) footer).getText().toString());
        assertFalse(activity.findViewById(R.id.empty_text).isShown());

        // cancel_button then asks for confirmation to delete the one selected course.
        activity.findViewById(R.id.select_all_check_box).performClick();
        activity.findViewById(R.id.cancel_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认将这1个课程删除？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1000);
        // After confirming, no cart entry with id 1 remains on the server.
        for (JsonElement item : server.store().getAsJsonArray("shoppingCart")) {
            assertTrue(item.getAsJsonObject().get("id").getAsInt() != 1);
        }
        String shown = shown(activity);
        assertFalse(shown, shown.contains("招投标实务精讲"));
    }

    @Test
    public void aCourseGoneFromTheServersCartCannotBeSettled() {
        ShoppingCartActivity activity = openCart();
        // The entry is removed on the server only, so the screen still shows it.
        server.store().getAsJsonArray("shoppingCart").remove(0);
        RecyclerView groups = activity.findViewById(R.id.recycler_view);
        RecyclerView courses = groups.getChildAt(0).findViewById(R.id.course_list);
        courses.getChildAt(0).findViewById(R.id.select_button).performClick();
        idle(1000);
        // Selecting the course asks the server, which reports it gone, and the footer total stays
        // empty.
        assertEquals("购物车中没有该课程", toastText());
        assertEquals("", ((TextView) activity.findViewById(R.id.footer_text)).getText().toString());
    }
}
