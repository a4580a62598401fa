/*
 * Shows one ad passed through newInstance as a non-cancelable full-width dialog with a countdown.
 * The countdown, the skip button, a tap on the image and the ignore checkbox each set
 * closeCountdown to a reason code and call reportAdClick(), which sends it with the ad id. All but
 * the checkbox then dismiss. dismiss() stops the countdown, and a dialog that has been stopped
 * closes itself on its next start.
 */
package com.quavonex.main.ui.ad;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.SpUtil;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.main.R;
import com.quavonex.main.network.ApiManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class AdvertisementDialogFragment extends DialogFragment {
    /**
     * Reason code sent by reportAdClick(), so it must be set just before each report: 1 after an
     * image tap, 2 when ignored, and 3 on skip or when the countdown ends.
     */
    private int closeCountdown = 3;//1:正常关闭(点击图片) 2:忽略 3:自动关闭
    private Advertisement advertisement;
    private Disposable countdownDisposable;
    private TextView countdownView;
    /**
     * Becomes true in onStop() and is never reset.
     */
    private boolean resumed = false;

    /**
     * Each tick p is shown as countdown - p: with showSeconds 5, p = 0 shows 5 and p = 5 shows 0.
     * When the sequence completes, the ad is reported with reason 3 and dismiss() runs.
     */
    private void startCountdown() {
        final int countdown = advertisement.getShowSeconds();
        // interval emits its first tick at once, so showSeconds 0 takes one tick, shows 0 and
        // completes straight away, which reports and dismisses the dialog.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdown + 1)
                .map((p) -> countdown - p)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onComplete() {
                        Log.d("ccc", "AdvertisementDialogFragment.onCompleted: ------ ");
                        closeCountdown = 3;
                        reportAdClick();
                        dismiss();
                    }

                    @Override
                    public void onNext(@NotNull Long aLong) {
                        countdownView.setText(StringFormatUtil.formatLongArg("%d秒后自动关闭", aLong));
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        // Kept so dismiss() can dispose the countdown.
                        countdownDisposable = d;
                    }

                    // An error is only logged; the dialog stays open with the last shown count.
                    @Override
                    public void onError(@NotNull Throwable e) {
                        Log.e("ccc", "AdvertisementDialogFragment.onError: " + e.getMessage());
                    }
                });
    }

    private void onCloseClicked(View v) {
        // A tap on the root view sends no report, and closes only when isCancelable() is true.
        if (!isCancelable()) return;
        dismiss();
    }

    /**
     * Skipping reports reason 3, the same code as the countdown finishing on its own.
     */
    private void onSkipClicked(View v) {
        closeCountdown = 3;
        reportAdClick();
        dismiss();
    }

    /**
     * canJump() guarantees a non-null type here, so the switch can unbox it. Types 1, 2 and 3 open
     * a course package, VOD course or live course by relateBizId. Type 0 and any other type fall
     * to the web view with linkAddress. Reason 1 is reported and the dialog closes even when
     * canJump() is false.
     */
    private void onImageClicked(View v) {
        if (advertisement.canJump()) {
            switch (advertisement.getRelateBizType()) {
                case 1:
                    ActivityJumpUtil.jumpToCoursePack(advertisement.getRelateBizId(), "");
                    break;
                case 2:
                    ActivityJumpUtil.jumpToVodCourse(advertisement.getRelateBizId());
                    break;
                case 3:
                    ActivityJumpUtil.jumpToLive(advertisement.getRelateBizId());
                    break;
                default:
                    ActivityJumpUtil.openWebView(getContext(), advertisement.getLinkAddress());
                    break;
            }
        }
        closeCountdown = 1;
        reportAdClick();
        dismiss();
    }

    /**
     * Stores the ad id under the project-scoped key that AdvertisementActivityCallbacks checks, so
     * this ad is skipped on later loads; e.g. project 3 writes "3_ignore_ad_id". The dialog stays
     * open, each check sends another report, and unchecking leaves the stored id in place.
     */
    private void onIgnoreCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            int majorId = SpUtil.getInt("sp_key_project_id", 1);
            SpUtil.putInt(majorId + "_ignore_ad_id", advertisement.getId());
            closeCountdown = 2;
            reportAdClick();
        }
    }

    public static AdvertisementDialogFragment newInstance(Advertisement advertisement) {
        Bundle args = new Bundle();
        args.putSerializable("ad", advertisement);
        AdvertisementDialogFragment fragment = new AdvertisementDialogFragment();
        fragment.setArguments(args);
        // With cancelable false, back and outside taps do not cancel, and onCloseClicked returns
        // at once.
        fragment.setCancelable(false);
        return fragment;
    }

    private void loadImage(ImageView imageView) {
        Context context = getContext();
        if (context == null) return;
        // Glide rejects loads for a destroyed activity, so the load is skipped when the fragment's
        // host is already gone.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        Glide.with(context)
                .load(advertisement.getPicPath())
                .override(Integer.MIN_VALUE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Runs on the io scheduler with empty callbacks, so success and failure are both ignored and
     * the request is not tied to the dialog's lifetime.
     */
    private void reportAdClick() {
        ApiManager.getInstance().getHomeApi().reportAdvertisement(advertisement.getId(), closeCountdown)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onFailure(@NotNull String error) {
                    }

                    @Override
                    public void onSuccess(Object data) {
                    }
                });
    }

    @Override
    public void dismiss() {
        // Disposal comes before the early returns, so the countdown stops even when super.dismiss() is
        // skipped.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        if (!isAdded()) return;
        // A dismiss after the host has saved state is dropped; since onStop() has set resumed, the
        // next onStart() closes the dialog instead.
        if (getParentFragmentManager().isStateSaved()) return;
        super.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_advertisement, container, false);
        // Read here, before onViewCreated uses it; the arguments exist only when the fragment
        // comes from newInstance.
        advertisement = (Advertisement) getArguments().getSerializable("ad");
        return view;
    }

    @Override
    public void onResume() {
        // Same window setup as the consent dialog: full width, wrapped height and a transparent
        // window background, all applied before super.onResume().
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Once onStop() has run, every later onStart() calls dismiss().
        if (resumed) {
            dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        countdownView = view.findViewById(R.id.tv_countdown);

        view.setOnClickListener(this::onCloseClicked);
        view.findViewById(R.id.btn_skip).setOnClickListener(this::onSkipClicked);

        ImageView imageView = view.findViewById(R.id.iv_ad);
        loadImage(imageView);
        imageView.setOnClickListener(this::onImageClicked);

        CheckBox checkBox = view.findViewById(R.id.cb_ignore);
        checkBox.setOnCheckedChangeListener(this::onIgnoreCheckedChanged);

        // A recreated view starts a fresh countdown from showSeconds.
        startCountdown();
    }

    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling also goes through dismiss(), so the countdown is disposed.
        dismiss();
    }
}
