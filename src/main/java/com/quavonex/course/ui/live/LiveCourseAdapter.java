/*
 * Binds a course to a live-course row showing title, live time, price with optional discount and
 * VIP tags, and a cover image. A state label takes its text, left icon and background from the
 * course. Implementing LoadMoreModule lets the list library attach its load-more module to this
 * adapter.
 */
package com.quavonex.course.ui.live;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.model.Course;

import org.jetbrains.annotations.NotNull;
import image.ImageLoader;

public class LiveCourseAdapter extends BaseQuickAdapter<Course, BaseViewHolder> implements LoadMoreModule {
    public LiveCourseAdapter() {
        super(CourseResources.LayoutIds.itemLiveCourse);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Course item) {

        // The VIP price is inserted after a yuan sign through the shared formatter.
        holder.setText(CourseResources.IdRes.titleView, item.getTitle())
                .setText(CourseResources.IdRes.liveTimeView, item.getLiveTime())
                .setVisible(CourseResources.IdRes.discountView, item.hasDiscount())
                .setText(CourseResources.IdRes.priceView, item.getPriceString())
                .setVisible(CourseResources.IdRes.vipPriceTag, item.showVipPrice())
                .setText(CourseResources.IdRes.vipPriceView, StringFormatUtil.formatDoubleWithPattern("￥%s", item.getVipPrice()));

        ImageLoader.loadImage(
                getContext(),
                item.getCover(),
                holder.getView(CourseResources.IdRes.liveCoverView)
        );
        TextView stateView = holder.getView(CourseResources.IdRes.stateView);

        stateView.setText(item.getLiveStateStr());
        // Only the left drawable is set; passing null for the others clears any drawable left over
        // from a recycled row.
        stateView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(getContext(), item.getLiveStateIcon()),
                null,
                null,
                null
        );
        stateView.setBackgroundResource(item.getLiveStateBg());

        // Review-state labels get wider spacing: a 4dp icon gap and 8dp horizontal padding,
        // against 2dp and 4dp otherwise. Both branches set padding, so recycled rows never keep
        // the other state's spacing.
        if (item.isReview()) {
            stateView.setCompoundDrawablePadding(SizeUtils.dp2px(4));
            stateView.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(2), SizeUtils.dp2px(8), SizeUtils.dp2px(2));
        } else {
            stateView.setCompoundDrawablePadding(SizeUtils.dp2px(2));
            stateView.setPadding(SizeUtils.dp2px(4), SizeUtils.dp2px(2), SizeUtils.dp2px(4), SizeUtils.dp2px(2));
        }
    }
}
