/*
 * Stand-in for the Aliyun player demo module (not served by the registry): watches the device's
 * connectivity broadcasts and tells the listeners when the network is lost, comes back, or
 * changes between Wi-Fi and mobile data. The state at startWatch is the baseline and is not
 * reported itself.
 */
package com.aliyun.player.aliyunplayerbase.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWatchdog {
    private static final int NONE = 0;
    private static final int WIFI = 1;
    private static final int MOBILE = 2;
    private static final int OTHER = 3;

    private final Context context;
    private NetChangeListener netChangeListener;
    private NetConnectedListener netConnectedListener;
    private BroadcastReceiver receiver;
    private int lastType = NONE;

    public NetWatchdog(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    public void setNetChangeListener(NetChangeListener netChangeListener) {
        this.netChangeListener = netChangeListener;
    }

    public void setNetConnectedListener(NetConnectedListener netConnectedListener) {
        this.netConnectedListener = netConnectedListener;
    }

    @SuppressWarnings("deprecation")
    public void startWatch() {
        if (receiver != null) {
            return;
        }
        lastType = currentType();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onConnectivityChanged();
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }

    public void stopWatch() {
        if (receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // Already unregistered.
        }
        receiver = null;
    }

    private void onConnectivityChanged() {
        int type = currentType();
        int previous = lastType;
        lastType = type;
        if (type == previous) {
            return;
        }
        if (type == NONE) {
            if (netChangeListener != null) {
                netChangeListener.onNetDisconnected();
            }
            if (netConnectedListener != null) {
                netConnectedListener.onNetUnConnected();
            }
        } else if (previous == NONE) {
            if (netConnectedListener != null) {
                netConnectedListener.onReNetConnected(true);
            }
        } else if (previous == WIFI && type == MOBILE) {
            if (netChangeListener != null) {
                netChangeListener.onWifiTo4G();
            }
        } else if (previous == MOBILE && type == WIFI) {
            if (netChangeListener != null) {
                netChangeListener.on4GToWifi();
            }
        }
    }

    @SuppressWarnings("deprecation")
    private int currentType() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return MOBILE;
            default:
                return OTHER;
        }
    }

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }
}
