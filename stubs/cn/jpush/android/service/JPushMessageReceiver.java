/*
 * Stand-in for cn.jpush.android.service.JPushMessageReceiver (JPush push service, not served by any registry), as the app subclasses it.
 * No push service runs here, so no push broadcast arrives and the callbacks have no default work.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
