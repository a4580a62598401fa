/*
 * Lazily created singleton that extends the shared NetworkManager and builds a ForumApi proxy from
 * its Retrofit instance. getForumApi returns null until initRetrofit has run.
 */
package com.quavonex.forum.network;

import com.quavonex.common.network.NetworkManager;

public class ForumApiClient extends NetworkManager {
    private static ForumApiClient instance;

    public static ForumApiClient getInstance() {
        if (instance == null) {
            instance = new ForumApiClient();
        }

        return instance;
    }

    private ForumApi forumApi;

    @Override
    protected void initRetrofit() {
        super.initRetrofit();
        forumApi = retrofit.create(ForumApi.class);
    }

    public ForumApi getForumApi() {
        return forumApi;
    }
}
