/*
 * Renders a home-page section as a titled block whose courses sit in a nested two-column grid. It
 * is registered for view type 2 in a multi-type adapter. On each bind, convert sets the title and
 * wires the "more" view to open the full course list for the section. It also attaches a fresh
 * CourseListAdapter to the inner RecyclerView. A tap on a grid cell reaches onCourseItemClick with
 * its position, which finds the course in the section and opens it only for a logged-in session;
 * otherwise the user is sent to login.
 */
package com.quavonex.main.ui.home.provider

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.quavonex.common.util.ToastUtil
import com.quavonex.course.ui.CourseNavigator
import com.quavonex.main.R
import com.quavonex.main.ui.HomeNavigator
import com.quavonex.main.ui.home.model.HomeCourseBean
import com.quavonex.main.ui.home.model.HomeSectionBean
import app.core.UserSession

class HomeSectionGridProvider2 : BaseItemProvider<HomeSectionBean>() {

    /**
     * This must differ from the other section providers' types (3 and 9) so the outer adapter can
     * route grid sections here.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_home_section_grid

    override fun convert(helper: BaseViewHolder, item: HomeSectionBean) {
        helper.setText(R.id.section_title, item.title)
        helper.getView<View>(R.id.section_more).setOnClickListener { onMoreClick(item) }

        // A new adapter and GridLayoutManager are created on every bind, so a recycled row never
        // keeps the previous section's inner list.
        val adapter = CourseListAdapter()
        val recyclerView = helper.getView<RecyclerView>(R.id.section_course_list)
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(GridLayoutManager(context, 2))

        adapter.setList(item.courseList)
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, pos: Int ->
            onCourseItemClick(item, pos)
        }
    }

    private fun onMoreClick(item: HomeSectionBean) {
        // The section's ids are serialized to a JSON string so the all-courses screen receives
        // them as one argument.
        CourseNavigator.openAllCourses(context, item.title, Gson().toJson(item.ids))
    }

    private fun onCourseItemClick(item: HomeSectionBean, pos: Int) {
        // pos is an index into the inner adapter, whose data came from item.courseList, so it
        // selects the tapped course. The cast assumes every entry is a HomeCourseBean.
        val bean = item.getCourseList()[pos] as HomeCourseBean
        // Opening a course requires a logged-in user
        if(!UserSession.getInstance().isLoggedIn()) {
            ToastUtil.showToastText("尚未登录,请先登录")
            HomeNavigator.openLogin(context)
            return
        }
        HomeNavigator.openHomeCourse(context, bean)
    }
}
