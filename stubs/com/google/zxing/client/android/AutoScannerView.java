/*
 * Stand-in for com.google.zxing.client.android.AutoScannerView (camera scanner overlay, no Maven
 * coordinate known): a plain View that keeps the camera manager it is given (null here, as there
 * is no camera).
 */
package com.google.zxing.client.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.client.android.camera.CameraManager;

public class AutoScannerView extends View {

    private CameraManager cameraManager;

    public AutoScannerView(Context context) {
        super(context);
    }

    public AutoScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }
}
