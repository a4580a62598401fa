/*
 * Opens the message center through the mine tab and reads the system messages, newest first.
 * Opening a message must mark it read on the server and lower the tab's unread count until the
 * badge is hidden. A second test adds a message to the store once the list knows it has no second
 * page, then reloads by pulling the list down with raw touch events sent through the window. The
 * last test opens the center with no session and expects the login screen to be started from the
 * application.
 */
package com.quavonex.main.ui.study.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonParser;
import com.quavonex.main.R;
import com.quavonex.main.ui.login.LoginActivity;
import com.quavonex.main.ui.person.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** M-28 the system messages, M-29 one message, marked read on the server. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest extends AppTest {

    @Test
    public void openingAMessageMarksItReadAndTheUnreadCountDrops() {
        login();
        Intent intent = MineFragmentTest.entry(MineFragmentTest.showMineTab(), R.id.tv_message_center);
        MessageCenterActivity list = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        // Three system messages are expected; the fourth stored title must not be listed.
        await(() -> recycler.getChildCount() >= 3);
        String shown = shownTexts(recycler);
        // newest first
        assertTrue(shown, shown.indexOf("直播预告") < shown.indexOf("新课程上线") && shown.indexOf("新课程上线") < shown.indexOf("系统升级通知"));
        assertFalse(shown.contains("咨询回复"));
        // The first row, the newest message, starts unread.
        assertEquals(View.VISIBLE, recycler.getChildAt(0).findViewById(R.id.message_unread).getVisibility());

        recycler.getChildAt(0).performClick();
        // The detail screen is built from the Intent the clicked row started and shows that
        // message's title and content.
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("直播预告", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("下周三晚八点直播：评标要点。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        // the list reloads from its first page (the empty view stands in between)
        await(() -> recycler.getChildAt(0).findViewById(R.id.message_unread) != null
                && !recycler.getChildAt(0).findViewById(R.id.message_unread).isShown());
        // The newest shown message is element 2 of mineMessages in the store, and its readBy is
        // expected to contain 1 once the detail screen has opened.
        assertTrue(server.store().getAsJsonArray("mineMessages").get(2).getAsJsonObject()
                .getAsJsonArray("readBy").toString().contains("1"));
        assertFalse(recycler.getChildAt(0).findViewById(R.id.message_unread).isShown());
        // A new mine tab now shows one unread message instead of two.
        assertEquals("1", ((TextView) MineFragmentTest.showMineTab().findViewById(R.id.tv_unread_message_count)).getText().toString());

        // the last unread one read, no count is left
        await(() -> recycler.getChildCount() >= 3);
        // Row 2 is the oldest message, element 0 in the store; setting up its detail screen is
        // enough to mark it read.
        recycler.getChildAt(2).performClick();
        Robolectric.buildActivity(MessageDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        // The wait is on the server store because the read is recorded by the detail screen's own
        // call, not by the list.
        await(() -> server.store().getAsJsonArray("mineMessages").get(0).getAsJsonObject().getAsJsonArray("readBy").size() == 1);
        // With no unread messages left, the badge is GONE rather than showing 0.
        assertEquals(View.GONE, MineFragmentTest.showMineTab().findViewById(R.id.tv_unread_message_count).getVisibility());
    }

    @Test
    public void aPullOnTheListLoadsItAgain() {
        login();
        Intent intent = MineFragmentTest.entry(MineFragmentTest.showMineTab(), R.id.tv_message_center);
        MessageCenterActivity list = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
        // the list has asked for its second page and learnt there is none
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter();
        // Once the adapter reports End it asks for no more pages, so the message added below can
        // appear only through a reload from the first page.
        await(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        server.store().getAsJsonArray("mineMessages").add(JsonParser.parseString(
                "{\"id\": 9, \"type\": 2, \"title\": \"考试报名提醒\", \"content\": \"报名本周截止。\", \"time\": \"2026-12-14 08:00\", \"readBy\": []}"));

        // The gesture goes through the window's dispatch so that any view above the list that
        // handles pull-to-refresh sees it as it would see real touches.
        pull(list.findViewById(R.id.recycler_view));

        await(() -> shownTexts(list.getWindow().getDecorView()).contains("考试报名提醒"));
        assertTrue(shownTexts(list.getWindow().getDecorView()).contains("考试报名提醒"));
    }

    /** A finger drawn down from the top of the view and lifted, handed on by the window as the screen's touches are. */
    private static void pull(View view) {
        // The finger goes down 10 px below the view's top and 100 px in, moves down in 20 px steps
        // from 30 to 410, and lifts at 410. That is a 400 px drag, with event times growing with
        // y, and the final idle gives the reload time to run.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + 100, at[1] + 10, 0));
        for (int y = 30; y <= 410; y += 20) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + y, MotionEvent.ACTION_MOVE, at[0] + 100, at[1] + y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 420, MotionEvent.ACTION_UP, at[0] + 100, at[1] + 410, 0));
        idle(1000);
    }

    @Test
    public void withoutASessionTheServerAnswers1000AndTheLoginScreenOpens() {
        // No login() here, so the list's first request goes out without a session.
        Robolectric.buildActivity(MessageCenterActivity.class).setup();
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the Intent it returns, so the lambda stores it the moment
        // it is non-null, in a one-element array it can write to.
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
