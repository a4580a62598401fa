/*
 * Binds RecentPracticeRecord rows showing the module name in brackets, record name, date and a
 * total/correct count line. Its two buttons report clicks through the adapter's child-click
 * listener. The action button's label depends on whether analysis is available and whether the
 * record's module equals examModuleId.
 */
package com.quavonex.edu.questionbank

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.edu.questionbank.network.model.RecentPracticeRecord

class RecentPracticeAdapter : BaseQuickAdapter<RecentPracticeRecord, BaseViewHolder>(
    QuestionBankResources.LayoutIds.item_recent_practice
) {
    /**
     * Stays -1 until the owner sets it, so with the default only a record whose moduleId is -1
     * gets the 考试 label.
     */
    var examModuleId: Int = -1

    init {
        addChildClickViewIds(QuestionBankResources.ViewIds.btn_record_analysis)
        addChildClickViewIds(QuestionBankResources.ViewIds.btn_record_action)
    }

    override fun convert(holder: BaseViewHolder, item: RecentPracticeRecord) {
        // A null recordDate shows as empty. With showAnalysis true, the analysis button is visible
        // and the action reads 重做. With false, the analysis button is hidden and the action reads
        // 考试 when moduleId equals examModuleId, else 做题.
        holder.setText(QuestionBankResources.ViewIds.tv_record_module_name, "[" + item.moduleName + "]")
            .setText(QuestionBankResources.ViewIds.tv_record_name, item.name)
            .setText(QuestionBankResources.ViewIds.tv_record_date, item.recordDate ?: "")
            .setText(
                QuestionBankResources.ViewIds.tv_record_count,
                StringFormatUtil.formatTwoInts("总%d道/对%d道", item.totalCount, item.correctCount)
            )
            .setVisible(QuestionBankResources.ViewIds.btn_record_analysis, item.showAnalysis)
            .setText(
                QuestionBankResources.ViewIds.btn_record_action,
                if (item.showAnalysis) "重做" else if (item.moduleId == examModuleId) "考试" else "做题"
            )
    }

}
