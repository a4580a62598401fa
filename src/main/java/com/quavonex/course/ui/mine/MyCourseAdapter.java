/*
 * Binds each purchased-course row: the title, a validity text built by putting getOverDate into a
 * format string, and the cover image loaded by ImageLoader. Implementing LoadMoreModule lets
 * callers reach a load-more module through getLoadMoreModule.
 */
package com.quavonex.course.ui.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.model.PurchasedCourse;

import image.ImageLoader;
import org.jetbrains.annotations.NotNull;

public class MyCourseAdapter extends BaseQuickAdapter<PurchasedCourse, BaseViewHolder> implements LoadMoreModule{

    public MyCourseAdapter() {
        // item_my_course is the row layout for every item.
        super(CourseResources.LayoutIds.item_my_course);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PurchasedCourse item) {
        helper.setText(CourseResources.IdRes.tv_title, item.getTitle())
                .setText(CourseResources.IdRes.tv_valid_date, StringFormatUtil.formatStringArg("有效期至：%s", item.getOverDate()));
        ImageLoader.load(getContext(), item.getCover(), helper.getView(CourseResources.IdRes.iv_cover));
    }
}
