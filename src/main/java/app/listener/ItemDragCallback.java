/*
 * Callbacks for dragging a RecyclerView item: start at a position, each move from one holder and
 * position to another, and end.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragCallback {

    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
