/*
 * Declares the Retrofit endpoints for the daily task feature: the day index, the paged task record
 * history and course section submission. Each returns an Observable of the server's ResponseResult
 * wrapper, and Retrofit leaves out any query parameter passed as null.
 */
package com.quavonex.task.network;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.task.ui.TaskIndexData;
import com.quavonex.task.ui.records.TaskRecordsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TaskApi {
    /**
     * time is sent as given; DailyTaskActivity passes either "now" or the detailTime of a clicked
     * day.
     */
    @GET("dailyTask/dailyTaskIndex")
    Observable<ResponseResult<TaskIndexData>> dailyTaskIndex(@Query("majorId") Integer majorId, @Query("time") String time);

    @GET("dailyTask/getTaskRecord")
    Observable<ResponseResult<TaskRecordsResponse>> getTaskRecord(@Query("majorId") Integer majorId, @Query("current") Integer current, @Query("size") Integer size);
    @GET("dailyTask/submitCourse")
    Observable<ResponseResult<Object>> submitCourse(@Query("taskId") Integer taskId, @Query("sectionId") Integer sectionId);
}
