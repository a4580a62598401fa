/*
 * Dialog that shows a background image, two code images and an action button, all driven by a
 * DialogConfig. newInstance stores the config in the arguments, onCreate reads it back,
 * onCreateView inflates the layout, and onViewCreated binds images and listeners only when a
 * config was found. onResume sizes the window before the superclass runs. Long-pressing either
 * code image hands its URL to the save listener, and the button runs the confirm listener and then
 * closes the dialog.
 */
package com.quavonex.template.ui.purchase;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.quavonex.template.network.model.DialogConfig;

import image.ImageLoader;
import app.binding2.GuidelineLayoutBinding;

public class PurchaseDialogFragment extends DialogFragment {

    /**
     * The config is null when no arguments were set; onViewCreated then leaves the layout unbound.
     */
    private DialogConfig config;
    private GuidelineLayoutBinding binding;
    private View.OnClickListener confirmListener;
    private QrSaveListener qrSaveListener;

    public interface QrSaveListener {
        void onSave(String url);
    }

    /**
     * Returning true consumes the long press even when no listener is set.
     */
    private boolean onCodeUrl1LongClick(View view) {
        if (qrSaveListener != null) {
            qrSaveListener.onSave(config.getCodeUrl1());
        }
        return true;
    }

    private boolean onCodeUrl2LongClick(View view) {
        if (qrSaveListener != null) {
            qrSaveListener.onSave(config.getCodeUrl2());
        }
        return true;
    }

    /**
     * The outer listener runs first, then dismiss() is called whether or not a listener was set.
     */
    private void onConfirmClick(View view) {
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        dismiss();
    }

    /**
     * The config is stored as a Serializable under "config". onCreate reads the same key, so the two
     * must change together.
     */
    public static PurchaseDialogFragment newInstance(DialogConfig config) {
        Bundle args = new Bundle();
        args.putSerializable("config", config);
        PurchaseDialogFragment fragment = new PurchaseDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindData() {
        ImageLoader.load(getContext(), config.getBgUrl(), binding.imageStart);
        // Passing one value to override sizes both dimensions to the view's max width.
        Glide.with(this).load(config.getCodeUrl1()).override(binding.imageCenter.getMaxWidth())
                .into(binding.imageCenter);
        Glide.with(this).load(config.getCodeUrl2()).override(binding.imageEnd.getMaxWidth())
                .into(binding.imageEnd);

        binding.actionButton.setText(config.getButtonText());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            config = (DialogConfig) getArguments().getSerializable("config");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GuidelineLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // The width is 70% of the screen width, so a 1080 px screen gives 756 px; the height wraps
        // the content.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.7);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        // A transparent window background removes the default dialog background behind the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (config != null) {
            binding.imageCenter.setOnLongClickListener(this::onCodeUrl1LongClick);
            binding.imageEnd.setOnLongClickListener(this::onCodeUrl2LongClick);
            binding.actionButton.setOnClickListener(this::onConfirmClick);
            bindData();
        }
    }

    /**
     * Listeners are held only in fields, not in the arguments, so they must be set on the instance
     * that is shown.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    public void setQrSaveListener(QrSaveListener listen) {
        qrSaveListener = listen;
    }
}
