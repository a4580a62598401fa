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
import com.google.gson.JsonObject;
import com.quavonex.course.CourseResources;
import com.quavonex.course.R;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.course.ui.detail.vod.catalog.CatalogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import testsupport.AppTest;

/** C-6, C-7: playing a course's lessons (and buying a locked one) from its chapter tab on the player stand-in, whose position moves with the main looper's clock. */
@RunWith(RobolectricTestRunner.class)
public class CatalogFragmentTest extends AppTest {

    /** The list of the chapter tab, once a tap has selected that tab. */
    public static RecyclerView catalog(CourseDetailActivity activity) {
        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle(300);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CatalogFragment) {
                RecyclerView list = fragment.getView().findViewById(CourseResources.IdRes.recycler_view);
                // the first chapter opens once the catalog has come
                await(() -> list.getAdapter().getItemCount() > 2);
                return list;
            }
        }
        throw new AssertionError("no chapter tab");
    }

    private ActivityController<CourseDetailActivity> opened;

    /** The course's screen, destroyed after the test so that its player hears no later test's events. */
    private CourseDetailActivity open(int courseId) {
        opened = CourseDetailActivityTest.open(courseId);
        return opened.get();
    }

    @After
    public void destroyOpened() {
        if (opened != null) {
            opened.destroy();
        }
    }

    /** Lets the main looper's clock run on, by which the player's position moves. */
    public static void play(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        idle(800);
    }

    /** Taps course 102's first lesson (900 s) in its chapter tab, where the user stopped at the seconds given. */
    private AliyunVodPlayerView playFirstLessonOf102(CourseDetailActivity activity, double stoppedAt) {
        addProgress(server.store(), 1211, stoppedAt);
        RecyclerView list = catalog(activity);
        assertEquals("第一讲 采购方式", rows(list).get(0));
        assertTrue(rows(list).get(1).startsWith("公开招标与竞争性谈判\n时长 15:00"));
        clickRow(list, 1);
        AliyunVodPlayerView player = activity.findViewById(R.id.aliyun_player_view);
        await(() -> player.getMediaInfo() != null);
        assertEquals("公开招标与竞争性谈判", player.getMediaInfo().getTitle());
        assertTrue(player.isPlaying());
        return player;
    }

    static double savedProgress(JsonObject store, int sectionId) {
        for (com.google.gson.JsonElement progress : store.getAsJsonArray("courseProgress")) {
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
    public void aLessonResumesWhereItStoppedAndItsProgressReachesTheServerOnLeaving() {
        login();
        CourseDetailActivity activity = open(102);
        AliyunVodPlayerView player = playFirstLessonOf102(activity, 125);
        assertTrue(toastShown("您上次观看到视频02:05"));
        long resumed = player.getCurrentPosition();
        assertTrue(String.valueOf(resumed), resumed >= 125000 && resumed < 127000);

        play(60);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(185, savedProgress(server.store(), 1211), 1);
    }

    @Test
    public void theNextLessonStartsAtTheEndOfOneWhoseProgressIsSaved() {
        login();
        CourseDetailActivity activity = open(102);
        AliyunVodPlayerView player = playFirstLessonOf102(activity, 880);
        play(25);
        await(() -> "询价与单一来源".equals(player.getMediaInfo() == null ? null : player.getMediaInfo().getTitle()));
        assertEquals("询价与单一来源", player.getMediaInfo().getTitle());
        assertTrue(player.isPlaying());
        assertEquals(900, savedProgress(server.store(), 1211), 0);
    }

    @Test
    public void lockedLessonLeadsToBuyingIt() {
        login();
        CourseDetailActivity activity = CourseDetailActivityTest.open(101).get();
        RecyclerView list = catalog(activity);
        assertTrue(rows(list).get(2).startsWith("1.2 招标公告"));
        clickRow(list, 2);
        idle(1000);
        assertTrue(toastShown("该视频无权限观看,请先购买"));
        await(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult settlement = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(com.quavonex.purchase.ui.settlement.CourseSectionSettlementActivity.class.getName(), settlement.intent.getComponent().getClassName());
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
