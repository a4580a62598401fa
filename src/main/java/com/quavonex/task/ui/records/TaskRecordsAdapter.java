/*
 * Binds each task record row: time text, status image, and two optional sections for courses and
 * practice chapters, each in its own nested RecyclerView. Every bind creates fresh inner adapters
 * over new lists, so nothing carries over from a recycled row. A section is hidden when its list
 * is null; otherwise it is shown with a "+N" points label.
 */
package com.quavonex.task.ui.records;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.task.ui.PracticeAdapter;
import com.quavonex.task.ui.PracticeChapter;
import com.quavonex.task.ui.TaskCourse;
import com.quavonex.task.ui.TaskCourseAdapter;
import com.quavonex.task.ui.TaskRecord;

import taskres.AppResources;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TaskRecordsAdapter extends BaseQuickAdapter<TaskRecord, BaseViewHolder> implements LoadMoreModule {

    public TaskRecordsAdapter(@Nullable List<TaskRecord> data) {
        super(AppResources.LayoutIds.taskRecordItem, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TaskRecord item) {
        helper.setText(AppResources.ViewIds.timeText, item.getTime());
        helper.setImageResource(AppResources.ViewIds.statusImage, item.getStatusRes());

        // The inner adapter is attached before its list is filled, which is why
        // notifyDataSetChanged follows the fill. Clearing the brand-new list changes nothing.
        List<TaskCourse> courseList = new ArrayList<>();
        TaskCourseAdapter courseAdapter = new TaskCourseAdapter(courseList);
        ((RecyclerView) helper.getView(AppResources.ViewIds.courseRecycler)).setAdapter(courseAdapter);
        courseList.clear();
        // Only null hides the section. A non-null empty list still shows it along with its points
        // label.
        if (item.getCourseList() != null) {
            helper.setGone(AppResources.ViewIds.courseLayout, false);
            helper.setText(AppResources.ViewIds.courseIntegralText, StringFormatUtil.formatIntArg("+%d", item.getCourseInte()));
            courseList.addAll(item.getCourseList());
        } else {
            helper.setGone(AppResources.ViewIds.courseLayout, true);
        }
        courseAdapter.notifyDataSetChanged();

        List<PracticeChapter> practiceList = new ArrayList<>();
        PracticeAdapter practiceAdapter = new PracticeAdapter(practiceList, false);
        ((RecyclerView) helper.getView(AppResources.ViewIds.practiceRecycler)).setAdapter(practiceAdapter);
        practiceList.clear();
        if (item.getPracticeList() != null) {
            helper.setGone(AppResources.ViewIds.practiceLayout, false);
            helper.setText(AppResources.ViewIds.practiceIntegralText, StringFormatUtil.formatIntArg("+%d", item.getQuestionInte()));
            practiceList.addAll(item.getPracticeList());
        } else {
            helper.setGone(AppResources.ViewIds.practiceLayout, true);
        }
        practiceAdapter.notifyDataSetChanged();
    }
}
