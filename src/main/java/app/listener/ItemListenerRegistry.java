/*
 * Setters for item click, item long-click, child-view click and child long-click listeners and a
 * grid span-size provider; each accepts null.
 */
package app.listener;

import androidx.annotation.Nullable;

public interface ItemListenerRegistry {

    void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener);

    void setOnItemClickListener(@Nullable OnItemClickListener listener);

    void setOnItemChildLongClickListener(@Nullable OnItemChildLongClickListener listener);

    void setSpanSizeProvider(@Nullable SpanSizeProvider provider);

    void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener);
}
