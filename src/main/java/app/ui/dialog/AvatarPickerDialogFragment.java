/*
 * Bottom dialog offering camera, gallery and cancel rows, with the caller's work done through two
 * click listeners set before showing. A camera tap needs both CAMERA and WRITE_EXTERNAL_STORAGE
 * granted, and a gallery tap needs only storage. When a needed permission is not granted, an
 * explanation AlertDialog appears, and its confirm button leads to the same listener call and
 * dismiss as the granted path. The isAvatar argument only changes the action phrase placed in
 * those explanations.
 */
package app.ui.dialog;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.binding3.PhotoPickerDialogBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.common.AppResources;
import com.quavonex.common.util.StringFormatUtil;

/**
 * 图片选择对话框
 */
public class AvatarPickerDialogFragment extends DialogFragment {
    private View.OnClickListener cameraListener;
    private View.OnClickListener galleryListener;
    /**
     * Only newAvatarInstance makes this true, through the "isAvatar" argument read in onCreate.
     */
    private boolean isAvatar = false;
    /**
     * Assigned in onCreateView; onViewCreated reads it to wire the three rows.
     */
    private PhotoPickerDialogBinding binding;

    public AvatarPickerDialogFragment() {

    }

    /**
     * setStyle has to run before the dialog is built, so both factories call it here with style 0
     * and the bottom dialog theme.
     */
    public static AvatarPickerDialogFragment newInstance() {
        Bundle args = new Bundle();
        AvatarPickerDialogFragment fragment = new AvatarPickerDialogFragment();
        fragment.setArguments(args);
        fragment.setStyle(0, AppResources.style.BottomDialogStyle);
        return fragment;
    }

    public static AvatarPickerDialogFragment newAvatarInstance() {
        Bundle args = new Bundle();
        args.putBoolean("isAvatar", true);
        AvatarPickerDialogFragment fragment = new AvatarPickerDialogFragment();
        fragment.setArguments(args);
        fragment.setStyle(0, AppResources.style.BottomDialogStyle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field is the fallback, so a missing key keeps false.
            isAvatar = getArguments().getBoolean("isAvatar", isAvatar);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PhotoPickerDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog's window exists by then.
        WindowManager.LayoutParams parms = getDialog().getWindow().getAttributes();
        // The height is left as the window already has it.
        parms.width = WindowManager.LayoutParams.MATCH_PARENT;
        parms.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(parms);
        // The transparent window background lets the layout's own background show at the bottom
        // edge.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cancelText.setOnClickListener(this::onCancelClick);
        // Picked once and captured by both lambdas, so it ends up in whichever explanation message
        // is shown.
        String actionName = isAvatar ? "作为头像" : "上传";
        binding.cameraText.setOnClickListener(v -> onCameraClick(actionName, v));
        binding.galleryText.setOnClickListener(v -> onGalleryClick(actionName, v));
    }

    private void onCameraClick(String actionName, View view) {
        // Both checks must pass; if either permission is denied, the explanation dialog is shown
        // instead.
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (cameraListener != null) {
                cameraListener.onClick(view);
            }
            dismiss();
        } else {
            String message;
            // The template's %s is given actionName.
            message = StringFormatUtil.formatStringArg("用于拍摄照片、选择手机中的照片%s。" +
                    "如果您选择不开启，则无法使用相关功能；但不影响使用与此权限无关的功能", actionName);
            // The confirm button runs the same listener and dismiss() as the granted path; no permission
            // is requested in this class. Cancel has no listener.
            new AlertDialog.Builder(requireContext())
                    .setTitle("招投标培训需要摄像头和存储权限")
                    .setMessage(message)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("下一步", (dialog, which) -> onCameraConfirm(view, dialog, which))
                    .show();
        }
    }

    /**
     * Mirrors the granted branch; the AlertDialog closes itself on its button, and dismiss()
     * closes this fragment.
     */
    private void onCameraConfirm(View view, DialogInterface dialog, int which) {
        if (cameraListener != null) {
            cameraListener.onClick(view);
        }
        dismiss();
    }

    private void onGalleryClick(String actionName, View view) {
        // The test is negated here, so the explanation branch comes first, unlike onCameraClick.
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String message;
            message = StringFormatUtil.formatStringArg("用于选择手机中的照片%s。" +
                    "如果您选择不开启，则无法使用相关功能；但不影响使用与此权限无关的功能", actionName);
            new AlertDialog.Builder(requireContext())
                    .setTitle("招投标培训需要存储权限")
                    .setMessage(message)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("下一步", (dialog, which) -> onGalleryConfirm(view, dialog, which))
                    .show();
        } else {
            if (galleryListener != null) {
                galleryListener.onClick(view);
            }
            dismiss();
        }
    }

    /**
     * Same sequence as the granted gallery branch: optional listener, then dismiss().
     */
    private void onGalleryConfirm(View view, DialogInterface dialog, int which) {
        if (galleryListener != null) {
            galleryListener.onClick(view);
        }
        dismiss();
    }

    /**
     * Closes without calling either listener.
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Listeners are plain fields, not arguments. A null listener only skips the callback; dismiss() still
     * runs.
     */
    public void setCameraListener(View.OnClickListener listener) {
        this.cameraListener = listener;
    }

    /**
     * Same rule as the camera listener; it runs on the granted gallery path and on its
     * explanation's confirm.
     */
    public void setGalleryListener(View.OnClickListener listener) {
        this.galleryListener = listener;
    }
}
