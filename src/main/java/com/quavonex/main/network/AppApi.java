package com.quavonex.main.network;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.main.ui.study.messagecenter.model.SystemMessage;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the forgotten password, system messages and redeem codes.
 */
public interface AppApi {

    /**
     * The password is the SHA-256 hex of the new password; phone and code go as typed.
     */
    @FormUrlEncoded
    @POST("token/forgetPassword")
    Observable<ResponseResult<Object>> resetPassword(@Field("phone") String phone,
                                                     @Field("code") String code,
                                                     @Field("password") String password);

    /**
     * @param type 2 = system messages
     */
    @GET("message/getMessageList")
    Observable<ResponseResult<List<SystemMessage>>> getMessageList(@Query("type") int type,
                                                                   @Query("current") int current,
                                                                   @Query("size") int size);

    @FormUrlEncoded
    @POST("message/readMessage")
    Observable<ResponseResult<Object>> markMessageRead(@Field("type") int type, @Field("id") int id);

    /**
     * The result lists the names of what the code unlocked.
     */
    @FormUrlEncoded
    @POST("mine/redeemCode")
    Observable<ResponseResult<List<String>>> redeemCode(@Field("code") String code);
}
