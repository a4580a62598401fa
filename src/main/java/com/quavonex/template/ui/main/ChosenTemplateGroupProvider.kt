package com.quavonex.template.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.f_2
import com.chad.library.adapter.base.provider.a_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.template.AppResources
import com.quavonex.template.network.model.BidTemplateItem
import com.quavonex.template.ui.detail.BidTemplateFileActivity

/**
 * 精选文档
 */
class ChosenTemplateGroupProvider : a_2<BidTemplateItem>() {

    /**
     * Returns 2, the same first argument TemplateViewModel gives the 精选文档 group; change both
     * together.
     */
    override fun j() = 2

    override fun k() = AppResources.layout.item_template_chosen_group

    override fun c(helper: BaseViewHolder, item: BidTemplateItem) {
        helper.setText(AppResources.id.tv_group_title, item.title)
        val rc = helper.getView<RecyclerView>(AppResources.id.rv_files)
        // A fresh adapter is made on every bind, so a reused row never keeps another group's
        // files.
        val adapter = TemplateFileAdapter()
        rc.adapter = adapter
        adapter.a { baseAdapter, view, position ->
            openTemplateFile(adapter, baseAdapter, view, position)
        }
        adapter.v1(item.list)
    }

    private fun openTemplateFile(
        adapter: TemplateFileAdapter,
        baseAdapter: f_2<*, *>,
        view: View,
        position: Int
    ) {
        // A missing cover is passed as an empty string, so start always receives a non-null value.
        BidTemplateFileActivity.start(
            i(), adapter.k0(position).id,
            adapter.k0(position).cover ?: ""
        )
    }
}
