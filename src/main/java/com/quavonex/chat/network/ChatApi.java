/*
 * Retrofit interface for the chat backend with three GET endpoints, each returning an RxJava
 * Observable of a ResponseResult wrapper: related goods for a course, the sensitive word list, and
 * an IM account.
 */
package com.quavonex.chat.network;

import com.quavonex.chat.network.model.BookItem;
import com.quavonex.common.network.model.ResponseResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChatApi {

    /**
     * 根据课程id 获取关联商品数据源
     */
    @GET("courseInfo/getCourseRelateCommodityInfo")
    Observable<ResponseResult<List<BookItem>>> getRelatedCommodities(@Query("courseId") int courseId);

    /**
     * LiveViewModel strips brackets from each returned string and splits it on commas, so one
     * entry may carry several words.
     */
    @GET("courseInfo/getSensitiveWords")
    Observable<ResponseResult<List<String>>> getSensitiveWords();

    /**
     * 获取环信IM号
     */
    @GET("token/createAIIMAccountForEasemob")
    Observable<ResponseResult<Object>> createImAccount();
}
