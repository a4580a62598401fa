/*
 * Opens an android.hardware.Camera and returns it with its id, facing and orientation. A
 * non-negative id opens that camera. Any other id selects the first back-facing camera, or falls
 * back to camera 0 when none faces back. It returns null when the device has no cameras or a
 * requested id is out of range.
 */
package app.camera;

import android.hardware.Camera;
import android.util.Log;

public final class CameraOpener {

    /**
     * Pass this, or any negative id, to have a camera selected automatically.
     */
    public static final int NO_CAMERA = -1;

    private static final String TAG = "a6.c";

    public static CameraSelection open(int cameraId) {
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            Log.w(TAG, "No cameras!");
            return null;
        }

        boolean explicitRequest = cameraId >= 0;

        Camera.CameraInfo selectedCameraInfo = null;
        if (!explicitRequest) {
            // First back-facing camera; ends at numCameras when there is none
            int index = 0;
            while (index < numCameras) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(index, cameraInfo);
                if (CameraFacing.values()[cameraInfo.facing] == CameraFacing.BACK) {
                    selectedCameraInfo = cameraInfo;
                    break;
                }
                index++;
            }
            // Example: with two cameras that both face front, the loop ends with index 2, so
            // cameraId becomes 2 and the fallback below opens camera 0.
            cameraId = index;
        } else {
            selectedCameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, selectedCameraInfo);
        }

        Camera camera;
        if (cameraId < numCameras) {
            Log.i(TAG, "Opening camera #" + cameraId);
            camera = Camera.open(cameraId);
        } else {
            if (explicitRequest) {
                Log.w(TAG, "Requested camera does not exist: " + cameraId);
                camera = null;
            } else {
                Log.i(TAG, "No camera facing " + CameraFacing.BACK + "; returning camera #0");
                camera = Camera.open(0);
                selectedCameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(0, selectedCameraInfo);
            }
        }

        return camera == null ? null : new CameraSelection(cameraId,
                camera,
                CameraFacing.values()[selectedCameraInfo.facing],
                selectedCameraInfo.orientation);
    }

    private CameraOpener() {
    }
}
