/*
 * Runnable that calls the wheel's item-selected listener with the current position and item. It
 * fires only for a non-negative position that differs from the one it last reported, so repeated
 * runs while the wheel is at rest report once.
 */
package com.quavonex.common.view.wheelview;

final class SelectionNotifier implements Runnable {
    public int lastPosition = -1;
    final WheelView wheelView;

    SelectionNotifier(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        if (wheelView.getSelectedPosition() < 0)
            return;

        if (wheelView.getSelectedPosition() == lastPosition)
            return;
        lastPosition = wheelView.getSelectedPosition();
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getSelectedPosition(), wheelView.getSelectedItem());
    }
}
