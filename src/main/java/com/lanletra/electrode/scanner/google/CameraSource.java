/*
 * Feeds camera preview frames to a detector. The Builder writes settings into one instance; start
 * calls openCamera, which picks the first camera with the wanted facing, applies the nearest
 * supported size and fps plus focus, flash and rotation, and hands the camera two frame buffers.
 * Each frame then passes through onPreviewFrame, which lets one frame at a time go to the single
 * worker thread and returns buffers to the camera afterwards. mCameraLock guards the camera and
 * executor shared by the caller, camera callbacks and worker; stop ends both, and start can open
 * the camera again.
 */
package com.lanletra.electrode.scanner.google;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import lanletra.electrode.util.logging.ELog;

/**
 * Runs the device camera for a vision detector: shows the preview on the given surface and hands
 * the preview frames to the detector on a worker thread, dropping frames while one is still being
 * detected. Unlike the vision library's own camera source it sets focus and flash modes and takes
 * pictures.
 */
public class CameraSource {
    private static final String TAG = "CameraSource";
    /**
     * Buffers cycle between camera and detector: while one is held for detection the camera can
     * fill the other, and once both are out no frame can be written.
     */
    private static final int BUFFER_COUNT = 2;

    public interface ShutterCallback {
        void onShutter();
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    private final Context mContext;
    private final Detector<?> mDetector;
    /**
     * Guards mCamera and mDetectionExecutor, which the caller's thread, the camera callbacks and
     * the detection worker all read or change.
     */
    private final Object mCameraLock = new Object();
    /**
     * True while a frame is with the detector; onPreviewFrame sets it atomically so at most one
     * frame is in detection at a time.
     */
    private final AtomicBoolean mDetecting = new AtomicBoolean();
    private Camera mCamera;
    private ExecutorService mDetectionExecutor;
    /**
     * Defaults used when the Builder setters are not called; size and fps are targets, and
     * openCamera picks the nearest values the camera supports.
     */
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int mRequestedPreviewWidth = 1024;
    private int mRequestedPreviewHeight = 768;
    private float mRequestedFps = 30.0f;
    private String mFocusMode;
    /**
     * Null until setFlashMode is called, in which case openCamera applies no flash mode.
     */
    private String mFlashMode;
    /**
     * The size the camera actually accepted, used for each Frame's dimensions and for the buffer
     * size.
     */
    private int mPreviewWidth;
    private int mPreviewHeight;
    /**
     * Rotation in quarter turns, 0 to 3, passed with each Frame.
     */
    private int mRotation;
    /**
     * Counts only frames sent to the detector, so frames dropped while busy take no id.
     */
    private int mFrameId;

    private CameraSource(Context context, Detector<?> detector) {
        mContext = context;
        mDetector = detector;
    }

    /**
     * Every setter writes straight into the one CameraSource made here, so build returns that same
     * instance each time and setters called after build still change it.
     */
    public static class Builder {
        private final CameraSource mCameraSource;

        public Builder(Context context, Detector<?> detector) {
            mCameraSource = new CameraSource(context, detector);
        }

        public Builder setFacing(int facing) {
            mCameraSource.mFacing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            mCameraSource.mRequestedPreviewWidth = width;
            mCameraSource.mRequestedPreviewHeight = height;
            return this;
        }

        public Builder setFocusMode(String focusMode) {
            mCameraSource.mFocusMode = focusMode;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            mCameraSource.mRequestedFps = fps;
            return this;
        }

        public CameraSource build() {
            return mCameraSource;
        }
    }

    /**
     * Opens the camera and starts the preview on the surface; does nothing when already started.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        // Opening under the lock keeps a concurrent start or stop from seeing a half-configured
        // camera.
        synchronized (mCameraLock) {
            if (mCamera != null) {
                return this;
            }
            Camera camera = openCamera();
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                // Releases the device camera before rethrowing; mCamera stays null, so a later
                // start tries again from scratch.
                camera.release();
                throw e;
            }
            mCamera = camera;
            // Until the executor exists, onPreviewFrame hands every buffer straight back without
            // detecting.
            mDetectionExecutor = Executors.newSingleThreadExecutor();
        }
        return this;
    }

    public void stop() {
        synchronized (mCameraLock) {
            // Shutting down lets an already running detection job finish; that job then finds
            // mCamera null and does not return its buffer.
            if (mDetectionExecutor != null) {
                mDetectionExecutor.shutdown();
                mDetectionExecutor = null;
            }
            if (mCamera != null) {
                mCamera.stopPreview();
                // Detaching the frame callback before release keeps frames from reaching
                // onPreviewFrame during teardown.
                mCamera.setPreviewCallbackWithBuffer(null);
                mCamera.release();
                mCamera = null;
            }
        }
    }

    /**
     * Same as stop, so the instance can be started again afterwards.
     */
    public void release() {
        stop();
    }

    public void takePicture(ShutterCallback shutterCallback, PictureCallback pictureCallback) {
        synchronized (mCameraLock) {
            if (mCamera == null) {
                return;
            }
            // The platform stops the preview to take a picture, so the JPEG callback restarts it,
            // under the lock and only if stop has not run meanwhile. A null shutterCallback is
            // passed as null because a method reference on a null receiver would throw.
            mCamera.takePicture(shutterCallback == null ? null : shutterCallback::onShutter, null, (data, camera) -> {
                if (pictureCallback != null) {
                    pictureCallback.onPictureTaken(data);
                }
                synchronized (mCameraLock) {
                    if (mCamera != null) {
                        mCamera.startPreview();
                    }
                }
            });
        }
    }

    /**
     * Kept for the next start when the camera is not open; applied at once when it is and the
     * camera supports the mode.
     */
    public boolean setFlashMode(String flashMode) {
        synchronized (mCameraLock) {
            if (mCamera == null) {
                mFlashMode = flashMode;
                return true;
            }
            // Checks the mode against the live camera's supported list; an unsupported mode
            // returns false and leaves mFlashMode as it was.
            Camera.Parameters parameters = mCamera.getParameters();
            if (!isSupported(parameters.getSupportedFlashModes(), flashMode)) {
                return false;
            }
            parameters.setFlashMode(flashMode);
            mCamera.setParameters(parameters);
            mFlashMode = flashMode;
            return true;
        }
    }

    public String getFlashMode() {
        return mFlashMode;
    }

    private Camera openCamera() throws IOException {
        // -1 means no match yet; the loop stops at the first camera facing mFacing, so with two
        // such cameras the lower id is used.
        int cameraId = -1;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras() && cameraId == -1; id++) {
            Camera.getCameraInfo(id, cameraInfo);
            if (cameraInfo.facing == mFacing) {
                cameraId = id;
            }
        }
        if (cameraId == -1) {
            throw new IOException("No camera facing " + mFacing);
        }
        Camera camera = Camera.open(cameraId);
        try {
            Camera.Parameters parameters = camera.getParameters();

            // With no reported sizes closestSize returns null and the camera keeps its own
            // default, which is read back below.
            Camera.Size previewSize = closestSize(parameters.getSupportedPreviewSizes());
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            int[] fpsRange = closestFpsRange(parameters.getSupportedPreviewFpsRange());
            if (fpsRange != null) {
                parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            }
            // Frames below are declared as NV21, so the preview format must be set to match.
            parameters.setPreviewFormat(ImageFormat.NV21);
            if (isSupported(parameters.getSupportedFocusModes(), mFocusMode)) {
                parameters.setFocusMode(mFocusMode);
            }
            if (isSupported(parameters.getSupportedFlashModes(), mFlashMode)) {
                parameters.setFlashMode(mFlashMode);
            }
            // E.g. a back camera with orientation 90 on a screen at ROTATION_90 gives 0 degrees
            // and mRotation 0; a front camera at 270 degrees gets display orientation (360 - 270)
            // % 360 = 90, mirrored.
            int degrees = cameraDegrees(cameraInfo);
            mRotation = degrees / 90;
            boolean front = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            camera.setDisplayOrientation(front ? (360 - degrees) % 360 : degrees);
            // Sets the rotation applied to pictures from takePicture, separate from the preview's
            // display orientation.
            parameters.setRotation(degrees);
            camera.setParameters(parameters);

            // The applied size can differ from the requested one, so it is read back; the
            // requested size is used only if none is reported.
            Camera.Size size = camera.getParameters().getPreviewSize();
            mPreviewWidth = size != null ? size.width : mRequestedPreviewWidth;
            mPreviewHeight = size != null ? size.height : mRequestedPreviewHeight;
            camera.setPreviewCallbackWithBuffer(this::onPreviewFrame);
            // NV21 takes 12 bits per pixel, so 1024x768 needs 1024 * 768 * 12 / 8 + 1 = 1179649
            // bytes per buffer.
            int bufferSize = mPreviewWidth * mPreviewHeight * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
            for (int i = 0; i < BUFFER_COUNT; i++) {
                camera.addCallbackBuffer(new byte[bufferSize]);
            }
        } catch (RuntimeException e) {
            // Releases the opened camera if configuring it throws, then rethrows.
            camera.release();
            throw e;
        }
        return camera;
    }

    private void onPreviewFrame(byte[] data, Camera camera) {
        ExecutorService executor;
        synchronized (mCameraLock) {
            // Copies the executor under the lock, so a stop that nulls the field afterwards cannot
            // break the call below.
            executor = mDetectionExecutor;
        }
        // If the source is stopped or a frame is already in detection, this frame is dropped and
        // its buffer goes straight back to the camera.
        if (executor == null || !mDetecting.compareAndSet(false, true)) {
            camera.addCallbackBuffer(data);
            return;
        }
        // ByteBuffer.wrap shares the camera's array without copying, so the buffer must stay out
        // of the camera until detection ends.
        Frame frame = new Frame.Builder()
                .setImageData(ByteBuffer.wrap(data), mPreviewWidth, mPreviewHeight, ImageFormat.NV21)
                .setId(mFrameId++)
                .setTimestampMillis(SystemClock.elapsedRealtime())
                .setRotation(mRotation)
                .build();
        executor.execute(() -> {
            try {
                mDetector.receiveFrame(frame);
            } catch (RuntimeException e) {
                ELog.e(TAG, "Detection failed", e);
            } finally {
                // Clears the flag and returns the buffer whether detection succeeded or threw, so
                // one failing frame does not stop later frames; the buffer goes back only while
                // the camera is open.
                mDetecting.set(false);
                synchronized (mCameraLock) {
                    if (mCamera != null) {
                        mCamera.addCallbackBuffer(data);
                    }
                }
            }
        });
    }

    private Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size closest = null;
        int minDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Scores by summed width and height difference: with 1024x768 requested, 1280x720
                // scores 256 + 48 = 304 and 800x600 scores 224 + 168 = 392, so 1280x720 wins; ties
                // keep the earlier size.
                int diff = Math.abs(size.width - mRequestedPreviewWidth) + Math.abs(size.height - mRequestedPreviewHeight);
                if (diff < minDiff) {
                    closest = size;
                    minDiff = diff;
                }
            }
        }
        return closest;
    }

    private int[] closestFpsRange(List<int[]> ranges) {
        // Fps ranges are scaled by 1000, so 30 fps becomes 30000; a range of 15000 to 30000 scores
        // 15000, while 30000 to 30000 scores 0 and wins.
        int requested = (int) (mRequestedFps * 1000.0f);
        int[] closest = null;
        int minDiff = Integer.MAX_VALUE;
        if (ranges != null) {
            for (int[] range : ranges) {
                int diff = Math.abs(requested - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                        + Math.abs(requested - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                if (diff < minDiff) {
                    closest = range;
                    minDiff = diff;
                }
            }
        }
        return closest;
    }

    private static boolean isSupported(List<String> modes, String mode) {
        // A null mode means none was chosen, so nothing is applied.
        return mode != null && modes != null && modes.contains(mode);
    }

    /**
     * How far the camera image is turned from the screen, in degrees.
     */
    private int cameraDegrees(Camera.CameraInfo cameraInfo) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int screenDegrees;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                screenDegrees = 90;
                break;
            case Surface.ROTATION_180:
                screenDegrees = 180;
                break;
            case Surface.ROTATION_270:
                screenDegrees = 270;
                break;
            default:
                screenDegrees = 0;
        }
        // Front cameras add the screen rotation and back cameras subtract it; e.g. front
        // orientation 270 with screen at 90 gives (270 + 90) % 360 = 0.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (cameraInfo.orientation + screenDegrees) % 360;
        }
        return (cameraInfo.orientation - screenDegrees + 360) % 360;
    }
}
