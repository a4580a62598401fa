/*
 * Base list item provider for question cards: convert renders the type name and the HTML stem,
 * then bindAnalysis shows or hides the analysis block according to the item's flag. formatAnswer
 * turns answer index lists into option letters. Failures in the analysis part are swallowed so
 * that the stem still shows.
 */
package com.quavonex.edu.questionbank.question.provider

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.edu.questionbank.OPTIONS_LETTER
import com.quavonex.edu.questionbank.QuestionBankResources
import com.quavonex.edu.questionbank.network.model.QuestionData
import com.quavonex.edu.questionbank.question.fragment.PaddedHtmlImageGetter
import me.wcy.htmltext.HtmlText

abstract class BaseQuestionProvider : BaseItemProvider<QuestionData>() {

    /**
     * Maps each answer index string to its option letter, e.g. ["0","2"] gives OPTIONS_LETTER[0]
     * followed by OPTIONS_LETTER[2]; non-numeric entries are skipped, and a null or empty list
     * gives the placeholder text.
     */
    private fun formatAnswer(answers: List<String>?): String {
        if (answers.isNullOrEmpty()) return "未作答"
        val result = StringBuilder()
        for (answer in answers) {
            try {
                result.append(OPTIONS_LETTER[answer.toInt()])
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        return result.toString()
    }

    private fun bindAnalysis(helper: BaseViewHolder, data: QuestionData) {
        if (data.showAnalysis) {
            helper.setGone(QuestionBankResources.ViewIdValues.analysisGroup, false)
            // An out-of-range index from formatAnswer lands here and leaves both answer texts
            // unset, while the analysis HTML below still renders.
            try {
                helper
                    .setText(QuestionBankResources.ViewIdValues.correctAnswerText, formatAnswer(data.correctAnswer))
                    .setText(QuestionBankResources.ViewIdValues.myAnswerText, formatAnswer(data.getMyAnswer()))
            } catch (e: Exception) {
            }
            helper.getView<TextView>(QuestionBankResources.ViewIdValues.analysisText).let {
                HtmlText.from(data.analysis, context)
                    .setImageLoader(PaddedHtmlImageGetter(context, it))
                    .into(it)
            }
        } else {
            helper.setGone(QuestionBankResources.ViewIdValues.analysisGroup, true)
        }
    }

    override fun convert(helper: BaseViewHolder, item: QuestionData) {
        helper.setText(QuestionBankResources.ViewIdValues.questionTypeText, item.questionTypeName)
        helper.getView<TextView>(QuestionBankResources.ViewIdValues.questionStemText).let {
            HtmlText.from(item.questionStem, context).setImageLoader(PaddedHtmlImageGetter(context, it)).into(it)
        }
        try {
            bindAnalysis(helper, item)
        } catch (e: Exception) {
        }
    }

    fun clear() {
    }
}
