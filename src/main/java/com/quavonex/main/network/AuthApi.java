package com.quavonex.main.network;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.main.ui.login.model.LoginData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for logging in.
 */
public interface AuthApi {

    /**
     * The password is the SHA-256 hex of what the user typed.
     */
    @FormUrlEncoded
    @POST("token/login")
    Observable<ResponseResult<LoginData>> login(@Field("username") String username,
                                                @Field("password") String password,
                                                @Field("channelType") int channelType,
                                                @Field("platform") String platform,
                                                @Field("deviceId") String deviceId,
                                                @Field("brand") String brand,
                                                @Field("model") String model);

    /**
     * @param token    the one-key login token of the carrier SDK
     * @param platform RSA-encrypted "android"
     */
    @FormUrlEncoded
    @POST("token/oneKeyLogin")
    Observable<ResponseResult<LoginData>> oneKeyLogin(@Field("token") String token,
                                                      @Field("platform") String platform,
                                                      @Field("channelType") int channelType,
                                                      @Field("deviceId") String deviceId,
                                                      @Field("brand") String brand,
                                                      @Field("model") String model);
}
