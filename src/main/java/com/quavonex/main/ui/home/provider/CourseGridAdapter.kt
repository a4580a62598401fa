/*
 * Binds home-page courses into grid cells, each showing a title and a cover image.
 */
package com.quavonex.main.ui.home.provider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.main.R
import com.quavonex.main.ui.home.model.HomeCourseBean
import image.ImageLoader

class CourseGridAdapter : BaseQuickAdapter<HomeCourseBean, BaseViewHolder>(R.layout.item_home_course_grid) {
    override fun convert(holder: BaseViewHolder, item: HomeCourseBean) {
        // The title goes through a plain "%s" format via StringFormatUtil before it is set.
        holder.setText(R.id.tv_course_title, StringFormatUtil.formatStringArg(
            "%s", item.title))
        // The cover is loaded from the item's cover URL into the cell's image view through
        // ImageLoader.
        ImageLoader.loadCover(context,item.cover, holder.getView(R.id.iv_course_cover))
    }
}
