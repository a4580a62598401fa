/*
 * Renders package course groups as rows, each with a title and a nested list of that group's
 * courses. Each time a row binds, its inner RecyclerView gets a new PackageCourseAdapter over the
 * group's list. Tapping an inner item opens the course at the tapped position through
 * CourseNavigator.
 */
package com.quavonex.course.ui.detail.pack.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.course.R;
import com.quavonex.course.network.model.PackageCourseBean;
import com.quavonex.course.network.model.PackageCourseResult;
import com.quavonex.course.ui.CourseNavigator;

import image.ImageLoader;

import java.util.List;

class PackageGroupAdapter extends BaseQuickAdapter<PackageCourseResult, BaseViewHolder> {
    /**
     * 课程内容适配器
     */
    static class PackageCourseAdapter extends BaseQuickAdapter<PackageCourseBean, BaseViewHolder> {

        /**
         * 适配器构造函数
         *
         * @param data 课程数据列表
         */
        PackageCourseAdapter(@Nullable List<PackageCourseBean> data) {
            super(R.layout.item_package_course, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, PackageCourseBean item) {
            // The lecturer name is prefixed with the 主讲人： label, and the cover loads through
            // ImageLoader.
            helper.setText(R.id.package_course_title, item.getTitle())
                    .setText(R.id.package_course_lecturer, "主讲人：" + item.getLecturer());
            ImageLoader.load(getContext(), item.getCover(), helper.getView(R.id.package_course_cover));
        }
    }

    PackageGroupAdapter(@Nullable List<PackageCourseResult> data) {
        super(R.layout.item_package_course_group, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PackageCourseResult item) {
        helper.setText(R.id.package_course_group_title, item.getTitle());
        final RecyclerView recyclerView = helper.getView(R.id.package_course_list);
        // Creating a new inner adapter on every bind keeps a recycled row from showing the
        // previous group's courses.
        final PackageCourseAdapter adapter = new PackageCourseAdapter(item.getList());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onCourseClick(item, adapter1, view, position));
    }

    private void onCourseClick(PackageCourseResult item, BaseQuickAdapter adapter1, View view, int position) {
        // position indexes the same list the inner adapter was built from, so the opened course
        // matches the tapped row.
        CourseNavigator.openPackageCourse(getContext(), item.getList().get(position));
    }
}
