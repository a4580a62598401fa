/*
 * Renders a home-page section as a titled block with its courses in a nested vertical list,
 * registered for view type 3. convert fills the title, hooks the "more" view to the all-courses
 * screen, and attaches a new HomeCourseAdapter to the inner RecyclerView. It also adds a divider
 * decoration and a LinearLayoutManager. Row taps go to onCourseItemClick, which requires a
 * logged-in session before opening the chosen course. Without a session, it shows a toast and
 * opens login. The flow matches the grid provider except for the inner adapter, the layout manager
 * and the divider.
 */
package com.quavonex.main.ui.home.provider

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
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

class HomeSectionLinearProvider : BaseItemProvider<HomeSectionBean>() {
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_home_section_linear

    override fun convert(helper: BaseViewHolder, item: HomeSectionBean) {
        helper.setText(R.id.section_title, item.title)
        helper.getView<View>(R.id.section_more).setOnClickListener { onMoreClick(item) }

        val adapter = HomeCourseAdapter()
        val recyclerView = helper.getView<RecyclerView>(R.id.section_course_list)
        recyclerView.setAdapter(adapter)
        // A decoration object is built on every bind, but it is only attached below when needed.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val dividerDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.course_divider)
        // If course_divider cannot be resolved, the decoration keeps its default divider drawable.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable)
        }
        // Views are recycled, so without this check each rebind would stack another divider. For
        // example, a third bind would otherwise leave three decorations.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(dividerItemDecoration)
        }
        recyclerView.setLayoutManager(LinearLayoutManager(context))

        adapter.setList(item.courseList)
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            onCourseItemClick(item, position)
        }
    }

    private fun onMoreClick(item: HomeSectionBean) {
        // Passes the section title and its ids, serialized as JSON, to the all-courses screen.
        CourseNavigator.openAllCourses(context, item.title, Gson().toJson(item.ids))
    }

    private fun onCourseItemClick(item: HomeSectionBean, pos: Int) {
        // position comes from the inner adapter filled with item.courseList, so it indexes the
        // tapped course. The cast assumes each entry is a HomeCourseBean.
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
