/*
 * Turns the base pager into an answering screen. analysisMode is false, so questions load without
 * analysis, and the timer, 查看解析 and submit views stay visible. A chronometer starts from zero on
 * create, and its text goes with every upload. Each page change runs autoSave, which moves
 * pendingAnswers into savedAnswers and starts a silent upload. The back arrow and the back button
 * call submitAnswers, and 交卷 calls saveAnswers. The submitResult, saveResult and exit LiveData
 * then decide whether to open the result screen, close with RESULT_OK, or just close.
 */
package com.quavonex.edu.questionbank.question

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import com.quavonex.edu.questionbank.result.QuestionResultActivity

/**
 * Answering the questions of a catalog (practice and exam): choices are kept in AnswerCache and
 * uploaded when the page changes (the auto-save), saved when leaving, and submitted with 交卷.
 */
open class QuestionActivity : BaseQuestionActivity() {

    override val analysisMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // AnswerCache is a process-wide object. It is emptied before super.onCreate so no answers
        // from an earlier screen reach this record, even from the first page selection.
        AnswerCache.clear()
        super.onCreate(savedInstanceState)
        binding.tvRemoveWrong.visibility = android.view.View.GONE
        // Setting base to the current elapsed time makes the chronometer count from zero.
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.start()
    }

    fun loadQuestions() {
        showLoading()
        // Requests page 1 with the ids from the Intent. The loading dialog closes in the data or
        // error observer.
        viewModel.loadQuestionPage(questionSourceType, catalogId, modeId, recordId, isReset, 1)
    }

    override fun initClickListeners() {
        super.initClickListeners()
        // 查看解析: the current question shows its answer and analysis, and can no longer be changed.
        binding.practiceOnlyView.setOnClickListener {
            val position = binding.viewPager.currentItem
            if (position < questionList.size) {
                questionList[position].showAnalysis = true
                questionList[position].childQuestionList?.forEach { it.showAnalysis = true }
                // Only this page is rebound, with the analysis now shown.
                adapter.refreshAt(position)
            }
        }
        setSafeClickListener(binding.tvSubmit) {
            showLoading()
            viewModel.saveAnswers(questionSourceType, catalogId, recordId, binding.chronometer.text)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The pager jumps without animation to the index the view model reports.
        viewModel.firstUnansweredIndex.observe(this) {
            binding.viewPager.setCurrentItem(it, false)
        }
        viewModel.submitResult.observe(this) { submitted ->
            hideLoading()
            // The answers are taken from the list before finish, and the result screen opens only
            // when submitting succeeded.
            if (submitted) {
                QuestionResultActivity.start(this, binding.tvTitle.text.toString(), answers())
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        viewModel.saveResult.observe(this) { saved ->
            if (saved) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        viewModel.exit.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun onQuestionSelected(position: Int) {
        super.onQuestionSelected(position)
        // Runs after the header update on every selection, including the one after each data load.
        autoSave()
    }

    /** Hands the new choices to an upload, unless one is still running. */
    private fun autoSave() {
        // When nothing is new or an upload is still running, the pending answers stay and go out
        // on a later page change.
        if (AnswerCache.pendingAnswers.isEmpty() || AnswerCache.submitting) {
            return
        }
        // Newer answers replace older ones for the same id. Emptying pending lets choices made
        // during the upload collect separately.
        AnswerCache.savedAnswers.putAll(AnswerCache.pendingAnswers)
        AnswerCache.pendingAnswers.clear()
        viewModel.submitAnswersSilently(questionSourceType, catalogId, recordId, binding.chronometer.text)
    }

    /**
     * Closing is left to the view model's LiveData observed above, so leaving waits for the
     * upload's answer.
     */
    override fun finishActivity() {
        viewModel.submitAnswers(questionSourceType, catalogId, recordId, binding.chronometer.text)
    }

    /**
     * The annotation matches the deprecated API being overridden.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishActivity()
    }
}
