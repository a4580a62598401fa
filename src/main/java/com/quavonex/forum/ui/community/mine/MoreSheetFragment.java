/*
 * Shows a bottom sheet with share, delete and cancel entries. Share and delete become integer
 * codes for one listener, which the caller sets after newInstance. The listener lives in a plain
 * field, so after the fragment is recreated it is null, and a choice then only closes the sheet.
 */
package com.quavonex.forum.ui.community.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavonex.forum.R;

/**
 * The "more" sheet of one of my posts: share (action 1) or delete (action 2); either choice closes
 * the sheet and goes to the listener.
 */
public class MoreSheetFragment extends BottomSheetDialogFragment {

    public interface OnActionListener {
        void onAction(int action);
    }

    private OnActionListener listener;

    public static MoreSheetFragment newInstance() {
        return new MoreSheetFragment();
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_more, container, false);
        view.findViewById(R.id.tv_share).setOnClickListener(v -> choose(1));
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> choose(2));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    private void choose(int action) {
        // The sheet is dismissed before the callback runs, so the listener can open another screen
        // or dialog while the sheet is already closing.
        dismiss();
        if (listener != null) {
            listener.onAction(action);
        }
    }
}
