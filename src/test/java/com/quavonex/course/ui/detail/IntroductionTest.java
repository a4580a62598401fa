/*
 * Opens course 101 by intent, logged out, and finds the VodIntroductionFragment among the
 * activity's fragments. It checks the fragment's texts, its recommended-course list and its "more"
 * control. Tapping the second recommendation starts another course screen for course 103. "More"
 * starts the main activity through the application's queue, not the activity's.
 */
package com.quavonex.course.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.course.CourseResources;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.course.ui.player.introduction.VodIntroductionFragment;
import com.quavonex.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** C-13: a course's introduction tab: teacher, schedule, price, recommended courses, "more". */
@RunWith(RobolectricTestRunner.class)
public class IntroductionTest extends AppTest {

    @Test
    public void introductionShowsTheCourseAndOpensARecommendedOne() {
        CourseDetailActivity activity = CourseDetailActivityTest.open(101).get();
        View view = null;
        // Every fragment is visited, so the last VodIntroductionFragment found sets view; view
        // stays null if there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VodIntroductionFragment) {
                view = fragment.getView();
            }
        }
        // The shown texts come back as one string, so each expected text is checked as a
        // substring, with the whole string in the failure message.
        String shown = shownTexts(view);
        for (String text : new String[]{"招投标实务精讲", "主讲人：王建国", "￥99", "已购买：1280人", "系统讲解招标投标全流程。", "每周更新两节",
                "王建国", "4.8", "3560", "12课时"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        RecyclerView recommended = view.findViewById(CourseResources.IdRes.recyclerView);
        assertEquals(2, rows(recommended).size());
        assertTrue(rows(recommended).get(0).contains("政府采购法规解读"));
        clickRow(recommended, 1);
        // Read from the activity's queue without waiting, because the recommendation's start is
        // expected to happen during the click.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(103, opened.getIntExtra("course_id", 0));

        // "more" goes back to the main screen (its course tab)
        view.findViewById(com.quavonex.course.R.id.selectCourseView).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The main screen is started on the application and not during the tap, so that queue is
        // awaited.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
