package com.quavonex.main.ui.person.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.main.R;
import com.quavonex.main.ui.person.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** M-31, C-17: the course tab of my collections. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest extends AppTest {

    @Test
    public void theCollectedCoursesAreListedAndOneRemovedInTheCourseLeavesTheList() {
        login();
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class,
                MineFragmentTest.entry(MineFragmentTest.showMineTab(), R.id.tv_collected)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() > 1);
        String shown = shownTexts(list);
        assertTrue(shown, shown.contains("招投标实务精讲") && shown.contains("政府采购法规解读"));
        assertFalse(shown.contains("投标文件编制技巧"));

        list.getChildAt(0).performClick();
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(101, course.getIntExtra("course_id", 0));
        // the course screen takes the course out of the collection on the server
        JsonArray collectedBy = server.store().getAsJsonArray("mineCollectedCourses").get(0).getAsJsonObject().getAsJsonArray("collectedBy");
        collectedBy.remove(0);
        shadowOf(activity).receiveResult(course, Activity.RESULT_OK, null);
        await(() -> !shownTexts(list).contains("招投标实务精讲"));
        shown = shownTexts(list);
        assertFalse(shown, shown.contains("招投标实务精讲"));
        assertTrue(shown.contains("政府采购法规解读"));
    }
}
