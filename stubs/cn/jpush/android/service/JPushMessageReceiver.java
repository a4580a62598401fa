/*
 * Stand-in for cn.jpush.android.service.JPushMessageReceiver (JPush push service, not served by any registry), as the app subclasses it.
 * No push service runs here; a message handed to the receiver the way the SDK does (a broadcast
 * cn.jpush.android.intent.RECEIVE_MESSAGE to the receiver the app declares, its event in the extra
 * "event") goes to the callback of that event, unless push is stopped. Opening a notification by default opens the app's
 * launcher screen.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.api.JPushInterface;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.isPushStopped(context)
                && "cn.jpush.android.intent.RECEIVE_MESSAGE".equals(intent.getAction())
                && "notification_opened".equals(intent.getStringExtra("event"))) {
            onNotifyMessageOpened(context, new NotificationMessage());
        }
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
