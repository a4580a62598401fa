/*
 * Opens my collections through the mine tab's entry and checks both tabs against the collections
 * held in server.store(). The course tab lists only collected courses and drops one after it
 * leaves the collection while its course screen is open. The post tab drops a post uncollected on
 * its detail screen. In each case the list shrinks only after the activity receives a result from
 * the detail screen, so each test hands one back with receiveResult before waiting for the shorter
 * list.
 */
package com.quavonex.main.ui.person.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.forum.CommunityTest;
import com.quavonex.forum.ui.community.collection.CollectedPostFragment;
import com.quavonex.forum.ui.community.detail.post.PostDetailActivity;

import com.google.gson.JsonArray;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.main.R;
import com.quavonex.main.ui.person.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** M-31, C-17, F-7: the course and post tabs of my collections. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest extends AppTest {

    @Test
    public void theCollectedCoursesAreListedAndOneRemovedInTheCourseLeavesTheList() {
        login();
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class,
                MineFragmentTest.entry(MineFragmentTest.showMineTab(), R.id.tv_collected)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // At least two rows are awaited because two collected courses are expected.
        await(() -> list.getChildCount() > 1);
        String shown = shownTexts(list);
        assertTrue(shown, shown.contains("招投标实务精讲") && shown.contains("政府采购法规解读"));
        // A course the user has not collected must not be listed.
        assertFalse(shown.contains("投标文件编制技巧"));

        list.getChildAt(0).performClick();
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        // The first row is course 101, passed on as the course_id extra; 0 is only the default for
        // a missing extra.
        assertEquals(101, course.getIntExtra("course_id", 0));
        // the course screen takes the course out of the collection on the server
        JsonArray collectedBy = server.store().getAsJsonArray("mineCollectedCourses").get(0).getAsJsonObject().getAsJsonArray("collectedBy");
        // Dropping the first collectedBy entry of the first stored course is what the server would
        // hold after the course screen uncollects it.
        collectedBy.remove(0);
        // RESULT_OK from the course screen makes the course tab reload, after which the removed
        // course is gone and the other one stays.
        shadowOf(activity).receiveResult(course, Activity.RESULT_OK, null);
        await(() -> !shownTexts(list).contains("招投标实务精讲"));
        shown = shownTexts(list);
        assertFalse(shown, shown.contains("招投标实务精讲"));
        assertTrue(shown.contains("政府采购法规解读"));
    }

    @Test
    public void aPostUncollectedFromThePostTabLeavesIt() {
        login();
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class,
                MineFragmentTest.entry(MineFragmentTest.showMineTab(), R.id.tv_collected)).setup().get();
        // Tab 1 is the post tab; selecting it and idling lets its fragment page exist before
        // CommunityTest.pageView finds it by class.
        TabLayout.Tab tab = ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1);
        assertEquals("帖子", tab.getText().toString());
        tab.select();
        idle(300);
        RecyclerView list = CommunityTest.pageView(activity, CollectedPostFragment.class, null, 0).findViewById(com.quavonex.forum.R.id.recycler_view);
        // Two collected posts are expected, in the order the next two assertions check.
        await(() -> rows(list).size() == 2);
        assertTrue(rows(list).toString(), rows(list).get(0).contains("新版招标投标法实施条例解读"));
        assertTrue(rows(list).get(1).contains("公开招标的公告期是多久？"));

        clickRow(list, 1);
        // The post is opened for a result, so getNextStartedActivityForResult supplies the Intent
        // used to build PostDetailActivity.
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        PostDetailActivity post = Robolectric.buildActivity(PostDetailActivity.class, opened).setup().get();
        View collect = post.findViewById(com.quavonex.forum.R.id.iv_collect);
        // The collect icon becomes selected once the detail screen knows the post is collected;
        // only then does a click uncollect it and show the success toast.
        await(() -> collect.isSelected());
        collect.performClick();
        assertTrue(toastShown("取消收藏成功"));
        // Even a RESULT_CANCELED return makes the post tab reload, leaving only the first post.
        shadowOf(activity).receiveResult(opened, Activity.RESULT_CANCELED, null);
        await(() -> rows(list).size() == 1);
        assertEquals(1, rows(list).size());
        assertTrue(rows(list).get(0).contains("新版招标投标法实施条例解读"));
    }
}
