/*
 * Shows a post-payment dialog built from a PayTip: a bottom image, two images that can be saved by
 * long press, and a button with configurable text. The config travels through the fragment
 * arguments, which newInstance sets and onCreate reads back. The two listeners are plain fields
 * that the caller sets after construction. onViewCreated wires the views and loads the images only
 * when a config was found, and onStart sizes the window.
 */
package com.quavonex.pay.ui.pay;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import app.binding.PayGuideBinding;
import com.quavonex.pay.network.PayTip;

import image.ImageLoader;

public class PayConfigDialog extends DialogFragment {
    private PayGuideBinding binding;
    private PayTip payConfig;
    /**
     * These are held only in fields, not in the arguments Bundle, so a dialog recreated by the
     * system has no listeners and the null checks skip the callbacks.
     */
    private ImageLongPressListener imageListener;
    private View.OnClickListener clickListener;

    private boolean onFirstImageLongPress(View v) {
        if (imageListener != null) {
            imageListener.onLongPress(payConfig.getLeftPic());
        }
        // Returning true consumes the long press whether or not a listener is set.
        return true;
    }

    private boolean onSecondImageLongPress(View v) {
        if (imageListener != null) {
            imageListener.onLongPress(payConfig.getRightPic());
        }
        return true;
    }

    public void setImageListener(ImageLongPressListener imageListener) {
        this.imageListener = imageListener;
    }

    private void onDetailClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        // The dismiss comes after the callback, so the caller's handler runs while the dialog is
        // still showing.
        dismiss();
    }

    /**
     * Creates the dialog with the given config as its arguments.
     *
     * @param config 支付配置
     * @return A new instance of this dialog.
     */
    public static PayConfigDialog newInstance(PayTip config) {
        Bundle bundle = new Bundle();
        // PayTip goes into the Bundle as a Serializable, and onCreate reads it back under the same
        // "config" key.
        bundle.putSerializable("config", config);
        PayConfigDialog dialog = new PayConfigDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private void bindConfig() {
        ImageLoader.load(getContext(), payConfig.getBottomPic(), binding.iconOne);
        // Glide's single-value override requests a square image whose sides match the view's max
        // width.
        Glide.with(this)
                .load(payConfig.getLeftPic())
                .override(binding.iconTwo.getMaxWidth())
                .into(binding.iconTwo);
        Glide.with(this)
                .load(payConfig.getRightPic())
                .override(binding.iconThree.getMaxWidth())
                .into(binding.iconThree);
        binding.payButton.setText(payConfig.getButtonName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            payConfig = (PayTip) getArguments().getSerializable("config");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PayGuideBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        // Window attributes are changed before super.onStart. For example, a screen 1080 pixels
        // wide gives the dialog a width of 756 pixels.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        //获得窗口尺寸
        DisplayMetrics d = getResources().getDisplayMetrics();
        //设置dialog宽度为当前窗口的70%
        attributes.width = (int) (d.widthPixels * 0.7);
        //设置高度
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置dialog
        getDialog().getWindow().setAttributes(attributes);
        //设置dialog的背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onStart();
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a config nothing is bound, so the layout keeps its defaults and has no click
        // handlers.
        if (payConfig != null) {
            binding.iconTwo.setOnLongClickListener(this::onFirstImageLongPress);
            binding.iconThree.setOnLongClickListener(this::onSecondImageLongPress);
            binding.payButton.setOnClickListener(this::onDetailClick);
            bindConfig();
        }
    }

    public interface ImageLongPressListener {
        void onLongPress(String url);
    }

}
