/*
 * Shows one compound question as a single-item list. CloseTestFragment reads its question from the
 * "question" argument in onCreate and hands it to CloseTestAdapter when its view is built. The
 * adapter renders the item through GroupQuestionProvider. For a cloze question, it then rewrites
 * the stem: each "___" becomes the chosen option's letter or the blank's number and carries a
 * CloseTestSpan. While attached to a RecyclerView, it listens on the event bus for option clicks
 * and re-runs only the blank filling through a payload, so the rest of the item is not rebound.
 */
package com.quavonex.edu.questionbank.question.fragment

import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.questionbank.binding.FrameRecyclerBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.common.util.EventBusHelper
import com.quavonex.edu.questionbank.OPTIONS_LETTER
import com.quavonex.edu.questionbank.QuestionBankResources
import com.quavonex.edu.questionbank.network.model.QuestionData
import com.quavonex.edu.questionbank.question.provider.CloseTestSpan
import com.quavonex.edu.questionbank.question.provider.GroupQuestionProvider

/**
 * A cloze question (the "question" argument): its stem with a CloseTestSpan on each blank and its
 * children to answer (GroupQuestionProvider).
 */
@Route(path = "/questionBank/closeTest")
class CloseTestFragment : BaseQuestionFragment() {

    /**
     * One adapter per fragment instance. Each new view attaches it again and resets its list.
     */
    private val adapter = CloseTestAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getSerializable(String) is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        setQuestionData(arguments?.getSerializable("question") as QuestionData?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FrameRecyclerBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = adapter
        // With no question, the list is empty and nothing is shown.
        adapter.setList(listOfNotNull(question))
        return binding.root
    }
}

/**
 * Compound questions (GroupQuestionProvider); the blanks of a cloze stem show the letter chosen in
 * their child, or their number while it is unanswered, and follow each choice.
 */
class CloseTestAdapter : BaseProviderMultiAdapter<QuestionData>() {
    init {
        addItemProvider(GroupQuestionProvider())
    }

    /**
     * Every item reports type 8. GroupQuestionProvider is the only provider added, so it must be
     * the one registered under 8.
     */
    override fun getItemType(data: List<QuestionData>, position: Int) = 8

    override fun convert(holder: BaseViewHolder, item: QuestionData) {
        // The provider binds first, then the stem view is overwritten with the filled blanks.
        super.convert(holder, item)
        if (item.questionType == QuestionData.QUESTION_TYPE_CLOSE_TEST) {
            fillBlanks(holder.getView(QuestionBankResources.ViewIdValues.questionStemText), item)
        }
    }

    private fun fillBlanks(textView: TextView, question: QuestionData) {
        // Blanks are searched in the rendered text, not in the raw HTML.
        val text = SpannableStringBuilder(Html.fromHtml(question.questionStem, Html.FROM_HTML_MODE_LEGACY))
        var start = text.indexOf(BLANK)
        var index = 0
        while (start >= 0) {
            // getOrNull means a blank with no matching child shows its number.
            val child = question.childQuestionList?.getOrNull(index)
            // The first answer entry is read as an option index. An empty or non-numeric answer
            // gives null, and the blank shows its number.
            val letter = child?.getMyAnswer()?.firstOrNull()?.toIntOrNull()?.let { OPTIONS_LETTER[it] }
            val label = letter ?: (index + 1).toString()
            // The label's length can differ from the marker's, so the span and the next search use
            // the label's length. For a stem "A ___ B ___" whose first child answered "2" and
            // second is unanswered, the blanks become OPTIONS_LETTER[2] and "2".
            text.replace(start, start + BLANK.length, label)
            text.setSpan(CloseTestSpan(context).apply {
                setOutlined(true)
                // Every blank is outlined, but only an answered one is filled.
                setFilled(letter != null)
            }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching from the end of the label skips the text just inserted.
            start = text.indexOf(BLANK, start + label.length)
            index++
        }
        textView.text = text
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Posted by a child's option before the answer changes, so the stem is redrawn after it.
        EventBusHelper.subscribe(this, "event_question_option_clicked", object : EventBusHelper.EventCallback<Any>() {
            override fun onEvent(value: Any?) {
                // Posting waits until the click has stored the answer. The BLANK payload sends
                // every item through the payload convert below.
                recyclerView.post { notifyItemRangeChanged(0, itemCount, BLANK) }
            }
        })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Unregistering on detach leaves the bus holding no adapter once its RecyclerView is gone.
        EventBusHelper.unregister(this)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun convert(holder: BaseViewHolder, item: QuestionData, payloads: List<Any>) {
        // Only the BLANK payload on a cloze item takes the short path. Any other payload, or
        // another question type, gets the default handling.
        if (payloads.contains(BLANK) && item.questionType == QuestionData.QUESTION_TYPE_CLOSE_TEST) {
            fillBlanks(holder.getView(QuestionBankResources.ViewIdValues.questionStemText), item)
        } else {
            super.convert(holder, item, payloads)
        }
    }

    private companion object {
        /**
         * This marker is also used as the payload object for refreshing blanks.
         */
        const val BLANK = "___"
    }
}
