/*
 * Lazily created singleton that extends the shared network manager and builds the ChatApi from its
 * Retrofit instance when initRetrofit runs.
 */
package com.quavonex.chat.network;

import com.quavonex.common.network.NetworkManager;

public class ChatApiHolder extends NetworkManager {

    private ChatApi api;

    private static ChatApiHolder instance;

    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static ChatApiHolder getInstance3() {
        if (instance == null) {
            instance = new ChatApiHolder();
        }
        return instance;
    }

    @Override
    protected void initRetrofit() {
        super.initRetrofit();
        // The api field is only set here, so getApi returns null before this override has run.
        api = retrofit.create(ChatApi.class);
    }

    public ChatApi getApi() {
        return api;
    }
}
