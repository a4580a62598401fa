/*
 * Binds practice chapters to item_task_practice rows. It shows a done marker or a practice button,
 * a progress bar set to the chapter's accuracy, and text for the done count and accuracy.
 * DailyTaskActivity handles clicks on the whole row and on btn_practice.
 */
package com.quavonex.task.ui;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import res.R;

public class PracticeAdapter extends BaseQuickAdapter<PracticeChapter, BaseViewHolder> {
    /**
     * Defaults to true; the two-argument constructor can turn the practice button off for every
     * row.
     */
    private boolean showSubmitButton = true;

    public PracticeAdapter(@Nullable List<PracticeChapter> data) {
        super(R.layout.item_task_practice, data);
    }

    public PracticeAdapter(@Nullable List<PracticeChapter> data,Boolean showSubmit) {
        super(R.layout.item_task_practice, data);
        showSubmitButton = showSubmit;
    }


    @Override
    protected void convert(@NotNull BaseViewHolder holder, PracticeChapter item) {
        ProgressBar progressBar = holder.getView(R.id.status_view);
        // A finished chapter shows only the marker. An unfinished one shows the button only when
        // it is allowed and the chapter has at least one question, so allNum 0 hides it.
        if (item.isFinished()) {
            holder.setVisible(R.id.finished_mark, true);
            holder.setVisible(R.id.btn_practice, false);
        } else {
            holder.setVisible(R.id.finished_mark, false);
            holder.setVisible(R.id.btn_practice, showSubmitButton && item.getAllNum() > 0);
        }

        // The bar and the accuracy text use the same integer percentage, for example 7 right of 9
        // gives 77.
        progressBar.setProgress(item.getAccuracyPercent());

        holder.setText(R.id.tv_chapter_name, item.getChapterName())
                .setText(R.id.tv_done_count, StringFormatUtil.formatTwoInts("%d/%d道", item.getHasDone(), item.getAllNum()))
                .setText(R.id.tv_accuracy, StringFormatUtil.formatIntArg("正确率%d%%", item.getAccuracyPercent()));
    }
}
