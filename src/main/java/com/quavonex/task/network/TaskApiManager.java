/*
 * Gives one shared NetworkManager whose TaskApi service is built from the Retrofit instance that
 * the parent sets up.
 */
package com.quavonex.task.network;

import com.quavonex.common.network.NetworkManager;

public class TaskApiManager extends NetworkManager {

    private static TaskApiManager instance;

    /**
     * Creates the instance lazily on first call and returns that same one afterwards.
     */
    public static TaskApiManager getInstance10() {
        if (instance == null) {
            instance = new TaskApiManager();
        }
        return instance;
    }

    private TaskApi taskApi;

    @Override
    protected void initRetrofit() {
        // super must run first because retrofit.create uses the Retrofit instance the parent
        // builds.
        super.initRetrofit();
        taskApi = retrofit.create(TaskApi.class);
    }

    public TaskApi getTaskApi() {
        return taskApi;
    }
}
