/*
 * Returns how many grid spans the item at a position, with a given view type, takes in the
 * supplied GridLayoutManager.
 */
package app.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.NonNull;

public interface SpanSizeProvider {

    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int currentPosition, int viewType);
}
