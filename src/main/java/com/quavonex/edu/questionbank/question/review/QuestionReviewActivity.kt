/*
 * Shows a question list in review mode, with analysis visible, and lets the user remove the
 * current question from the wrong-question list when the mode id is 1. Launch parameters arrive as
 * intent extras and are passed to the view model's list load. A removal request goes to the view
 * model, and its result is observed here to prune the local list, renumber the remaining questions
 * and refresh the pager.
 */
package com.quavonex.edu.questionbank.question.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.edu.questionbank.question.BaseQuestionActivity
import com.quavonex.edu.questionbank.question.QuestionPagerAdapter

@Route(path = "/questionBank/review")
class QuestionReviewActivity : BaseQuestionActivity() {

    companion object {

        /**
         * Without a launcher the activity is started plainly and no result reaches the caller;
         * with one, the result code set after a removal is delivered to it.
         */
        fun start(context: Context, title: String, catalogId: Int, modeId: Int, recordId: Int, questionSourceType: Int = 0, launcher: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(context, QuestionReviewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("catalog_id", catalogId)
            intent.putExtra("mode_id", modeId)
            intent.putExtra("record_id", recordId)
            intent.putExtra("question_source_type", questionSourceType)
            if (launcher == null) {
                context.startActivity(intent)
            } else {
                launcher.launch(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarTransparent(true)
        super.onCreate(savedInstanceState)
        val isWrongType = (modeId == 1)
        binding.tvRemoveWrong.visibility = if (isWrongType) View.VISIBLE else View.GONE
        // INVISIBLE hides the progress bar but keeps its layout space, unlike GONE.
        binding.progressLayout.visibility = View.INVISIBLE
        showLoading()
        requestData()
    }

    override fun requestData() {
        super.requestData()
        viewModel.loadQuestionList(questionSourceType, catalogId, modeId, recordId, null)
    }

    override fun initClickListeners() {
        super.initClickListeners()
        val view: TextView = binding.tvRemoveWrong
        setSafeClickListener(view) {
            // Ignores taps while the list is empty, so no request is sent and no loading indicator
            // is shown.
            if (adapter.data.isNullOrEmpty()) return@setSafeClickListener
            removeWrongQuestion()
        }
    }

    private fun removeWrongQuestion() {
        if (adapter.data.isNullOrEmpty()) {
            return
        }
        showLoading()
        // The pager's current item picks the question, so the removal targets whatever page the
        // user is viewing.
        val questionData = adapter.data[binding.viewPager.currentItem]
        var childQuestionId = -1
        if (questionData.isBigQuestion) {
            // For a big question, the currently shown child's id is used; if the child list is
            // null, childQuestionId stays -1 and the parent's own id is sent.
            questionData.childQuestionList?.get(questionData.childQuestionIndex)?.let {
                childQuestionId = it.id
            }
        }
        val questionId = if (childQuestionId < 0) questionData.id else childQuestionId
        viewModel.removeQuestion(catalogId, questionData.id, questionId)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.removeResult.observe(this) {
            setResult(5679)
            // The index is looked up in adapter.data but applied to questionList below, so the two
            // lists are expected to line up position for position.
            val first = adapter.data.firstOrNull { question ->
                question.id == it.first
            }
            val index = adapter.data.indexOf(first)
            // Differing ids mean a child was removed; the parent entry is dropped only once it has
            // no children left.
            if (it.first != it.second) {
                questionList.firstOrNull { question ->
                    question.id == it.first
                }?.let { parent ->
                    val second = parent.childQuestionList?.firstOrNull { question ->
                        question.id == it.second
                    }
                    if (second != null)
                        parent.childQuestionList?.remove(second)
                    if (parent.childQuestionList?.size ?: 0 <= 0) {
                        questionList.remove(parent)
                    }
                }
            } else {
                questionList.removeAt(index)
            }
            // Removing the last remaining question closes the screen.
            if (questionList.isNullOrEmpty()) {
                finish()
                hideLoading()
                return@observe
            }
            // Each entry gets the count of questions before it, and each child of a big question
            // counts as one; e.g. [single, big with 3 children, single] gives numbers 0, 1, 4 and
            // a total of 5.
            questionNumber = 0
            questionList.forEach {
                it.questionNumber = questionNumber
                it.showAnalysis = true
                if (it.isBigQuestion) {
                    it.childQuestionList?.forEach { child ->
                        questionNumber++
                        child.showAnalysis = true
                    }
                } else {
                    questionNumber++
                }
            }
            binding.tvTotalCount.text = StringFormatUtil.formatIntArg("/%d", questionNumber)
            // A whole-entry removal can use the item-removed notification, but a child removal
            // changes a page's content, so the adapter is rebuilt instead.
            if (it.first == it.second) {
                adapter.notifyItemRemoved(index)
            } else {
                adapter = QuestionPagerAdapter(this, questionList, showUserAnswer, catalogId)
                binding.viewPager.adapter = adapter
                // If the removed page was the last one, the old index is past the end, so the
                // pager moves to the new last page.
                if (index <= questionList.size - 1) {
                    binding.viewPager.setCurrentItem(index, false)
                } else {
                    binding.viewPager.setCurrentItem(adapter.data.size - 1, false)
                }
            }
            hideLoading()
        }
    }

    override fun finishActivity() {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishActivity()
    }

}
