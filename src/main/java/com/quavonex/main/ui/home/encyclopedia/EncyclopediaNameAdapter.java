package com.quavonex.main.ui.home.encyclopedia;

import com.chad.library.adapter.base.f_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.main.R;
import com.quavonex.main.ui.home.encyclopedia.model.EncyclopediaItem;

import o9.d_2;

/**
 * Shows only the item name, using the item_encyclopedia_name layout.
 */
public class EncyclopediaNameAdapter extends f_2<EncyclopediaItem, BaseViewHolder> {

    public EncyclopediaNameAdapter() {
        super(R.layout.item_encyclopedia_name);
    }

    @Override
    protected void I(@d_2 BaseViewHolder holder, EncyclopediaItem item) {
        holder.setText(R.id.tv_encyclopedia_name, item.getName());
    }
}
