/*
 * Routed at /course/liveList. It fills the shared course tab with searchType 2 results, shown
 * through the live adapter from CourseAdapterProvider.
 */
package com.quavonex.course.ui.list;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.course.network.model.Course;
import com.quavonex.course.ui.CourseAdapterProvider;

/**
 * The live courses, the main screen's live tab.
 */
@Route(path = "/course/liveList")
public class LiveListFragment extends CourseTabFragment {
    @Override
    protected int searchType() {
        // Passed with the project id and page to loadCourses, so this tab lists searchType 2
        // courses.
        return 2;
    }

    @Override
    protected BaseQuickAdapter<Course, BaseViewHolder> createAdapter() {
        return CourseAdapterProvider.getInstance().getLiveAdapter();
    }
}
