/*
 * Stand-in for the JPush internal holder under the short name d_2 (JPush push service, not served by any registry). c is the SDK
 * channel; there is none here.
 */
package cn.jpush.android.local;

public final class d_2 {

    public static String c = "";

    private d_2() {
    }
}
