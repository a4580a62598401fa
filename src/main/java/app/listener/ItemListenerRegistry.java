package app.listener;

import c.k0_2;

/**
 * Each setter registers one callback of its kind for the implementing adapter's items.
 */
public interface ItemListenerRegistry {

    void setOnItemChildClickListener(@k0_2 OnItemChildClickListener listener);

    void setOnItemClickListener(@k0_2 OnItemClickListener listener);

    void setOnItemChildLongClickListener(@k0_2 OnItemChildLongClickListener listener);

    void setSpanSizeProvider(@k0_2 SpanSizeProvider provider);

    void setOnItemLongClickListener(@k0_2 OnItemLongClickListener listener);
}
