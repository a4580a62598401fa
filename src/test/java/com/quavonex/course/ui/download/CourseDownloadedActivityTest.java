/*
 * Drives the downloaded-lessons screen after a real download of course 101's first lesson through
 * DownloadTest. The first test follows the download manager's course row into the screen and
 * checks the chapter and lesson rows. It then prepares and plays the file and deletes it, and
 * feeds the result back so the manager list empties. The second test turns the screen to landscape
 * and checks that back first restores portrait and closes the screen only on a second press.
 */
package com.quavonex.course.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;

import testsupport.AppTest;

/**
 * C-20: a downloaded lesson lists by chapter, with its title, on the downloaded screen opened from
 * the course row of the download manager; a tap on it has the player prepare its file, which its
 * play button plays, and its deletion removes the record and the file.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDownloadedActivityTest extends AppTest {

    /**
     * Runs the whole path on one download, so each step depends on the one before it.
     */
    @Test
    public void downloadedLessonListsByChapterAndIsDeleted() throws Exception {
        DownloadTest.downloadFirstLessonOf101();
        DownloadTest.awaitDownloaded();
        // The database holds a single record after one download, so index 0 is the lesson fetched
        // above.
        AliyunDownloadMediaInfo info = DatabaseManager.getInstance().selectAll().get(0);
        assertEquals(AliyunDownloadMediaInfo.Status.Complete, info.getStatus());
        DownloadManagerActivity manager = launch(host -> DownloadManagerActivity.start(host), DownloadManagerActivity.class);
        RecyclerView courses = manager.findViewById(R.id.recycler_view);
        assertTrue(rows(courses).get(0), rows(courses).get(0).startsWith("招投标实务精讲"));
        clickRow(courses, 0);
        CourseDownloadedActivity screen = launched(CourseDownloadedActivity.class);
        RecyclerView lessons = screen.findViewById(R.id.recyclerView);
        assertEquals("招投标实务精讲", screen.<TextView>findViewById(R.id.titleText).getText().toString());
        // Row 0 is the chapter header and row 1 the lesson under it, in that order.
        assertEquals("[第一章 招标概述, 1.1 招标方式]", rows(lessons).toString());
        // The lesson row uses view type 1, which is what makes a tap on it reach the player.
        assertEquals(1, lessons.getAdapter().getItemViewType(1));
        AliyunVodPlayerView player = screen.findViewById(R.id.aliyun_player_view);
        assertEquals(IPlayer.idle, player.getPlayerState());
        clickRow(lessons, 1);
        // Preparing happens on the looper, so the state is read only after 100 ms of it.
        idle(100);
        assertEquals(IPlayer.prepared, player.getPlayerState());
        assertEquals(0, player.getCurrentPosition());
        // the player's play button plays the file
        ArrayList<View> play = new ArrayList<>();
        // The play button is found by its visible text, because the player view's inner ids are
        // not used here.
        player.findViewsWithText(play, "播放", View.FIND_VIEWS_WITH_TEXT);
        play.get(0).performClick();
        idle(100);
        // Position is sampled after play has started. It must then grow by at least the 3000 ms
        // the looper runs, for example from 100 to 3100 or more.
        long from = player.getCurrentPosition();
        idle(3000);
        assertEquals(IPlayer.started, player.getPlayerState());
        assertTrue(player.getCurrentPosition() >= from + 3000);

        // The check box is set before the row tap, and the primary button then removes the lesson.
        // The asserts check that the screen finishes, that no record is left and that the saved
        // file is gone.
        screen.<CompoundButton>findViewById(R.id.checkBox).setChecked(true);
        clickRow(lessons, 1);
        screen.findViewById(R.id.primaryButton).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(DatabaseManager.getInstance().selectAll().isEmpty());
        assertFalse(new File(info.getSavePath()).exists());
        // The downloaded screen was started for a result, and the shadow does not hand results
        // back by itself. Passing the started intent back with RESULT_OK is what makes the manager
        // reload its now empty list.
        shadowOf(manager).receiveResult(shadowOf(manager).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(0, rows(courses).size());
    }

    @Test
    public void backInLandscapeTurnsToPortraitAndOnlyThenCloses() throws Exception {
        DownloadTest.downloadFirstLessonOf101();
        DownloadTest.awaitDownloaded();
        DownloadManagerActivity manager = launch(host -> DownloadManagerActivity.start(host), DownloadManagerActivity.class);
        clickRow(manager.findViewById(R.id.recycler_view), 0);
        ActivityController<CourseDownloadedActivity> controller = launchedController(CourseDownloadedActivity.class);
        // the phone is turned for the video
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(new Configuration(controller.get().getResources().getConfiguration())).visible();
        CourseDownloadedActivity screen = controller.get();

        // Back is sent as a down and an up event, as a real key press delivers it.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(screen.isFinishing());
        // In landscape, back only requests portrait and leaves the screen open.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+port");
        // Portrait is applied the same way, recreating the activity before the second back, which
        // now finishes it.
        controller.configurationChange(new Configuration(screen.getResources().getConfiguration())).visible();
        screen = controller.get();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }
}
