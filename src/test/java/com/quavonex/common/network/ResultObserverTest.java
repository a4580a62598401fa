/*
 * Checks how ResultObserver turns a server answer into callbacks. Each test starts ApiServer on
 * its default port and stops it afterwards. call() requests the app config through ApiManager's
 * home API, subscribes a Recorder with blockingSubscribe, and returns it once the request has
 * finished. The Recorder keeps the delivered data, the failure messages, and the envelope codes.
 */
package com.quavonex.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quavonex.main.network.ApiManager;
import com.quavonex.main.network.model.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/** How a server answer reaches the app: the envelope's code decides between success and failure. */
@RunWith(RobolectricTestRunner.class)
public class ResultObserverTest {
    private ApiServer server;

    /** Records what the observer was told. */
    private static class Recorder extends ResultObserver<AppConfig> {
        /**
         * Stays null unless onSuccess is called.
         */
        AppConfig data;
        final List<String> failures = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();

        @Override
        public void onSuccess(AppConfig data) {
            this.data = data;
        }

        @Override
        public void onFailure(String errorMsg) {
            failures.add(errorMsg);
        }

        /**
         * Records each envelope code in the order it arrives; no code is recorded when no answer
         * arrives.
         */
        @Override
        protected void onCodeReceived(int code) {
            codes.add(code);
        }
    }

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * blockingSubscribe completes the request before returning, so the recorder's fields are
     * settled when the test reads them.
     */
    private static Recorder call(int type) {
        Recorder recorder = new Recorder();
        ApiManager.getInstance().getHomeApi().getAppConfig(type).blockingSubscribe(recorder);
        return recorder;
    }

    @Test
    public void codeZeroDeliversTheParsedResult() {
        Recorder recorder = call(2);
        assertEquals(5000.0, recorder.data.getUpperLimit(), 0.0);
        assertEquals("http://127.0.0.1:18080/files/avatar-default.png", recorder.data.getDefaultAvatar());
        assertEquals(0, recorder.failures.size());
        // A code of 0 is reported exactly once, and it leads to onSuccess with no failure.
        assertEquals(List.of(0), recorder.codes);
    }

    @Test
    public void anUnreachableServerIsADataError() {
        // Stopping the server before the call leaves no envelope to read, so only the "数据异常"
        // failure arrives and no code is recorded.
        server.stop();
        Recorder recorder = call(2);
        assertNull(recorder.data);
        assertEquals(List.of("数据异常"), recorder.failures);
        assertEquals(0, recorder.codes.size());
    }
}
