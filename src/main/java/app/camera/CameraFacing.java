/*
 * Camera directions indexed by CameraInfo.facing, so BACK and FRONT must keep ordinals 0 and 1.
 */
package app.camera;

public enum CameraFacing {

    BACK,
    FRONT;
}
