/*
 * Retrofit service interface for the account backend calls. Retrofit builds an implementation from
 * it, and each method returns an RxJava Observable that emits a ResponseResult wrapping the typed
 * payload. Paths are relative to the base URL of the Retrofit instance that creates it.
 * Query-annotated arguments are appended to the URL, while uploadResources sends a multipart body.
 */
package com.quavonex.account.network;

import com.quavonex.account.ui.coin.PayConfig;
import com.quavonex.account.ui.coin.PayRecordResult;
import com.quavonex.account.ui.information.UserInfo;
import com.quavonex.account.ui.setting.cancel.CancelHitInfo;
import com.quavonex.account.ui.setting.cancel.PhoneInfo;
import com.quavonex.account.ui.setting.feedback.FeedbackItem;
import com.quavonex.account.ui.setting.feedback.MyFeedbackItem;
import com.quavonex.common.network.model.ResponseResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AccountApi {
    /**
     * Each map entry becomes one multipart part named by its key, and the response carries a list
     * of strings.
     */
    @Multipart
    @POST("resources/upload")
    Observable<ResponseResult<List<String>>> uploadResources(@PartMap Map<String, RequestBody> partMap);

    @GET("token/logout")
    Observable<ResponseResult<String>> logout();

    @GET("mine/getAccountCancellationHit")
    Observable<ResponseResult<CancelHitInfo>> getAccountCancellationHit();

    @GET("mine/getStudentInfo")
    Observable<ResponseResult<UserInfo>> getStudentInfo();

    /**
     * Paged call: current and size are sent as query parameters even though the method is POST.
     */
    @POST("myOrder/myInte")
    Observable<ResponseResult<MyInteResult>> getMyInte(@Query("current") int currentPage, @Query("size") int pageSize);

    @GET("mine/resetPassword")
    Observable<ResponseResult<Object>> resetPassword(@Query("oldPassword") String oldPassword,
                                               @Query("newPassword") String newPassword,
                                               @Query("againPassword") String againPassword);

    @POST("mine/getPayConfig")
    Observable<ResponseResult<PayConfig>> getPayConfig();

    /**
     * Uses the same path as getStudentInfo, but the response body is parsed into PhoneInfo instead
     * of UserInfo.
     */
    @GET("mine/getStudentInfo")
    Observable<ResponseResult<PhoneInfo>> getCancellationStudentInfo();

    @GET("mine/deleteUser")
    Observable<ResponseResult<Object>> deleteUser();

    @POST("mine/submitFeedback")
    Observable<ResponseResult<Object>> submitFeedback(@Query("feedbackContent") String feedbackContent,
                                                       @Query("feedBackPic") String feedBackPic,
                                                        @Query("phone") String phone);

    /**
     * Each map entry is sent as a separate query parameter, so callers choose which fields to
     * update.
     */
    @GET("mine/updateUserInfo")
    Observable<ResponseResult<Object>> updateUserInfo(@QueryMap Map<String, Object> map);

    @GET("mine/myFeedback")
    Observable<ResponseResult<List<MyFeedbackItem>>> getMyFeedback();

    @POST("mine/getCommonProblems")
    Observable<ResponseResult<List<FeedbackItem>>> getCommonProblems();

    @POST("mine/getPayRecord")
    Observable<ResponseResult<PayRecordResult>> getPayRecord();

    /**
     * type is a boxed Integer, and Retrofit leaves out a query parameter whose value is null.
     */
    @GET("mine/checkOldPhone")
    Observable<ResponseResult<Object>> checkOldPhone(@Query("type") Integer type,
                                               @Query("phone") String phone,
                                               @Query("code") String code);
}
