/*
 * Renders the course catalog tree in a RecyclerView by registering a chapter provider and a
 * section provider with the node adapter. Each row's view type is read from the node itself.
 */
package com.quavonex.course.ui.detail.vod.catalog;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.quavonex.course.network.model.CatalogNode;
import com.quavonex.course.ui.detail.vod.catalog.provider.ChapterProvider;
import com.quavonex.course.ui.detail.vod.catalog.provider.SectionProvider;

import java.util.List;

public class CatalogAdapter extends BaseNodeAdapter {

    public static final int TYPE_SECTION = 0;
    public static final int TYPE_CHILD = 1;

    public CatalogAdapter() {
        addNodeProvider(new ChapterProvider());
        addNodeProvider(new SectionProvider());
    }

    @Override
    protected int getItemType(@org.jetbrains.annotations.NotNull List<? extends com.chad.library.adapter.base.entity.node.BaseNode> data, int position) {
        // Every item must be a CatalogNode. Any other node class throws ClassCastException here.
        return ((CatalogNode) data.get(position)).getItemType();
    }

}
