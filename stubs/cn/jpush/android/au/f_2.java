/*
 * Stand-in for the JPush internal in-app request under the short name f_2 (JPush push service, not served by any registry): holds
 * what it was built from; nothing sends it here.
 */
package cn.jpush.android.au;

import android.content.Context;

public class f_2 {

    private final Context context;
    private final Object message;
    private final Object handler;

    public f_2(Context context, Object message, Object handler) {
        this.context = context;
        this.message = message;
        this.handler = handler;
    }
}
