package com.quavonex.course.view.flowLayout;

import android.view.View;

import java.util.List;

/**
 * Supplies one view per tag to a TagFlowLayout. A null list means no tags.
 */
public abstract class TagAdapter<T> {
    private final List<T> tagData;

    public TagAdapter(List<T> data) {
        tagData = data;
    }

    public int getCount() {
        return tagData == null ? 0 : tagData.size();
    }

    public T getItem(int position) {
        return tagData.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
