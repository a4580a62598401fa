/*
 * Dialog fragment with a title and up to two buttons, configured through setters before it is
 * shown. The setters only store text and listeners in fields. onCreateView inflates
 * dialog_message, and onViewCreated copies the fields onto its views, so the setters must run
 * before the view is created to take effect. Each time the fragment resumes, onResume widens the
 * dialog window to the full screen width.
 */
package com.quavonex.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.quavonex.common.AppResources;

public class MessageDialogFragment extends DialogFragment {

    /**
     * This title is shown when setTitle is never called. Setting null later leaves the title text
     * empty.
     */
    private CharSequence title = "提示";

    private CharSequence positiveText;

    private View.OnClickListener positiveListener;

    private CharSequence negativeText;

    private View.OnClickListener negativeListener;

    /**
     * The arguments Bundle stays empty, because all configuration comes from the setters.
     */
    public static MessageDialogFragment newInstance() {
        Bundle args = new Bundle();
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // getDialog() must be non-null here, which holds while the fragment is shown as a dialog.
        // MATCH_PARENT width with WRAP_CONTENT height makes the window span the screen
        // horizontally and fit its content vertically.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
        super.onResume();
    }

    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
    }

    public void setNegativeButton(CharSequence text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView titleTv = view.findViewById(AppResources.IdRes.title_text);
        titleTv.setText(title);

        MaterialButton positiveButton = view.findViewById(AppResources.IdRes.positive_button);
        // A null text hides the button with INVISIBLE rather than removing it, so it still takes
        // its layout space and the other button keeps its position.
        if (this.positiveText != null) {
            positiveButton.setText(positiveText);
        } else {
            positiveButton.setVisibility(View.INVISIBLE);
        }
        // Text and listener are applied independently. Nothing here dismisses the dialog on click,
        // so a listener that should close it must call dismiss itself.
        if (this.positiveListener != null) {
            positiveButton.setOnClickListener(positiveListener);
        }

        MaterialButton negativeButton = view.findViewById(AppResources.IdRes.negative_button);
        if (this.negativeText != null) {
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setVisibility(View.INVISIBLE);
        }
        if (this.negativeListener != null) {
            negativeButton.setOnClickListener(negativeListener);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(AppResources.LayoutRes.dialog_message, container, false);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

}
