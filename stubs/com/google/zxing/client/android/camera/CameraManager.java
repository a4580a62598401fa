/*
 * Stand-in for the scanner library's CameraManager (camera scanner, no Maven coordinate known).
 * There is no camera here, so no instance is ever created; the type only exists for
 * BaseCaptureActivity.c and AutoScannerView.setCameraManager.
 */
package com.google.zxing.client.android.camera;

public final class CameraManager {

    private CameraManager() {
    }
}
