/*
 * Retrofit endpoints of the bid template screens, each returning an RxJava Observable of
 * ResponseResult. Lists, details, pay data and the dialog config are GETs. The ownership check and
 * the coin purchase are POSTs, but they still carry their arguments as query parameters.
 */
package com.quavonex.template.network;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.template.network.model.AuthorityBean;
import com.quavonex.template.network.model.BidTemplateFileDetail;
import com.quavonex.template.network.model.BidTemplateFileDownloadPath;
import com.quavonex.template.network.model.BidTemplateFileResult;
import com.quavonex.template.network.model.DialogConfig;
import com.quavonex.template.network.model.PayData;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the bid document templates. Templates are goods of type 201.
 */
public interface TemplateApiService {
    @GET("bidTemplate/getBidTemplateFiles")
    Observable<ResponseResult<BidTemplateFileResult>> getBidTemplateFiles();

    @POST("authority/hasAuthority")
    Observable<ResponseResult<AuthorityBean>> getAuthority(@Query("bizId") long id, @Query("type") int type);

    @GET("bidTemplate/getBidTemplateFileDetail")
    Observable<ResponseResult<BidTemplateFileDetail>> getBidTemplateFileDetail(@Query("id") long id);

    @GET("bidTemplate/getDownloadPath")
    Observable<ResponseResult<BidTemplateFileDownloadPath>> getBidTemplateFileDownloadPath(@Query("id") long id);

    @GET("bidTemplate/getPayData")
    Observable<ResponseResult<PayData>> payData(@Query("id") long id);

    @GET("bidTemplate/getDialogConfig")
    Observable<ResponseResult<DialogConfig>> dialogConfig();

    /**
     * Posts the purchase to buyWithCoins with goodsId, goodsType and payType in the query. The
     * payload is typed Object, so callers judge the outcome by the wrapper alone.
     */
    @POST("bidTemplate/buyWithCoins")
    Observable<ResponseResult<Object>> checkPurchase(@Query("goodsId") long id, @Query("goodsType") int goodsType, @Query("payType") int payType);
}
