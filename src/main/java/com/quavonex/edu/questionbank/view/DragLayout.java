package com.quavonex.edu.questionbank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container of the question bank's tab screens (QuestionBankTabsBinding, TabsPagerBinding)
 * that holds the draggable part; the app calls no member of its own on it.
 */
public class DragLayout extends FrameLayout {

    public DragLayout(Context context) {
        super(context);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
