/*
 * Covers two more screens built directly from intents: the package screen for package 105 and the
 * promotional page for course 104. Both tests use assertCollectedCartAndDial, which taps each
 * screen's collect, cart and consult views by id. It then checks the store and the dial intent
 * through CourseDetailActivityTest's helpers. The package test also selects the second tab, reads
 * the PackageListFragment's grouped list and opens a course from one group. Each test ends by
 * destroying its controller.
 */
package com.quavonex.course.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quavonex.course.CourseResources;
import com.quavonex.course.R;
import com.quavonex.course.ui.detail.pack.CoursePackageActivity;
import com.quavonex.course.ui.detail.pack.list.PackageListFragment;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.course.ui.propaganda.PropagandaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import testsupport.AppTest;

/** C-11, C-12: the package screen with its courses, and the promotional page: collect, cart, consult. */
@RunWith(RobolectricTestRunner.class)
public class PackageAndPropagandaTest extends AppTest {

    /** Taps collect, add to cart and consult, and checks what the server and the dialer got. */
    static void assertCollectedCartAndDial(Activity activity, int collect, int cart, int consult, JsonObject store, int userId, int courseId, String phone) {
        // All three taps happen back to back, and a single 800 ms idle lets their requests answer
        // before any check.
        activity.findViewById(collect).performClick();
        activity.findViewById(cart).performClick();
        activity.findViewById(consult).performClick();
        idle(800);
        assertTrue(activity.findViewById(collect).isSelected());
        // The user is expected to be the only collector, so the course must start with no
        // collectors in the store.
        assertEquals("[" + userId + "]", CourseDetailActivityTest.collectedBy(store, courseId));
        assertTrue(CourseDetailActivityTest.inCart(store, userId, courseId));
        // dialed skips any non-dial starts still queued.
        Intent dial = CourseDetailActivityTest.dialed(activity);
        assertEquals("tel:" + phone, dial.getData().toString());
    }

    @Test
    public void packageListsItsCoursesByGroup() {
        login();
        // The title extra is checked below as the text of the rating_text view.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePackageActivity.class).putExtra("id", 105).putExtra("title", "招标师全程班套餐");
        ActivityController<CoursePackageActivity> controller = Robolectric.buildActivity(CoursePackageActivity.class, intent).setup();
        CoursePackageActivity activity = controller.get();
        idle(1000);
        assertEquals("招标师全程班套餐", ((TextView) activity.findViewById(R.id.rating_text)).getText().toString());
        assertEquals("立即购买", ((TextView) activity.findViewById(R.id.date_text)).getText().toString());
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The idle lets the tab switch create the list fragment.
        idle(500);
        // Stays null if no PackageListFragment exists.
        RecyclerView groups = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PackageListFragment) {
                groups = fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        // The two group headings, in order.
        assertEquals(Arrays.asList("精讲阶段", "冲刺阶段"), rows(groups));
        // Each group row holds a nested list of its courses; the first group's list is read.
        RecyclerView courses = row(groups, 0).findViewById(R.id.package_course_list);
        assertEquals(Arrays.asList("招投标实务精讲\n主讲人：王建国", "投标文件编制技巧\n主讲人：王建国"), rows(courses));
        // The second course of the first group opens course 103.
        clickRow(courses, 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(103, opened.getIntExtra("course_id", 0));

        // Package 105 uses subtitle_text, title_text and price_text as collect, cart and consult,
        // for user 1 with phone 400-800-1105.
        assertCollectedCartAndDial(activity, R.id.subtitle_text, R.id.title_text, R.id.price_text, server.store(), 1, 105, "400-800-1105");
        controller.pause().stop().destroy();
    }

    @Test
    public void propagandaPageShowsItsTextAndCollects() {
        // Logs in as user 2, who is then expected as the only collector of course 104.
        login("13800000002", PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropagandaActivity.class).putExtra("id", 104);
        ActivityController<PropagandaActivity> controller = Robolectric.buildActivity(PropagandaActivity.class, intent).setup();
        PropagandaActivity activity = controller.get();
        idle(1000);
        // trim() removes the whitespace around the rich text before comparing.
        assertEquals("冲刺班:四周串讲,两次模考。", ((TextView) activity.findViewById(CourseResources.IdRes.text_nine)).getText().toString().trim());
        assertEquals("立即购买", ((TextView) activity.findViewById(CourseResources.IdRes.text_seven)).getText().toString());
        // Course 104 uses text_three, text_one and text_four as collect, cart and consult, for
        // user 2 with phone 400-800-1104.
        assertCollectedCartAndDial(activity, CourseResources.IdRes.text_three, CourseResources.IdRes.text_one, CourseResources.IdRes.text_four, server.store(), 2, 104, "400-800-1104");
        // closed, so its login subscription (a loading dialog) does not outlive the test
        controller.pause().stop().destroy();
    }
}
