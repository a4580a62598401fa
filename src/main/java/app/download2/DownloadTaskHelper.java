/*
 * A lazily created singleton asks a background service to add, pause, resume or cancel a download.
 * Each public action builds one Intent through buildServiceIntent, copying the task's fields into
 * extras under fixed keys and putting the action name in download_action. The service is started
 * only when building returned an Intent. The service class is resolved by name at run time, and
 * any failure there yields null, so the request is dropped without an exception reaching the
 * caller.
 */
package app.download2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.ar.d_2;
import cn.jpush.android.r.b_2;

import report.StatReporter;

public class DownloadTaskHelper {

    private static DownloadTaskHelper instance = null;

    /**
     * The null check is repeated inside the lock on the class, so a caller that waited on the lock
     * does not create a second instance.
     */
    public static DownloadTaskHelper getInstance() {
        if (instance == null) {
            synchronized (DownloadTaskHelper.class) {
                if (instance == null) {
                    instance = new DownloadTaskHelper();
                }
            }
        }
        return instance;
    }


    public Intent buildServiceIntent(Context context, d_2 taskItem, String action) {
        try {
            String serviceClassName = cn.jpush.android.bv.a_2.d0(context);
            // With no service class name available, a statistic is reported for this task and null
            // tells the caller to skip starting a service.
            if (TextUtils.isEmpty(serviceClassName)) {
                //统计
                StatReporter.report(context, taskItem.c, 1256, 0);
                b_2.j("InAppDlManagerHelper", "not found commonServiceClass, download task error");
                return null;
            }
            Intent serviceIntent = new Intent();
            // Class.forName throws if the name does not resolve; the catch below turns that into a
            // null result.
            Class<?> serviceClass = Class.forName(serviceClassName);
            serviceIntent.setClass(context, serviceClass);
            // Every request goes out with the same Intent action; what to do is carried by the
            // download_action extra.
            serviceIntent.setAction("a3");
            Bundle bundle = new Bundle();
            bundle.putString("sdk_type", "JPUSH");
            bundle.putString("internal_action", "download_task");
            bundle.putString("download_action", action);
            bundle.putString("message_id", taskItem.c);
            bundle.putString("app_name", taskItem.e);
            bundle.putString("app_icon", taskItem.f);
            bundle.putString("app_pkg_name", taskItem.g);
            bundle.putString("download_url", taskItem.d);
            bundle.putBoolean("swipe_cancel", taskItem.N);
            bundle.putBoolean("use_range", taskItem.P);
            bundle.putInt("download_status", taskItem.j);
            serviceIntent.putExtras(bundle);
            return serviceIntent;
        } catch (Throwable throwable) {
            b_2.j("InAppDlManagerHelper", "get common service intent error, " + throwable.getMessage());
            return null;
        }
    }


    public void startAddTask(Context context, d_2 taskItem) {
        b_2.d("InAppDlManagerHelper", "add download task to service");
        Intent serviceIntent = buildServiceIntent(context, taskItem, "download_add");
        if (serviceIntent != null) {
            context.startService(serviceIntent);
        }
    }


    public void pauseTask(Context context, d_2 taskItem) {
        b_2.d("InAppDlManagerHelper", "pause download task to service");
        Intent serviceIntent = buildServiceIntent(context, taskItem, "download_pause");
        if (serviceIntent != null) {
            context.startService(serviceIntent);
        }
    }


    public void resumeTask(Context context, d_2 taskItem) {
        b_2.d("InAppDlManagerHelper", "resume download task to service");
        Intent serviceIntent = buildServiceIntent(context, taskItem, "download_resume");
        if (serviceIntent != null) {
            context.startService(serviceIntent);
        }
    }


    public void cancelTask(Context context, d_2 taskItem) {
        b_2.d("InAppDlManagerHelper", "cancel download task to service");
        Intent serviceIntent = buildServiceIntent(context, taskItem, "download_cancel");
        if (serviceIntent != null) {
            context.startService(serviceIntent);
        }
    }


}
