/*
 * A confirmation dialog whose title and two optional buttons are set through setters before it is
 * shown, then copied into the inflated layout once in onViewCreated. onResume widens the dialog
 * window to the full screen width, with its height wrapping the content. The settings live only in
 * fields, not in the arguments bundle, so a fragment recreated by the system shows the default
 * title and hides both buttons.
 */
package com.quavonex.edu.questionbank.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.quavonex.edu.questionbank.R;

public class ConfirmDialogFragment extends DialogFragment {

    public static ConfirmDialogFragment newInstance() {
        Bundle args = new Bundle();
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // Applied before super.onResume. getDialog() must be non-null here, which holds while the
        // fragment is shown as a dialog.
        WindowManager.LayoutParams params =
                getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    private CharSequence title = "提示";
    private CharSequence positiveText;
    private CharSequence negativeText;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    /**
     * This setter and the two button setters only take effect if called before onViewCreated;
     * later calls do not change the views.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
    }

    public void setNegativeButton(CharSequence text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        // The cast requires btn_positive to be a MaterialButton in the layout. A null text leaves
        // the button INVISIBLE, so it still takes up space. A null listener attaches nothing, and
        // nothing in this class dismisses the dialog, so the listeners must dismiss it themselves.
        Button btnPositive = (MaterialButton) view.findViewById(R.id.btn_positive);
        if (positiveText != null) {
            btnPositive.setText(positiveText);
        } else {
            btnPositive.setVisibility(View.INVISIBLE);
        }
        if (positiveListener != null) {
            btnPositive.setOnClickListener(positiveListener);
        }

        Button btnNegative = (MaterialButton) view.findViewById(R.id.btn_negative);
        if (negativeText != null) {
            btnNegative.setText(negativeText);
        } else {
            btnNegative.setVisibility(View.INVISIBLE);
        }
        if (negativeListener != null) {
            btnNegative.setOnClickListener(negativeListener);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dialog_confirm, container, false);
    }
}
