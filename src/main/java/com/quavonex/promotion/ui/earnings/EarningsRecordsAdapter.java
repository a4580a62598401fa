/*
 * Binds each EarningsRecord to the item_earnings_record layout. Implementing LoadMoreModule is
 * what gives the adapter the load-more module that the activity attaches its listener to.
 */
package com.quavonex.promotion.ui.earnings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.promotion.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EarningsRecordsAdapter extends BaseQuickAdapter<EarningsRecord, BaseViewHolder> implements LoadMoreModule {

    public EarningsRecordsAdapter(@org.jetbrains.annotations.Nullable List<EarningsRecord> promotionUsers) {
        super(R.layout.item_earnings_record, promotionUsers);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, EarningsRecord item) {
        // The rebate amount goes through the "+%s" pattern, so it is shown with a leading plus
        // sign.
        holder.setText(R.id.tv_title, item.getDescription())
                .setText(R.id.tv_description, item.getSubordinatePhone())
                .setText(R.id.tv_origin, item.getCreateTime())
                .setText(R.id.tv_state, StringFormatUtil.formatDoubleWithPattern("+%s", item.getRebates()));
    }
}
