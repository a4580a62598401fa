/*
 * Drives one in-app message through display and status changes. show reports a stat event, and
 * reports the message's position when the page name is non-empty and e_2.p accepts it. When
 * SessionManager has no user, it sets a flag in both SessionManager and PrefsHelper. It then calls
 * NetworkClient.send with an f_2 built from the context, the message and this handler. Status
 * changes arrive through onInAppStatusChanged, which forwards some statuses to the Android Handler
 * given at construction.
 */
package inapp;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.au.a_2;
import cn.jpush.android.au.e_2;
import cn.jpush.android.au.f_2;
import cn.jpush.android.r.b_2;

import base.InAppBase;
import entity.InAppMessage;
import position.PositionTracker;
import prefs.PrefsHelper;
import report.NetworkClient;
import report.StatReporter;
import session.SessionManager;

public class InAppMessageHandler extends InAppBase {
    private Context context;
    private InAppMessage entity;
    private Handler handler;

    public InAppMessageHandler(Context context, InAppMessage entity, Handler handler) {
        this.context = context;
        this.entity = entity;
        this.handler = handler;
    }

    /**
     * Packs the status into what, the message style into arg1 and the message itself into obj, so
     * the receiver can switch on what. With no Handler, nothing is sent and only b_2.j is called.
     */
    private void notifyUpdate(InAppMessage entity, int status) {
        Handler handler = this.handler;
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = status;
            msg.arg1 = entity.style;
            msg.obj = entity;
            this.handler.sendMessage(msg);
            return;
        }
        b_2.j("", "notifyUpdate handler is null");
    }

    /**
     * Statuses 0 and 3 reach notifyUpdate, and status 2 is passed to a_2.c().q along with this
     * handler. Any other value returns without effect; for example, newStatus 1 does nothing. A
     * Throwable raised inside the try is caught and its message passed to b_2.j, so such failures
     * do not reach the caller.
     */
    @Override
    public void onInAppStatusChanged(Context context, InAppMessage inAppMessage, int newStatus) {
        if (inAppMessage == null) {
            b_2.j("", "onInAppStatusChanged entity is null");
            return;
        }
        try {
            b_2.d("", "[onInAppStatusChanged], style: " + inAppMessage.style + ", status: " + newStatus + ", msgId: " + inAppMessage.msgId);
            if (newStatus != 0) {
                if (newStatus == 2) {
                    a_2.c().q(context, inAppMessage, this);
                    return;
                } else if (newStatus != 3) {
                    return;
                }
            }
            notifyUpdate(inAppMessage, newStatus);
        } catch (Throwable throwable) {
            b_2.j("", "handle inapp status change failed, " + throwable.getMessage());
        }
    }

    public InAppMessage getEntity() {
        return this.entity;
    }

    public void show() {
        StatReporter.report(this.context, this.entity.msgId, 1446, 0);
        boolean shouldTriggerCmd3 = !TextUtils.isEmpty(this.entity.pageName) && e_2.p(this.entity.pageName);
        if (shouldTriggerCmd3) {
            b_2.d("", "inapp message receive, call cmd3, posId: " + this.entity.posId + ", posGap: " + this.entity.posGap + ", curPageName: " + this.entity.pageName);
            PositionTracker.getInstance().report(this.context, this.entity.posId, this.entity.posGap, 0L);
        }
        // The flag is set in memory and in preferences together, and only while SessionManager has
        // no user.
        if (SessionManager.getInstance().getUser() == null) {
            SessionManager.getInstance().setFlag(true);
            PrefsHelper.setFlag(this.context, true);
        }
        NetworkClient.send(this.context, "", new f_2(this.context, this.entity, this));
    }
}
