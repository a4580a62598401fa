package com.quavonex.course.ui.detail.vod.catalog;

import com.chad.library.adapter.base.d_2;
import com.quavonex.course.network.model.CatalogNode;
import com.quavonex.course.ui.detail.vod.catalog.provider.ChapterProvider;
import com.quavonex.course.ui.detail.vod.catalog.provider.SectionProvider;

import java.util.List;

public class CatalogAdapter extends d_2 {

    public static final int TYPE_SECTION = 0;
    public static final int TYPE_CHILD = 1;

    public CatalogAdapter() {
        U1(new ChapterProvider());
        U1(new SectionProvider());
    }

    /**
     * The view type comes from each CatalogNode, so every item in the list must be a CatalogNode
     * or the cast throws ClassCastException.
     */
    @Override
    protected int N1(@o9.d_2 List<? extends z4.b_2> data, int position) {
        return ((CatalogNode) data.get(position)).getItemType();
    }

}
