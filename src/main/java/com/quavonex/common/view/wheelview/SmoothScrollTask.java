/*
 * Timer task that plays out a fling. Each run moves WheelView.totalScrollY by the current velocity
 * divided by 100, brings the velocity 20 closer to zero, and posts a redraw. Once the speed is 20
 * or less, it cancels the view's future and posts MSG_FLING so the handler starts the follow-up
 * smooth scroll.
 */
package com.quavonex.common.view.wheelview;

import java.util.TimerTask;

/**
 * 平滑滚动任务
 */
final class SmoothScrollTask extends TimerTask {
    float currentVelocity;//每次滑动速度
    final float velocity;//开始滑动速度
    final WheelView wheelView;

    SmoothScrollTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocity = velocityY;
        // Sentinel for the first run, when the start velocity is clamped to plus or minus 2000.
        currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            //如果开始速度大于2000，则设置为2000，否则得到该速度
            if (Math.abs(velocity) > 2000F) {
                if (velocity > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = velocity;
            }
        }
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(WheelMessageHandler.MSG_FLING);
            return;
        }
        // At the 2000 cap a run moves 20 pixels. The int cast drops fractions, so speeds under 100
        // move nothing but still decay.
        int velocityCount = (int) ((currentVelocity * 10F) / 1000F);
        wheelView.totalScrollY = wheelView.totalScrollY - velocityCount;
        if (!wheelView.isLoop) {
            //如果不循环，则重置超出范围的偏移值
            float itemHeight = wheelView.itemHeight;
            // Without looping, the scroll is kept between the first and last item relative to
            // initPosition. On a clamp the velocity is set to 40 pointing inward, the decay below
            // cuts that to 20, and the next run stops.
            if (wheelView.totalScrollY <= (int) ((float) (-wheelView.initPosition) * itemHeight)) {
                currentVelocity = 40F;
                wheelView.totalScrollY = (int) ((float) (-wheelView.initPosition) * itemHeight);
            } else if (wheelView.totalScrollY >= (int) ((float) (wheelView.items.size() - 1 - wheelView.initPosition) * itemHeight)) {
                wheelView.totalScrollY = (int) ((float) (wheelView.items.size() - 1 - wheelView.initPosition) * itemHeight);
                currentVelocity = -40F;
            }
        }
        if (currentVelocity < 0.0F) {
            currentVelocity = currentVelocity + 20F;
        } else {
            currentVelocity = currentVelocity - 20F;
        }
        wheelView.handler.sendEmptyMessage(WheelMessageHandler.MSG_INVALIDATE);
    }
}
