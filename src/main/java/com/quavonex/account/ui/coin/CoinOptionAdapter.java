/*
 * List adapter for recharge options that shows each option's inte and price and mirrors its
 * selected flag onto the row.
 */
package com.quavonex.account.ui.coin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.account.R;
import com.quavonex.common.util.StringFormatUtil;

import java.util.List;

public class CoinOptionAdapter extends BaseQuickAdapter<RechargeOption, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder holder, RechargeOption item) {
        // The flag is set on the row and on both text views so that each can style itself from its
        // selected state. It is reapplied on every bind because rows are recycled.
        holder.itemView.setSelected(item.isSelected());
        holder.getView(R.id.inte)
                .setSelected(item.isSelected());
        holder.getView(R.id.price)
                .setSelected(item.isSelected());
        holder.setText(R.id.inte, StringFormatUtil.formatDoubleWithPattern("%s学币",
                item.getInte()));
        holder.setText(R.id.price, StringFormatUtil.formatDoubleWithPattern("%s元",
                item.getPrice()));
    }

    public CoinOptionAdapter(@Nullable List<RechargeOption> data) {
        super(R.layout.item_coin_option, data);
    }
}
