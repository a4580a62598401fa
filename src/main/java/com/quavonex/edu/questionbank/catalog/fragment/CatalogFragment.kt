/*
 * Lists a mode's chapter tree and opens questions from it. The arguments are read in onCreateView,
 * and the catalog comes from CatalogViewModel; it is reloaded whenever a screen started through
 * launcher returns. The purchase state is fetched again in each onResume and cached in
 * purchasedInfo. A tap on the view button opens the review, and a tap on the action button opens
 * the exam or practice screen, but only once the mode is known to be bought.
 */
package com.quavonex.edu.questionbank.catalog.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.catalog.CatalogChapterProvider
import app.catalog.CatalogQuestionProvider
import app.catalog.CatalogSectionProvider
import app.questionbank.binding.FrameListBinding
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.quavonex.common.ui.ActivityJumpUtil
import com.quavonex.edu.questionbank.NODE_STATUS_EXAM
import com.quavonex.edu.questionbank.QUESTION_SOURCE_TYPE_RECORDS
import com.quavonex.edu.questionbank.QuestionBankResources.ViewIdValues
import com.quavonex.edu.questionbank.catalog.CatalogPurchaseViewModel
import com.quavonex.edu.questionbank.network.model.CatalogNode
import com.quavonex.edu.questionbank.network.model.ModePurchasedInfo
import com.quavonex.edu.questionbank.question.exam.QuestionExamActivity
import com.quavonex.edu.questionbank.question.practice.QuestionPracticeActivity
import com.quavonex.edu.questionbank.question.review.QuestionReviewActivity

/**
 * The chapters of a mode (nodeStatus: practice or exam), or of its practice records (source type
 * 3). Doing the questions of a mode that is not bought leads to the settlement instead.
 */
class CatalogFragment : Fragment() {

    companion object {
        fun newInstance(modeId: Int, nodeStatus: Int, questionSourceType: Int) = CatalogFragment().apply {
            arguments = Bundle().apply {
                putInt("mode_id", modeId)
                putInt("node_status", nodeStatus)
                putInt("question_source_type", questionSourceType)
            }
        }
    }

    private var modeId = 0
    private var nodeStatus = 0
    private var questionSourceType = 0
    private var purchasedInfo: ModePurchasedInfo? = null
    private lateinit var viewModel: CatalogViewModel
    private lateinit var adapter: BaseNodeAdapter
    private lateinit var purchaseViewModel: CatalogPurchaseViewModel

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.loadCatalog(questionSourceType, modeId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        modeId = args.getInt("mode_id")
        nodeStatus = args.getInt("node_status")
        questionSourceType = args.getInt("question_source_type")
        // Each row's type is its CatalogNode's itemType, which picks among the three registered
        // providers; the section and question providers also receive the mode type and source
        // type.
        adapter = object : BaseNodeAdapter() {
            init {
                addNodeProvider(CatalogChapterProvider())
                addNodeProvider(CatalogSectionProvider(nodeStatus, questionSourceType))
                addNodeProvider(CatalogQuestionProvider(nodeStatus, questionSourceType))
            }

            override fun getItemType(data: List<BaseNode>, position: Int) = (data[position] as CatalogNode).itemType
        }
        // Only these two child views report clicks; btn_view means review, and the other means
        // doing the questions.
        adapter.addChildClickViewIds(ViewIdValues.btn_action, ViewIdValues.btn_view)
        adapter.setOnItemChildClickListener { _, view, position ->
            onNodeClick(adapter.data[position] as CatalogNode, view.id == ViewIdValues.btn_view)
        }
        val binding = FrameListBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ViewModels are scoped to this fragment, so they outlive a recreated view.
        viewModel = ViewModelProvider(this).get(CatalogViewModel::class.java)
        viewModel.data.observe(viewLifecycleOwner) { adapter.setList(it) }
        viewModel.loadCatalog(questionSourceType, modeId)
        purchaseViewModel = ViewModelProvider(this).get(CatalogPurchaseViewModel::class.java)
        // purchasedInfo stays null until the first answer arrives.
        purchaseViewModel.purchasedInfo.observe(viewLifecycleOwner) { purchasedInfo = it }
    }

    /** The purchase state each time the chapters show, so a mode bought in the settlement opens on return. */
    override fun onResume() {
        super.onResume()
        purchaseViewModel.loadPurchasedInfo(modeId)
    }

    private fun onNodeClick(node: CatalogNode, view: Boolean) {
        val title = node.name ?: ""
        if (view) {
            // The review gets the records source type only when this catalog lists records; from
            // any other source it gets 0. For example, source 3 passes 3, and a default catalog
            // passes 0.
            val sourceType = if (questionSourceType == QUESTION_SOURCE_TYPE_RECORDS) questionSourceType else 0
            QuestionReviewActivity.start(requireContext(), title, node.id, modeId, node.recordId, sourceType, launcher)
            return
        }
        val info = purchasedInfo
        // With no purchase state yet, nothing happens. With a mode that is not bought, the user is
        // sent to the settlement for its goods id and type, and onResume reloads the state on
        // return.
        if (info == null || !info.isPurchased) {
            info?.let { ActivityJumpUtil.jumpToSettlement(requireActivity(), it.goodsId, it.goodsType, 0, 1) }
            return
        }
        // node.status 1 gives isReset 1; any other status gives 0.
        val isReset = if (node.status == 1) 1 else 0
        // The mode type fixed at creation, not the node, decides between the exam and practice
        // screens.
        if (nodeStatus == NODE_STATUS_EXAM) {
            QuestionExamActivity.start(requireActivity(), title, node.id, modeId, node.recordId, isReset, launcher)
        } else {
            QuestionPracticeActivity.start(requireContext(), title, node.id, modeId, node.recordId, isReset, launcher)
        }
    }
}
