/*
 * Gesture callback that forwards only the vertical fling velocity to WheelView.scrollBy and
 * returns true to mark the fling as consumed.
 */
package com.quavonex.common.view.wheelview;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {

    final WheelView wheelView;

    WheelGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    //快速滑动时调用
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.scrollBy(velocityY);
        return true;
    }
}
