package com.quavonex.task.network;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.task.ui.TaskIndexData;
import com.quavonex.task.ui.records.TaskRecordsResponse;

import io.reactivex.b0_2;

import p9.f_2;
import p9.t_2;

public interface TaskApi {
    /**
     * time is "now" on first load, then the detailTime of the day the user clicked.
     */
    @f_2("dailyTask/dailyTaskIndex")
    b0_2<ResponseResult<TaskIndexData>> dailyTaskIndex(@t_2("majorId") Integer majorId, @t_2("time") String time);

    @f_2("dailyTask/getTaskRecord")
    b0_2<ResponseResult<TaskRecordsResponse>> getTaskRecord(@t_2("majorId") Integer majorId, @t_2("current") Integer current, @t_2("size") Integer size);
    /**
     * Sent after a section's playback completes; on success the screen reloads the index so course
     * statuses refresh.
     */
    @f_2("dailyTask/submitCourse")
    b0_2<ResponseResult<Object>> submitCourse(@t_2("taskId") Integer taskId, @t_2("sectionId") Integer sectionId);
}
