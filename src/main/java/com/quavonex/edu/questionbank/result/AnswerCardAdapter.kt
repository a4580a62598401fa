/*
 * Binds each UserAnswer to an answer-card cell that shows the cell's 1-based position, styled by
 * the answer's result code.
 */
package com.quavonex.edu.questionbank.result

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.edu.questionbank.R
import com.quavonex.edu.questionbank.network.model.UserAnswer

class AnswerCardAdapter : BaseQuickAdapter<UserAnswer, BaseViewHolder>(R.layout.item_answer_card) {

    override fun convert(holder: BaseViewHolder, item: UserAnswer) {
        // The default text color is set first because view holders are reused; without this, a
        // cell that once showed an unanswered item would keep that color.
        holder.setText(R.id.tv_number, StringFormatUtil.formatInt(holder.adapterPosition + 1))
            .setTextColorRes(R.id.tv_number, R.color.answer_card_text)
        when (item.result) {
            0 -> {
                holder.setTextColorRes(R.id.tv_number, R.color.answer_card_text_unanswered)
                    .setBackgroundResource(R.id.tv_number, R.drawable.bg_answer_card_unanswered)
            }
            // Result 3 is styled as wrong, 0 as unanswered, and any other value, including
            // unexpected ones, as right.
            3 -> holder.setBackgroundResource(R.id.tv_number, R.drawable.bg_answer_card_wrong)
            else -> holder.setBackgroundResource(R.id.tv_number, R.drawable.bg_answer_card_right)
        }
    }

}
