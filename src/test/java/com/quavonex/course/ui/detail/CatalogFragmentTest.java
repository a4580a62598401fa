package com.quavonex.course.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavonex.course.CourseResources;
import com.quavonex.course.R;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.course.ui.detail.vod.catalog.CatalogFragment;
import com.quavonex.course.ui.list.CourseSearchFragment;
import com.quavonex.forum.CommunityTest;
import com.quavonex.main.ui.MainActivityTest;
import com.quavonex.purchase.ui.settlement.CourseSectionSettlementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

import testsupport.AppTest;

/** C-6, C-7: playing a course's lessons (and buying a locked one) from its chapter tab on the player stand-in, whose position moves with the main looper's clock. */
@RunWith(RobolectricTestRunner.class)
public class CatalogFragmentTest extends AppTest {

    /** The list of the chapter tab, once a tap has selected that tab. */
    public static RecyclerView catalog(CourseDetailActivity activity) {
        RecyclerView list = tab(activity, 1, CatalogFragment.class).findViewById(CourseResources.IdRes.recycler_view);
        // the first chapter opens once the catalog has come
        await(() -> list.getAdapter().getItemCount() > 2);
        return list;
    }

    /** The view of the course screen's tab at the index, once a tap has selected that tab. */
    static View tab(CourseDetailActivity activity, int index, Class<? extends Fragment> type) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(index).select();
        idle(300);
        return CommunityTest.pageView(activity, type, null, 0);
    }

    /**
     * Course 101's screen, opened from the course tab of the main screen (its first course); it is
     * destroyed after the test, so its player hears no later test's events.
     */
    public static CourseDetailActivity open101() throws Exception {
        View page = MainActivityTest.tab(1, CourseSearchFragment.class, false);
        MainActivityTest.clickItem(page, 0);
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        while (application.peekNextStartedActivity() != null
                && !application.peekNextStartedActivity().getComponent().getClassName().equals(CourseDetailActivity.class.getName())) {
            application.getNextStartedActivity();
        }
        CourseDetailActivity activity = launched(CourseDetailActivity.class);
        assertEquals(101, activity.getIntent().getIntExtra("course_id", 0));
        idle(1000);
        return activity;
    }

    /** Lets the main looper's clock run on, by which the player's position moves. */
    public static void play(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        idle(800);
    }

    /** Taps course 101's first lesson (600 s) in its chapter tab, where the user stopped at the seconds given. */
    private AliyunVodPlayerView playFirstLessonOf101(CourseDetailActivity activity, double stoppedAt) {
        addProgress(server.store(), 1011, stoppedAt);
        RecyclerView list = catalog(activity);
        assertEquals("第一章 招标概述", rows(list).get(0));
        assertTrue(rows(list).get(1).startsWith("1.1 招标方式\n时长 10:00"));
        clickRow(list, 1);
        AliyunVodPlayerView player = activity.findViewById(R.id.aliyun_player_view);
        await(() -> player.getMediaInfo() != null);
        assertEquals("1.1 招标方式", player.getMediaInfo().getTitle());
        assertTrue(player.isPlaying());
        return player;
    }

    static double savedProgress(JsonObject store, int sectionId) {
        for (JsonElement progress : store.getAsJsonArray("courseProgress")) {
            if (progress.getAsJsonObject().get("sectionId").getAsInt() == sectionId) {
                return progress.getAsJsonObject().get("progress").getAsDouble();
            }
        }
        return -1;
    }

    static void addProgress(JsonObject store, int sectionId, double seconds) {
        JsonObject progress = new JsonObject();
        progress.addProperty("userId", 1);
        progress.addProperty("sectionId", sectionId);
        progress.addProperty("progress", seconds);
        store.getAsJsonArray("courseProgress").add(progress);
    }

    @Test
    public void aLessonResumesWhereItStoppedAndItsProgressReachesTheServerOnLeaving() throws Exception {
        login();
        CourseDetailActivity activity = open101();
        AliyunVodPlayerView player = playFirstLessonOf101(activity, 125);
        assertTrue(toastShown("您上次观看到视频02:05"));
        long resumed = player.getCurrentPosition();
        assertTrue(String.valueOf(resumed), resumed >= 125000 && resumed < 127000);

        play(60);
        long leftAt = player.getCurrentPosition();
        assertTrue(String.valueOf(leftAt), leftAt - resumed >= 60000);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // the position left at (about 185 s, more on a busy machine) reaches the server
        assertEquals(leftAt / 1000.0, savedProgress(server.store(), 1011), 1);
    }

    @Test
    public void theNextLessonStartsAtTheEndOfOneWhoseProgressIsSaved() throws Exception {
        login();
        CourseDetailActivity activity = open101();
        // the next lesson is sold by itself: the test's own purchase of it
        CourseDetailActivityTest.buy(server.store(), 1, 3, 1012);
        AliyunVodPlayerView player = playFirstLessonOf101(activity, 580);
        play(25);
        await(() -> "1.2 招标公告".equals(player.getMediaInfo() == null ? null : player.getMediaInfo().getTitle()));
        assertEquals("1.2 招标公告", player.getMediaInfo().getTitle());
        assertTrue(player.isPlaying());
        assertEquals(600, savedProgress(server.store(), 1011), 0);
    }

    @Test
    public void lockedLessonLeadsToBuyingIt() throws Exception {
        login();
        CourseDetailActivity activity = open101();
        RecyclerView list = catalog(activity);
        assertTrue(rows(list).get(2).startsWith("1.2 招标公告"));
        clickRow(list, 2);
        idle(1000);
        assertTrue(toastShown("该视频无权限观看,请先购买"));
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult settlement = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CourseSectionSettlementActivity.class.getName(), settlement.intent.getComponent().getClassName());
        assertEquals("1012 3 123", settlement.intent.getIntExtra("id", -1) + " " + settlement.intent.getIntExtra("buy_type", -1) + " " + settlement.requestCode);
        AliyunVodPlayerView player = activity.findViewById(R.id.aliyun_player_view);
        assertEquals(null, player.getMediaInfo());

        // once the section is bought, the same tap plays it
        CourseDetailActivityTest.buy(server.store(), 1, 3, 1012);
        clickRow(list, 2);
        await(() -> player.getMediaInfo() != null);
        assertEquals("1.2 招标公告", player.getMediaInfo().getTitle());
    }
}
