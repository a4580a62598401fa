/*
 * Bottom dialog that shows a picker of strings under a title, then reports the chosen entry. The
 * title comes from the arguments set by newInstance and is read in onCreateView. Items and the
 * initial index are handed to the picker in onActivityCreated, so setItems and setConfirmListener
 * belong before the dialog is shown. On confirm the picker's current selection goes to the
 * listener, and the dialog is dismissed.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import app.binding3.SelectDialogBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择对话框
 */
public class SelectDialogFragment extends DialogFragment {

    /**
     * Receives the picker's selected text and its position at the moment confirm is tapped.
     */
    public interface OnConfirmListener {
        void onSelected(String item, int position);
    }

    private String title;

    /**
     * Starts as an empty list until setItems replaces it.
     */
    private List<String> items = new ArrayList<>();

    /**
     * Only the initializer writes this, so the picker always opens on position 0.
     */
    private int selectedIndex = 0;

    private OnConfirmListener confirmListener;

    private SelectDialogBinding binding;

    public SelectDialogFragment() {

    }

    public static SelectDialogFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);

        SelectDialogFragment fragment = new SelectDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null, which newInstance guarantees.
        title = getArguments().getString("title");
        binding = SelectDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.titleText.setText(title);
        binding.cancelText.setOnClickListener(this::onCancelClick);
        binding.confirmText.setOnClickListener(this::onConfirmClick);
        // Items and the starting index reach the picker here, once per view creation.
        binding.pickerView.setItems(items, selectedIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        setupWindow();
    }

    /**
     * Full-width, content-height and bottom-anchored, with a transparent background so the
     * layout's own background shows.
     */
    public void setupWindow() {
        WindowManager.LayoutParams parms = getDialog().getWindow().getAttributes();
        // Full width, content height, pinned to the bottom.
        parms.width = WindowManager.LayoutParams.MATCH_PARENT;
        parms.height = WindowManager.LayoutParams.WRAP_CONTENT;
        parms.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(parms);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        confirmSelection();
    }

    /**
     * The listener is optional; with none the selection is dropped, and dismiss() runs either way.
     */
    private void confirmSelection() {
        if (confirmListener != null) {
            // Position comes from the picker, not from selectedIndex, so user scrolling is
            // reflected.
            confirmListener.onSelected(binding.pickerView.getSelectedItem(), binding.pickerView.getSelectedPosition());
        }
        dismiss();
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Keeps the caller's list itself. It is only read in onActivityCreated, so set it before that runs.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }
}
