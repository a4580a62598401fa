/*
 * Fetches the user's invite details and lays them out as a poster: avatar, name, formatted
 * identification code, a QR code of the invite URL and the URL as text. Tapping the action button
 * snapshots the poster view into a JPEG, and only when that save succeeds does it open a dialog
 * whose three options each share the saved file through ShareUtils. posterPath links these steps:
 * savePoster sets it before any share method reads it. onActivityResult forwards results to
 * ShareUtils so a share flow that returns to this activity can finish.
 */
package com.quavonex.promotion.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.share.ShareUtils;
import com.quavonex.common.util.QrCodeUtil;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.promotion.BaseActivity;
import com.quavonex.promotion.R;
import com.quavonex.promotion.network.PromotionApi;

import app.promotion.items.DetailScrollBinding;
import image.ImageLoader;

public class InviteActivity extends BaseActivity {

    private DetailScrollBinding binding;
    /**
     * Null until the invite request succeeds; populateInviteInfo does nothing while it is null.
     */
    private InviteInfo inviteInfo;
    /**
     * Set on each save; the three share methods pass it on unchanged.
     */
    private String posterPath;

    // Renders the poster view into a JPEG under the app's pictures directory.
    private boolean savePoster() {
        // The file name is fixed, so every save overwrites the previous snapshot instead of adding
        // a new file.
        posterPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/poster_snapshot.jpg";
        // The boolean from ImageUtils.save is what onSavePosterRequested uses to decide whether to
        // show the share dialog.
        return ImageUtils.save(ImageUtils.view2Bitmap(binding.contentLayout), posterPath, Bitmap.CompressFormat.JPEG);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSaveButtonClicked(View v) {
        onSavePosterRequested();
    }

    /**
     * Each option handler dismisses the dialog first and then starts its share; the three handlers
     * differ only in which ShareUtils method they call.
     */
    private void onShareOptionOneClicked(final androidx.appcompat.app.AlertDialog dialog, View view) {
        dialog.dismiss();
        shareOptionOne();
    }

    private void shareOptionTwo() {
        ShareUtils.getInstance().shareImageToWeChatTimeline(this,posterPath);
    }

    private void onShareOptionTwoClicked(final androidx.appcompat.app.AlertDialog dialog, View view) {
        dialog.dismiss();
        shareOptionTwo();
    }

    private void shareOptionThree() {
        ShareUtils.getInstance().shareImageToQQ(this,posterPath);
    }

    private void onShareOptionThreeClicked(final androidx.appcompat.app.AlertDialog dialog, View view) {
        dialog.dismiss();
        shareOptionThree();
    }

    private void bindClickListeners() {
        binding.icon.setOnClickListener(this::onBackClicked);
        binding.actionButton.setOnClickListener(this::onSaveButtonClicked);
    }

    /**
     * The dialog appears only after a successful save, so posterPath names a written file whenever
     * a share option is tapped.
     */
    private void onSavePosterRequested() {
        if (savePoster()) {
            showShareDialog();
        }
    }

    private void populateInviteInfo() {
        // Guards against a call before the request has delivered a result.
        final InviteInfo info = inviteInfo;
        if (info == null) {
            return;
        }
        ImageLoader.load(this, info.getProfilePath(), binding.avatar);
        binding.tagText.setText(info.getName());
        binding.priceText.setText(StringFormatUtil.formatString(info.getIdentificationCode()));
        // The QR code encodes the same URL that is shown as text below it. The call asks for 600
        // by 600 with black on white, and the getter hands over an empty string rather than null
        // when the URL is missing.
        Bitmap qrCode = QrCodeUtil.createQrCode(info.getUrl(), 600, 600, "UTF-8", "H",
                "", Color.BLACK, Color.WHITE);
        binding.badge.setImageBitmap(qrCode);
        binding.oldPriceText.setText(info.getUrl());
    }

    private void showShareDialog() {
        final View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_success_share, null);
        // show() both builds and displays the dialog; the click handlers are attached afterwards
        // and capture the dialog so each can dismiss it.
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setView(view)
                .show();
        view.findViewById(R.id.et_user_name).setOnClickListener(v -> onShareOptionOneClicked(dialog, v));
        view.findViewById(R.id.tv_notslide).setOnClickListener(v -> onShareOptionTwoClicked(dialog, v));
        view.findViewById(R.id.activity_all_types).setOnClickListener(v -> onShareOptionThreeClicked(dialog, v));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    protected void loadData() {
        PromotionApi.getInstance().getService()
                .getInviteInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<InviteInfo>() {
                    @Override
                    public void onSuccess(InviteInfo inviteInfo) {
                        // The field is assigned before populateInviteInfo runs, because that
                        // method reads the field rather than taking a parameter.
                        InviteActivity.this.inviteInfo = inviteInfo;
                        populateInviteInfo();
                        hideLoading();
                    }

                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String error) {
                        // Hides the loading indicator on failure too, leaving the poster fields at
                        // their layout defaults.
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets ShareUtils see results from activities started during a share, after the base class
        // has handled them.
        ShareUtils.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DetailScrollBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindClickListeners();
        // showLoading pairs with the hideLoading calls in both request callbacks.
        showLoading();
        loadData();
    }

    private void shareOptionOne() {
        ShareUtils.getInstance().shareImageToWeChatSession(this,posterPath);
    }
}
