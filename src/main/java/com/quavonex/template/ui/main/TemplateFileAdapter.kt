/*
 * Binds each BidTemplateFile into a full row with cover image, name, type icon, coin count, page
 * count and file size; implementing LoadMoreModule lets the library's load-more support attach to
 * this adapter.
 */
package com.quavonex.template.ui.main

import android.text.format.Formatter
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.template.AppResources
import com.quavonex.template.network.model.BidTemplateFile
import image.ImageLoader

class TemplateFileAdapter : BaseQuickAdapter<BidTemplateFile, BaseViewHolder>(AppResources.layout.item_template_file), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BidTemplateFile) {
        ImageLoader.load(
            context,
            item.cover, holder.getView<ImageView>(AppResources.id.tv_market)
        )
        holder.setText(AppResources.id.tv_title, item.name)
            .setImageResource(AppResources.id.tv_file, item.typeIcon)
            .setText(AppResources.id.tv_coins, StringFormatUtil.formatDecimalDefault(item.coinCount))
            .setText(AppResources.id.tv_pages, StringFormatUtil.formatIntArg("共%d页", item.totalPage))
            .setText(
                // fileSize is given in KB
                AppResources.id.tv_size, StringFormatUtil.formatStringArg(
                    "%s", Formatter.formatFileSize(context, item.fileSize.toLong() * 1024)
                )
            )
    }
}
