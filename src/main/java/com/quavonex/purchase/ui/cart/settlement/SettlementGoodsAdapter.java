/*
 * Binds each cart course to an item_settlement_goods row with its cover image, name and
 * yuan-prefixed price, plus two tags shown only when the course has a purchase reduction or a
 * timed discount.
 */
package com.quavonex.purchase.ui.cart.settlement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.purchase.R;
import com.quavonex.purchase.ui.cart.CartCourse;

import java.util.List;

import image.ImageLoader;

public class SettlementGoodsAdapter extends BaseQuickAdapter<CartCourse, BaseViewHolder> {


    @Override
    protected void convert(@NonNull BaseViewHolder helper, CartCourse item) {
        ImageLoader.load(getContext(), item.getCoverPath(), helper.getView(R.id.settlement_goods_cover));
        // setGone hides a view when its argument is true, so each flag is negated: a course whose
        // hasTimedDiscount is true keeps the discount tag visible.
        helper.setText(R.id.settlement_goods_name, item.getCourseName())
                .setGone(R.id.settlement_goods_reduction_tag, !item.hasPurchaseReduction())
                .setGone(R.id.settlement_goods_discount_tag, !item.hasTimedDiscount())
                .setText(R.id.settlement_goods_price, StringFormatUtil.formatDoubleWithPattern("￥%s", item.getPrice()));
    }

    public SettlementGoodsAdapter(@Nullable List<CartCourse> data) {
        super(R.layout.item_settlement_goods, data);
    }
}
