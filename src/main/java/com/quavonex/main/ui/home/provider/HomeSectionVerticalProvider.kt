/*
 * Renders a home-page section as a title, a "more" button and a vertical list of courses. A course
 * tap is gated on login, then opens a course pack, a live course or a video course depending on
 * the bean's type. "More" opens the full course list with the section ids serialized as JSON.
 */
package com.quavonex.main.ui.home.provider

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.quavonex.common.ui.ActivityJumpUtil
import com.quavonex.common.util.ToastUtil
import com.quavonex.course.ui.CourseNavigator
import com.quavonex.main.R
import com.quavonex.main.ui.HomeNavigator
import com.quavonex.main.ui.home.model.HomeSectionBean

class HomeSectionVerticalProvider : BaseItemProvider<HomeSectionBean>() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_home_section_vertical


    override fun convert(helper: BaseViewHolder, item: HomeSectionBean) {
        helper.setText(R.id.tv_section_title,item.title)
            .getView<View>(R.id.section_more).setOnClickListener {
                onMoreClick(this,item,it)
            }
        // A new adapter is built on every bind from this section's courseList, so rows reflect
        // only the current item.
        val adapter = CourseVerticalAdapter(R.layout.item_home_course_vertical,item.courseList)
        helper.getView<RecyclerView>(R.id.rv_section_course).adapter = adapter
        helper.getView<RecyclerView>(R.id.rv_section_course).layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClickListener { adapter, view, position ->
            onCourseClick(item,this,adapter, view, position)
        }
    }

    private fun onCourseClick(
        item: HomeSectionBean,
        homeSectionVerticalProvider: HomeSectionVerticalProvider,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes item.courseList, the same list given to the adapter.
        val bean = item.courseList[position]
        // When the user is not logged in, a toast is shown, the login screen opens, and the method
        // returns before any navigation.
        if(!UserSession.instance.isLoggedIn()){
            ToastUtil.showToastText("尚未登录,请先登录")
            HomeNavigator.openLogin(homeSectionVerticalProvider.context)
            return
        }
        // The package check runs first, so a bean that reports both package and live opens the
        // course pack screen. Only non-package beans are split further into live or
        // video-on-demand.
        if(bean.isCoursePackage()){
            ActivityJumpUtil.jumpToCoursePack(bean.id,bean.title)
        }else{
            if(bean.isLive()){
                ActivityJumpUtil.jumpToLive(bean.id)
            }else{
                ActivityJumpUtil.jumpToVodCourse(bean.id)
            }
        }
    }

    private fun onMoreClick(
        homeSectionVerticalProvider: HomeSectionVerticalProvider,
        item: HomeSectionBean,
        view: View
    ) {
        // The ids are passed to openAllCourses as a JSON string produced by Gson.
        CourseNavigator.openAllCourses(homeSectionVerticalProvider.context,item.title, Gson().toJson(item.ids))
    }
}
