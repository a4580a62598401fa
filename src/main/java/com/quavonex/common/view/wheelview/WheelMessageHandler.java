/*
 * Handler that turns the three message codes posted by the wheel's scroll tasks into view actions:
 * a redraw, the follow-up smooth scroll after a fling, and the item-selected step when scrolling
 * ends. It is built with the no-argument Handler constructor, so it runs these actions on the
 * looper of the thread that created it, not in the posting task.
 */
package com.quavonex.common.view.wheelview;

import android.os.Handler;
import android.os.Message;

final class WheelMessageHandler extends Handler {

    /**
     * 界面刷新
     **/
    public static final int MSG_INVALIDATE = 1000;
    /**
     * 滑动
     **/
    public static final int MSG_FLING = 2000;
    /**
     * 滑动完成
     **/
    public static final int MSG_SCROLL_END = 3000;

    final WheelView wheelView;

    WheelMessageHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Codes other than the three constants are ignored.
        switch (msg.what) {
            case MSG_INVALIDATE:
                //界面刷新
                wheelView.invalidate();
                break;
            case MSG_FLING:
                //滑动
                wheelView.smoothScroll(WheelView.Action.FLING);
                break;
            case MSG_SCROLL_END:
                //滑动完成
                wheelView.onItemSelected();
                break;
        }
    }


}
