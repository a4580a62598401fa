package com.quavonex.account.ui.setting.feedback;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.f_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.account.R;

import java.util.List;

import o9.d_2;
import o9.e_2;

public class FeedbackAdapter extends f_2<FeedbackItem, BaseViewHolder> {

    public FeedbackAdapter(@e_2 List<FeedbackItem> data) {
        super(R.layout.item_feedback, data);
    }

    @Override
    protected void I(@d_2 BaseViewHolder holder, FeedbackItem item) {
        TextView titleTextView = holder.getView(R.id.feedback_title);
        titleTextView.setText(item.getTitle());

        TextView contentTextView = holder.getView(R.id.feedback_content);
        contentTextView.setText(item.getContent());

        // The listener captures this row's views, so the toggle acts only on the item that was
        // tapped.
        holder.itemView.setOnClickListener(view -> toggleReply(titleTextView, contentTextView, view));
    }

    /**
     * The title's selected state is the only record of expansion; content is visible exactly while
     * the title is selected.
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
