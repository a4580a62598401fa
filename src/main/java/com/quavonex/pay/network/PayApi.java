package com.quavonex.pay.network;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.pay.network.model.CreatOrder;
import com.quavonex.pay.network.model.PayOrder;
import com.quavonex.pay.ui.pay.PayAmount;

import io.reactivex.b0_2;

import p9.o_2;
import p9.t_2;

public interface PayApi {


    @o_2("shopping/getPayTip")
    b0_2<ResponseResult<PayTip>> getPayTip();

    /**
     * Same endpoint as getPayOrder, but the body stays untyped. outTradeNo is sent as tradeNo and
     * webAppId as platform.
     */
    @o_2("shopping/getOrder")
    b0_2<ResponseResult<Object>> getOrderObject(@t_2("tradeNo") String outTradeNo, @t_2("platform") int webAppId);

    @o_2("shopping/getOrder")
    b0_2<ResponseResult<PayOrder>> getPayOrder(
            @t_2("tradeNo") String tradeNo
            , @t_2("platform") int platform);

    @o_2("shopping/getPayParameters")
    b0_2<ResponseResult<PayAmount>> getPayParameters(@t_2("tradeNo") String tradeNo);

    /**
     * Same endpoint again, with an extra deviceType parameter.
     */
    @o_2("shopping/getOrder")
    b0_2<ResponseResult<PayOrder>> getPayOrderByDevice(
            @t_2("tradeNo") String tradeNo
            , @t_2("platform") int platform,
            @t_2("deviceType") int deviceType);


    /**
     * The path and the query names are sent exactly as written. integral goes out under the name
     * inte, and price is sent as a string.
     */
    @o_2("myOrder/creatOrder")
    b0_2<ResponseResult<CreatOrder>> createOrder(
            @t_2("buyType") int buyType,
            @t_2("itemId") int itemId,
            @t_2("inte") int integral,
            @t_2("price") String price);

}
