/*
 * Binds TaskDay entries to item_task_day rows, showing the week label, the day number and the
 * status icon, and using the selected flag to style both texts and show the indicator.
 */
package com.quavonex.task.ui;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import res.R;

public class TaskDayAdapter extends BaseQuickAdapter<TaskDay, BaseViewHolder> {

    public TaskDayAdapter(@Nullable List<TaskDay> data) {
        super(R.layout.item_task_day, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TaskDay item) {
        ((TextView) holder.getView(R.id.tv_week)).setSelected(item.isSelected());
        ((TextView) holder.getView(R.id.tv_day)).setSelected(item.isSelected());
        // The selected state sets both TextViews to selected, so state-dependent styles apply, and
        // decides whether day_indicator is visible.
        holder.setText(R.id.tv_week, item.getWeek())
                .setText(R.id.tv_day, StringFormatUtil.formatInt(item.getDay()))
                .setImageResource(R.id.iv_day_status, item.getStatusRes())
                .setVisible(R.id.day_indicator, item.isSelected());
    }
}
