package com.quavonex.common.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quavonex.main.ui.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import entity.InAppMessage;
import inapp.InAppMessageHandler;
import testsupport.AppTest;

/** CM-5 a push message handed to the app's receiver and to the in-app message handler as the SDK does. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest extends AppTest {

    @Test
    public void anOpenedNotificationReachesTheDeclaredReceiverWhichOpensTheLauncherScreen() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("event", "notification_opened"));
        idle(100);

        assertTrue(ShadowLog.getLogsForTag("PushMessageReceiver").stream()
                .anyMatch(log -> log.msg.startsWith("PushMessageReceiver.onNotifyMessageOpened")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theInAppHandlerPassesOnlyTheShownAndClosedStatesToTheSdkHandler() {
        List<Message> received = new ArrayList<>();
        Handler sdk = new Handler(Looper.getMainLooper(), msg -> received.add(Message.obtain(msg)));
        InAppMessage message = new InAppMessage();
        message.msgId = "m1";
        message.style = 4;
        InAppMessageHandler handler = new InAppMessageHandler(RuntimeEnvironment.getApplication(), message, sdk);
        handler.show();

        handler.onInAppStatusChanged(RuntimeEnvironment.getApplication(), message, 1);
        handler.onInAppStatusChanged(RuntimeEnvironment.getApplication(), message, 2);
        handler.onInAppStatusChanged(RuntimeEnvironment.getApplication(), null, 3);
        handler.onInAppStatusChanged(RuntimeEnvironment.getApplication(), message, 3);
        handler.onInAppStatusChanged(RuntimeEnvironment.getApplication(), message, 0);
        idle(100);

        assertEquals(2, received.size());
        assertEquals(3, received.get(0).what);
        assertEquals(4, received.get(0).arg1);
        assertEquals(message, received.get(0).obj);
        assertEquals(0, received.get(1).what);
    }
}
