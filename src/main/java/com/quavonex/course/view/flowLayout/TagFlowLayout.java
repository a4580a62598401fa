package com.quavonex.course.view.flowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout filled from a TagAdapter where at most one tag is checked. A tap checks the tapped
 * tag (unchecking the others) or unchecks it when it was checked, then calls the click listener.
 * A checked tag view is shown in its selected state.
 */
public class TagFlowLayout extends FlowLayout {
    private final Set<Integer> selectedPositions = new HashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces all tag views with the adapter's views and clears the checked tag.
     */
    public void setAdapter(TagAdapter<?> adapter) {
        selectedPositions.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTagView(adapter, i);
        }
    }

    private <T> void addTagView(TagAdapter<T> adapter, int position) {
        View tagView = adapter.getView(this, position, adapter.getItem(position));
        tagView.setOnClickListener(v -> onTagClick(v, position));
        addView(tagView);
    }

    /**
     * Checks the tag at position and unchecks the others. An out-of-range position only unchecks.
     */
    public void setChildChecked(int position) {
        selectedPositions.clear();
        if (position >= 0 && position < getChildCount()) {
            selectedPositions.add(position);
        }
        refreshCheckedViews();
    }

    /**
     * Positions of the checked tags; empty when none is checked.
     */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selectedPositions);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    private void onTagClick(View view, int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.clear();
        } else {
            selectedPositions.clear();
            selectedPositions.add(position);
        }
        refreshCheckedViews();
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }

    private void refreshCheckedViews() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selectedPositions.contains(i));
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
