package com.quavonex.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.main.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.UserSession;
import testsupport.AppTest;

/** Code 1000, the server's "session expired": the app drops its session and opens the login. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest extends AppTest {

    private static ResponseResult<Object> expired() {
        ResponseResult<Object> result = new ResponseResult<>();
        result.code = 1000;
        result.msg = "登录已过期,请重新登录";
        return result;
    }

    private static ResultObserver<Object> observer(List<String> failures, boolean logsOut) {
        return new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(String errorMsg) {
                failures.add(errorMsg);
            }

            @Override
            public boolean shouldLogout() {
                return logsOut;
            }
        };
    }

    @Test
    public void code1000ClearsTheSessionAndOpensTheLogin() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        List<String> failures = new ArrayList<>();

        observer(failures, false).onNext(expired());
        assertTrue(UserSession.getInstance().getCookie().startsWith("SESSION="));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        observer(failures, true).onNext(expired());
        assertEquals("", UserSession.getInstance().getCookie());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of("登录已过期,请重新登录", "登录已过期,请重新登录"), failures);
    }
}
