/*
 * Binds each QuestionBankModule to a module row, setting its name and loading its icon through
 * ImageLoader; BaseQuickAdapter calls convert for every row it binds, including recycled ones.
 */
package com.quavonex.edu.questionbank

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.edu.questionbank.network.model.QuestionBankModule
import image.ImageLoader

class QuestionBankModuleAdapter: BaseQuickAdapter<QuestionBankModule, BaseViewHolder>(
    QuestionBankResources.LayoutIds.item_question_bank_module) {

    override fun convert(holder: BaseViewHolder, item: QuestionBankModule) {
        holder.setText(QuestionBankResources.ViewIds.tv_module_name, item.name)
        ImageLoader.loadImage(context, item.icon, holder.getView<ImageView>(QuestionBankResources.ViewIds.iv_module_icon))
    }

}
