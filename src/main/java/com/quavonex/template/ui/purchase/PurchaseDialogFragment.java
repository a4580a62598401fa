package com.quavonex.template.ui.purchase;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import c.j0_2;
import c.k0_2;

import com.bumptech.glide.Glide;
import com.quavonex.template.network.model.DialogConfig;

import image.ImageLoader;
import app.binding2.GuidelineLayoutBinding;

/**
 * Dialog built from a DialogConfig passed in its arguments. It shows a background image, two code
 * images and a button.
 */
public class PurchaseDialogFragment extends DialogFragment {

    private DialogConfig config;
    private GuidelineLayoutBinding binding;
    private View.OnClickListener confirmListener;
    private QrSaveListener qrSaveListener;

    public interface QrSaveListener {
        void onSave(String url);
    }

    /**
     * Passes the first code URL to the save listener. Returning true consumes the long press.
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
     * The outer listener runs first, then I2() is called whether or not a listener was set.
     */
    private void onConfirmClick(View view) {
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        I2();
    }

    /**
     * The config is stored as a Serializable under "config". H0 reads the same key, so the two
     * must change together.
     */
    public static PurchaseDialogFragment newInstance(DialogConfig config) {
        Bundle args = new Bundle();
        args.putSerializable("config", config);
        PurchaseDialogFragment fragment = new PurchaseDialogFragment();
        fragment.b2(args);
        return fragment;
    }

    private void bindData() {
        ImageLoader.load(t(), config.getBgUrl(), binding.imageStart);
        Glide.with(this).i(config.getCodeUrl1()).H0(binding.imageCenter.getMaxWidth())
                .F1(binding.imageCenter);
        Glide.with(this).i(config.getCodeUrl2()).H0(binding.imageEnd.getMaxWidth())
                .F1(binding.imageEnd);

        binding.actionButton.setText(config.getButtonText());
    }

    @Override
    public void H0(@k0_2 Bundle savedInstanceState) {
        super.H0(savedInstanceState);
        // If the arguments are missing, config stays null and onViewCreated binds nothing.
        if (q() != null) {
            config = (DialogConfig) q().getSerializable("config");
        }
    }

    @k0_2
    @Override
    public View onCreateView(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup container, @k0_2 Bundle savedInstanceState) {
        binding = GuidelineLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void c1() {
        WindowManager.LayoutParams params = L2().getWindow().getAttributes();
        // The dialog width is 70% of the screen width, for example 1080 px gives 756.
        params.width = (int) (R().getDisplayMetrics().widthPixels * 0.7);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        L2().getWindow().setAttributes(params);
        // A transparent window background leaves only the layout's own drawing visible.
        L2().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.c1();
    }

    @Override
    public void onViewCreated(@j0_2 View view, @k0_2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no config, no listeners are attached and no images are loaded.
        if (config != null) {
            binding.imageCenter.setOnLongClickListener(this::onCodeUrl1LongClick);
            binding.imageEnd.setOnLongClickListener(this::onCodeUrl2LongClick);
            binding.actionButton.setOnClickListener(this::onConfirmClick);
            bindData();
        }
    }

    /**
     * Listeners live only in fields, not in the arguments, so a recreated fragment has none until
     * they are set again.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    public void setQrSaveListener(QrSaveListener listen) {
        qrSaveListener = listen;
    }
}
