/*
 * Reads the catalog, mode, record, reset and source values from the Intent, then shows the
 * questions that QuestionViewModel publishes in a ViewPager2, with a six-column answer-card grid
 * beside it. When viewModel.data arrives, questionList is refilled in place. Each question gets
 * its running number and its analysis flag, and the pager is redrawn. Page changes, collect
 * results and finished loads all lead into onQuestionSelected, which subclasses override to add
 * their own step. onCreate builds the binding, view model and adapters before initClickListeners
 * and observeViewModel run, so listeners and observers always find them set.
 */
package com.quavonex.edu.questionbank.question

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.edu.questionbank.BaseActivity
import com.quavonex.edu.questionbank.databinding.ActivityQuestionBinding
import com.quavonex.edu.questionbank.network.model.QuestionData
import com.quavonex.edu.questionbank.network.model.UserAnswer

/**
 * The question pager of a catalog, a record or a list of wrong or collected questions, read from
 * the Intent extras (title, catalog_id, mode_id, record_id, is_reset, question_source_type). This
 * base shows the questions with their analysis; QuestionActivity lets them be answered.
 */
open class BaseQuestionActivity : BaseActivity() {

    companion object {
        /** The page size of every question request. */
        @JvmStatic
        fun extraRequestParam(): Int = 100
    }

    /**
     * These three are assigned only in onCreate. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityQuestionBinding
    lateinit var viewModel: QuestionViewModel
    lateinit var adapter: QuestionPagerAdapter
    /**
     * The same list object is handed to QuestionPagerAdapter in onCreate. The data observer clears
     * and refills it rather than assigning a new list.
     */
    val questionList = ArrayList<QuestionData>()
    /**
     * Counts answerable questions after a load, with one per child of a big question. For example,
     * a plain question, a big question with 3 children and a plain question get start numbers 0, 1
     * and 4, and the total is 5.
     */
    var questionNumber = 0

    /**
     * Each of these is 0 when its Intent extra is missing.
     */
    var catalogId = 0
    var modeId = 0
    var recordId = 0
    var isReset = 0
    var questionSourceType = 0
    /**
     * Fixed at true and passed to the pager adapter, which hands it on to each page.
     */
    val showUserAnswer = true

    /** Whether each question shows its answer and analysis as soon as it is loaded. */
    protected open val analysisMode = true

    /**
     * The value is created lazily, on first use in onCreate. By then a subclass's override of
     * analysisMode is set, so QuestionActivity's card gets false.
     */
    protected val answerCardAdapter by lazy { AnswerCardAdapter(analysisMode) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        catalogId = intent.getIntExtra("catalog_id", 0)
        modeId = intent.getIntExtra("mode_id", 0)
        recordId = intent.getIntExtra("record_id", 0)
        isReset = intent.getIntExtra("is_reset", 0)
        questionSourceType = intent.getIntExtra("question_source_type", 0)
        binding = ActivityQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = intent.getStringExtra("title") ?: ""
        // In analysis mode nothing can be answered, so the timer, the 查看解析 button and the submit
        // button are hidden.
        if (analysisMode) {
            binding.chronometer.visibility = View.GONE
            binding.practiceOnlyView.visibility = View.GONE
            binding.tvSubmit.visibility = View.GONE
        }
        // Scoped to this activity, so the same view model and its LiveData survive a configuration
        // change.
        viewModel = ViewModelProvider(this).get(QuestionViewModel::class.java)
        adapter = QuestionPagerAdapter(this, questionList, showUserAnswer, catalogId)
        binding.viewPager.adapter = adapter
        // This fires for both swipes and setCurrentItem calls, so the header follows every page
        // switch.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onQuestionSelected(position)
            }
        })
        binding.rvAnswerCard.layoutManager = GridLayoutManager(this, 6)
        binding.rvAnswerCard.adapter = answerCardAdapter
        // A card cell jumps straight to that pager position without animation and closes the card.
        answerCardAdapter.setOnItemClickListener { _, _, position ->
            binding.viewPager.setCurrentItem(position, false)
            binding.rvAnswerCard.visibility = View.GONE
        }
        // Subclasses extend both of these by calling super first, so the base listeners and
        // observers are always registered.
        initClickListeners()
        observeViewModel()
    }

    fun setStatusBarTransparent(transparent: Boolean) {
        if (transparent) {
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    fun showLoading() {
        showLoadingDialog()
    }

    fun hideLoading() {
        dismissLoadingDialog()
    }

    open fun requestData() {
    }

    open fun initClickListeners() {
        binding.ivBack.setOnClickListener { finishActivity() }
        binding.tvAnswerCard.setOnClickListener {
            // The card is rebuilt from the current questions on every toggle, so it shows choices
            // made since it was last opened.
            answerCardAdapter.setList(answers())
            binding.rvAnswerCard.visibility =
                if (binding.rvAnswerCard.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        setSafeClickListener(binding.tvCollect) {
            if (questionList.isNotEmpty()) {
                val question = questionList[binding.viewPager.currentItem]
                // Sends the flipped state: 0 when the question is collected, otherwise 1. The
                // local flag changes only when collectState reports back.
                viewModel.collectQuestion(catalogId, question.id, if (question.isCollected) 0 else 1)
            }
        }
    }

    open fun observeViewModel() {
        // The pair is (question id, collected). Only the first question with that id is updated,
        // then the header label is redrawn.
        viewModel.collectState.observe(this) { (questionId, collected) ->
            questionList.firstOrNull { it.id == questionId }?.isCollect = if (collected) 1 else 0
            onQuestionSelected(binding.viewPager.currentItem)
        }
        viewModel.data.observe(this) { list ->
            questionList.clear()
            questionList.addAll(list)
            // The count restarts at 0 for each load. Each question stores the number before it is
            // counted, so the value is 0-based.
            questionNumber = 0
            questionList.forEach {
                it.questionNumber = questionNumber
                it.showAnalysis = analysisMode
                // A big question advances the count once per child, and not for itself. A big
                // question with no child list adds nothing.
                if (it.isBigQuestion) {
                    it.childQuestionList?.forEach { child ->
                        questionNumber++
                        child.showAnalysis = analysisMode
                    }
                } else {
                    questionNumber++
                }
            }
            // With the example above, this shows "/5".
            binding.tvTotalCount.text = StringFormatUtil.formatIntArg("/%d", questionNumber)
            adapter.notifyDataSetChanged()
            // This refreshes the header for the page the pager is already on. In QuestionActivity
            // it also triggers an auto-save.
            if (questionList.isNotEmpty()) {
                onQuestionSelected(binding.viewPager.currentItem)
            }
            hideLoading()
        }
        // Any error closes the loading dialog before the message is shown.
        viewModel.errorMessage.observe(this) {
            hideLoading()
            showToast(it)
        }
    }

    /** The answers given so far, one a question (each child of a big question counted). */
    fun answers(): List<UserAnswer> {
        // Builds fresh UserAnswer objects each time. Their constructor turns answerResult into the
        // card's result codes.
        val answers = ArrayList<UserAnswer>()
        questionList.forEach {
            if (it.isBigQuestion) {
                it.childQuestionList?.forEach { child -> answers.add(UserAnswer(child)) }
            } else {
                answers.add(UserAnswer(it))
            }
        }
        return answers
    }

    protected open fun onQuestionSelected(position: Int) {
        // Guards calls that arrive before the list holds this page, such as one from a page
        // callback during setup.
        if (position >= questionList.size) {
            return
        }
        val question = questionList[position]
        // The shown number is 1-based. For a big question starting at questionNumber 1 with
        // childQuestionIndex 2, this shows 4.
        val number = question.questionNumber + 1 + if (question.isBigQuestion) question.childQuestionIndex else 0
        binding.tvCurrent.text = StringFormatUtil.formatInt(number)
        binding.tvCollect.text = if (question.isCollected) "已收藏" else "收藏"
    }

    /**
     * The base only closes the screen. QuestionActivity overrides this to upload instead.
     */
    open fun finishActivity() {
        finish()
    }
}
