/*
 * Binds each download item to a row showing cover, course name, title, downloaded and total size,
 * status label and progress. A selection checkbox is visible only in manage mode, which the host
 * activity flips through setManageMode.
 */
package com.quavonex.course.ui.download.downloading;

import android.text.format.Formatter;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.course.CourseResources;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import image.ImageLoader;

/**
 * 文件描述：下载中的列表
 */
public class DownloadingAdapter extends BaseQuickAdapter<DownloadItem, BaseViewHolder> {
    private boolean manageMode = false;

    public DownloadingAdapter(@Nullable List<DownloadItem> data) {
        super(CourseResources.LayoutIds.itemDownloading, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, DownloadItem item) {
        CheckBox checkBox = holder.getView(CourseResources.IdRes.checkBox);
        // Checkbox state is reset from the item on every bind, so recycled rows never carry
        // another item's tick.
        checkBox.setChecked(item.isSelected());
        ImageLoader.loadImage(
                getContext(),
                item.getCoverUrl(),
                holder.getView(CourseResources.IdRes.coverView)
        );

        holder
                .setText(CourseResources.IdRes.courseName, item.getCourseName())
                .setGone(CourseResources.IdRes.checkBox, !manageMode)
                .setText(CourseResources.IdRes.title, item.getTitle())
                .setText(CourseResources.IdRes.sizeText, StringFormatUtil.formatTwoStrings("%s/%s", Formatter.formatFileSize(getContext(), item.getDownloadedSize()), Formatter.formatFileSize(getContext(), item.getTotalSize())))
                .setText(CourseResources.IdRes.statusText, item.getStatusText());
        ProgressBar progressView = holder.getView(CourseResources.IdRes.progressView);
        progressView.setProgress(item.getProgress());
    }

    public void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        // A full refresh is needed because the checkbox visibility of every shown row depends on
        // this flag.
        notifyDataSetChanged();
    }
}
