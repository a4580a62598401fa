/*
 * Binds each downloaded course group to a list row. It loads the cover into the cover view, shows
 * the course name and a lesson count formatted from the group's chapter counter, and turns the
 * total byte size into readable text with Android's Formatter.
 */
package com.quavonex.course.ui.download.downloaded;

import android.text.format.Formatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.course.CourseResources;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import image.ImageLoader;

public class CourseDownloadAdapter extends BaseQuickAdapter<CourseDownloadGroup, BaseViewHolder> {

    public CourseDownloadAdapter(@Nullable List<CourseDownloadGroup> data) {
        super(CourseResources.LayoutIds.item_course_download, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CourseDownloadGroup item) {
        ImageLoader.load(getContext(), item.getCoverUrl(),
                helper.getView(CourseResources.IdRes.iv_cover));
        // Count and size come from the counters that addMedia and removeMedia keep in
        // CourseDownloadGroup, not from a recount of the media list.
        helper.setText(CourseResources.IdRes.tv_course_name, item.getName())
                .setText(CourseResources.IdRes.tv_lesson_count, StringFormatUtil.formatIntArg("共%d节", item.getChapterCount()))
                .setText(CourseResources.IdRes.tv_size, Formatter.formatFileSize(getContext(), item.getTotalSize()));
    }
}
