/*
 * Shows the question bank dashboard. loadData sends three independent requests for the modes, the
 * overview figures and the recent records, each keyed by the project id held in RxSchedulers, so
 * that id has to be set before the view is created. Each answer fills its own adapter or texts on
 * the main thread, and each subscription is kept in one CompositeDisposable that is cleared with
 * the view. Tapping a mode swaps in its catalog, tapping a record opens a review, exam or practice
 * screen, and any screen started through launcher reloads all three requests when it returns.
 */
package com.quavonex.edu.questionbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.questionbank.binding.QuizDashboardBinding
import com.quavonex.common.network.ResultObserver
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.common.util.ToastUtil
import com.quavonex.edu.questionbank.catalog.RecordsActivity
import com.quavonex.edu.questionbank.catalog.fragment.CatalogFragment
import com.quavonex.edu.questionbank.collected.CollectedQuestionActivity
import com.quavonex.edu.questionbank.network.QuestionBankClient
import com.quavonex.edu.questionbank.network.model.PracticeOverview
import com.quavonex.edu.questionbank.network.model.QuestionBankModule
import com.quavonex.edu.questionbank.network.model.RecentPracticeRecord
import com.quavonex.edu.questionbank.question.exam.QuestionExamActivity
import com.quavonex.edu.questionbank.question.practice.QuestionPracticeActivity
import com.quavonex.edu.questionbank.question.review.QuestionReviewActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The question bank of the project set in RxSchedulers: the overview figures, the modes (each
 * opens its chapters), the recent practice records, the wrong and collected questions and the
 * records.
 */
class QuestionBankFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = QuestionBankFragment()
    }

    private lateinit var binding: QuizDashboardBinding
    private val moduleAdapter = QuestionBankModuleAdapter()
    private val recentAdapter = RecentPracticeAdapter()
    private val disposables = CompositeDisposable()
    /**
     * Registered while the fragment is constructed, as the activity result API requires; the
     * result itself is ignored, and any return just refreshes the data.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QuizDashboardBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = moduleAdapter
        // The recent records go into a RecyclerView built here and added to frameOne, one per
        // created view.
        binding.frameOne.addView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recentAdapter
        })
        binding.imageOne.setOnClickListener { requireActivity().finish() }
        binding.textSix.text = "错题本"
        binding.textSix.setOnClickListener { CollectedQuestionActivity.start(requireContext(), QUESTION_SOURCE_TYPE_WRONG) }
        binding.textSeven.text = "题目收藏"
        binding.textSeven.setOnClickListener { CollectedQuestionActivity.start(requireContext(), QUESTION_SOURCE_TYPE_COLLECTED) }
        binding.textEight.text = "练习记录"
        binding.textEight.setOnClickListener { RecordsActivity.start(requireContext()) }
        moduleAdapter.setOnItemClickListener { _, _, position -> openCatalog(moduleAdapter.data[position]) }
        // A tap on the analysis button opens the review; a tap on any other child view the adapter
        // reports is treated as the action.
        recentAdapter.setOnItemChildClickListener { _, view, position ->
            onRecordClick(recentAdapter.data[position], view.id == QuestionBankResources.ViewIds.btn_record_analysis)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    override fun onDestroyView() {
        // clear() disposes pending requests so no answer writes to a destroyed binding, and,
        // unlike dispose(), leaves the composite usable when the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    private fun loadData() {
        val service = QuestionBankClient.getInstance5().service
        service.getQuestionBankModes(RxSchedulers.main())
            .compose(RxSchedulers.transformer())
            .subscribe(object : Observer<List<QuestionBankModule>>() {
                override fun onSuccess(data: List<QuestionBankModule>?) {
                    moduleAdapter.setList(data)
                    // The id of the first mode whose type is the exam type is kept for
                    // onRecordClick; with no such mode or a null list it is -1. The recent list is
                    // refreshed after the id changes, because the modes and records requests may
                    // answer in either order.
                    recentAdapter.examModuleId = data?.firstOrNull { it.type == NODE_STATUS_EXAM }?.id ?: -1
                    recentAdapter.notifyDataSetChanged()
                }
            })
        service.getQuestionStatistics(RxSchedulers.main())
            .compose(RxSchedulers.transformer())
            .subscribe(object : Observer<PracticeOverview>() {
                override fun onSuccess(data: PracticeOverview?) {
                    // A null overview leaves the previous figures in place.
                    data ?: return
                    binding.titleText.text = data.username ?: ""
                    binding.textOne.text = StringFormatUtil.formatFloatDecimal("已练习%s%%", data.practiceProgress)
                    binding.textTwo.text = StringFormatUtil.formatIntArg("答对%d道", data.correctCount)
                    binding.textThree.text = StringFormatUtil.formatIntArg("半对%d道", data.incompleteCorrectCount)
                    binding.textFour.text = StringFormatUtil.formatIntArg("答错%d道", data.incorrectCount)
                    binding.textFive.text = StringFormatUtil.formatIntArg("共%d道", data.totalCount)
                }
            })
        service.getRecentRecords(RxSchedulers.main())
            .compose(RxSchedulers.transformer())
            .subscribe(object : Observer<List<RecentPracticeRecord>>() {
                override fun onSuccess(data: List<RecentPracticeRecord>?) {
                    recentAdapter.setList(data)
                }
            })
    }

    /** The mode's chapters take the place of the question bank until back is pressed. */
    private fun openCatalog(module: QuestionBankModule) {
        // replace plus addToBackStack(null) lets back pop the catalog and show this fragment
        // again; the catalog gets the default source type.
        parentFragmentManager.beginTransaction()
            .replace(QuestionBankResources.ViewIds.fragment_container, CatalogFragment.newInstance(module.id, module.type, QUESTION_SOURCE_TYPE_DEFAULT))
            .addToBackStack(null)
            .commit()
    }

    /** 解析 shows the record's answers; the action redoes it (重做) or goes on with it. */
    private fun onRecordClick(record: RecentPracticeRecord, analysis: Boolean) {
        val title = record.name ?: ""
        if (analysis) {
            QuestionReviewActivity.start(requireContext(), title, record.catalogId, record.moduleId, record.recordId, QUESTION_SOURCE_TYPE_RECORDS, launcher)
            return
        }
        // isReset is 1 when the record has showAnalysis set and 0 otherwise, and it is passed on
        // to the exam or practice screen.
        val isReset = if (record.showAnalysis) 1 else 0
        // A record whose moduleId equals the exam mode's id opens as an exam. For example, with
        // exam mode 7, a record with moduleId 7 opens QuestionExamActivity and one with moduleId 4
        // opens practice.
        if (record.moduleId == recentAdapter.examModuleId) {
            QuestionExamActivity.start(requireActivity(), title, record.catalogId, record.moduleId, record.recordId, isReset, launcher)
        } else {
            QuestionPracticeActivity.start(requireContext(), title, record.catalogId, record.moduleId, record.recordId, isReset, launcher)
        }
    }

    /** Keeps the request for the view's lifetime and shows a failure as a toast. */
    private abstract inner class Observer<T> : ResultObserver<T>() {
        /**
         * Every subscription is added to disposables so onDestroyView can cancel it.
         */
        override fun onSubscribe(d: Disposable) {
            disposables.add(d)
        }

        /**
         * A failure only shows a toast; the views keep what they showed before.
         */
        override fun onFailure(errorMsg: String) {
            ToastUtil.showToast(errorMsg)
        }
    }
}
