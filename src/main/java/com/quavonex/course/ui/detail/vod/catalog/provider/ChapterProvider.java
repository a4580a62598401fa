/*
 * Renders chapter rows, the expandable parent nodes of view type 0, in a node-tree catalog list.
 * Each row is indented by its level, shows its title, and sets an arrow whose selected state
 * mirrors whether the node is expanded. Tapping the row expands or collapses it through the
 * adapter. When a payload rebind follows an expand or collapse, only the arrow is refreshed.
 */
package com.quavonex.course.ui.detail.vod.catalog.provider;

import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.model.CatalogNode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChapterProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, com.chad.library.adapter.base.entity.node.BaseNode data) {
        CatalogNode node = (CatalogNode) data;
        // Horizontal padding is 16dp times the node level on both sides; for example, level 2
        // gives 32dp left and right, converted to pixels by dp2px.
        holder.itemView.setPadding(SizeUtils.dp2px(16.0F) * node.getLevel(), 0,
                SizeUtils.dp2px(16.0F) * node.getLevel(), 0);
        holder.setText(CourseResources.IdRes.chapterTitle, node.getTitle());
        holder.getView(CourseResources.IdRes.chapterArrow).setSelected(node.isExpanded());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than when the row is bound,
                // because expanding or collapsing rows above this one shifts its adapter position.
                int position = holder.getAdapterPosition();
                if (node.isExpanded()) {
                    getAdapter().collapse(position);
                } else {
                    getAdapter().expand(position);
                }
            }
        });
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, com.chad.library.adapter.base.entity.node.BaseNode data, @NotNull List<?> payloads) {
        super.convert(helper, data, payloads);
        //用于在折叠或者展开的时候更新箭头状态
        com.chad.library.adapter.base.entity.node.BaseExpandNode node = (CatalogNode) data;
        helper.getView(CourseResources.IdRes.chapterArrow).setSelected(node.isExpanded());
    }

    @Override
    public int getLayoutId() {
        return CourseResources.LayoutIds.chapterItem;
    }

    @Override
    public void onClick(@NotNull BaseViewHolder holder,
                  @NotNull View view,
                  com.chad.library.adapter.base.entity.node.BaseNode data,
                  int position) {
        Log.d("ccc", "ChapterProvider.onClick: ============ ");
        // The provider may not be attached to an adapter yet, so getAdapter() is checked before use.
        if (getAdapter() != null) {
            // The 110 is passed to expandOrCollapse as the payload for the parent row, so the row
            // is rebound through the payloads overload of convert, which only updates the arrow.
            getAdapter().expandOrCollapse(position, true, true, 110);
        }
    }
}
