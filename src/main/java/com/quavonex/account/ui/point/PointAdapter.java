/*
 * Binds each PointRecord to one row of the point-record layout, showing its title, date and
 * amount, in a BaseQuickAdapter list that supports load-more.
 */
package com.quavonex.account.ui.point;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.account.ResourceIds;

import java.util.List;

public class PointAdapter extends BaseQuickAdapter<PointRecord, BaseViewHolder> implements LoadMoreModule {


    public PointAdapter(@Nullable List<PointRecord> data) {
        super(ResourceIds.LayoutRes.item_point_record, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PointRecord item) {
        // The amount is shown as its plain integer text, so 5 gives "5" and -3 gives "-3". It
        // takes the first color when above zero and the second when zero or negative.
        helper.setText(ResourceIds.IdRes.tv_title, item.getTitle())
                .setText(ResourceIds.IdRes.tv_date, item.getDate())
                .setTextColor(ResourceIds.IdRes.tv_point, Color.parseColor(item.getAmount() > 0 ? "#F8C600" : "#666666"))
                .setText(ResourceIds.IdRes.tv_point, item.getAmount() + "");
    }
}
