/*
 * Tests course 101's comment tab, reached the way a user reaches it: log in, optionally record a
 * course purchase in the server's store, open the course from the main screen's list, then select
 * the fourth tab. The buyer test reads the two listed comments and gets a toast for an empty send.
 * It then posts a comment that is added to the store's courseComments array but does not join the
 * list. The other test finds the input and the send view disabled without a purchase. Each
 * purchase is added before comments() opens the screen, so it is already in the store when the
 * screen loads.
 */
package com.quavonex.course.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quavonex.course.CourseResources;
import com.quavonex.course.R;
import com.quavonex.course.ui.detail.comment.CommentFragment;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** C-15: a course's comments, the course screen's fourth tab (whose bottom bar says whether it was bought). */
@RunWith(RobolectricTestRunner.class)
public class CommentFragmentTest extends AppTest {

    /** Course 101's comment tab, reached from the main screen's course list and chosen by its tab. */
    static View comments() throws Exception {
        CourseDetailActivity activity = CatalogFragmentTest.open101();
        // The tab's label is checked before selecting it, so a reordered tab strip fails here
        // instead of returning another fragment's view.
        TabLayout.Tab tab = ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(3);
        assertEquals("课程评论", tab.getText().toString());
        return CatalogFragmentTest.tab(activity, 3, CommentFragment.class);
    }

    @Test
    public void buyerReadsAndPostsComments() throws Exception {
        login();
        // The three-argument buy records a whole-course purchase (goods type 1) of course 101 for
        // user 1, the account these tests' default login() signs in as.
        CourseDetailActivityTest.buy(server.store(), 1, 101);
        View view = comments();
        RecyclerView list = view.findViewById(CourseResources.IdRes.list_recycler_view);
        assertEquals(2, rows(list).size());
        assertTrue(rows(list).get(0).endsWith("第二章的案例很实用"));
        assertTrue(rows(list).get(1).endsWith("讲得很清楚,受益匪浅"));

        EditText input = view.findViewById(CourseResources.IdRes.input_text);
        // The view under the empty_text id serves as the send button here.
        View send = view.findViewById(CourseResources.IdRes.empty_text);
        assertTrue(input.isEnabled());
        // An empty input is answered with a toast only.
        click(send);
        assertTrue(toastShown("请输入评论"));

        input.setText("案例再多一些就好了");
        click(send);
        assertTrue(toastShown("评论发布成功,审核成功后可查看"));
        assertEquals("", input.getText().toString());
        // The new comment is expected as the third entry of courseComments, after the two listed.
        JsonObject posted = server.store().getAsJsonArray("courseComments").get(2).getAsJsonObject();
        // Name and content are joined into one string, so one assertion checks both.
        assertEquals("学员一号 案例再多一些就好了", posted.get("userName").getAsString() + " " + posted.get("commentContent").getAsString());
        // shown once reviewed
        assertEquals(2, rows(list).size());
    }

    @Test
    public void withoutBuyingTheCourseTheInputIsClosed() throws Exception {
        login();
        View view = comments();
        EditText input = view.findViewById(CourseResources.IdRes.input_text);
        assertFalse(input.isEnabled());
        assertEquals("未购买课程，不能评论", input.getHint().toString());
        assertFalse(view.findViewById(CourseResources.IdRes.empty_text).isEnabled());
    }
}
