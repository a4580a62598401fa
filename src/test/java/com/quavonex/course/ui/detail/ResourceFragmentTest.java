/*
 * Tests the course screen's third tab, its teaching resources. resources() opens a course by
 * intent and selects tab index 2 through CatalogFragmentTest.tab, returning the ResourceFragment's
 * view. The rows are a PDF, a rich text and a question-bank item. Each tap changes which of
 * pdf_view, pdf_title_text and pdf_subtitle_text is visible within that view. PDF taps get a 1500
 * ms idle for the file to come back, and text taps get 500 ms.
 */
package com.quavonex.course.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.course.CourseResources;
import com.quavonex.course.ui.detail.resource.ResourceFragment;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import testsupport.AppTest;

/** C-14: a course's teaching resources: a PDF the server serves, rich text, a question-bank item. */
@RunWith(RobolectricTestRunner.class)
public class ResourceFragmentTest extends AppTest {

    static View resources(int courseId) {
        CourseDetailActivity activity = CourseDetailActivityTest.open(courseId).get();
        return CatalogFragmentTest.tab(activity, 2, ResourceFragment.class);
    }

    @Test
    public void resourcesOpenAsPdfTextOrQuestions() {
        // a paid course's file is served to its buyer only
        login();
        // User 1 has not bought course 101 yet, so the PDF tap leaves the empty message visible.
        View unbought = resources(101);
        clickRow(unbought.findViewById(CourseResources.IdRes.list_recycler_view), 0);
        idle(1500);
        TextView empty = unbought.findViewById(CourseResources.IdRes.pdf_title_text);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无内容", empty.getText().toString());

        // A new screen is opened after the purchase, so its requests run with the purchase already
        // in the store.
        CourseDetailActivityTest.buy(server.store(), 1, 101);
        View view = resources(101);
        RecyclerView list = view.findViewById(CourseResources.IdRes.list_recycler_view);
        assertEquals(Arrays.asList("招标流程讲义", "考点摘要", "章节练习"), rows(list));
        View pdf = view.findViewById(CourseResources.IdRes.pdf_view);
        TextView title = view.findViewById(CourseResources.IdRes.pdf_title_text);
        TextView text = view.findViewById(CourseResources.IdRes.pdf_subtitle_text);

        clickRow(list, 0);
        idle(1500);
        assertEquals(View.VISIBLE, pdf.getVisibility());
        // Once the PDF shows, the title message is hidden.
        assertEquals(View.GONE, title.getVisibility());

        clickRow(list, 1);
        idle(500);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("招标公告发布至开标不少于二十日。", text.getText().toString().trim());

        // The question-bank item has no questions: a toast, and a message in the title view.
        clickRow(list, 2);
        idle(300);
        assertTrue(toastShown("暂无题目"));
        assertEquals("暂无相关习题", title.getText().toString());
    }

    @Test
    public void aPdfTappedAfterATextIsShownAgain() {
        login();
        CourseDetailActivityTest.buy(server.store(), 1, 101);
        View view = resources(101);
        RecyclerView list = view.findViewById(CourseResources.IdRes.list_recycler_view);
        // Tapping the text first and the PDF second checks that the PDF view comes back after the
        // text row was shown.
        clickRow(list, 1);
        idle(500);
        clickRow(list, 0);
        idle(1500);
        assertEquals(View.VISIBLE, view.findViewById(CourseResources.IdRes.pdf_view).getVisibility());
    }

    @Test
    public void aPdfTheServerDoesNotHaveShowsTheEmptyMessage() {
        // Logged out on course 102, whose file the server does not have, so the PDF view stays
        // hidden and the empty message shows.
        View view = resources(102);
        RecyclerView list = view.findViewById(CourseResources.IdRes.list_recycler_view);
        clickRow(list, 0);
        idle(1500);
        assertEquals(View.GONE, view.findViewById(CourseResources.IdRes.pdf_view).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(CourseResources.IdRes.pdf_title_text).getVisibility());
    }
}
