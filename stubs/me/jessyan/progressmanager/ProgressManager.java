/*
 * Stand-in for me.jessyan.progressmanager.ProgressManager (not served by any registry), with the
 * short method names h and o the app uses. Nothing in the app listens for progress, so o() hands
 * the OkHttp builder back unchanged.
 */
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {

    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager h() {
        return INSTANCE;
    }

    public OkHttpClient.Builder o(OkHttpClient.Builder builder) {
        return builder;
    }
}
