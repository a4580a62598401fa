/*
 * Binds each course into the item layout passed to the constructor. That layout must contain the
 * course_title, course_description and course_cover views that convert looks up.
 */
package com.quavonex.main.ui.home.provider

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.main.R
import com.quavonex.main.ui.home.model.HomeCourseBean
import image.ImageLoader

/**
 * A home section's courses one under another, each in the item layout given.
 */
class CourseVerticalAdapter(layoutResId: Int, data: MutableList<HomeCourseBean>?) :
    BaseQuickAdapter<HomeCourseBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Title and description go straight onto their text views; the cover is handed to ImageLoader
     * together with the adapter's context and the row's image view.
     */
    override fun convert(holder: BaseViewHolder, item: HomeCourseBean) {
        holder.setText(R.id.course_title, item.title)
        holder.setText(R.id.course_description, item.description)
        ImageLoader.load(context, item.cover, holder.getView<ImageView>(R.id.course_cover))
    }
}
