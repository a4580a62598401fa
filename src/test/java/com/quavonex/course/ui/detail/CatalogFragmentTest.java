package com.quavonex.course.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.google.gson.JsonObject;
import com.quavonex.course.CourseResources;
import com.quavonex.course.R;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.course.ui.detail.vod.catalog.CatalogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import testsupport.AppTest;

/** C-6, C-7: playing a course's lessons (and buying a locked one) from its chapter tab on the player stand-in. */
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

    /** What the video engine would report: the player view's listener of that event. */
    static void engineEvent(AliyunVodPlayerView player, String listener, String method) throws Exception {
        Field field = AliyunVodPlayerView.class.getDeclaredField(listener);
        field.setAccessible(true);
        Object target = field.get(player);
        field.getType().getMethod(method).invoke(target);
        idle(800);
    }

    static void addProgress(JsonObject store, int sectionId, double seconds) {
        JsonObject progress = new JsonObject();
        progress.addProperty("userId", 1);
        progress.addProperty("sectionId", sectionId);
        progress.addProperty("progress", seconds);
        store.getAsJsonArray("courseProgress").add(progress);
    }

    @Test
    public void playResumesReportsProgressAndGoesOnToTheNextLesson() throws Exception {
        login();
        addProgress(server.store(), 1211, 125);
        CourseDetailActivity activity = CourseDetailActivityTest.open(102).get();
        RecyclerView list = catalog(activity);
        assertEquals("第一讲 采购方式", rows(list).get(0));
        assertTrue(rows(list).get(1).startsWith("公开招标与竞争性谈判\n时长 15:00"));

        clickRow(list, 1);
        idle(1000);
        AliyunVodPlayerView player = activity.findViewById(R.id.aliyun_player_view);
        assertEquals("公开招标与竞争性谈判", player.getMediaInfo().getTitle());
        assertTrue(player.isPlaying());

        engineEvent(player, "onFirstFrameStartListener", "onFirstFrameStart");
        assertTrue(toastShown("您上次观看到视频02:05"));
        assertEquals(125000, player.getCurrentPosition());

        // played to the end: the progress goes to the server and the next lesson plays
        player.seekTo(900000);
        engineEvent(player, "onCompletionListener", "onCompletion");
        idle(800);
        assertEquals("询价与单一来源", player.getMediaInfo().getTitle());
        JsonObject saved = server.store().getAsJsonArray("courseProgress").get(0).getAsJsonObject();
        assertEquals(1211, saved.get("sectionId").getAsInt());
        assertEquals(900.0, saved.get("progress").getAsDouble(), 0);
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
