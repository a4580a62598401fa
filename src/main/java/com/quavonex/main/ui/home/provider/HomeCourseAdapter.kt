/*
 * Binds each HomeCourseBean to one row of the item_home_course layout, filling the title,
 * description, lesson count, price and purchase-count text views and loading the cover image into
 * the row's ImageView.
 */
package com.quavonex.main.ui.home.provider

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.main.R
import com.quavonex.main.ui.home.model.HomeCourseBean
import image.ImageLoader

class HomeCourseAdapter : BaseQuickAdapter<HomeCourseBean, BaseViewHolder>(R.layout.item_home_course) {
    override fun convert(holder: BaseViewHolder, item: HomeCourseBean) {
        // The title goes through StringFormatUtil with a bare "%s" pattern, while the description
        // on the next line is set directly.
        holder.setText(R.id.course_title, StringFormatUtil.formatStringArg("%s", item.title))
        holder.setText(R.id.course_description, item.description)
        holder.setText(R.id.course_period, StringFormatUtil.formatStringArg("%s课时", item.period))
        holder.setText(R.id.course_price, StringFormatUtil.formatDecimal("%s", item.price.toDouble()))
        holder.setText(R.id.course_study_count, StringFormatUtil.formatIntArg("%d人购买", item.studyCount))
        val imageView = holder.getView<ImageView>(R.id.course_cover)
        // The cover is loaded with the adapter's context into the holder's reused view.
        ImageLoader.load(context, item.cover, imageView)
    }
}
