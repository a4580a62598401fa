/*
 * Binds teacher-course cards showing the course title, teacher name, course time, a rich-text
 * teacher introduction and an avatar.
 */
package com.quavonex.main.ui.home.provider

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.main.R
import com.quavonex.main.ui.home.model.HomeCourseBean
import com.zzhoujay.richtext.RichText
import image.ImageLoader

internal class TeacherCourseAdapter : BaseQuickAdapter<HomeCourseBean, BaseViewHolder>(R.layout.item_home_teacher_course) {
    override fun convert(holder: BaseViewHolder, item: HomeCourseBean) {
        // The width is reset to half of ScreenUtils.getScreenWidth() on every bind, overriding whatever width the item
        // layout declares.
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth()/2;
        holder.itemView.layoutParams = layoutParams
        holder.setText(R.id.tv_teacher_course_title, item.title)
            .setText(R.id.tv_teacher_name, item.courseTeacher)
            .setText(R.id.tv_teacher_course_time, item.courseTime)
        // The introduction is passed through "%s" formatting and then rendered by RichText into
        // the introduction TextView, so markup in the text is displayed as rich text rather than
        // shown raw.
        RichText.from(StringFormatUtil.formatStringArg(
                "%s",item.teacherIntroduction)).i(false)
            .into(holder.getView(R.id.tv_teacher_introduction))
        // The avatar is loaded through ImageLoader's avatar path, not the cover path the course
        // adapters use.
        ImageLoader.loadAvatar(context,item.teacherAvatar, holder.getView(R.id.iv_teacher_avatar))
    }
}
