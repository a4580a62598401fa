/*
 * Enters the live room the way the live course screens do. An intent carrying the /chat/live
 * extras is sent to LiveBridgeActivity, which finishes at once and starts LiveActivity. That
 * started intent is then built into a running activity. enter() returns only once the sensitive
 * word list has loaded and the goods list holds four rows. Both tests depend on this: the chat
 * masking test needs the words, and the goods test needs the rows. The remaining tests cover the
 * teacher header, switching stream quality, landscape mode, and a muted viewer.
 */
package com.quavonex.chat.ui.live.aliyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.quavonex.course.ui.detail.live.LiveCourseActivityTest.nextStarted;
import static com.quavonex.course.ui.detail.live.LiveCourseActivityTest.until;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.quavonex.chat.R;
import com.quavonex.chat.ui.live.aliyun.player.LiveVideoFragment;
import com.quavonex.common.ui.web.WebViewActivity;
import com.quavonex.course.ui.detail.live.LiveCourseActivity;
import com.quavonex.player.live.LivePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import testsupport.AppTest;

/** CH-1 and CH-2: the live room, as the live course screens open it through /chat/live. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest extends AppTest {

    /**
     * Maps each quality label to its stream URL. The first key, "高清", is the one shown when the
     * room opens, and the quality popup lists both labels in this order.
     */
    private static final String QUALITIES = "{\"高清\":\"rtmp://127.0.0.1/live/3012-hd\",\"标清\":\"rtmp://127.0.0.1/live/3012-sd\"}";

    /** The room through LiveBridgeActivity, with the extras LivePlayerFragment puts on /chat/live. */
    private static ActivityController<LiveActivity> enter(boolean muted) {
        Intent route = new Intent(RuntimeEnvironment.getApplication(), LiveBridgeActivity.class)
                .putExtra("course_id", 301).putExtra("live_url", QUALITIES)
                .putExtra("teacher_name", "王建国").putExtra("teacher_avatar", "http://127.0.0.1:18080/files/teacher-301.png")
                .putExtra("chat_room_id", "room-301").putExtra("live_duration", "00:25:10").putExtra("is_muted", muted);
        // The bridge must already be finishing after setup; the LiveActivity it started is read
        // next with the shared nextStarted helper.
        assertTrue(Robolectric.buildActivity(LiveBridgeActivity.class, route).setup().get().isFinishing());
        Intent room = nextStarted();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class, room).setup();
        LiveViewModel viewModel = new ViewModelProvider(controller.get()).get(LiveViewModel.class);
        RecyclerView books = controller.get().findViewById(R.id.frame_recycler_view);
        // Waits on both the loaded word list and four goods rows, so neither later masking nor row
        // lookups race the requests.
        until(() -> viewModel.getSensitiveWordList().getValue() != null && books.getAdapter().getItemCount() == 4);
        return controller;
    }


    /**
     * A view holder exists only for bound positions, which is why position 3 is scrolled to before
     * it is read.
     */
    private static View bookRow(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(LiveActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void roomShowsTeacherAndStreamAndMasksTheChatText() throws Exception {
        login();
        LiveActivity activity = enter(false).get();
        assertEquals("王建国", text(activity, R.id.tv_teacher_name));
        assertEquals("老师已直播：00:25:10", text(activity, R.id.live_title_text));
        assertEquals("高清", text(activity, com.quavonex.player.R.id.tv_quality));
        assertTrue(((LivePlayerView) activity.findViewById(R.id.live_player_view)).isPlaying());

        // Tapping the send label opens the chat input fragment, which is found under tag "11" in
        // the player fragment's child manager.
        activity.findViewById(com.quavonex.player.R.id.tv_send_message).performClick();
        idle(100);
        Fragment player = activity.getSupportFragmentManager().findFragmentById(R.id.player_container);
        Fragment input = player.getChildFragmentManager().findFragmentByTag("11");
        EditText edit = input.requireView().findViewById(R.id.chat_input_edit);
        edit.setText("别当骗子，也别作弊");
        input.requireView().findViewById(R.id.chat_input_send_button).performClick();
        idle(100);
        // The input field is cleared once the message is sent.
        assertEquals("", edit.getText().toString());
        LiveViewModel viewModel = new ViewModelProvider(activity).get(LiveViewModel.class);
        // The masked text is held in the view model's private "title" LiveData and is read by
        // reflection. Each two-character sensitive word became "**", so the mask keeps the word's
        // length.
        Field title = LiveViewModel.class.getDeclaredField("title");
        title.setAccessible(true);
        assertEquals("别当**，也别**", ((LiveData<?>) title.get(viewModel)).getValue());
    }

    @Test
    public void landscapeQualityAndMutedRoom() {
        login();
        ActivityController<LiveActivity> controller = enter(true);
        LiveActivity activity = controller.get();
        // Entering with is_muted true disables the send label and replaces its text.
        assertFalse(activity.findViewById(com.quavonex.player.R.id.tv_send_message).isEnabled());
        assertEquals("你已被禁言", text(activity, com.quavonex.player.R.id.tv_send_message));

        activity.findViewById(com.quavonex.player.R.id.tv_quality).performClick();
        LinearLayout qualities = activity.findViewById(com.quavonex.player.R.id.layout_quality_list);
        assertEquals("高清\n标清\n", shownTexts(qualities));
        // Child 1 of the quality list is "标清"; choosing it updates the label that shows the
        // current quality.
        qualities.getChildAt(1).performClick();
        assertEquals("标清", text(activity, com.quavonex.player.R.id.tv_quality));

        // Robolectric does not rotate on a requested orientation, so the landscape qualifier and a
        // configuration change are applied by hand; the player container then takes the full
        // screen height.
        activity.findViewById(com.quavonex.player.R.id.btn_screen_mode).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
        assertEquals(ScreenUtils.getScreenHeight(), activity.findViewById(R.id.player_container).getLayoutParams().height);

        // Back in landscape only returns to portrait; the room stays open.
        activity.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(activity.isFinishing());
    }

    /** CH-2: the goods of the course from the server, each opening what its kind names. */
    @Test
    public void recommendedGoodsOpenStoreAndCourses() {
        login();
        LiveActivity activity = enter(false).get();
        RecyclerView books = activity.findViewById(R.id.frame_recycler_view);
        String shown = shownTexts(books);
        // Each good's rows are its title, its kind, and its price; the first two are a paper book
        // and a course package.
        assertTrue(shown, shown.startsWith("招投标法规汇编（2026版）\n纸质图书\n￥68.0\n招投标全程班课程包\n12门课程\n￥999.0\n"));

        // The book opens the in-app web page at its store URL, the package opens with its id and
        // title, and the plain course opens with course_id 101.
        bookRow(books, 0).performClick();
        Intent store = nextStarted();
        assertEquals(WebViewActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/store/book-1", store.getStringExtra("url"));

        bookRow(books, 1).performClick();
        Intent pack = nextStarted();
        assertEquals(501, pack.getIntExtra("id", 0));
        assertEquals("招投标全程班", pack.getStringExtra("title"));

        bookRow(books, 2).performClick();
        assertEquals(101, nextStarted().getIntExtra("course_id", 0));

        // Row 3 is off screen at first, so it is scrolled into view and bound before being read
        // and clicked.
        books.scrollToPosition(3);
        idle(100);
        assertEquals("投标报价技巧直播回放\n直播课\n￥0\n", shownTexts(bookRow(books, 3)));
        bookRow(books, 3).performClick();
        Intent live = nextStarted();
        assertEquals(LiveCourseActivity.class.getName(), live.getComponent().getClassName());
        // A live course opens LiveCourseActivity with its own course_id, 304.
        assertEquals(304, live.getIntExtra("course_id", 0));
    }
}
