/*
 * Binds each WithdrawRecord to a row. The row shows the amount in a title and again as a negative
 * figure, the name and account after fixed labels, the create time, and the status text in its
 * status color.
 */
package com.quavonex.promotion.ui.withdraw;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.promotion.R;

import java.util.List;

/**
 * Shows one withdrawal per row. LoadMoreModule backs the paging that the activity drives through
 * getLoadMoreModule().
 */
class WithdrawRecordsAdapter extends BaseQuickAdapter<WithdrawRecord, BaseViewHolder> implements LoadMoreModule {

    WithdrawRecordsAdapter(@Nullable List<WithdrawRecord> data) {
        super(R.layout.item_withdraw_record, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WithdrawRecord item) {
        // Both amount texts go through formatDoubleWithPattern, so for amount 50 the right-hand
        // text is the pattern -%s filled with the formatted 50. A null name or account shows as
        // its label followed by null, since string concatenation prints null.
        helper.setText(R.id.tv_withdraw_title, StringFormatUtil.formatDoubleWithPattern("支付宝提现%s元", item.getAmount()))
                .setText(R.id.tv_real_name, "姓名：" + item.getRealName())
                .setText(R.id.tv_account, "账号：" + item.getAlipayAccount())
                .setText(R.id.tv_create_time, item.getCreateTime())
                .setText(R.id.tv_status, item.getStatusText())
                .setTextColor(R.id.tv_status, item.getStatusColor())
                .setText(R.id.tv_amount, StringFormatUtil.formatDoubleWithPattern("-%s", item.getAmount()));
    }
}
