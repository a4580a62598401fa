/*
 * Binds each BidTemplateFile into a compact row with its name, type icon and formatted coin count,
 * but no cover, page count or size; TemplateGroupProvider uses it for the latest and popular
 * groups.
 */
package com.quavonex.template.ui.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.template.AppResources
import com.quavonex.template.network.model.BidTemplateFile

class CompactTemplateFileAdapter : BaseQuickAdapter<BidTemplateFile, BaseViewHolder>(AppResources.layout.item_template_file_compact){

    override fun convert(holder: BaseViewHolder, item: BidTemplateFile) {
        holder.setText(AppResources.id.tv_title, item.name)
            .setImageResource(AppResources.id.tv_file,item.typeIcon)
            .setText(AppResources.id.tv_coins,StringFormatUtil.formatDecimalDefault(item.coinCount))
    }
}
