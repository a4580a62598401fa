/*
 * Binds each UserAnswer to an answer-card cell that shows its 1-based number and styles it by the
 * answer's result. In analysis mode, result 0, result 3 and every other value each get their own
 * background. Otherwise only 0 (unanswered) and non-zero (answered) are told apart.
 */
package com.quavonex.edu.questionbank.question

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.edu.questionbank.R
import com.quavonex.edu.questionbank.network.model.UserAnswer

class AnswerCardAdapter(private val isAnalyseMode: Boolean = false) :
    BaseQuickAdapter<UserAnswer, BaseViewHolder>(
        R.layout.item_answer_card
    ) {
    override fun convert(holder: BaseViewHolder, item: UserAnswer) {
        // The text color is reset on every bind so a recycled holder does not keep the unanswered
        // color from an earlier item. The number is adapterPosition + 1, so position 0 shows 1.
        holder.setText(
            R.id.tv_number,
            StringFormatUtil.formatIntArg("%d", holder.adapterPosition + 1)
        ).setTextColorRes(
            R.id.tv_number,
            R.color.answer_card_text
        )
        if (isAnalyseMode) {
            when (item.result) {
                0 -> holder.setTextColorRes(
                    R.id.tv_number,
                    R.color.answer_card_text_unanswered
                ).setBackgroundResource(
                    R.id.tv_number,
                    R.drawable.bg_answer_card_unanswered
                )

                // Result 3 keeps the default text color set above; only its background differs.
                3 -> holder.setBackgroundResource(
                    R.id.tv_number,
                    R.drawable.bg_answer_card_result_three
                )

                else -> holder.setBackgroundResource(
                    R.id.tv_number,
                    R.drawable.bg_answer_card_result_other
                )
            }
        } else {
            // Any non-zero result, including 3, counts as answered here.
            if (item.result == 0) {
                holder.setTextColorRes(
                    R.id.tv_number,
                    R.color.answer_card_text_unanswered
                )
                holder.setBackgroundResource(
                    R.id.tv_number,
                    R.drawable.bg_answer_card_unanswered
                )

            } else {
                holder.setBackgroundResource(
                    R.id.tv_number,
                    R.drawable.bg_answer_card_answered
                )
            }
        }
    }
}
