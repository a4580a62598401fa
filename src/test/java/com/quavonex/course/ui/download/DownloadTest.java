/*
 * Shared helpers and tests for lesson downloads, also used by CourseDownloadedActivityTest.
 * downloadFirstLessonOf101 signs in, opens course 101's chapter list and fires the download button
 * of row 1. vids() reads DownloadManager's running list, awaitDownloaded steps the looper until
 * that list is empty, and openDownloading walks from my downloads to the running-downloads screen.
 * The tests pause, resume, finish and delete that one download and check the list rows, the
 * database and the saved file.
 */
package com.quavonex.course.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.course.CourseResources;
import com.quavonex.course.R;
import com.quavonex.course.ui.detail.CatalogFragmentTest;
import com.quavonex.course.ui.detail.vod.CourseDetailActivity;
import com.quavonex.course.ui.download.downloading.DownloadItem;
import com.quavonex.course.ui.download.downloading.DownloadingActivity;
import com.quavonex.main.ui.person.download.MyDownloadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;

/**
 * C-8, C-18, C-19: a lesson's download button starts a download (the stand-in fetches the lesson's
 * file from the server replacement part by part, one part each half second of the main looper's
 * clock, a minute for a ten-minute lesson), paused, started again and deleted from my downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends AppTest {

    /**
     * Lists the vid of each running download in order, and is empty once none are running.
     */
    static List<String> vids() {
        List<String> vids = new ArrayList<>();
        for (DownloadItem item : DownloadManager.getInstance().getDownloadingList()) {
            vids.add(item.getMediaInfo().getVid());
        }
        return vids;
    }

    /** A tap on the download button of a row of the chapter list. */
    static void tapDownload(RecyclerView list, int position) throws Exception {
        // Clicks the download button without the row being on screen. The private getItemProvider
        // is reached through reflection to get the provider for the row's view type. A fresh
        // holder bound to the position is created, and the provider's onChildClick is called with
        // that holder's download button.
        BaseProviderMultiAdapter<?> adapter = (BaseProviderMultiAdapter<?>) list.getAdapter();
        Method provider = BaseProviderMultiAdapter.class.getDeclaredMethod("getItemProvider", int.class);
        provider.setAccessible(true);
        BaseItemProvider section = (BaseItemProvider) provider.invoke(adapter, adapter.getItemViewType(position));
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        section.onChildClick(holder, holder.getView(CourseResources.IdRes.downloadButton), adapter.getItem(position), position);
    }

    static RecyclerView downloadFirstLessonOf101() throws Exception {
        login();
        CourseDetailActivity activity = CatalogFragmentTest.open101();
        RecyclerView list = CatalogFragmentTest.catalog(activity);
        // Row 1 of course 101's chapter list is the first lesson.
        tapDownload(list, 1);
        // The download counts as started only when vid-1011 appears in the running list.
        await(() -> vids().contains("vid-1011"));
        return list;
    }

    /** Runs the main looper until the running downloads are done: a ten-minute lesson takes a minute of it. */
    static void awaitDownloaded() {
        // Runs at most 300 rounds of 500 ms, 150 seconds of looper time, and stops as soon as no
        // download is running. If the download is still running at the limit, it returns without
        // failing, and the caller's own asserts show it.
        for (int i = 0; i < 300 && !vids().isEmpty(); i++) {
            idle(500);
        }
    }

    /** The running downloads' screen, opened from my downloads through the download manager. */
    static DownloadingActivity openDownloading() {
        MyDownloadActivity mine = launch(host -> MyDownloadActivity.Companion.start(host), MyDownloadActivity.class);
        mine.findViewById(R.id.tv_course_download).performClick();
        DownloadManagerActivity manager = launched(DownloadManagerActivity.class);
        String header = ((TextView) manager.findViewById(R.id.list_count_text)).getText().toString();
        // The header names the running lesson and a count of 1, the single download.
        assertTrue(header, header.startsWith("1.1 招标方式…共1个"));
        assertEquals("正在下载", ((TextView) manager.findViewById(R.id.list_time_text)).getText().toString());
        // The content row opens the running-downloads screen.
        manager.findViewById(R.id.list_content_layout).performClick();
        return launched(DownloadingActivity.class);
    }

    @Test
    public void aDownloadRunsPausesStartsAgainAndCompletes() throws Exception {
        RecyclerView list = downloadFirstLessonOf101();
        // A percentage in the lesson's row shows that progress has started before the running
        // screen is opened.
        await(() -> rows(list).get(1).contains("%"));
        DownloadingActivity downloading = openDownloading();
        RecyclerView rows = downloading.findViewById(R.id.recycler_view);
        assertTrue(rows(rows).get(0), rows(rows).get(0).contains("1.1 招标方式\n"));

        // the screen's right frame pauses all (stopAll), its left frame starts all (resumeAll)
        downloading.findViewById(R.id.right_frame).performClick();
        idle(100);
        // The single running download is read through DownloadManager, so its progress can be
        // compared while the screen shows it paused.
        AliyunDownloadMediaInfo info = DownloadManager.getInstance().getDownloadingList().get(0).getMediaInfo();
        int paused = info.getProgress();
        assertTrue(rows(rows).get(0), rows(rows).get(0).contains("下载暂停") && paused < 100);
        // Three more seconds of looper time must leave the paused progress unchanged, for example
        // still at 20 if it stopped at 20.
        idle(3000);
        assertEquals(paused, info.getProgress());

        downloading.findViewById(R.id.left_frame).performClick();
        awaitDownloaded();
        AliyunDownloadMediaInfo done = DatabaseManager.getInstance().selectAll().get(0);
        assertEquals(AliyunDownloadMediaInfo.Status.Complete, done.getStatus());
        assertEquals("1.1 招标方式", done.getTitle());
        // the lesson's own file, a byte for each of its 600 seconds
        String file = new String(Files.readAllBytes(new File(done.getSavePath()).toPath()), StandardCharsets.UTF_8);
        // The saved file starts with the lesson's vid, title and length in seconds, and it is
        // exactly 600 bytes long.
        assertTrue(file, file.startsWith("vid-1011 1.1 招标方式 600\n") && new File(done.getSavePath()).length() == 600);
        // A finished download leaves the running list, so the screen shows no rows.
        assertEquals(0, rows(rows).size());
    }

    @Test
    public void myDownloadsListTheRunningDownloadAndDeleteIt() throws Exception {
        downloadFirstLessonOf101();
        DownloadingActivity downloading = openDownloading();
        RecyclerView rows = downloading.findViewById(R.id.recycler_view);
        assertTrue(rows(rows).get(0), rows(rows).get(0).contains("正在下载"));
        ((CompoundButton) downloading.findViewById(R.id.check_box)).setChecked(true);
        downloading.findViewById(R.id.code_text).performClick();
        // After select all, the same text view offers to deselect all.
        assertEquals("取消全选", ((TextView) downloading.findViewById(R.id.code_text)).getText().toString());
        // name_text deletes the selected downloads, which empties the running list, the rows and
        // the database after 300 ms of looper time.
        downloading.findViewById(R.id.name_text).performClick();
        idle(300);
        assertTrue(vids().isEmpty());
        assertEquals(0, rows(rows).size());
        assertTrue(DatabaseManager.getInstance().selectAll().isEmpty());
    }
}
