/*
 * Binds each QuestionOption into item_answer_option. The letter comes from the row's position in
 * OPTIONS_LETTER, and the content is rendered from HTML with PaddedHtmlImageGetter loading its
 * images. Both the letter and the whole row carry the option's selected state. setAnswerLocked
 * only sets the flag that shows the right-answer icon and does not redraw, so the adapter must be
 * notified afterwards.
 */
package com.quavonex.edu.questionbank.question.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.edu.questionbank.OPTIONS_LETTER
import com.quavonex.edu.questionbank.R
import com.quavonex.edu.questionbank.network.model.QuestionOption
import me.wcy.htmltext.HtmlText

/**
 * The options of a question: its letter and content, selected ones marked. Once the answer is
 * locked (analysis shown), the right options are marked too.
 */
class OptionsAdapter : BaseQuickAdapter<QuestionOption, BaseViewHolder>(R.layout.item_answer_option) {

    var isAnswerLocked = false
        private set

    fun setAnswerLocked(locked: Boolean) {
        isAnswerLocked = locked
    }

    override fun convert(holder: BaseViewHolder, item: QuestionOption) {
        holder.setText(R.id.titleView, OPTIONS_LETTER[holder.adapterPosition])
        holder.getView<TextView>(R.id.titleView).isSelected = item.isSelected
        holder.itemView.isSelected = item.isSelected
        val content = holder.getView<TextView>(R.id.subtitleView)
        HtmlText.from(item.content, context).setImageLoader(PaddedHtmlImageGetter(context, content)).into(content)
        holder.getView<ImageView>(R.id.iconView).visibility =
            if (isAnswerLocked && item.isRightAnswer) View.VISIBLE else View.GONE
        // The action button is hidden on every row.
        holder.setGone(R.id.actionButton, true)
    }
}
