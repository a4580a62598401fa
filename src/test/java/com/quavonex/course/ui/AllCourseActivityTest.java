/*
 * Checks the "more" list of a home section. CourseNavigator.openAllCourses is given a title and a
 * JSON array of course ids, and the intent it starts is built into AllCourseActivity. The list
 * shows those courses in the order of the ids, 20 to a page. Loading more fetches the next 20 ids,
 * and it ends when a page is empty. Each idle(800) gives the paged request time to fill the list.
 */
package com.quavonex.course.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.quavonex.course.CourseResources;
import com.quavonex.course.ui.detail.pack.CoursePackageActivity;
import com.quavonex.course.ui.list.AllCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.AppTest;

/** C-4: a home section's "more" list, the courses of its ids in their order, paged. */
@RunWith(RobolectricTestRunner.class)
public class AllCourseActivityTest extends AppTest {

    @Test
    public void sectionIdsListTheirCoursesAndOpenThem() {
        // A bare Activity serves only as the context that openAllCourses starts from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseNavigator.openAllCourses(host, "热门课程", "[105,101,103]");
        Intent started = shadowOf(host).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(AllCourseActivity.class, started).setup().get();
        idle(800);
        // The section title shown on the screen is the one passed in, "热门课程".
        assertEquals("热门课程", ((TextView) activity.findViewById(CourseResources.IdRes.emptyText)).getText().toString());
        RecyclerView list = activity.findViewById(CourseResources.IdRes.recyclerView);
        // The titles follow the id order 105, 101, 103, not ascending ids.
        assertEquals("招标师全程班套餐\n招投标实务精讲\n投标文件编制技巧\n", SearchActivityTest.titles(list));

        // page 2 of three ids is empty: loading more ends
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // With only three ids the second page is empty, so the load more state becomes End and the
        // three rows stay as they are.
        adapter.getLoadMoreModule().loadMoreToLoading();
        idle(800);
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
        assertEquals(3, rows(list).size());

        clickRow(list, 0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoursePackageActivity.class.getName(), opened.getComponent().getClassName());
        // Row 0, id 105, is a course package and opens CoursePackageActivity with its id and
        // title.
        assertEquals(105, opened.getIntExtra("id", 0));
        assertEquals("招标师全程班套餐", opened.getStringExtra("title"));
    }

    @Test
    public void aSecondPageOfIdsAddsItsCourses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Twenty repeats of "101," plus "105" make 21 ids, so page 1 shows 20 rows of course 101.
        CourseNavigator.openAllCourses(host, "热门课程", "[" + "101,".repeat(20) + "105]");
        Intent started = shadowOf(host).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(AllCourseActivity.class, started).setup().get();
        idle(800);
        RecyclerView list = activity.findViewById(CourseResources.IdRes.recyclerView);
        assertEquals(20, rows(list).size());

        // 21 ids: page 2 holds the last one, which follows the first page
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getLoadMoreModule().loadMoreToLoading();
        idle(800);
        // Page 2 holds only id 105, which is appended after the twenty rows of the first page.
        assertEquals("招投标实务精讲\n".repeat(20) + "招标师全程班套餐\n", SearchActivityTest.titles(list));
    }
}
