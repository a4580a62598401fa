/*
 * Shows the user's in-progress downloads and downloaded templates in two lists. Two view models
 * publish LiveData that the fragment copies into two adapters. DownloadManager reports each task
 * change to onTaskChanged, which either updates one downloading row or, when a task completes,
 * reruns every load so the task moves from one list to the other. Manage mode is a flag on the
 * downloaded adapter that both the toolbar and the row click handler read.
 */
package com.quavonex.template.ui.downloaded

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadManager
import app.download.TaskEntityListener
import com.arialyy.aria.core.download.DownloadEntity
import com.quavonex.template.R
import com.quavonex.template.ui.downloading.DownloadingAdapter
import com.quavonex.template.ui.downloading.TemplateDownloadingModel
import com.quavonex.template.ui.template.OpenProfileActivity

/**
 * The user's templates: those still downloading and those downloaded; a downloaded one opens in
 * the reader, and in manage mode the selected ones are deleted with their files.
 */
class TemplateDownloadedFragment : Fragment(), TaskEntityListener {

    companion object {
        fun newInstance() = TemplateDownloadedFragment()
    }

    /**
     * Both adapters belong to the fragment rather than to its view, so their rows and the
     * manage-mode flag outlive a rebuilt view.
     */
    private val downloadedAdapter = DownloadedFileAdapter()
    private val downloadingAdapter = DownloadingAdapter()
    private lateinit var viewModel: TemplateDownloadedViewModel
    private lateinit var downloadingModel: TemplateDownloadingModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_template_downloaded, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rv_downloaded)!!.adapter = downloadedAdapter
        view.findViewById<RecyclerView>(R.id.rv_downloading)!!.adapter = downloadingAdapter
        val tvManage = view.findViewById<TextView>(R.id.tv_manage)!!
        val tvDelete = view.findViewById<TextView>(R.id.tv_delete)!!
        tvManage.text = "管理"
        tvDelete.text = "删除"
        tvDelete.visibility = View.GONE
        tvManage.setOnClickListener {
            downloadedAdapter.isManageMode = !downloadedAdapter.isManageMode
            tvManage.text = if (downloadedAdapter.isManageMode) "完成" else "管理"
            tvDelete.visibility = if (downloadedAdapter.isManageMode) View.VISIBLE else View.GONE
            // notifyDataSetChanged rebinds every row so each one picks up the new mode.
            downloadedAdapter.notifyDataSetChanged()
        }
        tvDelete.setOnClickListener {
            // Each selected row's task is cancelled by its entity id. With nothing selected no
            // task is touched, yet the downloaded list is still reloaded and manage mode stays on.
            downloadedAdapter.data.filter { it.isSelected }.forEach { DownloadManager.cancelTask(it.entity.id) }
            viewModel.loadDownloadedList()
        }
        downloadedAdapter.setOnItemClickListener { _, _, position ->
            val item = downloadedAdapter.getItem(position)
            if (downloadedAdapter.isManageMode) {
                item.isSelected = !item.isSelected
                downloadedAdapter.notifyItemChanged(position)
            } else {
                // Outside manage mode a tap opens OpenProfileActivity with the entity's file name
                // in the "filename" extra.
                startActivity(Intent(requireContext(), OpenProfileActivity::class.java).putExtra("filename", item.entity.fileName))
            }
        }

        // Both models are scoped to the fragment, so they survive view recreation. They are
        // fetched after the click handlers are set, which works because those handlers run only on
        // later clicks.
        viewModel = ViewModelProvider(this).get(TemplateDownloadedViewModel::class.java)
        downloadingModel = ViewModelProvider(this).get(TemplateDownloadingModel::class.java)
        viewModel.data.observe(viewLifecycleOwner) { downloadedAdapter.setList(it) }
        // A null item means nothing is downloading; otherwise the count goes in parentheses before
        // the item's entity text.
        viewModel.downloadingItem.observe(viewLifecycleOwner) { (count, item) ->
            view.findViewById<TextView>(R.id.tv_downloading)!!.text =
                if (item == null) "没有正在下载的文件" else "正在下载($count) ${item.entity.str}"
        }
        downloadingModel.data.observe(viewLifecycleOwner) { downloadingAdapter.setList(it) }
        DownloadManager.addListener(this)
        reload()
    }

    private fun reload() {
        viewModel.loadDownloadedList()
        viewModel.loadDownloadingItem()
        downloadingModel.loadData()
    }

    override fun onTaskChanged(entity: DownloadEntity) {
        // Events can arrive off the main thread, so the work is posted to the UI thread; with no
        // activity attached the event is dropped. A completed task triggers a full reload so it
        // leaves the downloading list and joins the downloaded one.
        activity?.runOnUiThread {
            if (entity.isComplete) reload() else downloadingAdapter.updateItem(entity)
        }
    }

    override fun onDestroyView() {
        // Unregistering as the view goes away stops later task events from reaching views that no
        // longer exist.
        DownloadManager.removeListener(this)
        super.onDestroyView()
    }
}
