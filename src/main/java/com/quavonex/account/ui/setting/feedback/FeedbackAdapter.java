/*
 * Binds each common problem to an item_feedback row showing title and content, and makes a tap on
 * the row expand or collapse its content. The title's selected state is what records whether a row
 * is open.
 */
package com.quavonex.account.ui.setting.feedback;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.account.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackItem, BaseViewHolder> {

    public FeedbackAdapter(@Nullable List<FeedbackItem> data) {
        super(R.layout.item_feedback, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, FeedbackItem item) {
        TextView titleTextView = holder.getView(R.id.feedback_title);
        titleTextView.setText(item.getTitle());

        TextView contentTextView = holder.getView(R.id.feedback_content);
        contentTextView.setText(item.getContent());

        // The listener captures this holder's two TextViews and is set again on every bind, so a
        // recycled row always toggles the views it currently shows.
        holder.itemView.setOnClickListener(view -> toggleReply(titleTextView, contentTextView, view));
    }

    /**
     * Flips the title's selected flag and derives visibility from the new value: going from
     * unselected to selected shows the content, and the reverse hides it. The view argument is not
     * used.
     */
    private static void toggleReply(TextView titleTextView, TextView contentTextView, View view) {
        titleTextView.setSelected(!titleTextView.isSelected());
        if (titleTextView.isSelected()) {
            contentTextView.setVisibility(View.VISIBLE);
        } else {
            contentTextView.setVisibility(View.GONE);
        }
    }
}
