/*
 * Binds each CommonWebsite to one item_website row, loading its cover through ImageLoader and
 * filling the title and subhead text views.
 */
package com.quavonex.main.ui.home.websites

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.main.R
import com.quavonex.main.ui.home.model.CommonWebsite
import image.ImageLoader

class WebsiteAdapter : BaseQuickAdapter<CommonWebsite, BaseViewHolder>(R.layout.item_website) {

    override fun convert(holder: BaseViewHolder, item: CommonWebsite) {
        val ctx = context
        // A null coverPath is passed as an empty string, so loadImage never receives null.
        ImageLoader.loadImage(
            ctx,
            item.coverPath ?: "",
            holder.getView<ImageView>(R.id.iv_website_cover)
        )
        holder.setText(R.id.tv_website_title, item.title).setText(R.id.tv_website_subhead, item.subhead)
    }
}
