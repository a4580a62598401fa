/*
 * Declares the promotion endpoints as Retrofit calls, each returning an RxJava Observable of the
 * common ResponseResult wrapper. Reads are GETs with query parameters, and the only write,
 * applyWithdraw, posts a form. The three record endpoints page through current and size, which are
 * passed along unchanged.
 */
package com.quavonex.promotion.network;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.promotion.ui.InviteInfo;
import com.quavonex.promotion.ui.RebateSummary;
import com.quavonex.promotion.ui.earnings.EarningsRecordsResponse;
import com.quavonex.promotion.ui.promotion.PromotionRecordsPage;
import com.quavonex.promotion.ui.withdraw.WithdrawInfo;
import com.quavonex.promotion.ui.withdraw.WithdrawRecordsPage;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service of the promotion module; every call is for the logged-in user.
 */
public interface PromotionService {

    /**
     * The withdrawable rebates and the total ever earned.
     */
    @GET("promotion/getRebateSummary")
    Observable<ResponseResult<RebateSummary>> getRebateSummary();

    /**
     * Takes no parameters and returns an InviteInfo inside the ResponseResult wrapper.
     */
    @GET("promotion/getInviteInfo")
    Observable<ResponseResult<InviteInfo>> getInviteInfo();

    /**
     * HTML.
     */
    @GET("promotion/getPromotionRules")
    Observable<ResponseResult<String>> getPromotionRules();

    /**
     * HTML.
     */
    @GET("promotion/getWithdrawDescription")
    Observable<ResponseResult<String>> getWithdrawDescription();

    /**
     * @param type 0 = every kind of rebate; empty times = no bound
     */
    @GET("promotion/getEarningsRecords")
    Observable<ResponseResult<EarningsRecordsResponse>> getEarningsRecords(@Query("type") int type,
                                                                         @Query("startTime") String startTime,
                                                                         @Query("endTime") String endTime,
                                                                         @Query("current") int current,
                                                                         @Query("size") int size);

    /**
     * @param mobile whose promoted users; null = the logged-in user's
     */
    @GET("promotion/getPromotionRecords")
    Observable<ResponseResult<PromotionRecordsPage>> getPromotionRecords(@Query("mobile") String mobile,
                                                                        @Query("current") int current,
                                                                        @Query("size") int size);

    /**
     * Pages like the other record lists: current picks the page and size its length. Both are sent
     * as query parameters with no check here.
     */
    @GET("promotion/getWithdrawRecords")
    Observable<ResponseResult<WithdrawRecordsPage>> getWithdrawRecords(@Query("current") int current,
                                                                      @Query("size") int size);

    /**
     * balance = what can be withdrawn now, limit = the smallest withdrawal.
     */
    @GET("promotion/getWithdrawInfo")
    Observable<ResponseResult<WithdrawInfo>> getWithdrawInfo();

    /**
     * FormUrlEncoded makes each Field a form entry, so the amount, account and real name travel in
     * the POST body, not the URL. The amount goes out as the double's text form, so 100 is sent as
     * 100.0. The payload is typed Object, so callers can only judge the result by the wrapper.
     */
    @FormUrlEncoded
    @POST("promotion/applyWithdraw")
    Observable<ResponseResult<Object>> applyWithdraw(@Field("amount") double amount,
                                                     @Field("alipayAccount") String alipayAccount,
                                                     @Field("realName") String realName);
}
