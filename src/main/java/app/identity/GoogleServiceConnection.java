/*
 * Receives the binder from a bound service and passes it on through a blocking queue that holds at
 * most one element. Another thread can then wait on binderQueue for the connection. If put fails,
 * the error is only logged and nothing reaches the queue.
 */
package app.identity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.commonlog.JCommonLogger;

import java.util.concurrent.LinkedBlockingQueue;

public class GoogleServiceConnection implements ServiceConnection {
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public boolean connected;

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            // put blocks while the single slot is still full, so a second connect waits until the
            // first binder has been taken.
            this.binderQueue.put(iBinder);
        } catch (Throwable e) {
            JCommonLogger.warn("GoogleSericeConnection", "service is connect e: " + e.getMessage());
        }
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
