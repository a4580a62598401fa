package com.quavonex.main.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.c0_2;
import com.ihsanbal.logging.c_2;

import java.util.concurrent.TimeUnit;

import app.core.UserSession;
import http.GET;
import http.Streaming;
import http.Url;
import okhttp3.a0_2;
import okhttp3.f0_2;
import retrofit2.adapter.rxjava2.h_2;
import retrofit2.u_2;

/**
 * Builds a new HTTP client and Retrofit instance on every call and writes the response body to
 * filePath.
 */
public class DownloadUtil {

    @SuppressLint("CheckResult")
    public static void download(String url, String filePath, DownloadListener listener) {
        /*日志拦截器*/
        com.ihsanbal.logging.e_2 loggingInterceptor = new com.ihsanbal.logging.e_2.a_2()
                .x(c_2.BASIC)
                .r(5)
                .u("Request")
                .v("Response")
                .c();
        a0_2.a_2 okHttpBuilder = new a0_2.a_2();
        okHttpBuilder.h0(60, TimeUnit.SECONDS)
                .k(60, TimeUnit.SECONDS)
                .O0(60, TimeUnit.SECONDS);
        me.jessyan.progressmanager.c_2 progressManager = me.jessyan.progressmanager.c_2.h();
        a0_2 okHttpClient = progressManager.o(okHttpBuilder)
                .c(loggingInterceptor)
                .f();
        u_2.b_2 retrofitBuilder = new u_2.b_2();
        // Retrofit needs a base URL, taken from the session. An absolute url passed through @Url
        // takes its place for this request.
        u_2 retrofit = retrofitBuilder.c(UserSession.getInstance().getBaseUrl())
                .a(h_2.d()).j(okHttpClient).f();
        ApiService service = retrofit.g(ApiService.class);
        // The listener gets exactly one callback: onSuccess only when writeFile returns true,
        // otherwise onFailure, including when the request fails.
        service.downloadFile(url)
                .J5(io.reactivex.schedulers.b_2.d())
                .A3(responseBody -> writeFile(filePath, responseBody))
                .b4(io.reactivex.android.schedulers.a_2.c())
                .F5(sccess -> handleResult(listener, sccess), error -> handleError(listener, error));
    }

    /**
     * Write errors are caught and turned into false, so they reach the listener through
     * handleResult rather than handleError.
     */
    private static Boolean writeFile(String filePath, f0_2 responseBody) throws Exception {
        Log.d("ccc", "DownloadUtil.apply: =============== map ");
        String videoFilePath = filePath;
        c0_2.n(videoFilePath);
        boolean writtenToDisk = false;
        try {
            writtenToDisk = b0_2.P(videoFilePath, responseBody.a());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return writtenToDisk;
    }

    private static void handleError(DownloadListener listener, Throwable error) throws Exception {
        // Only the cause is logged, and it can be null for an error that has none.
        Log.e("ccc", "DownloadUtil.accept: error = " + error.getCause());
        listener.onFailure();
    }

    private static void handleResult(DownloadListener listener, Boolean result) throws Exception {
        Log.d("ccc", "DownloadUtil.accept: success = " + result);
        // Unboxing is safe here because writeFile always returns a non-null Boolean.
        if (result) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }

    public interface DownloadListener {
        void onSuccess();

        void onFailure();
    }

    interface ApiService {
        @Streaming
        @GET
        io.reactivex.b0_2<f0_2> downloadFile(@Url String url);
    }
}
