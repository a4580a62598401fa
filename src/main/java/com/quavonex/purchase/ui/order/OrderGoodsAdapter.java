/*
 * Binds each order goods entry to an item_order_goods row with its cover image, name and price.
 */
package com.quavonex.purchase.ui.order;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.purchase.R;

import java.util.List;

import image.ImageLoader;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderGoods, BaseViewHolder> {


    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderGoods item) {
        ImageLoader.load(getContext(), item.getCoverPath(), helper.getView(R.id.order_goods_cover));
        // The price uses the plain "%s" pattern, so this adapter adds no currency sign, unlike the
        // settlement list.
        helper.setText(R.id.order_goods_name, item.getName())
                .setText(R.id.order_goods_price, StringFormatUtil.formatDoubleWithPattern("%s", item.getPrice()));
    }

    public OrderGoodsAdapter(@Nullable List<OrderGoods> data) {
        super(R.layout.item_order_goods, data);
    }
}
