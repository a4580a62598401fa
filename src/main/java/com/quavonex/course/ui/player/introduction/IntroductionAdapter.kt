/*
 * Binds each Course to a course_fragment_introduction_item row, loading its cover into iv_cover
 * and setting the title and description text; the adapter keeps no state of its own beyond the
 * list.
 */
package com.quavonex.course.ui.player.introduction

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.chat.R
import com.quavonex.course.network.model.Course
import image.ImageLoader

class IntroductionAdapter : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.course_fragment_introduction_item) {
    override fun convert(holder: BaseViewHolder, item: Course) {
        ImageLoader.load(context, item.cover, holder.getView<ImageView>(R.id.iv_cover))
        holder.apply {
            setText(R.id.tv_name, item.title)
                .setText(R.id.tv_description, item.description)
        }
    }
}
