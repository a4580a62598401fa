/*
 * Binds each EncyclopediaItem's name into tv_encyclopedia on an item_encyclopedia row. It
 * implements LoadMoreModule so the adapter library's load-more support can be used with this list.
 */
package com.quavonex.main.ui.home.encyclopedia;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.main.R;
import com.quavonex.main.ui.home.encyclopedia.model.EncyclopediaItem;

import org.jetbrains.annotations.NotNull;

public class EncyclopediaAdapter extends BaseQuickAdapter<EncyclopediaItem, BaseViewHolder> implements LoadMoreModule {

    public EncyclopediaAdapter() {
        super(R.layout.item_encyclopedia);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, EncyclopediaItem item) {
        holder.setText(R.id.tv_encyclopedia, item.getName());
    }
}
