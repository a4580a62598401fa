package app.listener;

import c.k0_2;

/**
 * Registers swipe and drag callbacks separately; each takes its own interface.
 */
public interface ItemSwipeDragListeners {

    void setOnItemSwipeListener(@k0_2 ItemSwipeCallback callback);

    void setOnItemDragListener(@k0_2 ItemDragCallback callback);
}
