package com.quavonex.promotion.ui.promotion;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.promotion.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows each record's phone and the date part of its bind time. LoadMoreModule backs the paging
 * that the activity drives through getLoadMoreModule().
 */
public class PromotionRecordsAdapter extends BaseQuickAdapter<PromotionRecord, BaseViewHolder> implements LoadMoreModule {
    public PromotionRecordsAdapter(@Nullable List<PromotionRecord> data) {
        super(R.layout.item_promotion_record, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PromotionRecord item) {
        helper.setText(R.id.tv_user_phone, item.getUserPhone())
                .setText(R.id.tv_bind_time, item.getBindDate());
    }
}
