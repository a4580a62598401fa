/*
 * Setters for the item swipe and item drag callbacks; both accept null.
 */
package app.listener;

import androidx.annotation.Nullable;

public interface ItemSwipeDragListeners {

    void setOnItemSwipeListener(@Nullable ItemSwipeCallback callback);

    void setOnItemDragListener(@Nullable ItemDragCallback callback);
}
