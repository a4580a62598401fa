/*
 * Binds Order rows in one of two layouts, chosen by getItemType. Type 1 shows a single product's
 * cover, name and price. Type 2 shows a nested, non-scrolling goods list. Both share the order
 * number, status and price. The four button ids are registered for child clicks so
 * OrderListFragment.onChildClick receives them, and LoadMoreModule supplies the paging footer the
 * fragment drives.
 */
package com.quavonex.purchase.ui.order.list;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.purchase.R;
import com.quavonex.purchase.ui.order.Order;
import com.quavonex.purchase.ui.order.OrderGoodsAdapter;

import java.util.List;

import image.ImageLoader;

public class OrderListAdapter extends BaseMultiItemQuickAdapter<Order, BaseViewHolder> implements LoadMoreModule {
    public OrderListAdapter(List<Order> data) {
        super(data);
        addItemType(1, R.layout.item_order_single);
        addItemType(2, R.layout.item_order_multiple);
        // Child views only report to setOnItemChildClickListener if their ids are registered here.
        addChildClickViewIds(R.id.btn_order_detail);
        addChildClickViewIds(R.id.btn_order_cancel);
        addChildClickViewIds(R.id.btn_order_pay);
        addChildClickViewIds(R.id.btn_order_delete);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, Order item) {
        if (item.getItemType() == 2) {
            RecyclerView orderRecyclerView = holder.getView(R.id.rv_order_goods);
            // A new OrderGoodsAdapter is made on every bind. suppressLayout(true) stops the nested
            // list from scrolling or taking layout passes, so taps fall through to the row.
            orderRecyclerView.setAdapter(new OrderGoodsAdapter(item.getGoods()));
            orderRecyclerView.suppressLayout(true);

            // In the multi layout, delete shows only when paid, and cancel and pay show only when
            // isUnpaid is true.
            holder.setGone(R.id.btn_order_delete, !item.isPaid())
                    .setGone(R.id.btn_order_cancel, !item.isUnpaid())
                    .setGone(R.id.btn_order_pay, !item.isUnpaid());
        } else {

            ImageLoader.load(getContext(), item.getUrl(), holder.getView(R.id.iv_goods_cover));
            // Unlike the multi layout, cancel here is hidden only when paid, so any non-paid order
            // shows it, while pay still requires isUnpaid.
            holder.setGone(R.id.btn_order_delete, !item.isPaid())
                    .setGone(R.id.btn_order_cancel, item.isPaid())
                    .setGone(R.id.btn_order_pay, !item.isUnpaid());
            holder.setText(R.id.tv_goods_name, item.getName())
                    .setText(R.id.tv_goods_price, StringFormatUtil.formatDouble(item.getCommodityPrices()));
        }

        // These fields are set for both layouts after the type-specific binding.
        holder.setText(R.id.tv_order_no, StringFormatUtil.formatStringArg("订单号：%s", item.getTradeNo()))
                .setText(R.id.tv_order_status, item.getStatusText())
                .setTextColor(R.id.tv_order_status, item.getStatusColor())
                .setText(R.id.tv_order_price, StringFormatUtil.formatDouble(item.getPrice()));
    }
}
