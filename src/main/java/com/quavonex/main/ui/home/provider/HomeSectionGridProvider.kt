/*
 * Renders a home-page section as a title, a "more" button and a three-column grid of courses.
 * Tapping a course first requires the user to be logged in; otherwise a toast is shown and the
 * login screen opens. "More" opens the full course list for the section's ids.
 */
package com.quavonex.main.ui.home.provider

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.quavonex.common.util.ToastUtil
import com.quavonex.course.ui.CourseNavigator
import com.quavonex.main.R
import com.quavonex.main.ui.HomeNavigator
import com.quavonex.main.ui.home.model.HomeSectionBean

class HomeSectionGridProvider : BaseItemProvider<HomeSectionBean>() {

    /**
     * The host multi-type adapter uses this value to route section items to this provider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_home_section_grid


    /**
     * A new CourseGridAdapter is created on every bind, so the nested grid never keeps courses
     * from a previous section.
     */
    override fun convert(helper: BaseViewHolder, item: HomeSectionBean) {
        helper.setText(R.id.tv_section_title,item.title)
            .getView<View>(R.id.section_more).setOnClickListener {
                onMoreClick(this,item,it)
            }
        val adapter = CourseGridAdapter()
        helper.getView<RecyclerView>(R.id.rv_section_course).adapter = adapter
        helper.getView<RecyclerView>(R.id.rv_section_course).layoutManager = GridLayoutManager(context, 3)
        adapter.setList(item.courseList)
        // The lambda captures this bind's item, so positions resolve against the section being
        // shown.
        adapter.setOnItemClickListener { adapter, view, position ->
            onCourseClick(item,this,adapter, view, position)
        }
    }

    private fun onCourseClick(
        item: HomeSectionBean,
        homeSectionGridProvider: HomeSectionGridProvider,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes item.courseList, the same list passed to setList, so rows and beans
        // line up.
        val bean = item.courseList[position]
        if(!UserSession.instance.isLoggedIn()){
            ToastUtil.showToastText("尚未登录,请先登录")
            HomeNavigator.openLogin(homeSectionGridProvider.context)
            return
        }
        HomeNavigator.openHomeCourse(homeSectionGridProvider.context,bean)
    }

    private fun onMoreClick(
        homeSectionGridProvider: HomeSectionGridProvider,
        item: HomeSectionBean,
        view: View
    ) {
        // The section's ids are serialized to a JSON string, because openAllCourses takes them as
        // a string argument.
        CourseNavigator.openAllCourses(homeSectionGridProvider.context,item.title,Gson().toJson(item.ids))
    }
}
