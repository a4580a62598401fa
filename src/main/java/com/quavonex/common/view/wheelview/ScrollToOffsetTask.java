/*
 * Timer task that moves the wheel by a fixed pixel offset in shrinking steps, one step per run. It
 * writes WheelView.totalScrollY directly and posts a redraw through the view's handler. When the
 * offset is used up, it cancels the view's scheduled future and posts the scroll-end message.
 */
package com.quavonex.common.view.wheelview;

import java.util.TimerTask;

/**
 * 滚动到指定偏移值任务
 */
final class ScrollToOffsetTask extends TimerTask {

    //偏移值
    int totalOffset;
    //剩余偏移
    int remaining;
    //每次移动的量
    int step;
    final WheelView wheelView;

    ScrollToOffsetTask(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.totalOffset = offset;
        // Sentinel meaning not started; the first run copies totalOffset into remaining.
        remaining = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        //初始化剩余偏移值
        if(remaining == Integer.MAX_VALUE)
            remaining = totalOffset;

        // Each step is a tenth of what remains, truncated, but never zero. From 25 the moves are
        // 2, 2, 2, then 1 at a time until remaining reaches 0.
        step = (int) ((float) remaining * 0.1F);
        if (step == 0) {
            if (remaining < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        //剩余所有偏移完成，发送停止消息，否则发送菜单刷新消息
        if (Math.abs(remaining) <= 0) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(WheelMessageHandler.MSG_SCROLL_END);
        } else {
            wheelView.totalScrollY = wheelView.totalScrollY + step;
            wheelView.handler.sendEmptyMessage(WheelMessageHandler.MSG_INVALIDATE);
            remaining = remaining - step;
        }
    }
}
