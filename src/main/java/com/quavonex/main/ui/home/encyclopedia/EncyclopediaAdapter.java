package com.quavonex.main.ui.home.encyclopedia;

import com.chad.library.adapter.base.f_2;
import com.chad.library.adapter.base.module.e_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.main.R;
import com.quavonex.main.ui.home.encyclopedia.model.EncyclopediaItem;

import o9.d_2;

/**
 * One row per EncyclopediaItem, with its name in tv_encyclopedia.
 */
public class EncyclopediaAdapter extends f_2<EncyclopediaItem, BaseViewHolder> implements e_2 {

    public EncyclopediaAdapter() {
        super(R.layout.item_encyclopedia);
    }

    @Override
    protected void I(@d_2 BaseViewHolder holder, EncyclopediaItem item) {
        holder.setText(R.id.tv_encyclopedia, item.getName());
    }
}
