/*
 * Binds each Course into the course_item_card layout for a BaseQuickAdapter list that also has
 * load-more support. convert runs for every row: it fills the title, description and price text,
 * shows or hides the live badge and discount marker, and loads the cover through ImageLoader. It
 * then styles the live badge with the course's own text, left icon and background, and picks
 * padding by isReview.
 */
package com.quavonex.course.ui;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.course.R;
import com.quavonex.course.network.model.Course;

import org.jetbrains.annotations.NotNull;
import image.ImageLoader;

/**
 * 课程列表项适配器
 */
public class CourseAdapter extends BaseQuickAdapter<Course, BaseViewHolder> implements LoadMoreModule {
    
    /**
     * Passing the layout id lets the base adapter inflate course_item_card for every row without a
     * custom view holder.
     */
    public CourseAdapter() {
        super(R.layout.course_item_card);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Course item) {
        // setGone takes the live badge out of the layout for courses that are not live, while
        // setVisible only hides the discount view and keeps its space.
        holder.setText(R.id.course_title, item.getTitle())
                .setText(R.id.course_description, item.getDescription())
                .setGone(R.id.course_live_state, !item.isLive())
                .setVisible(R.id.course_discount, item.hasDiscount())
                .setText(R.id.course_price, item.getPriceString());
        ImageLoader.load(getContext(), item.getCover(), holder.getView(R.id.course_cover));
        
        TextView liveStateIcon = holder.getView(R.id.course_live_state);
        liveStateIcon.setText(item.getLiveStateStr());
        Drawable drawable = ContextCompat.getDrawable(getContext(), item.getLiveStateIcon());
        liveStateIcon.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        liveStateIcon.setBackgroundResource(item.getLiveStateBg());
        // Review badges get roomier spacing: 4dp between icon and text and 8dp side padding,
        // against 2dp and 4dp otherwise; vertical padding is 2dp in both cases, converted to
        // pixels for the screen density.
        if (item.isReview()) {
            liveStateIcon.setCompoundDrawablePadding(SizeUtils.dp2px(4.0F));
            liveStateIcon.setPadding(SizeUtils.dp2px(8.0F), SizeUtils.dp2px(2.0F), SizeUtils.dp2px(8.0F), SizeUtils.dp2px(2.0F));
        } else {
            liveStateIcon.setCompoundDrawablePadding(SizeUtils.dp2px(2.0F));
            liveStateIcon.setPadding(SizeUtils.dp2px(4.0F), SizeUtils.dp2px(2.0F), SizeUtils.dp2px(4.0F), SizeUtils.dp2px(2.0F));
        }
    }
}
