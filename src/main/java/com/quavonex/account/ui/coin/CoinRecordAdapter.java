/*
 * Adapter that shows each CoinRecord's description, time and formatted balance in one row.
 */
package com.quavonex.account.ui.coin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.account.R;
import com.quavonex.common.util.StringFormatUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CoinRecordAdapter extends BaseQuickAdapter<CoinRecord, BaseViewHolder> {

    @Override
    protected void convert(@NotNull BaseViewHolder holder, CoinRecord item) {
        // The amount turns red only when it is below zero, so -5 shows red while 0 and positive
        // values show black. The color is set on every bind so that recycled rows don't keep an
        // old color.
        holder.setText(R.id.intro, item.getDescription())
                .setText(R.id.time, item.getCreatTime())
                .setText(R.id.add, StringFormatUtil.formatDouble(item.getBalance()))
                .setTextColorRes(R.id.add, item.getBalance() < 0d ? R.color.red : R.color.black);
    }

    public CoinRecordAdapter(@Nullable List<CoinRecord> data) {
        super(R.layout.item_coin_record, data);
    }
}
