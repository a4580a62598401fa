/*
 * Retrofit endpoints returning RxJava Observables of ResponseResult: one requests an auth code for
 * a phone number and use type, the other uploads multipart parts named by the map keys and returns
 * a list of strings.
 */
package com.quavonex.common.network;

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

public interface ApiService {

    @GET("token/getAuthCode")
    Observable<ResponseResult<Object>> getAuthCode(@Query("phone") String phone, @Query("useType") int useType);

    @Multipart
    @POST("resources/upload")
    Observable<ResponseResult<List<String>>> uploadResources(@PartMap Map<String, RequestBody> requestBody);

}
