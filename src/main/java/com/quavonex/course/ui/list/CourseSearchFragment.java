/*
 * Routed at /course/search. It fills the shared course tab with searchType 1 results, shown
 * through the course adapter from CourseAdapterProvider.
 */
package com.quavonex.course.ui.list;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.course.network.model.Course;
import com.quavonex.course.ui.CourseAdapterProvider;

/**
 * The course catalogue, the main screen's course tab.
 */
@Route(path = "/course/search")
public class CourseSearchFragment extends CourseTabFragment {
    @Override
    protected int searchType() {
        // Sent to loadCourses together with the stored project id and the page number.
        return 1;
    }

    @Override
    protected BaseQuickAdapter<Course, BaseViewHolder> createAdapter() {
        return CourseAdapterProvider.getInstance().getCourseAdapter();
    }
}
