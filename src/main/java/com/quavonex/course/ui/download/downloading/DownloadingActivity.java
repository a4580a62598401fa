/*
 * Shows the download manager's in-progress list and lets the user pause, resume or delete entries.
 * The activity and its adapter share the list object taken from the manager. An index listener
 * registered in initRecyclerView forwards row changes until onDestroy removes it. A manage
 * checkbox switches taps between controlling one download and toggling the selection flags that
 * select-all and delete act on.
 */
package com.quavonex.course.ui.download.downloading;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import app.binding4.CheckableListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.BaseActivity;
import com.quavonex.course.ui.download.DownloadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：下载中的列表
 */
public class DownloadingActivity extends BaseActivity {

    private CheckableListBinding binding;

    private DownloadingAdapter adapter;
    private DownloadManager downloadManager = DownloadManager.getInstance();
    /**
     * The same list instance is handed to the adapter, so click positions and listener indexes
     * refer to both.
     */
    private List<DownloadItem> mediaItems = downloadManager.getDownloadingList();
    private DownloadManager.IndexListener downloadListener;
    /**
     * A single deselect in onItemClick resets this, so the next select-all selects every row
     * again.
     */
    private boolean allSelected = false;

    private void initRecyclerView() {
        adapter = new DownloadingAdapter(mediaItems);
        binding.listView.setAdapter(adapter);
        binding.listView.setItemAnimator(null);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));

        // 添加下载状态监听
        downloadListener = new DownloadManager.IndexListener() {
            @Override
            public void onInserted(int index) {
                // Indexes from the manager are passed straight to the adapter, which works because
                // the adapter holds the manager's list.
                adapter.notifyItemChanged(index);
            }

            @Override
            public void remove(int index) {
                adapter.notifyItemRemoved(index);
            }
        };
        downloadManager.addIndexListener(downloadListener);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DownloadItem item = mediaItems.get(position);
        // A checked checkbox means manage mode, where taps toggle selection instead of controlling
        // the download.
        if (binding.checkBox.isChecked()) {
            item.setSelected(!item.isSelected());
            adapter.notifyItemChanged(position);
            if (!item.isSelected()) {
                binding.codeView.setText("全选");
                allSelected = false;
            }
            // Delete stays enabled only while at least one row is selected; the scan stops at the
            // first hit.
            boolean hasSelected = false;
            for (DownloadItem downloadingItem : mediaItems) {
                if (downloadingItem.isSelected()) {
                    hasSelected = true;
                    break;
                }
            }
            binding.nameView.setEnabled(hasSelected);
        } else {
            //非管理模式，点击开始/暂停下载，下载失败则删除
            switch (item.getMediaInfo().getStatus()) {
                case Stop:
                    downloadManager.startDownload(item.getMediaInfo());
                    break;
                case Error:
                    downloadManager.deleteDownloading(item);
                    break;
                case Complete:
                    //下载完成
                    break;
                // Any other status, such as waiting or downloading, is stopped, so a tap acts as a
                // pause.
                default:
                    downloadManager.stopDownload(item.getMediaInfo());
                    break;
            }
        }
    }


    private void onManageCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            binding.checkBox.setText("完成");
        } else {
            binding.checkBox.setText("管理");
        }
        // The adapter rebinds every row to show or hide checkboxes. The footer with select-all and
        // delete replaces the info bar while managing.
        adapter.setManageMode(checked);
        binding.footerLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        binding.infoLayout.setVisibility(checked ? View.GONE : View.VISIBLE);
    }


    private void onSelectAllClick(View v) {
        if (mediaItems.isEmpty()) {
            return;
        }
        for (DownloadItem item : mediaItems) {
            // Sets every row to the opposite of the toggle (false means all become selected), then
            // flips the toggle to match.
            item.setSelected(!allSelected);
        }
        allSelected = !allSelected;
        adapter.notifyDataSetChanged();
        binding.codeView.setText(allSelected ? "取消全选" : "全选");
        binding.nameView.setEnabled(allSelected);
    }

    private void onDeleteClick(View v) {
        // Iterates over a snapshot so the loop is unaffected if deleteDownloading changes
        // mediaItems while it runs.
        List<DownloadItem> copyList = new ArrayList<>(mediaItems);
        for (DownloadItem item : copyList) {
            if (item.isSelected()) {
                downloadManager.deleteDownloading(item);
            }
        }
    }

    private void bindListeners() {
        binding.iconView.setOnClickListener(this::onBackClick);
        binding.checkBox.setOnCheckedChangeListener(this::onManageCheckedChanged);
        binding.leftFrame.setOnClickListener(this::onPauseAllClick);
        binding.rightFrame.setOnClickListener(this::onStartAllClick);
        binding.codeView.setOnClickListener(this::onSelectAllClick);
        binding.nameView.setOnClickListener(this::onDeleteClick);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DownloadingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initRecyclerView and bindListeners, which both reach views
        // through it.
        binding = CheckableListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initRecyclerView();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除下载状态监听
        if (downloadListener != null) {
            // Unregistering stops the manager from calling into this adapter after the screen is
            // gone.
            downloadManager.removeIndexListener(downloadListener);
            downloadListener = null;
        }
    }

    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * The left frame resumes every download and the right frame stops every download.
     */
    private void onPauseAllClick(View view) {
        downloadManager.resumeAll();
    }

    private void onStartAllClick(View view) {
        downloadManager.stopAll();
    }
}
