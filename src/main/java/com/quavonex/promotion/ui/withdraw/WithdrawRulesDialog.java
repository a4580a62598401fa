/*
 * Fetches the withdrawal description and renders it with RichText into a dialog sized in onResume.
 * onCreateView inflates the binding. onViewCreated wires the two clickable views and starts the
 * request, and the reply is rendered on the main thread into binding.subtitleView.
 * WithdrawActivity opens it through newInstance.
 */
package com.quavonex.promotion.ui.withdraw;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.promotion.network.ApiClient;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

import app.promotion.items.IconTwoLabelBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Dialog showing the same withdrawal description as WithdrawDescriptionActivity. Both the close
 * icon and the title call dismiss().
 */
public class WithdrawRulesDialog extends DialogFragment {

    /**
     * Set in onCreateView. The click wiring and showDescription both depend on it.
     */
    private IconTwoLabelBinding binding;

    /**
     * Runs on an IO thread and delivers on the main thread, which the view update needs. An empty
     * reply and a failure both leave the text as laid out.
     */
    private void fetchDescription() {
        ApiClient.getInstance()
                .getApi()
                .getWithdrawDescription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                showDescription(result);
            }

            @Override
            public void onFailure(@NotNull String message) {

            }
        });
    }

    public static WithdrawRulesDialog newInstance() {
        WithdrawRulesDialog fragment = new WithdrawRulesDialog();
        // The bundle attached here carries no values.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showDescription(String description) {
        // Uses RichText.from rather than fromHtml, with b(false) and fit_center image scaling.
        RichText.from(description)
                .b(false)
                .scaleType(ImageHolder.ScaleType.fit_center)
                .into(binding.subtitleView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IconTwoLabelBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Dialog takes 72% of the screen width on a transparent background
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // On a 1080-pixel-wide screen this is 1080 × 0.72 = 777.6, cast down to 777. The height
        // follows the content.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.72);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imageView.setOnClickListener(this::onCloseClick);
        binding.titleView.setOnClickListener(this::onConfirmClick);
        // Starts after onCreateView, so the binding the reply writes into already exists.
        fetchDescription();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
    }
}
