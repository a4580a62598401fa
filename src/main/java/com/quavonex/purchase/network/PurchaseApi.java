package com.quavonex.purchase.network;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.purchase.ui.cart.settlement.CartSettlementInfo;
import com.quavonex.purchase.ui.cart.settlement.PaymentResult;
import com.quavonex.purchase.ui.order.Order;
import com.quavonex.purchase.ui.order.detail.OrderDetailInfo;
import com.quavonex.purchase.ui.settlement.SettlementInfo;

import io.reactivex.b0_2;

import java.util.List;

import p9.o_2;
import p9.t_2;

/**
 * Paths are relative to the Retrofit base URL. Every body is wrapped in ResponseResult.
 */
public interface PurchaseApi {

    /**
     * couponRecordId is a boxed Integer so that null can be passed when there is no coupon.
     */
    @o_2("coursePack/orderAndSettlement")
    b0_2<ResponseResult<SettlementInfo>> orderAndSettlement(
            @t_2("buyType") int buyType,
            @t_2("id") int id,
            @t_2("type") int type,
            @t_2("couponRecordId") Integer couponRecordId
    );

    /**
     * Results are paged: current selects the page and size sets the page length.
     */
    @o_2("myOrder/getOrderList")
    b0_2<ResponseResult<List<Order>>> getOrderList(
            @t_2("type") int type,
            @t_2("current") int current,
            @t_2("size") int size
    );

    /**
     * "creatOrder" is the server path exactly as spelled; changing it changes the request URL.
     */
    @o_2("myOrder/creatOrder")
    b0_2<ResponseResult<PaymentResult>> createOrder(
            @t_2("buyType") int buyType,
            @t_2("itemId") int itemId,
            @t_2("inte") int inte,
            @t_2("price") String price,
            @t_2("commodityPrices") String commodityPrices,
            @t_2("couponRecordId") Integer couponCode,
            @t_2("commodityIds") String commodityIds,
            @t_2("campaignIds") String campaignIds,
            @t_2("couponDeductionPrice") double couponDeductionPrice,
            @t_2("reductionPrice") double reductionPrice
    );

    /**
     * Same endpoint as createOrder, but sends no commodityIds field at all. Use it for orders that
     * carry none.
     */
    @o_2("myOrder/creatOrder")
    b0_2<ResponseResult<PaymentResult>> createOrderWithoutCommodityIds(
            @t_2("buyType") int buyType,
            @t_2("itemId") int itemId,
            @t_2("inte") int inte,
            @t_2("price") String price,
            @t_2("commodityPrices") String commodityPrices,
            @t_2("couponRecordId") Integer couponCode,
            @t_2("campaignIds") String campaignIds,
            @t_2("couponDeductionPrice") double couponDeductionPrice,
            @t_2("reductionPrice") double reductionPrice
    );

    @o_2("myOrder/cancelAnOrder")
    b0_2<ResponseResult<Object>> cancelOrder(
            @t_2("id") int id,
            @t_2("tid") String tid
    );

    /**
     * ids is one string. The cart screen sends List.toString() output, for example "[3, 7]". The
     * cart flow always passes a null coupon.
     */
    @o_2("shoppingCart/shoppingCartSettlement")
    b0_2<ResponseResult<CartSettlementInfo>> shoppingCartSettlement(
            @t_2("ids") String ids,
            @t_2("couponRecordId") Integer coupon
    );

    @o_2("myOrder/getOrderDetail")
    b0_2<ResponseResult<OrderDetailInfo>> getOrderDetail(
            @t_2("id") int id
    );

    @o_2("shopping/getOrder")
    b0_2<ResponseResult<Object>> getOrder(
            @t_2("tradeNo") String tradeNo,
            @t_2("platform") int platform
    );

    @o_2("shoppingCart/getShoppingCartList")
    b0_2<ResponseResult<ShoppingCartResponse>> getShoppingCartList();

    /**
     * ids uses the same bracketed list format as shoppingCartSettlement.
     */
    @o_2("shoppingCart/removeShoppingCart")
    b0_2<ResponseResult<Object>> removeShoppingCart(
            @t_2("ids") String ids
    );

}
