/*
 * Binds the same EncyclopediaItem type as EncyclopediaAdapter, but shows only the name in
 * tv_encyclopedia_name on the item_encyclopedia_name layout, without load-more support.
 */
package com.quavonex.main.ui.home.encyclopedia;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.main.R;
import com.quavonex.main.ui.home.encyclopedia.model.EncyclopediaItem;

import org.jetbrains.annotations.NotNull;

public class EncyclopediaNameAdapter extends BaseQuickAdapter<EncyclopediaItem, BaseViewHolder> {

    public EncyclopediaNameAdapter() {
        super(R.layout.item_encyclopedia_name);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, EncyclopediaItem item) {
        holder.setText(R.id.tv_encyclopedia_name, item.getName());
    }
}
