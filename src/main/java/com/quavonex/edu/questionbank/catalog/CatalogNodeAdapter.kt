/*
 * Binds one catalog node per row, filling in its name, accuracy and practice progress and choosing
 * which action buttons to show. The constructor's nodeStatus and nodeType apply to every row,
 * while item.status varies per row. nodeType decides between a view-only row and an action row.
 * For an action row, item.status and nodeStatus pick the labels.
 */
package com.quavonex.edu.questionbank.catalog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.edu.questionbank.QuestionBankResources.LayoutIdValues
import com.quavonex.edu.questionbank.QuestionBankResources.ViewIdValues
import com.quavonex.edu.questionbank.network.model.CatalogNode

/**
 * nodeStatus and nodeType are fixed for the adapter's lifetime, so every row it binds follows the
 * same branch of the nodeType check.
 */
class CatalogNodeAdapter(
    private val nodeStatus: Int,
    private val nodeType: Int
):BaseQuickAdapter<CatalogNode, BaseViewHolder>(LayoutIdValues.itemCatalogNode){

    override fun convert(holder: BaseViewHolder, item: CatalogNode) {
        holder.setText(ViewIdValues.tvAccuracy, StringFormatUtil.formatFloatDecimal("正确率%s%%", item.accuracy))

        holder.setText(ViewIdValues.tvName, item.name)
            .setText(ViewIdValues.tvProgress, StringFormatUtil.formatTwoInts("已练习%d/%d道", item.totalAnsweredCount, item.totalCount))

        // With nodeType 3 the row shows only the check button and hides tvAction, and returning
        // early means item.status is never consulted.
        if (nodeType == 3) {
            holder.setText(ViewIdValues.tvCheck, "查看")
                .setGone(ViewIdValues.tvCheck, false)
                .setGone(ViewIdValues.tvAction, true)
            return
        }
        // Every branch sets tvCheck's visibility, so a recycled holder never keeps the previous
        // row's state; tvAction is hidden only in the nodeType 3 branch, which is constant per
        // adapter.
        if (item.status == 1) {
            holder.setText(ViewIdValues.tvAction, "重做")
                .setText(ViewIdValues.tvCheck, "查看")
                .setGone(ViewIdValues.tvCheck, false)
        } else {
            // An unfinished node gets the exam label when nodeStatus is 2 and the practice label
            // otherwise, with the check button hidden.
            holder.setText(ViewIdValues.tvAction, if (nodeStatus == 2) "考试" else "做题")
                .setGone(ViewIdValues.tvCheck, true)
        }
    }
}
