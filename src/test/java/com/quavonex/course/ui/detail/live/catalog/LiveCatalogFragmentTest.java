/*
 * Checks the schedule tab of a live course screen, which is the second page of its view pager.
 * Each test signs in, opens a course by id through LiveCourseActivityTest and switches to the
 * schedule with schedule(). It then taps rows and checks either the next started intent or the
 * player's state. Rows are reached through tap(), which scrolls first so the row is bound, or
 * through getChildAt when the row is already laid out.
 */
package com.quavonex.course.ui.detail.live.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavonex.chat.ui.live.aliyun.LiveBridgeActivity;
import com.quavonex.common.ui.web.WebViewActivity;
import com.quavonex.course.R;
import com.quavonex.course.ui.detail.live.LiveCourseActivity;
import com.quavonex.course.ui.detail.live.LiveCourseActivityTest;
import com.quavonex.player.VideoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** C-10: the schedule tab of a live course. */
@RunWith(RobolectricTestRunner.class)
public class LiveCatalogFragmentTest extends AppTest {

    /**
     * Selects pager item 1 and returns the schedule list once it holds more than one child, so
     * callers can read or tap at least two rows.
     */
    private static RecyclerView schedule(LiveCourseActivity activity) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Setting the current item does not lay out the list at once, so reading it straight away
        // could find no rows.
        LiveCourseActivityTest.until(() -> list.getChildCount() > 1);
        return list;
    }

    /** A tap on a row, scrolled to first: the schedule under the video shows two rows at a time. */
    private static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not bound, so the
        // row has to be scrolled into view before its holder can be clicked.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void lessonOnAirOpensTheLiveRoomAndH5LessonTheWebPage() {
        login();
        RecyclerView list = schedule(LiveCourseActivityTest.open(301));
        String shown = shownTexts(list);
        // The text starts with rows 01 and 02, an ended lesson with a download entry and a lesson
        // on air. The full string is the message, so a failure prints what was shown.
        assertTrue(shown, shown.startsWith("01\n第一讲 招标流程\n直播结束\n01:30:00\n下载\n02\n第二讲 投标文件编制\n正在直播\n已开播25分钟\n"));

        // Position 2 is the third row, a lesson served as a web page. Its tap starts the web view
        // with that lesson's URL.
        tap(list, 2);
        assertTrue(shownTexts(list).contains("03\n第三讲 电子投标专题\n等待开播\n"));
        Intent web = LiveCourseActivityTest.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/h5/lesson-3013", web.getStringExtra("url"));

        // Position 1 is the lesson on air, which opens the live room with the teacher, the elapsed
        // time and the mute flag as extras.
        tap(list, 1);
        Intent room = LiveCourseActivityTest.nextStarted();
        assertEquals(LiveBridgeActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("王建国", room.getStringExtra("teacher_name"));
        assertEquals("00:25:10", room.getStringExtra("live_duration"));
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(room.getBooleanExtra("is_muted", true));
    }

    @Test
    public void finishedLessonPlaysItsRecording() {
        login();
        LiveCourseActivity activity = LiveCourseActivityTest.open(304);
        RecyclerView list = schedule(activity);
        VideoPlayerView player = activity.findViewById(R.id.player_view);
        assertFalse(player.isPlaying());

        // The second child is the finished lesson of course 304. Tapping it starts its recording
        // in the player on the same screen instead of starting another activity.
        list.getChildAt(1).performClick();
        LiveCourseActivityTest.until(player::isPlaying);
        assertTrue(player.isPlaying());
    }
}
