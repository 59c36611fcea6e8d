/*
 * Adapts the Google Play Services vision barcode detector to the scanner's AbstractDetector
 * contract. The constructor builds a BarcodeDetector limited to the enabled types. init() checks
 * for a back camera, attaches a processor that converts the first barcode in each detection batch
 * and reports it on the UI thread, and then builds the CameraSource. start() runs that source
 * inside the preview view returned by getDetectorView(). Calls must go init() then start(), and
 * stop(), release() and every failure state clear mIsInitialized, so init() has to run again
 * before another start() does anything.
 */
package com.lanletra.electrode.scanner.google;

import android.content.Context;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.FocusingProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.lanletra.electrode.scanner.AbstractDetector;
import com.lanletra.electrode.scanner.CameraUtil;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import lanletra.electrode.scanner.Barcode;
import lanletra.electrode.util.logging.ELog;

/**
 * Detector class and receives barcode detections from GMS Android vision APIs using Google Play Services.
 */

public class GoogleDetector extends AbstractDetector {
    /**
     * Frame rate requested from the camera source when the two-argument constructor is used.
     */
    private static final float DEFAULT_SUGGESTED_FPS = 30.0F;
    private static final String TAG = "GoogleDetector";

    /**
     * Keys are GMS vision format flags. The map builds the detector's format mask and also turns
     * each detected barcode's format back into a Barcode.Type; formats outside it are reported as
     * not implemented.
     */
    private static final Map<Integer, Barcode.Type> sDetectionTypeMap;

    static {
        // GMS vision barcode format flags mapped to scanner barcode types
        Map<Integer, Barcode.Type> temp = new HashMap<>();
        temp.put(com.google.android.gms.vision.barcode.Barcode.CODE_128, Barcode.Type.CODE_128);
        temp.put(com.google.android.gms.vision.barcode.Barcode.CODE_93, Barcode.Type.CODE_93);
        temp.put(com.google.android.gms.vision.barcode.Barcode.CODE_39, Barcode.Type.CODE_39);
        temp.put(com.google.android.gms.vision.barcode.Barcode.UPC_A, Barcode.Type.UPC_A);
        temp.put(com.google.android.gms.vision.barcode.Barcode.UPC_E, Barcode.Type.UPC_E);
        temp.put(com.google.android.gms.vision.barcode.Barcode.QR_CODE, Barcode.Type.QR_CODE);
        temp.put(com.google.android.gms.vision.barcode.Barcode.EAN_13, Barcode.Type.EAN_13);
        temp.put(com.google.android.gms.vision.barcode.Barcode.EAN_8, Barcode.Type.EAN_8);
        sDetectionTypeMap = Collections.unmodifiableMap(temp);
    }

    private final Context mContext;
    private final BarcodeDetector mBarcodeDetector;
    private final GmsCameraSourcePreview mGmsCameraSourcePreview;
    /**
     * Unmodifiable view of the caller's set, so later changes to that set show in
     * getEnabledTypes(), but the detector's formats were fixed from it at construction.
     */
    private final Set<Barcode.Type> mEnabledTypes;
    /**
     * Null until init() finds a back camera; start(), takePicture() and setTorchEnabled() check
     * for null before using it.
     */
    private CameraSource mCameraSource;
    /**
     * Set only after the preview starts; cleared by stop() and release().
     */
    private boolean mIsStarted;
    /**
     * True only between a successful init() and the next state change other than STARTED; see
     * moveToState.
     */
    private boolean mIsInitialized;
    private boolean mSoundEnabled;

    /**
     * The initializer is overwritten by the three-argument constructor; init() reads the value
     * when it builds the camera source.
     */
    private float mSuggestedFps = DEFAULT_SUGGESTED_FPS;

    /**
     * Consumed only by moveToState, where each value decides whether mIsInitialized is set and
     * whether an error is reported.
     */
    private enum State {
        STARTED, RELEASED, INITIALIZED, START_FAILED, CAMERA_SOURCE_UNAVAILABLE, DETECTOR_NOT_OPERATIONAL,
        STOPPED, GMS_NOT_AVAILABLE, CAMERA_UNAVAILABLE
    }

    /**
     * Initialize the detector.
     *
     * @param context      The context.
     * @param enabledTypes The barcode types you want Google vision detector to detect, these types are defined in {@link Barcode.Type}.
     */
    public GoogleDetector(Context context, Set<Barcode.Type> enabledTypes) {
        this(context, enabledTypes, DEFAULT_SUGGESTED_FPS);
    }

    /**
     * Builds the barcode detector at once with the format mask of the enabled types; the camera
     * source and processor wait for init(), which is also where suggestedFps takes effect.
     */
    public GoogleDetector(Context context, Set<Barcode.Type> enabledTypes, float suggestedFps) {
        super(context);
        mContext = context;
        mEnabledTypes = Collections.unmodifiableSet(enabledTypes);
        mBarcodeDetector = new BarcodeDetector.Builder(mContext)
                .setBarcodeFormats(filterEnabledTypes(mEnabledTypes))
                .build();
        mGmsCameraSourcePreview = new GmsCameraSourcePreview(mContext, null);
        mSuggestedFps = suggestedFps;
    }

    /**
     * ORs together the GMS flags of every mapped type present in enabledTypes, ignoring types
     * without a mapping. For example, {QR_CODE, EAN_13} yields the QR_CODE flag | the EAN_13 flag.
     * With no match the result stays 0, which GMS vision's BarcodeDetector reads as ALL_FORMATS.
     */
    private int filterEnabledTypes(Set<Barcode.Type> enabledTypes) {
        boolean first = true;
        int value = 0;
        for (Map.Entry<Integer, Barcode.Type> entry : sDetectionTypeMap.entrySet()) {
            if (enabledTypes.contains(entry.getValue())) {
                if (first) {
                    value = entry.getKey();
                    first = false;
                } else {
                    value |= entry.getKey();
                }
            }
        }
        return value;
    }

    @Override
    public Set<Barcode.Type> getSupportedTypes() {
        // Builds a fresh unmodifiable set of the eight mapped types on each call, regardless of
        // which are enabled.
        return Collections.unmodifiableSet(new HashSet<>(sDetectionTypeMap.values()));
    }

    @Override
    public Set<Barcode.Type> getEnabledTypes() {
        return mEnabledTypes;
    }

    @Override
    public void init() {
        // The display size is read first because the camera source below requests a preview of
        // that size.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        // Without a back camera, init() stops here: mCameraSource stays null, listeners get
        // SC_CAMERA_UNAVAILABLE, and the detector stays uninitialized.
        if (!CameraUtil.isCameraPresent(mContext, CameraUtil.Camera.BACK)) {
            moveToState(State.CAMERA_UNAVAILABLE);
            return;
        }

        // The processor is attached before the camera source that feeds frames to the detector is
        // built; each init() call sets a new one.
        mBarcodeDetector.setProcessor(
                new FocusingProcessor<com.google.android.gms.vision.barcode.Barcode>(mBarcodeDetector, new MyTracker()) {
                    @Override
                    public int selectFocus(Detector.Detections<com.google.android.gms.vision.barcode.Barcode> detections) {
                        // Names the item with id 0 as the tracker's focus. Scan results do not
                        // come from MyTracker but from receiveDetections below.
                        return 0;
                    }

                    @Override
                    public void receiveDetections(Detector.Detections<com.google.android.gms.vision.barcode.Barcode> detections) {
                        // The super call keeps FocusingProcessor's handling of the focused item
                        // running before results are read.
                        super.receiveDetections(detections);
                        SparseArray<com.google.android.gms.vision.barcode.Barcode> barcodes = detections.getDetectedItems();

                        // Only the item at index 0, the lowest key in the SparseArray, is
                        // reported, so a batch with three barcodes yields one result and an empty
                        // batch yields none. Each batch that holds a barcode notifies again.
                        if (barcodes.size() > 0) {
                            final Barcode result = barcodeFromGmsBarcode(barcodes.valueAt(0));
                            // Listeners are notified on the UI thread; result is final so the
                            // Runnable can capture it.
                            GoogleDetector.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    notifyBarcodeScanned(result);
                                }
                            });
                        }
                    }
                }
        );

        // Requests the back camera, continuous-picture focus and mSuggestedFps; the preview size
        // passes the display height first and the width second.
        mCameraSource = new CameraSource.Builder(mContext, mBarcodeDetector)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK) // back-facing camera
                .setRequestedPreviewSize(displayMetrics.heightPixels, displayMetrics.widthPixels)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                .setRequestedFps(mSuggestedFps)
                .build();

        // Reached only when a back camera exists; sets mIsInitialized so that start() can proceed.
        moveToState(State.INITIALIZED);
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void takePicture(final ShutterCallback shutterCallback, final PictureCallback pictureCallback) {
        // Silently ignored unless init() built the source, the detector is initialized and the
        // preview is running.
        if (mCameraSource == null || !mIsInitialized || !mIsStarted) return;
        // Wraps the caller's callbacks so that either of them may be null.
        mCameraSource.takePicture(new CameraSource.ShutterCallback() {
            @Override
            public void onShutter() {
                if (shutterCallback != null) shutterCallback.onShutter();
            }
        }, new CameraSource.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] bytes) {
                if (pictureCallback != null) pictureCallback.onPictureTaken(bytes);
            }
        });
    }


    @Override
    public void setTapToFocusEnabled(boolean enabled) {
        // Only logs a warning; setImageEnabled below behaves the same way.
        ELog.w(TAG, "Not Supported: setTapToFocusEnabled");
    }

    @Override
    public void setImageEnabled(boolean enabled) {
        ELog.w(TAG, "Not Supported: setImageEnabled");
    }

    @Override
    public void setSoundEnabled(boolean soundEnabled) {
        mSoundEnabled = soundEnabled;
    }

    @Override
    public boolean isSoundEnabled() {
        return mSoundEnabled;
    }

    @Override
    public void setTorchEnabled(boolean enabled) {
        // Changes the flash mode only when the device reports a torch and init() has built the camera source.
        if (isTorchAvailable() && mCameraSource != null) {
            mCameraSource.setFlashMode(enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        }
    }

    @Override
    public boolean isTorchEnabled() {
        // Compares the camera source's current flash mode to FLASH_MODE_TORCH, ignoring case.
        return Camera.Parameters.FLASH_MODE_TORCH.equalsIgnoreCase(mCameraSource.getFlashMode());
    }

    @Override
    public boolean isTorchAvailable() {
        // Reports device hardware only, not whether init() has built a camera source.
        return CameraUtil.isTorchPresent(mContext);
    }

    @Override
    public View getDetectorView() {
        return mGmsCameraSourcePreview;
    }

    @Override
    public void start() throws SecurityException {
        // super.start() runs first on every call, even when the guards below return early.
        super.start();

        // Returns without any error when not initialized, which covers any time after stop(),
        // release() or a failed start, until init() runs again.
        if (!mIsInitialized) return;

        if (mIsStarted) {
            ELog.w(TAG, "Camera is already started");
            return;
        }

        if (mCameraSource == null) {
            ELog.e(TAG, "Camera back not present");
            moveToState(State.CAMERA_SOURCE_UNAVAILABLE);
            return;
        }

        // When the GMS detector reports it cannot run, listeners get
        // SC_CAMERA_DETECTOR_NOT_OPERATIONAL and initialization is cleared, so init() must run
        // again.
        if (!mBarcodeDetector.isOperational()) {
            moveToState(State.DETECTOR_NOT_OPERATIONAL);
            return;
        }

        try {
            // mIsStarted is set only once the preview starts without an IOException. On failure,
            // listeners get SC_FAILED_STARTING_CAMERA with the exception, and START_FAILED clears
            // initialization.
            mGmsCameraSourcePreview.start(mCameraSource);
            mIsStarted = true;
            moveToState(State.STARTED);
        } catch (IOException ex) {
            notifyError(lanletra.electrode.scanner.Detector.OnDetectListener.ErrorType.ERROR, lanletra.electrode.scanner.Detector.SC_FAILED_STARTING_CAMERA, ex);
            moveToState(State.START_FAILED);
        }
    }

    @Override
    public void stop() {
        // STOPPED clears mIsInitialized, so the next start() needs init() first; super.stop() runs
        // last, after this class's state is reset.
        mGmsCameraSourcePreview.stop();
        mIsStarted = false;
        moveToState(State.STOPPED);
        super.stop();
    }

    @Override
    public void release() {
        // Releases the preview and the detector after super.release(). The detector field is final
        // and init() reuses it rather than building a new one.
        super.release();
        mIsStarted = false;
        mGmsCameraSourcePreview.release();
        mBarcodeDetector.release();
        moveToState(State.RELEASED);
    }


    /**
     * Logs every transition at debug level. Only INITIALIZED sets mIsInitialized, and STARTED
     * matches no case, which leaves it true. Every other state clears it, and GMS_NOT_AVAILABLE,
     * CAMERA_UNAVAILABLE and DETECTOR_NOT_OPERATIONAL also send an error to listeners.
     */
    private void moveToState(State state) {
        ELog.d(TAG, "moveToState() called with: state = [" + state + "]");
        switch (state) {
            case GMS_NOT_AVAILABLE:
                mIsInitialized = false;
                notifyError(lanletra.electrode.scanner.Detector.OnDetectListener.ErrorType.ERROR, lanletra.electrode.scanner.Detector.SC_GMS_UNAVAILABLE);
                break;
            case CAMERA_UNAVAILABLE:
                mIsInitialized = false;
                notifyError(lanletra.electrode.scanner.Detector.OnDetectListener.ErrorType.ERROR, lanletra.electrode.scanner.Detector.SC_CAMERA_UNAVAILABLE);
                break;
            case START_FAILED:
            case RELEASED:
            case STOPPED:
            case CAMERA_SOURCE_UNAVAILABLE:
                mIsInitialized = false;
                break;
            case INITIALIZED:
                mIsInitialized = true;
                break;
            case DETECTOR_NOT_OPERATIONAL:
                mIsInitialized = false;
                notifyError(lanletra.electrode.scanner.Detector.OnDetectListener.ErrorType.ERROR, lanletra.electrode.scanner.Detector.SC_CAMERA_DETECTOR_NOT_OPERATIONAL);
                break;
        }
    }

    /**
     * Looks the GMS format up in the type map. An unmapped format posts
     * SC_SCAN_TYPE_NOT_IMPLEMENTED to the UI thread and returns Barcode.EMPTY, which the caller
     * still reports as a scan; otherwise the raw value is wrapped with the mapped type.
     */
    private Barcode barcodeFromGmsBarcode(final com.google.android.gms.vision.barcode.Barcode barcode) {
        final Barcode.Type type = sDetectionTypeMap.get(barcode.format);
        if (type == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    notifyError(lanletra.electrode.scanner.Detector.OnDetectListener.ErrorType.ERROR, lanletra.electrode.scanner.Detector.SC_SCAN_TYPE_NOT_IMPLEMENTED); // Received barcode type not configured for detection
                }
            });
            return Barcode.EMPTY;
        }

        return new Barcode(type, barcode.rawValue);
    }


    /**
     * MyTracker class for google vision barcode reader.
     * Overriding tracker method this detection logic can be changed.
     */
    public static class MyTracker extends Tracker<com.google.android.gms.vision.barcode.Barcode> {


        /**
         * Both overrides only call Tracker's defaults. Changes here affect the focused item's
         * tracking callbacks, not the scan results sent from the processor in init().
         */
        @Override
        public void onNewItem(int id, com.google.android.gms.vision.barcode.Barcode item) {
            super.onNewItem(id, item);
        }

        @Override
        public void onUpdate(Detector.Detections<com.google.android.gms.vision.barcode.Barcode> detections, com.google.android.gms.vision.barcode.Barcode item) {
            super.onUpdate(detections, item);
        }
    }
}
