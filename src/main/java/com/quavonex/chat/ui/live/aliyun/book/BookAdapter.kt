/*
 * Binds each BookItem to a chat_item_book row: loads the cover into iv_avatar, sets title,
 * description and a yuan-prefixed price, and shows the discount label only when hasDiscount is
 * true.
 */
package com.quavonex.chat.ui.live.aliyun.book

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.chat.R
import com.quavonex.chat.network.model.BookItem
import image.ImageLoader

class BookAdapter : BaseQuickAdapter<BookItem, BaseViewHolder>(R.layout.chat_item_book) {
    override fun convert(holder: BaseViewHolder, item: BookItem) {
        ImageLoader.load(context, item.cover, holder.getView<ImageView>(R.id.iv_avatar))
        // A null price is shown as ￥0, not as an empty string.
        holder
            .setText(R.id.tv_name, item.title)
            .setVisible(R.id.tv_discount, item.hasDiscount)
            .setText(R.id.tv_msg, item.desc)
            .setText(R.id.tv_price, "￥${item.price ?: 0}")
    }
}
