/*
 * Binds a view-type-2 row, the chosen documents group, as a title above a nested RecyclerView of
 * the group's files shown with the fuller TemplateFileAdapter layout; tapping a file opens
 * BidTemplateFileActivity.
 */
package com.quavonex.template.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.template.AppResources
import com.quavonex.template.network.model.BidTemplateItem
import com.quavonex.template.ui.detail.BidTemplateFileActivity

/**
 * 精选文档
 */
class ChosenTemplateGroupProvider : BaseItemProvider<BidTemplateItem>() {

    /**
     * TemplateViewModel builds the chosen group with 2, so only that group is bound by this
     * provider.
     */
    override val itemViewType = 2

    override val layoutId = AppResources.layout.item_template_chosen_group

    override fun convert(helper: BaseViewHolder, item: BidTemplateItem) {
        helper.setText(AppResources.id.tv_group_title, item.title)
        val rc = helper.getView<RecyclerView>(AppResources.id.rv_files)
        // A fresh adapter on every bind keeps a recycled row from showing the previous group's
        // files.
        val adapter = TemplateFileAdapter()
        rc.adapter = adapter
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            openTemplateFile(adapter, baseAdapter, view, position)
        }
        adapter.setList(item.list)
    }

    private fun openTemplateFile(
        adapter: TemplateFileAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The position indexes the nested adapter, whose item supplies the id; a missing cover is
        // passed as an empty string.
        BidTemplateFileActivity.start(
            context, adapter.getItem(position).id,
            adapter.getItem(position).cover ?: ""
        )
    }
}
