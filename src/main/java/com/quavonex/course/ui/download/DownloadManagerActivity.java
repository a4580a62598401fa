/*
 * Shows the downloaded courses, plus a header entry that summarizes active downloads, all backed
 * by the DownloadManager singleton. The constructor takes both lists from the manager. onCreate
 * binds the adapter, registers the manager's completion and index listeners, wires clicks and
 * fills the header. Completion refreshes the course list, while index changes refresh either the
 * whole header or just its count text. onDestroy unregisters both listeners. Tapping a course
 * opens CourseDownloadedActivity through a result launcher, and a RESULT_OK return reloads and
 * redraws the list.
 */
package com.quavonex.course.ui.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import app.binding4.RecyclerListBinding;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.course.CourseResources;
import com.quavonex.course.ui.download.downloaded.CourseDownloadAdapter;
import com.quavonex.course.ui.download.downloaded.CourseDownloadGroup;
import com.quavonex.course.ui.download.downloaded.CourseDownloadedActivity;
import com.quavonex.course.ui.download.downloading.DownloadItem;
import com.quavonex.course.ui.download.downloading.DownloadingActivity;

import java.util.List;

public class DownloadManagerActivity extends BaseActivity {

  /**
   * The launcher callback forwards every result with this code into onActivityResult, which only
   * reacts to this value.
   */
  private static final int REQUEST_CODE_DOWNLOADING = 291;

  private RecyclerListBinding binding;

  private CourseDownloadAdapter adapter;

  private List<CourseDownloadGroup> downloadedList;

  private List<DownloadItem> downloadingList;

  private DownloadManager.CompletionListener refreshCallback;

  private DownloadManager.IndexListener downloadListener;

  private AliyunDownloadMediaInfo currentMediaInfo;

  /**
   * Registered in a field initializer because the Activity Result API requires registration before
   * the activity reaches STARTED.
   */
  private final ActivityResultLauncher<Intent> downloadedLauncher = registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> onActivityResult(REQUEST_CODE_DOWNLOADING, result.getResultCode(), result.getData()));

  public DownloadManagerActivity() {
    // 初始化下载数据
    downloadedList = DownloadManager.getInstance().loadDownloadedCourses();
    // The adapter in initAdapter is built on this same downloadedList reference, and the header
    // reads downloadingList.
    downloadingList = DownloadManager.getInstance().getDownloadingList();
  }

  private void initDownloadListeners() {
    // Download completion triggers a full notifyDataSetChanged on the course list.
    refreshCallback = () -> this.refreshList();
    DownloadManager.getInstance().setCompletionListener(refreshCallback);
    downloadListener = new DownloadManager.IndexListener() {
      @Override
      public void onInserted(int count) {
        // A count of 0 or less rebuilds the header, which may hide it. A positive count only
        // rewrites the count text, which relies on currentMediaInfo having been set earlier by
        // updateDownloadingInfo.
        if (count <= 0) {
          updateDownloadingInfo();
        } else {
          updateProgressText();
        }
      }

      @Override
      public void remove(int count) {
        if (count <= 0) {
          updateDownloadingInfo();
        } else {
          updateProgressText();
        }
      }
    };

    DownloadManager.getInstance().addIndexListener(downloadListener);
  }

  private void initAdapter() {
    adapter = new CourseDownloadAdapter(downloadedList);
    binding.recyclerView.setAdapter(adapter);
    adapter.setEmptyView(CourseResources.LayoutIds.emptyView);
    // The clicked position indexes downloadedList directly, and that course's id is passed to the
    // detail screen.
    adapter.setOnItemClickListener((a, view, position) -> CourseDownloadedActivity.start(this,
            downloadedLauncher, downloadedList.get(position).getCourseId()));
  }

  private void bindClickListeners() {
    binding.thumbView.setOnClickListener(this::onBackClicked);
    binding.contentLayout.setOnClickListener(this::onDownloadingClicked);
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, DownloadManagerActivity.class);
    context.startActivity(intent);
  }

  private void updateDownloadingInfo() {
    if (downloadingList.isEmpty()) {
      // 没有正在下载的课程时隐藏入口
      binding.contentLayout.setVisibility(View.GONE);
      return;
    }

    // The header always describes the first downloading item; the rest appear only in the total
    // count.
    currentMediaInfo = downloadingList.get(0).getMediaInfo();
    if (currentMediaInfo == null) {
      binding.contentLayout.setVisibility(View.GONE);
      return;
    }

    // 更新UI显示
    binding.contentLayout.setVisibility(View.VISIBLE);
    // For example, a first item named "A" with 3 items downloading shows "A…共3个".
    binding.countView.setText(StringFormatUtil.formatStringAndInt("%s…共%d个",
            currentMediaInfo.getName(), downloadingList.size()));
    binding.progressBar.setProgress(currentMediaInfo.getProgress());

    // 设置文件大小和状态文字
    binding.subtitleView.setText(Formatter.formatFileSize(getContext(),
            currentMediaInfo.getSize() * currentMediaInfo.getProgress() / 100L));
    binding.timeView.setText(getStatusText(currentMediaInfo.getStatus()));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode,
                                  @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_DOWNLOADING &&
            resultCode == RESULT_OK) {
      // 刷新已下载列表
      DownloadManager.getInstance().loadDownloadedCourses();
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = RecyclerListBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // The adapter is created before the listeners are registered, because the completion listener
    // calls refreshList, which uses it. The binding must exist before all of these steps.
    initAdapter();
    initDownloadListeners();
    bindClickListeners();
    initDownloadingInfo();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // 释放下载监听器
    if (refreshCallback != null) {
      DownloadManager.getInstance().clearCompletionListener();
      refreshCallback = null;
    }

    if (downloadListener != null) {
      DownloadManager.getInstance().removeIndexListener(downloadListener);
      downloadListener = null;
    }
  }

  /**
   * Unlike the section rows, Start has its own label here, because the header shows a progress bar
   * rather than a percentage.
   */
  private String getStatusText(AliyunDownloadMediaInfo.Status status) {
    switch (status) {
      case Delete:
        return "文件已删除";
      case Idle:
      case Prepare:
        return "准备下载";
      case File:
        return "处理文件";
      case Start:
        return "正在下载";
      case Stop:
        return "下载暂停";
      case Error:
        return "下载失败";
      case Wait:
        return "等待下载";
      default:
        return "";
    }
  }

  private void refreshList() {
    adapter.notifyDataSetChanged();
  }

  private void onBackClicked(View v) {
    finish();
  }

  private void onDownloadingClicked(View v) {
    DownloadingActivity.start(getContext());
  }

  private void initDownloadingInfo() {
    updateDownloadingInfo();
  }

  /**
   * currentMediaInfo must be non-null here. It is set only by updateDownloadingInfo, which runs
   * from onCreate before any index callback.
   */
  public void updateProgressText() {
    binding.countView.setText(StringFormatUtil.formatStringAndInt("%s…共%d个",
            currentMediaInfo.getName(), downloadingList.size()));
  }
}
