/*
 * Checks the bought-courses screen. The test stores two purchases on the test server and starts
 * the screen from a bare host activity using the intent it launched. It then reads the rows and
 * checks that tapping a package row opens the package screen with its id.
 */
package com.quavonex.course.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.course.CourseResources;
import com.quavonex.course.ui.detail.CourseDetailActivityTest;
import com.quavonex.course.ui.detail.pack.CoursePackageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import testsupport.AppTest;

/** C-16: the courses the user bought (C-17, the collected ones: CollectionActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class MyCoursesTest extends AppTest {

    @Test
    public void boughtCoursesListAndOpen() {
        login();
        // Stores purchases of courses 101 and 105 directly in the server store, with no purchase
        // flow.
        CourseDetailActivityTest.buy(server.store(), 1, 1, 101);
        CourseDetailActivityTest.buy(server.store(), 1, 1, 105);
        // A bare activity serves as the host, so the intent that MyCourseActivity.start fires can
        // be picked up and used to build the screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyCourseActivity.start(host);
        Activity activity = Robolectric.buildActivity(MyCourseActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The list is loaded from the server, so 800 ms of looper time run before the rows are
        // read.
        idle(800);
        RecyclerView list = activity.findViewById(CourseResources.IdRes.recyclerView);
        assertEquals(Arrays.asList("招投标实务精讲\n有效期至：2027-12-31", "招标师全程班套餐\n有效期至：2027-12-31"), rows(list));
        // Row 1 is course 105, a package, so its tap opens the package screen and not the course
        // detail.
        clickRow(list, 1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoursePackageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(105, opened.getIntExtra("id", 0));
    }
}
