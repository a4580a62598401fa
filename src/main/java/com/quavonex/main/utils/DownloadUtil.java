/*
 * Downloads one URL into a file and reports the outcome to a listener on the main thread. Each
 * call to download builds a fresh OkHttp client, with 60-second timeouts and logging, and a new
 * Retrofit instance. The response is streamed on an io thread into writeFile. The boolean result
 * then goes to handleResult, and any error goes to handleError. onSuccess is called only when the
 * file was written.
 */
package com.quavonex.main.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.ihsanbal.logging.Level;

import java.util.concurrent.TimeUnit;

import app.core.UserSession;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;

public class DownloadUtil {

    @SuppressLint("CheckResult")
    public static void download(String url, String filePath, DownloadListener listener) {
        /*日志拦截器*/
        com.ihsanbal.logging.LoggingInterceptor loggingInterceptor = new com.ihsanbal.logging.LoggingInterceptor.Builder()
                .setLevel(Level.BASIC)
                .log(5)
                .u("Request")
                .v("Response")
                .build();
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = me.jessyan.progressmanager.ProgressManager.h().o(okHttpBuilder)
                .addInterceptor(loggingInterceptor)
                .build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The base URL comes from the session; the @Url argument replaces it when url is absolute
        // and is resolved against it when relative.
        Retrofit retrofit = retrofitBuilder.baseUrl(UserSession.getInstance().getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(okHttpClient).build();
        ApiService service = retrofit.create(ApiService.class);
        service.downloadFile(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(responseBody -> writeFile(filePath, responseBody))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(sccess -> handleResult(listener, sccess), error -> handleError(listener, error));
    }

    /**
     * The file is created first if it does not exist, then the streamed body is copied into it; a
     * write exception is printed and returned as false, which handleResult turns into onFailure.
     */
    private static Boolean writeFile(String filePath, ResponseBody responseBody) throws Exception {
        Log.d("ccc", "DownloadUtil.apply: =============== map ");
        String videoFilePath = filePath;
        FileUtils.createOrExistsFile(videoFilePath);
        boolean writtenToDisk = false;
        try {
            writtenToDisk = FileIOUtils.writeFileFromIS(videoFilePath, responseBody.byteStream());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return writtenToDisk;
    }

    /**
     * Network errors and non-success HTTP responses arrive here and reach the listener as a plain
     * failure, with only the cause logged.
     */
    private static void handleError(DownloadListener listener, Throwable error) throws Exception {
        Log.e("ccc", "DownloadUtil.accept: error = " + error.getCause());
        listener.onFailure();
    }

    private static void handleResult(DownloadListener listener, Boolean result) throws Exception {
        Log.d("ccc", "DownloadUtil.accept: success = " + result);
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
        io.reactivex.Observable<ResponseBody> downloadFile(@Url String url);
    }
}
