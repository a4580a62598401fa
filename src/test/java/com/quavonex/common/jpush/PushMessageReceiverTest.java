package com.quavonex.common.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quavonex.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import testsupport.AppTest;

/** CM-5 a push message handed to the app's receiver as the SDK does. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest extends AppTest {

    @Test
    public void anOpenedNotificationReachesTheDeclaredReceiverWhichOpensTheLauncherScreen() {
        Intent started = openedByANotification();

        assertTrue(ShadowLog.getLogsForTag("PushMessageReceiver").stream()
                .anyMatch(log -> log.msg.startsWith("PushMessageReceiver.onNotifyMessageOpened")));
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The screen that a push notification opens when tapped, as the push SDK hands it to the app. */
    public static Intent openedByANotification() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("event", "notification_opened"));
        idle(100);
        return shadowOf(app).getNextStartedActivity();
    }
}
