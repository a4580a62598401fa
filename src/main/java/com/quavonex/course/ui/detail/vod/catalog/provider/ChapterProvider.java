package com.quavonex.course.ui.detail.vod.catalog.provider;

import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.f1_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.model.CatalogNode;

import java.util.List;

import o9.d_2;

/**
 * Row provider for chapter nodes in the catalog tree; expanding and collapsing happen here, while
 * the child rows come from SectionProvider.
 */
public class ChapterProvider extends com.chad.library.adapter.base.provider.b_2 {

    @Override
    public int j() {
        return 0;
    }

    @Override
    public void c(@d_2 BaseViewHolder holder, z4.b_2 data) {
        CatalogNode node = (CatalogNode) data;
        // Indent grows with tree depth on both sides, so a level 0 chapter has no padding at all.
        holder.itemView.setPadding(f1_2.b(16.0F) * node.getLevel(), 0,
                f1_2.b(16.0F) * node.getLevel(), 0);
        holder.setText(CourseResources.IdRes.chapterTitle, node.getTitle());
        holder.getView(CourseResources.IdRes.chapterArrow).setSelected(node.isExpanded());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not at bind time, because expanding
                // or collapsing nodes shifts the rows below.
                int position = holder.getAdapterPosition();
                // This toggles on the node's current state, so a single click handler serves both
                // directions.
                if (node.isExpanded()) {
                    e().V1(position);
                } else {
                    e().h2(position);
                }
            }
        });
    }

    @Override
    public void d(@d_2 BaseViewHolder helper, z4.b_2 data, @d_2 List<?> payloads) {
        super.d(helper, data, payloads);
        //用于在折叠或者展开的时候更新箭头状态
        z4.a_2 node = (CatalogNode) data;
        helper.getView(CourseResources.IdRes.chapterArrow).setSelected(node.isExpanded());
    }

    @Override
    public int k() {
        return CourseResources.LayoutIds.chapterItem;
    }

    @Override
    public void o(@d_2 BaseViewHolder holder,
                  @d_2 View view,
                  z4.b_2 data,
                  int position) {
        Log.d("ccc", "ChapterProvider.onClick: ============ ");
        // The provider may not be attached to an adapter yet, so e() is checked before use.
        if (e() != null) {
            e().E2(position, true, true, 110);
        }
    }
}
