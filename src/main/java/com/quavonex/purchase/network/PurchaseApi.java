/*
 * Declares the purchase back-end endpoints as a Retrofit interface. Every call is a POST that
 * sends its arguments as query parameters and yields an RxJava Observable of a ResponseResult
 * wrapper. The endpoints cover order settlement and creation, order listing, order detail and
 * cancellation, and cart listing, settlement and removal. For the boxed Integer coupon parameters,
 * Retrofit leaves a null value out of the query, so callers can skip the coupon by passing null.
 */
package com.quavonex.purchase.network;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.purchase.ui.cart.settlement.CartSettlementInfo;
import com.quavonex.purchase.ui.cart.settlement.PaymentResult;
import com.quavonex.purchase.ui.order.Order;
import com.quavonex.purchase.ui.order.detail.OrderDetailInfo;
import com.quavonex.purchase.ui.settlement.SettlementInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PurchaseApi {

    @POST("coursePack/orderAndSettlement")
    Observable<ResponseResult<SettlementInfo>> orderAndSettlement(
            @Query("buyType") int buyType,
            @Query("id") int id,
            @Query("type") int type,
            @Query("couponRecordId") Integer couponRecordId
    );

    /**
     * Orders of the given type are fetched one page at a time, chosen by current and size.
     */
    @POST("myOrder/getOrderList")
    Observable<ResponseResult<List<Order>>> getOrderList(
            @Query("type") int type,
            @Query("current") int current,
            @Query("size") int size
    );

    /**
     * Both createOrder variants hit the same path. This one sends commodityIds, while
     * createOrderWithoutCommodityIds leaves that parameter out of the query entirely and keeps
     * every other argument the same.
     */
    @POST("myOrder/creatOrder")
    Observable<ResponseResult<PaymentResult>> createOrder(
            @Query("buyType") int buyType,
            @Query("itemId") int itemId,
            @Query("inte") int inte,
            @Query("price") String price,
            @Query("commodityPrices") String commodityPrices,
            @Query("couponRecordId") Integer couponCode,
            @Query("commodityIds") String commodityIds,
            @Query("campaignIds") String campaignIds,
            @Query("couponDeductionPrice") double couponDeductionPrice,
            @Query("reductionPrice") double reductionPrice
    );

    @POST("myOrder/creatOrder")
    Observable<ResponseResult<PaymentResult>> createOrderWithoutCommodityIds(
            @Query("buyType") int buyType,
            @Query("itemId") int itemId,
            @Query("inte") int inte,
            @Query("price") String price,
            @Query("commodityPrices") String commodityPrices,
            @Query("couponRecordId") Integer couponCode,
            @Query("campaignIds") String campaignIds,
            @Query("couponDeductionPrice") double couponDeductionPrice,
            @Query("reductionPrice") double reductionPrice
    );

    @POST("myOrder/cancelAnOrder")
    Observable<ResponseResult<Object>> cancelOrder(
            @Query("id") int id,
            @Query("tid") String tid
    );

    /**
     * ids is one string that the cart screen builds with List.toString, so course ids 5 and 9
     * arrive as "[5, 9]". CartViewModel always passes null for coupon, which drops it from the
     * query.
     */
    @POST("shoppingCart/shoppingCartSettlement")
    Observable<ResponseResult<CartSettlementInfo>> shoppingCartSettlement(
            @Query("ids") String ids,
            @Query("couponRecordId") Integer coupon
    );

    @POST("myOrder/getOrderDetail")
    Observable<ResponseResult<OrderDetailInfo>> getOrderDetail(
            @Query("id") int id
    );

    @POST("shopping/getOrder")
    Observable<ResponseResult<Object>> getOrder(
            @Query("tradeNo") String tradeNo,
            @Query("platform") int platform
    );

    /**
     * Takes no parameters; the cart groups come back inside ShoppingCartResponse.
     */
    @POST("shoppingCart/getShoppingCartList")
    Observable<ResponseResult<ShoppingCartResponse>> getShoppingCartList();

    /**
     * Takes ids in the same List.toString form as shoppingCartSettlement, for example "[5, 9]".
     */
    @POST("shoppingCart/removeShoppingCart")
    Observable<ResponseResult<Object>> removeShoppingCart(
            @Query("ids") String ids
    );

}
