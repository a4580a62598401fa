/*
 * Holds one process-wide Retrofit setup whose OkHttp client logs traffic, restricts hostname
 * verification and passes each request through a cookie interceptor backed by UserSession.
 * initRetrofit, run from the constructor, builds the shared Retrofit.Builder and
 * OkHttpClient.Builder, then the retrofit field and the ApiService from them. The base URL is read
 * from UserSession once at construction, so a later change there does not reach this instance.
 */
package com.quavonex.common.network;

import com.blankj.utilcode.util.StringUtils;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.quavonex.common.util.LogUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSession;

import app.core.UserSession;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {
    private static NetworkManager instance;

    protected Retrofit retrofit;
    protected Retrofit.Builder retrofitBuilder;
    protected OkHttpClient.Builder okHttpBuilder;

    private ApiService apiService;

    public static NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }

        return instance;
    }

    protected NetworkManager() {
        initRetrofit();
    }

    /**
     * The cookie is read from the session on every request, and a session cookie that the server
     * sets (the login's Set-Cookie) is kept in it. A cookie set or cleared after startup applies to
     * the next call without rebuilding the client.
     */
    private static Response addCookieHeader(Interceptor.Chain chain) throws IOException {
        UserSession session = UserSession.getInstance();
        String cookie = session.getCookie();
        LogUtil.logInfo("ccc", "Network.setCookieInterceptor: has cookie = " + !StringUtils.isEmpty(cookie));
        Request.Builder build = chain.request().newBuilder();
        if (!StringUtils.isEmpty(cookie)) {
            build.addHeader("Cookie", cookie);
        }

        Response response = chain.proceed(build.build());
        String setCookie = response.header("Set-Cookie");
        if (!StringUtils.isEmpty(setCookie)) {
            // Only the name=value part before the first semicolon is stored, so attributes are
            // dropped; "sid=abc; Path=/" is stored as "sid=abc".
            session.setCookie(setCookie.split(";")[0]);
        }
        return response;
    }

    protected void initRetrofit() {
        retrofitBuilder = new Retrofit.Builder()
                .baseUrl(UserSession.getInstance().getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        LoggingInterceptor logging = new LoggingInterceptor.Builder()
                .setLevel(Level.BASIC)
                .log(5)
                .u("Request")
                .v("Response")
                .logger(NetworkManager::logMessage)
                .build();

        // All three timeouts are 60 seconds; logging is added first, so it runs before the cookie
        // interceptor added below and sees the request without the Cookie header that one adds.
        okHttpBuilder = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60,TimeUnit.SECONDS)
                .hostnameVerifier(NetworkManager::verifyHost)
                .addInterceptor(logging);

        // addInterceptor changes okHttpBuilder itself, so the client built on the next line for
        // apiService also carries the cookie interceptor; each build yields a separate
        // OkHttpClient.
        retrofit = retrofitBuilder.client(okHttpBuilder
                .addInterceptor(createCookieInterceptor())
                .build()).build();

        apiService = retrofitBuilder.client(okHttpBuilder.build()).build().create(ApiService.class);
    }

    private static void logMessage(int level, String tag, String message) {
        LogUtil.logWarn(tag, message);
    }

    /**
     * Accepts one fixed host name only, and only when OkHttp's standard verifier also accepts the
     * session's certificate for it; any other host fails the connection.
     */
    private static boolean verifyHost(String hostname, SSLSession session) {
        return "www.app.example".equals(hostname)
                && OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }

    private Interceptor createCookieInterceptor() {
        return NetworkManager::addCookieHeader;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
