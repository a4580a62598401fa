/*
 * Shows one mode's wrong or collected questions as a tree: the view model is asked for the catalog
 * of the given source type and mode id, and each list it publishes replaces the adapter's rows.
 */
package com.quavonex.edu.questionbank.collected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.questionbank.binding.FrameListBinding
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/** The catalog tree of a mode's wrong or collected questions (collected.CatalogViewModel). */
class CatalogFragment : Fragment() {

    companion object {
        fun newInstance(modeId: Int, questionSourceType: Int) = CatalogFragment().apply {
            arguments = Bundle().apply {
                putInt("mode_id", modeId)
                putInt("question_source_type", questionSourceType)
            }
        }
    }

    /**
     * The adapter belongs to the fragment, not the view, and is reattached to each new
     * RecyclerView; every row reports type 0 and the adapter has a single provider.
     */
    private val adapter = object : BaseNodeAdapter() {
        init {
            addNodeProvider(CatalogNodeProvider())
        }

        override fun getItemType(data: List<BaseNode>, position: Int) = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FrameListBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this).get(CatalogViewModel::class.java)
        viewModel.data.observe(viewLifecycleOwner) { adapter.setList(it) }
        val args = requireArguments()
        // The arguments are read here rather than in onCreateView; loadCatalog takes the source
        // type first, then the mode id.
        viewModel.loadCatalog(args.getInt("question_source_type"), args.getInt("mode_id"))
    }
}
