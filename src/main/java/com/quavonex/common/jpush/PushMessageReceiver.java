/*
 * Logs each opened notification, then hands it to the JPush base receiver so its default handling
 * still runs.
 */
package com.quavonex.common.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.d("PushMessageReceiver", "PushMessageReceiver.onNotifyMessageOpened: ");
        super.onNotifyMessageOpened(context, notificationMessage);
    }
}
