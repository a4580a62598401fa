package com.quavonex.main.ui.study.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
        await(() -> recycler.getChildCount() >= 3);
        String shown = shownTexts(recycler);
        // newest first
        assertTrue(shown, shown.indexOf("直播预告") < shown.indexOf("新课程上线") && shown.indexOf("新课程上线") < shown.indexOf("系统升级通知"));
        assertFalse(shown.contains("咨询回复"));
        assertEquals(View.VISIBLE, recycler.getChildAt(0).findViewById(R.id.message_unread).getVisibility());

        recycler.getChildAt(0).performClick();
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("直播预告", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("下周三晚八点直播：评标要点。", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        await(() -> !recycler.getChildAt(0).findViewById(R.id.message_unread).isShown());
        assertTrue(server.store().getAsJsonArray("mineMessages").get(2).getAsJsonObject()
                .getAsJsonArray("readBy").toString().contains("1"));
        assertFalse(recycler.getChildAt(0).findViewById(R.id.message_unread).isShown());
        assertEquals("1", ((TextView) MineFragmentTest.showMineTab().findViewById(R.id.tv_unread_message_count)).getText().toString());

        // the last unread one read, no count is left
        await(() -> recycler.getChildCount() >= 3);
        recycler.getChildAt(2).performClick();
        Robolectric.buildActivity(MessageDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        await(() -> server.store().getAsJsonArray("mineMessages").get(0).getAsJsonObject().getAsJsonArray("readBy").size() == 1);
        assertEquals(View.GONE, MineFragmentTest.showMineTab().findViewById(R.id.tv_unread_message_count).getVisibility());
    }

    @Test
    public void withoutASessionTheServerAnswers1000AndTheLoginScreenOpens() {
        Robolectric.buildActivity(MessageCenterActivity.class).setup();
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
