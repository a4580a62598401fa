/*
 * Binds home-page courses into list rows showing price, title, study count, cover image and a
 * corner tag.
 */
package com.quavonex.main.ui.home.provider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.main.R
import com.quavonex.main.ui.home.model.HomeCourseBean
import com.quavonex.main.view.CornerLabelView
import image.ImageLoader

class CourseListAdapter : BaseQuickAdapter<HomeCourseBean, BaseViewHolder>(R.layout.item_home_course_list) {
    override fun convert(holder: BaseViewHolder, item: HomeCourseBean) {
        // The price gets a "￥" prefix; for example, a price of 99.0 is passed to formatDoubleArg
        // with the pattern "￥%s".
        holder.setText(R.id.tv_course_price, StringFormatUtil.formatDoubleArg(
            "￥%s", item.price))
        holder.setText(R.id.tv_course_title, StringFormatUtil.formatStringArg(
            "%s", item.title)).setText(R.id.tv_course_study_count,
            StringFormatUtil.formatIntArg("%d人学习", item.studyCount))
        ImageLoader.loadCover(context,item.cover, holder.getView(R.id.iv_course_cover))
        // The course tag is shown as the top text of the CornerLabelView in the row's corner.
        holder.getView<CornerLabelView>(R.id.course_corner_label).setTopText(item.tag)
    }
}
