/*
 * Stand-in for com.ihsanbal.logging.LoggingInterceptor (not served by any registry), written from
 * the app's call sites; the builder's u and v keep short names. A real okhttp3.Interceptor: it logs
 * the request line under the request tag, proceeds the chain, and logs the response code under
 * the response tag, through the builder's Logger if one is set, otherwise android.util.Log.
 */
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LoggingInterceptor implements Interceptor {

    private final Level level;
    private final int priority;
    private final String requestTag;
    private final String responseTag;
    private final Logger logger;

    private LoggingInterceptor(Builder builder) {
        this.level = builder.level;
        this.priority = builder.priority;
        this.requestTag = builder.requestTag;
        this.responseTag = builder.responseTag;
        this.logger = builder.logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == null) {
            return chain.proceed(request);
        }
        write(requestTag, request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            write(responseTag, "<-- failed " + request.url() + ": " + e);
            throw e;
        }
        long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        write(responseTag, "<-- " + response.code() + " " + response.message() + " "
                + request.url() + " (" + millis + "ms)");
        return response;
    }

    private void write(String tag, String message) {
        if (logger != null) {
            logger.log(priority, tag, message);
        } else {
            int p = Math.max(Log.VERBOSE, Math.min(Log.ASSERT, priority));
            Log.println(p, tag, message);
        }
    }

    public static class Builder {
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";
        private Logger logger;

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** Log priority, as in android.util.Log (e.g. 4 = INFO, 5 = WARN). */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        /** Tag for request lines. */
        public Builder u(String tag) {
            this.requestTag = tag;
            return this;
        }

        /** Tag for response lines. */
        public Builder v(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
