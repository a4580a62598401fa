/*
 * Stand-in for the JPush internal in-app message base under the short name base.InAppBase (JPush push service, not served by any registry):
 * the callback through which the SDK tells a handler that its message changed state.
 */
package base;

import android.content.Context;

import entity.InAppMessage;

public abstract class InAppBase {

    public abstract void onInAppStatusChanged(Context context, InAppMessage inAppMessage, int newStatus);
}
