/*
 * Stand-in for cn.jpush.android.api.NotificationMessage (JPush push service, not served by any registry). The app reads no field of it.
 */
package cn.jpush.android.api;

public class NotificationMessage {
}
