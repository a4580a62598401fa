/*
 * Each pager page holds one question. newInstance hands it over directly and also puts it in the
 * arguments, so onCreate can read it back when the fragment is recreated without it. onViewCreated
 * picks the list adapter: CloseTestAdapter for a big question, ChildQuestionAdapter otherwise.
 * Only one of childAdapter and groupAdapter is ever set, so the other methods call both through ?.
 * and only the set one acts. Video players come from the child adapter's videoViewMap and are
 * destroyed along with the view.
 */
package com.quavonex.edu.questionbank.question.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.questionbank.binding.FrameRecyclerBinding
import com.quavonex.edu.questionbank.network.model.QuestionData
import com.quavonex.edu.questionbank.question.AnswerCache

/**
 * One page of the question pager: a question with its options and analysis (ChildQuestionAdapter),
 * or a big question with its children (GroupQuestionProvider).
 */
class QuestionFragment : BaseQuestionFragment() {

    companion object {
        fun newInstance(catalogId: Int, data: QuestionData, showUserAnswer: Boolean): QuestionFragment {
            return QuestionFragment().apply {
                arguments = Bundle().apply {
                    putInt("catalog_id", catalogId)
                    putSerializable("question", data)
                    putBoolean("show_user_answer", showUserAnswer)
                }
                // Setting the question directly means onCreate keeps this instance instead of
                // reading it from the arguments.
                setQuestionData(data)
            }
        }
    }

    private lateinit var binding: FrameRecyclerBinding
    private var childAdapter: ChildQuestionAdapter? = null
    private var groupAdapter: CloseTestAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is read only when no question was set, which is the case for a fragment
        // recreated by the system.
        if (question == null) {
            @Suppress("DEPRECATION")
            setQuestionData(arguments?.getSerializable("question") as QuestionData?)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrameRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a question, no adapter is set and the page stays empty.
        val question = question ?: return
        if (question.isBigQuestion) {
            groupAdapter = CloseTestAdapter()
            binding.recyclerView.adapter = groupAdapter
        } else {
            // A null supplyInfo becomes "". A missing show_user_answer is read as true.
            childAdapter = ChildQuestionAdapter(question.supplyInfo ?: "", arguments?.getBoolean("show_user_answer") ?: true)
            binding.recyclerView.adapter = childAdapter
        }
        load()
    }

    /** Binds the question (again) into the page. */
    fun load() {
        val question = question ?: return
        childAdapter?.setList(listOf(question))
        groupAdapter?.setList(listOf(question))
    }

    fun refresh() {
        childAdapter?.notifyDataSetChanged()
        groupAdapter?.notifyDataSetChanged()
    }

    /**
     * Collects every player in videoViewMap by index. Big-question pages have no child adapter, so
     * this returns an empty list for them.
     */
    private fun players() = childAdapter?.videoViewMap?.let { map -> (0 until map.size()).map { map.valueAt(it) } } ?: emptyList()

    fun pause() {
        players().forEach { it.pause() }
    }

    fun start() {
        players().forEach { it.start() }
    }

    fun release() {
        players().forEach { it.onDestroy() }
        // Clearing after destroying means later pause or start calls find no players.
        childAdapter?.videoViewMap?.clear()
    }

    fun onShown() {
        // The flag is cleared before the redraw, while onHidden sets it before pausing the
        // players.
        question?.stopChildMedia = false
        refresh()
    }

    fun onHidden() {
        question?.stopChildMedia = true
        pause()
    }

    /** Hides the analysis again, so the question can be answered anew. */
    fun reset() {
        // analysisWatched is reset along with showAnalysis.
        question?.let {
            it.showAnalysis = false
            it.analysisWatched = false
        }
        refresh()
    }

    /** Keeps the current answer for the next upload. */
    fun save() {
        question?.let { AnswerCache.save(it) }
    }

    /** Takes the answer back. */
    fun clear() {
        question?.let {
            // The answer list is emptied in place first, so AnswerCache keeps an empty answer to
            // upload.
            it.getMyAnswer().clear()
            AnswerCache.delete(it)
        }
        refresh()
    }

    override fun onDestroyView() {
        // Players are destroyed before super, while the view still exists.
        release()
        super.onDestroyView()
    }
}
