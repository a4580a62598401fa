/*
 * Puts a redeem code into the server's store and redeems it through the screen reached from the
 * mine tab. It then checks the granted courses in the result list, in my courses and in the code's
 * usedBy counter, and that a reused or unknown code shows its error. redeem types the code, clears
 * any old error text, clicks confirm and waits for either a filled list or a visible error; open
 * builds a new redeem screen from the tab's entry each time.
 */
package com.quavonex.main.ui.person.redeem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavonex.course.CourseResources;
import com.quavonex.course.ui.mine.MyCourseActivity;
import com.quavonex.main.R;
import com.quavonex.main.ui.person.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.AppTest;

/** M-30: redeem a code that the test put on the server; what it names becomes the user's. */
@RunWith(RobolectricTestRunner.class)
public class RedeemCodeActivityTest extends AppTest {
    /**
     * Eleven characters, inside the 8 to 16 characters the screen accepts.
     */
    private static final String CODE = "VIP2026ABCD";

    private RedeemCodeActivity open() {
        return Robolectric.buildActivity(RedeemCodeActivity.class,
                MineFragmentTest.entry(MineFragmentTest.showMineTab(), R.id.tv_redeem_code)).setup().get();
    }

    private static void redeem(RedeemCodeActivity activity, String code) {
        ((TextView) activity.findViewById(R.id.et_input)).setText(code);
        ((TextView) activity.findViewById(R.id.tv_error_message)).setText("");
        click(activity.findViewById(R.id.btn_confirm));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0 || !error(activity).isEmpty());
    }

    private static String error(RedeemCodeActivity activity) {
        TextView error = activity.findViewById(R.id.tv_error_message);
        // An error text on a view that is not VISIBLE counts as none.
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : "";
    }

    @Test
    public void aCodeIsRedeemedOnceAndGivesTheCoursesItNames() {
        JsonObject grant = new JsonObject();
        JsonArray goodsIds = new JsonArray();
        goodsIds.add(101);
        goodsIds.add(103);
        grant.add("goodsIds", goodsIds);
        // The grant names goods 101 and 103 under the code's key in mineRedeemCodes; the server
        // writes usedBy into this same object, which is why grant can be read afterwards.
        server.store().getAsJsonObject("mineRedeemCodes").add(CODE, grant);
        login();

        RedeemCodeActivity activity = open();
        redeem(activity, CODE);
        assertEquals("", error(activity));
        String shown = shownTexts(activity.findViewById(R.id.recycler_view));
        assertTrue(shown, shown.contains("招投标实务精讲") && shown.contains("投标文件编制技巧"));
        // usedBy of 1 shows the server recorded exactly one redemption.
        assertEquals(1, grant.get("usedBy").getAsInt());
        Activity courses = Robolectric.buildActivity(MyCourseActivity.class,
                MineFragmentTest.entry(MineFragmentTest.showMineTab(), R.id.tv_my_course)).setup().get();
        // After the idle, my courses must hold the two granted courses in the order 101, 103.
        idle(800);
        List<String> rows = rows(courses.findViewById(CourseResources.IdRes.recyclerView));
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.get(0).startsWith("招投标实务精讲") && rows.get(1).startsWith("投标文件编制技巧"));

        RedeemCodeActivity again = open();
        redeem(again, CODE);
        // Redeeming the same code on a new screen is refused as already used, and a code missing
        // from the store is refused as nonexistent.
        assertEquals("兑换码已被使用", error(again));
        redeem(again, "NOSUCHCODE1");
        assertEquals("兑换码不存在", error(again));
    }

    @Test
    public void aCodeOutsideEightToSixteenCharactersIsNotSent() {
        login();
        RedeemCodeActivity activity = open();
        redeem(activity, "ABC");
        // Three characters keep the confirm button disabled, so nothing is sent and no error
        // appears.
        assertFalse(activity.findViewById(R.id.btn_confirm).isEnabled());
        assertEquals("", error(activity));
    }
}
