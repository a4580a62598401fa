package app.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import c.j0_2;

public interface SpanSizeProvider {

    /**
     * Gets the grid manager, adapter position and view type, and returns a span size.
     */
    int getSpanSize(@j0_2 GridLayoutManager gridLayoutManager, int currentPosition, int viewType);
}
