package com.quavonex.course.ui.live;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.f1_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.model.Course;

import annotations.NotNull;
import image.ImageLoader;

/**
 * Each row binds one Course as a live-course item.
 */
public class LiveCourseAdapter extends BaseQuickAdapter<Course, BaseViewHolder> implements e_2 {
    public LiveCourseAdapter() {
        super(CourseResources.LayoutIds.itemLiveCourse);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Course item) {

        // The VIP price is shown with a "￥" prefix.
        holder.setText(CourseResources.IdRes.titleView, item.getTitle())
                .setText(CourseResources.IdRes.liveTimeView, item.getLiveTime())
                .setVisible(CourseResources.IdRes.discountView, item.hasDiscount())
                .setText(CourseResources.IdRes.priceView, item.getPriceString())
                .setVisible(CourseResources.IdRes.vipPriceTag, item.showVipPrice())
                .setText(CourseResources.IdRes.vipPriceView, StringFormatUtil.formatDoubleWithPattern("￥%s", item.getVipPrice()));

        ImageLoader.loadImage(
                R(),
                item.getCover(),
                (ImageView) holder.getView(CourseResources.IdRes.liveCoverView)
        );
        TextView stateView = holder.getView(CourseResources.IdRes.stateView);

        stateView.setText(item.getLiveStateStr());
        // The state icon goes on the left side only; the other sides are cleared.
        stateView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.h(R(), item.getLiveStateIcon()),
                null,
                null,
                null
        );
        stateView.setBackgroundResource(item.getLiveStateBg());

        // Both branches set every padding value, because rows are recycled and the other branch's
        // values would otherwise carry over. Review items get wider spacing (8 horizontal, 4 icon
        // gap) than others (4 and 2).
        if (item.isReview()) {
            stateView.setCompoundDrawablePadding(f1_2.b(4));
            stateView.setPadding(f1_2.b(8), f1_2.b(2), f1_2.b(8), f1_2.b(2));
        } else {
            stateView.setCompoundDrawablePadding(f1_2.b(2));
            stateView.setPadding(f1_2.b(4), f1_2.b(2), f1_2.b(4), f1_2.b(2));
        }
    }
}
