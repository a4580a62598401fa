/*
 * Binds each resource entry into a list row, setting the row's name text and mirroring the entry's
 * selected flag onto that view, so a changed flag shows once the row is refreshed.
 */
package com.quavonex.course.ui.detail.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.model.ResourceItem;

import java.util.List;

public class ResourceAdapter extends BaseQuickAdapter<ResourceItem, BaseViewHolder> {
    public ResourceAdapter(@Nullable List<ResourceItem> data) {
        super(CourseResources.LayoutIds.itemResource, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResourceItem item) {
        helper.setText(CourseResources.IdRes.resourceName, item.getName());
        // The selected state comes only from the entry, so the fragment must flip the flag and
        // then call notifyItemChanged for the row to update.
        helper.getView(CourseResources.IdRes.resourceName).setSelected(item.isSelected());
    }
}
