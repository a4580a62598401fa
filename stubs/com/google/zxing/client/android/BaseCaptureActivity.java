/*
 * Stand-in for com.google.zxing.client.android.BaseCaptureActivity (camera scanner, no Maven
 * coordinate known), as the app subclasses it. There is no camera here: c stays null, no preview
 * starts and a(...) is never called, so nothing is ever scanned.
 */
package com.google.zxing.client.android;

import android.graphics.Bitmap;
import android.view.SurfaceView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;
import com.google.zxing.client.android.camera.CameraManager;

public abstract class BaseCaptureActivity extends AppCompatActivity {

    /** The camera; always null here. */
    protected CameraManager c;

    /** Called with each decoded barcode. */
    public abstract void a(Result rawResult, Bitmap barcode, float scaleFactor);

    /** The surface the camera preview would be drawn on. */
    public abstract SurfaceView i();

    /** Called by the app after a decode with two flags; there is no scanner state to change. */
    public void o(boolean first, boolean second) {
    }
}
