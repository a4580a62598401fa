/*
 * Binds one row of an expandable catalog tree. Root and child nodes get different icons and text
 * styles, and each row is indented by its level. Tapping a row toggles it through the owning
 * adapter and redraws the row after it. Divider visibility depends on the item types of the
 * neighbouring rows in adapter.data, so a row's lines are only correct once it has been rebound
 * after its neighbours change.
 */
package com.quavonex.edu.questionbank.collected

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.edu.questionbank.R
import com.quavonex.edu.questionbank.network.model.CatalogNode

class CatalogNodeProvider  : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_catalog_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Every item sent to this provider must be a CatalogNode, or this cast throws
        // ClassCastException.
        val node = item as CatalogNode
        updateDividers(helper)
        helper.setImageResource(
            R.id.iv_arrow,
            if (node.isRoot) {
                R.drawable.ic_catalog_root
            } else {
                R.drawable.ic_catalog_child
            }
        )
        // Indent grows by SizeUtils.dp2px(16f) per level, so level 0 gets no padding and level 2 gets twice
        // that amount.
        helper.itemView.setPadding(SizeUtils.dp2px(16f) * node.level, 0, 0, 0)
        // A full bind takes the arrow's selected state from node.isSelected.
        helper.getView<View>(R.id.iv_arrow).isSelected = node.isSelected
        helper.getView<TextView>(R.id.tv_name).let {
            it.text = node.name
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (node.isRoot) 16f else 14f)
            it.typeface = if (node.isRoot) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
        }
        helper.setText(R.id.tv_name, node.name)
        helper.itemView.setOnClickListener {
            onExpandClick(helper, node, it)
        }
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode,
        payloads: List<Any>
    ) {
        super.convert(helper, item, payloads)
        // A partial rebind sets the arrow's selected state from the expansion flag instead.
        helper.getView<View>(R.id.iv_arrow).isSelected = (item as BaseExpandNode).isExpanded
    }

    private fun onExpandClick(
        helper: BaseViewHolder,
        item: CatalogNode,
        view: View
    ) {
        // If no adapter is attached, the click is ignored.
        val adapter = getAdapter() ?: return
        if (item.isExpanded) {
            adapter.collapse(helper.adapterPosition)
            // After the collapse, the row at position + 1 is the next row below this node, and
            // redrawing it recomputes its dividers. The bound check skips this when the node is
            // the last row.
            if (adapter.data.size - 1 > helper.adapterPosition) {
                adapter.notifyItemChanged(helper.adapterPosition + 1)
            }
        } else {
            // Before expanding, the row that currently follows is redrawn, and then expand inserts
            // the children after this position.
            if (adapter.data.size - 1 > helper.adapterPosition) {
                adapter.notifyItemChanged(helper.adapterPosition + 1)
            }
            adapter.expand(helper.adapterPosition)
        }
    }

    // Shows the top line after a type-2 item and hides the bottom line before a type-1 item
    private fun updateDividers(holder: BaseViewHolder) {
        val adapter = getAdapter() ?: return
        val position = holder.adapterPosition
        val hasNext = adapter.data.size - 1 > position
        // The first row never shows a top line. For rows of types 2 then 1, the type-1 row at
        // position 1 shows its top line because the row before it is type 2.
        if (position > 0) {
            val prev = adapter.data[position -1]
            if ((prev as CatalogNode).itemType == 2) {
                holder.setVisible(R.id.line_top, true)
            } else {
                holder.setVisible(R.id.line_top, false)
            }
        } else {
            holder.setVisible(R.id.line_top, false)
        }
        if (hasNext) {
            val next = adapter.data[position +1]
            if ((next as CatalogNode).itemType == 1) {
                holder.setVisible(R.id.line_bottom, false)
            } else {
                holder.setVisible(R.id.line_bottom, true)
            }
        } else {
            // The last row always shows its bottom line.
            holder.setVisible(R.id.line_bottom, true)
        }

    }
}
