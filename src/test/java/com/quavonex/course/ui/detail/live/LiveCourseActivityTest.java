/*
 * Tests the live course screen through its bottom bar and its player. until polls the main looper
 * in 50 ms steps until a condition holds, then returns without failing, so callers assert
 * afterwards. open waits until either bottom-bar button has text, and nextStarted waits for a
 * start on the application's queue. entry builds a liveApplications record for comparison. The
 * tests cover a free course (reserve, collect, cart, dial), a paid course, the three outcomes of
 * the play button, and a user the live room refuses.
 */
package com.quavonex.course.ui.detail.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavonex.chat.ui.live.aliyun.LiveBridgeActivity;
import com.quavonex.common.ui.web.WebViewActivity;
import com.quavonex.player.VideoPlayerView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

/** C-9: the live course screen, its bottom bar and its player. */
@RunWith(RobolectricTestRunner.class)
public class LiveCourseActivityTest extends AppTest {

    /** Runs the main looper until the app's requests have come back and done what the test waits for. */
    public static void until(BooleanSupplier done) {
        // The condition is checked before each step, so one already true costs no idling; 300
        // steps of 50 ms cap the wait at 15 s of looper time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(50);
        }
    }

    /** The screen as the app opens it, once its introduction and bottom bar have arrived. */
    public static LiveCourseActivity open(int courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveCourseActivity.class).putExtra("course_id", courseId);
        LiveCourseActivity activity = Robolectric.buildActivity(LiveCourseActivity.class, intent).setup().get();
        // text_two holds the reserve button for free courses and text_five the buy button for paid
        // ones (course 301 versus 302 below), so either getting text means the bar has arrived.
        until(() -> text(activity, com.quavonex.course.R.id.text_two).length() + text(activity, com.quavonex.course.R.id.text_five).length() > 0);
        return activity;
    }

    /** The next screen started, once one is. */
    public static Intent nextStarted() {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void untilToast(String text) {
        until(() -> text.equals(toastText()));
        // Asserting again after until makes a timeout fail with the expected and actual toast.
        assertEquals(text, toastText());
    }

    private static TextView text(LiveCourseActivity activity, int id) {
        return activity.findViewById(id);
    }

    static JsonObject entry(int userId, int courseId) {
        // JsonArray.contains compares entries by equality, so a stored entry matches only if it
        // has exactly these two members with these values.
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", userId);
        entry.addProperty("courseId", courseId);
        return entry;
    }

    @Test
    public void freeLiveCourseIsReservedCollectedAndPutInTheCart() {
        login();
        LiveCourseActivity activity = open(301);
        String shown = shownTexts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("招投标法规直播精讲\n主讲人：王建国\n免费"));
        assertTrue(shown, shown.contains("直播中"));
        TextView reserve = text(activity, com.quavonex.course.R.id.text_two);
        assertEquals("立即预约", reserve.getText().toString());
        assertEquals(View.GONE, activity.findViewById(com.quavonex.course.R.id.text_five).getVisibility());

        reserve.performClick();
        // The wait is on the button turning disabled; its text changes as well.
        until(() -> !reserve.isEnabled());
        assertEquals("已获得", reserve.getText().toString());
        assertFalse(reserve.isEnabled());
        assertTrue(server.store().getAsJsonArray("liveApplications").contains(entry(1, 301)));

        activity.findViewById(com.quavonex.course.R.id.text_three).performClick();
        untilToast("收藏成功");
        // Matched as serialized text, so the stored entry must have exactly these members in this
        // order.
        assertTrue(server.store().getAsJsonArray("mineCollectedCourses").toString().contains("{\"id\":301,\"collectedBy\":[1]}"));

        activity.findViewById(com.quavonex.course.R.id.text_one).performClick();
        untilToast("课程已加入购物车");
        // The substring ends at the closing brace, so goodsType must be the entry's last member.
        assertTrue(server.store().getAsJsonArray("shoppingCart").toString().contains("\"userId\":1,\"goodsId\":301,\"goodsType\":1}"));

        activity.findViewById(com.quavonex.course.R.id.text_four).performClick();
        // Course 301's consult number.
        assertEquals("tel:400-800-3010", nextStarted().getData().toString());
    }

    @Test
    public void paidLiveCourseOffersBuyingAndRefusesToPlay() {
        login();
        LiveCourseActivity activity = open(302);
        assertEquals(View.GONE, activity.findViewById(com.quavonex.course.R.id.text_two).getVisibility());
        assertEquals("立即购买", text(activity, com.quavonex.course.R.id.text_five).getText().toString());
        assertTrue(shownTexts(activity.getWindow().getDecorView()).contains("￥199"));

        activity.findViewById(com.quavonex.player.R.id.btn_play).performClick();
        untilToast("购买课程后才能观看");
    }

    /** The player asks the course's play parameters and acts on the answer. */
    @Test
    public void playerOpensThirdPartyPageLiveRoomOrReplay() {
        login();
        // Course 303 answers with a third-party page, opened in WebViewActivity with the lesson's
        // URL.
        open(303).findViewById(com.quavonex.player.R.id.btn_play).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/h5/lesson-3031", web.getStringExtra("url"));

        LiveCourseActivity replay = open(304);
        replay.findViewById(com.quavonex.player.R.id.btn_play).performClick();
        VideoPlayerView player = replay.findViewById(com.quavonex.course.R.id.player_view);
        // Course 304 replays in the screen's own VideoPlayerView, and no new screen is started.
        until(player::isPlaying);
        assertTrue(player.isPlaying());

        // Course 301 opens the live room, which gets the course id, the chat room id and a stream
        // URL containing the sd stream address.
        open(301).findViewById(com.quavonex.player.R.id.btn_play).performClick();
        Intent room = nextStarted();
        assertEquals(LiveBridgeActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(301, room.getIntExtra("course_id", 0));
        assertEquals("room-301", room.getStringExtra("chat_room_id"));
        assertTrue(room.getStringExtra("live_url").contains("rtmp://127.0.0.1/live/3012-sd"));
    }

    @Test
    public void bannedUserIsNotLetIntoTheLiveRoom() {
        // User 2 is refused entry to course 301's live room.
        login("13800000002", PASSWORD);
        open(301).findViewById(com.quavonex.player.R.id.btn_play).performClick();
        untilToast("你已被列入黑名单，不能观看此直播");
        // No screen was started for the refused user.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
