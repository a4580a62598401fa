/*
 * Renders a home-page section of view type 9, showing a title, a "more" link and an inner list
 * driven by TeacherCourseAdapter. A tap on an inner item reaches onMixedItemClick. For a logged-in
 * user, that method picks the destination from the course's own flags, so one section can hold
 * packages, live courses and recorded courses. A user without a session gets a toast and the login
 * screen instead. The "more" link opens the all-courses screen with the section's ids as JSON.
 */
package com.quavonex.main.ui.home.provider

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.quavonex.common.ui.ActivityJumpUtil
import com.quavonex.common.util.ToastUtil
import com.quavonex.course.ui.CourseNavigator
import com.quavonex.main.R
import com.quavonex.main.ui.HomeNavigator
import com.quavonex.main.ui.home.model.HomeCourseBean
import com.quavonex.main.ui.home.model.HomeSectionBean
import app.core.UserSession

class HomeSectionMixedProvider : BaseItemProvider<HomeSectionBean>() {
    override val itemViewType: Int
        get() = 9

    override val layoutId: Int
        get() = R.layout.item_home_section_mixed

    override fun convert(helper: BaseViewHolder, item: HomeSectionBean) {
        helper.setText(R.id.mixed_section_title, item.title)
        helper.getView<View>(R.id.mixed_section_more).setOnClickListener { onMoreClick(item) }
        val adapter = TeacherCourseAdapter()
        // Unlike the grid and linear providers, this method sets no layout manager on the inner
        // list.
        helper.getView<RecyclerView>(R.id.mixed_section_course_list).setAdapter(adapter)

        adapter.setList(item.courseList)
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            onMixedItemClick(item, position)
        }
    }

    private fun onMixedItemClick(item: HomeSectionBean, pos: Int) {
        // pos indexes the inner adapter's data, which was set from item.courseList. The cast
        // assumes a HomeCourseBean.
        val bean = item.getCourseList()[pos] as HomeCourseBean
        // Opening a course requires a logged-in user
        if(!UserSession.getInstance().isLoggedIn()) {
            ToastUtil.showToastText("尚未登录,请先登录")
            HomeNavigator.openLogin(context)
            return
        }
        // The order matters: a bean flagged as both a package and live opens the course-pack
        // screen, and only a bean with neither flag opens the recorded-course screen.
        if (bean.isCoursePackage) {
            ActivityJumpUtil.jumpToCoursePack(bean.id, bean.title)
        } else if (bean.isLive) {
            ActivityJumpUtil.jumpToLive(bean.id)
        } else {
            ActivityJumpUtil.jumpToVodCourse(bean.id)
        }
    }

    private fun onMoreClick(item: HomeSectionBean) {
        CourseNavigator.openAllCourses(context, item.title, Gson().toJson(item.ids))
    }
}
