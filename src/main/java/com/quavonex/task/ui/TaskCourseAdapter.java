/*
 * Binds course sections to item_task_course rows with a cover image loaded from the img URL, the
 * course and section names, a status drawable, and a finished marker that appears only for
 * completed sections.
 */
package com.quavonex.task.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import image.ImageLoader;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import res.R;

public class TaskCourseAdapter extends BaseQuickAdapter<TaskCourse, BaseViewHolder> {

    public TaskCourseAdapter(@Nullable List<TaskCourse> data) {
        super(R.layout.item_task_course, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TaskCourse item) {
        // The image is loaded with the adapter's context into iv_course_cover.
        ImageLoader.loadImage(getContext(), item.getImg(), holder.getView(R.id.iv_course_cover));
        holder.setText(R.id.tv_course_name, item.getCourseName())
                .setText(R.id.tv_section_name, item.getSectionName())
                .setImageResource(R.id.status_view, item.getStatusLabelRes())
                .setGone(R.id.finished_mark, !item.isCompleted());
    }
}
