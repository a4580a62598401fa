/*
 * Stand-in for the JPush internal config flags under the short name c_2 (JPush push service, not served by any registry). e is the
 * debug-log flag, off unless set.
 */
package cn.jpush.android.f;

public final class c_2 {

    public static boolean e;

    private c_2() {
    }
}
