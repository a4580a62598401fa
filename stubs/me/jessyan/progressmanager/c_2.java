/*
 * Stand-in for me.jessyan.progressmanager's manager class under the short name c_2 the app uses
 * (not served by any registry). Nothing in the app listens for progress, so o() hands the
 * OkHttp builder back unchanged.
 */
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class c_2 {

    private static final c_2 INSTANCE = new c_2();

    private c_2() {
    }

    public static c_2 h() {
        return INSTANCE;
    }

    public OkHttpClient.Builder o(OkHttpClient.Builder builder) {
        return builder;
    }
}
