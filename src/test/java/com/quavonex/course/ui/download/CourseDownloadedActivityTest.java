package com.quavonex.course.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.quavonex.course.R;
import com.quavonex.course.ui.download.downloaded.CourseDownloadedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/**
 * C-20: a lesson whose download record the test marks complete lists by chapter on the downloaded
 * screen opened from the course row of the download manager; a tap on it hands its file to the player,
 * and its deletion removes the record.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDownloadedActivityTest extends AppTest {

    @Test
    public void downloadedLessonListsByChapterAndIsDeleted() throws Exception {
        DownloadTest.downloadFirstLessonOf102();
        AliyunDownloadMediaInfo info = DownloadManager.getInstance().getDownloadingList().get(0).getMediaInfo();
        info.setStatus(AliyunDownloadMediaInfo.Status.Complete);
        info.setSavePath("/sdcard/download/vid-1211.mp4");
        DatabaseManager.getInstance().insert(info);
        DownloadManagerActivity manager = launch(host -> DownloadManagerActivity.start(host), DownloadManagerActivity.class);
        RecyclerView courses = manager.findViewById(R.id.recycler_view);
        assertTrue(rows(courses).get(0), rows(courses).get(0).startsWith("政府采购法规解读"));
        clickRow(courses, 0);
        CourseDownloadedActivity screen = launched(CourseDownloadedActivity.class);
        RecyclerView lessons = screen.findViewById(R.id.recyclerView);
        assertEquals("政府采购法规解读", screen.<TextView>findViewById(R.id.titleText).getText().toString());
        assertEquals("[第一讲 采购方式, ]", rows(lessons).toString());
        assertEquals(1, lessons.getAdapter().getItemViewType(1));
        AliyunVodPlayerView player = screen.findViewById(R.id.aliyun_player_view);
        assertEquals(IPlayer.idle, player.getPlayerState());
        clickRow(lessons, 1);
        idle(100);
        assertEquals(IPlayer.initialized, player.getPlayerState());

        screen.<CompoundButton>findViewById(R.id.checkBox).setChecked(true);
        clickRow(lessons, 1);
        screen.findViewById(R.id.primaryButton).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(DatabaseManager.getInstance().selectAll().isEmpty());
        shadowOf(manager).receiveResult(shadowOf(manager).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(0, rows(courses).size());
    }
}
