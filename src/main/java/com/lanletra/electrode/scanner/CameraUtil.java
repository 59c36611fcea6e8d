/*
 * Answers two hardware questions: whether any camera faces a given way, by scanning every camera's
 * info, and whether the device declares a flash feature. The Camera enum ties BACK and FRONT to
 * the platform's facing constants used in that scan.
 */
package com.lanletra.electrode.scanner;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What the device's camera hardware offers.
 */
public final class CameraUtil {

    public enum Camera {
        BACK(android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK),
        FRONT(android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT);

        private final int mFacing;

        Camera(int facing) {
            mFacing = facing;
        }
    }

    private CameraUtil() {
    }

    public static boolean isCameraPresent(Context context, Camera camera) {
        android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
        // Reuses one CameraInfo for every id and returns at the first match, so a device with zero
        // cameras gives false.
        for (int id = 0; id < android.hardware.Camera.getNumberOfCameras(); id++) {
            android.hardware.Camera.getCameraInfo(id, cameraInfo);
            if (cameraInfo.facing == camera.mFacing) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTorchPresent(Context context) {
        // Checks the declared feature list without opening any camera.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
