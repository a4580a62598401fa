/*
 * Binds each HomeCourseBean to one row of the home course list. The title, description, teacher
 * and time go to text views, and the teacher avatar loads through ImageLoader.
 */
package com.quavonex.main.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.main.R
import com.quavonex.main.ui.home.model.HomeCourseBean
import image.ImageLoader

class HomeCourseAdapter: BaseQuickAdapter<HomeCourseBean, BaseViewHolder>(R.layout.v2) {
    override fun convert(holder: BaseViewHolder, item: HomeCourseBean) {
        holder.setText(R.id.J6, item.title)
            .setText(R.id.E6, item.description)
            .setText(R.id.G6, item.courseTeacher)
            .setText(R.id.I6, item.courseTime)
        ImageLoader.load(context, item.teacherAvatar, holder.getView(R.id.M6))
    }
}
