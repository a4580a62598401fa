/*
 * Declares the pay service's Retrofit endpoints: each method sends a POST with query parameters
 * and emits the server's ResponseResult wrapper around a typed body as an RxJava Observable. Three
 * methods share shopping/getOrder and differ only in the body type they parse and whether
 * deviceType is sent.
 */
package com.quavonex.pay.network;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.pay.network.model.CreatOrder;
import com.quavonex.pay.network.model.PayOrder;
import com.quavonex.pay.ui.pay.PayAmount;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayApi {


    @POST("shopping/getPayTip")
    Observable<ResponseResult<PayTip>> getPayTip();

    /**
     * Reads the same order response as getPayOrder but keeps the body as an untyped Object.
     */
    @POST("shopping/getOrder")
    Observable<ResponseResult<Object>> getOrderObject(@Query("tradeNo") String outTradeNo, @Query("platform") int webAppId);

    @POST("shopping/getOrder")
    Observable<ResponseResult<PayOrder>> getPayOrder(
            @Query("tradeNo") String tradeNo
            , @Query("platform") int platform);

    @POST("shopping/getPayParameters")
    Observable<ResponseResult<PayAmount>> getPayParameters(@Query("tradeNo") String tradeNo);

    @POST("shopping/getOrder")
    Observable<ResponseResult<PayOrder>> getPayOrderByDevice(
            @Query("tradeNo") String tradeNo
            , @Query("platform") int platform,
            @Query("deviceType") int deviceType);


    @POST("myOrder/creatOrder")
    Observable<ResponseResult<CreatOrder>> createOrder(
            @Query("buyType") int buyType,
            @Query("itemId") int itemId,
            @Query("inte") int integral,
            @Query("price") String price);

}
