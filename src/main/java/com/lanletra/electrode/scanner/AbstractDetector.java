/*
 * Base for barcode detectors that owns the listener, the optional scan sound, the detection
 * interval and the enabled flag. start() runs init() when isInitialized() reports false, starts
 * the sound player and enables detection; stop() stops the sound and disables detection.
 * Subclasses report results through notifyBarcodeScanned, notifyError and notifyScanStatusUpdate.
 * Barcodes are delivered only while detection is enabled and a listener is set, and no sooner than
 * the interval after the last delivered one.
 */
package com.lanletra.electrode.scanner;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.Set;

import lanletra.electrode.scanner.Barcode;
import lanletra.electrode.scanner.Detector;
import lanletra.electrode.util.logging.ELog;

public abstract class AbstractDetector implements Detector {

    /**
     * No-op error and status callbacks, so a listener subclass only has to supply the remaining
     * OnDetectListener methods.
     */
    public static abstract class SimpleOnDetectListener implements OnDetectListener {

        @Override
        public void onError(ErrorType errorType, int statusCode) {
        }

        @Override
        public void onScanStatusUpdate(ScanStatus scanStatus) {
        }
    }

    public interface ShutterCallback {
        void onShutter();
    }


    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    private static final String TAG = AbstractDetector.class.getSimpleName();
    private SimpleSoundPlayer mSoundPlayer;
    private OnDetectListener mListener;
    /**
     * Created in the constructor, so it is bound to the looper of the constructing thread;
     * runOnUiThread posts to it.
     */
    private final Handler mUiHandler;
    private int mInterval;
    private boolean mIsDetectionEnabled;
    /**
     * Long.MIN_VALUE marks that no scan has been accepted yet.
     */
    private long mLastDetectionTS = Long.MIN_VALUE;
    private Context mContext;

    /**
     * Fluent options for an existing detector: each call applies its setting to that detector at
     * once, and build() returns the same instance rather than a new one.
     */
    public static class Builder implements Detector.Builder {
        private Barcode.Type[] mTypes;
        private Detector mBarcodeDetector;

        public Builder(final Detector barcodeDetector) {
            this.mBarcodeDetector = barcodeDetector;
        }

        @Override
        public Builder imageOnly() {
            mBarcodeDetector.setImageEnabled(true);
            return this;
        }

        @Override
        public Builder tapToFocus() {
            mBarcodeDetector.setTapToFocusEnabled(true);
            return this;
        }

        @Override
        public Builder listener(OnDetectListener onDetectListener) {
            mBarcodeDetector.setListener(onDetectListener);
            return this;
        }

        @Override
        public Builder scanSound(int resId) {
            mBarcodeDetector.setDetectorSound(resId);
            return this;
        }

        @Override
        public Builder scanSound(Uri uri) {
            mBarcodeDetector.setDetectorSound(uri);
            return this;
        }

        @Override
        public Builder soundEnabled(boolean enabled) {
            mBarcodeDetector.setSoundEnabled(enabled);
            return this;
        }

        @Override
        public Builder torchEnabled(boolean enabled) {
            mBarcodeDetector.setTorchEnabled(enabled);
            return this;
        }

        @Override
        public Detector build() {
            return mBarcodeDetector;
        }

        @Override
        public Builder detectionInterval(int interval) {
            mBarcodeDetector.setDetectionInterval(interval);
            return this;
        }
    }


    public AbstractDetector(final Context context) {
        this.mContext = context.getApplicationContext();
        mUiHandler = new Handler();
    }

    public abstract void takePicture(ShutterCallback shutterCallback, PictureCallback pictureCallback);

    public abstract Set<Barcode.Type> getEnabledTypes();

    public abstract Set<Barcode.Type> getSupportedTypes();

    @Override
    public void start() throws SecurityException {
        if (!isInitialized()) {
            init();
        }

        // Present only after setDetectorSound accepted a sound; its own start() rebuilds the
        // MediaPlayer after a release or stop.
        if (mSoundPlayer != null) {
            mSoundPlayer.start();
        }

        setDetectingEnabled(true);
    }

    @Override
    public void stop() {
        if (mSoundPlayer != null) {
            mSoundPlayer.stop();
        }

        setDetectingEnabled(false);
    }

    @Override
    public void release() {
        // Frees only the sound player's media resources; the player object stays set, so a later
        // start() can rebuild them.
        if (mSoundPlayer != null) {
            mSoundPlayer.release();
        }
    }

    @Override
    public void setDetectorSound(int resId) {
        // An id of 0 is ignored and keeps any current sound; otherwise the old player is released
        // before the new one is built and started.
        if (resId != 0) {
            if (mSoundPlayer != null) {
                mSoundPlayer.release();
            }
            mSoundPlayer = new SimpleSoundPlayer(mContext, resId);
            mSoundPlayer.start();
        }
    }

    @Override
    public void setDetectorSound(Uri uri) {
        if (uri != null) {
            if (mSoundPlayer != null) {
                mSoundPlayer.release();
            }
            mSoundPlayer = new SimpleSoundPlayer(mContext, uri);
            mSoundPlayer.start();
        }
    }

    public SimpleSoundPlayer getSoundPlayer() {
        return mSoundPlayer;
    }

    @Override
    public void setDetectionInterval(int interval) {
        mInterval = interval;
    }

    @Override
    public void setListener(OnDetectListener listener) {
        mListener = listener;
    }

    @Override
    public void setDetectingEnabled(boolean enabled) {
        mIsDetectionEnabled = enabled;
    }

    protected void runOnUiThread(Runnable run) {
        // Runs the task inline when already on the main thread, otherwise posts it to mUiHandler
        // and returns without waiting.
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            run.run();
        } else {
            mUiHandler.post(run);
        }
    }

    public void notifyBarcodeScanned(final Barcode barcode) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no earlier accepted scan the gap counts as Long.MAX_VALUE, so the first scan always
        // passes the interval check.
        long delta = (mLastDetectionTS != Long.MIN_VALUE) ?
                (currentTimeMillis - mLastDetectionTS) : Long.MAX_VALUE;

        // Example: interval 1000 and last accepted scan at 5000; a scan at 5600 has delta 600 and
        // is skipped without moving the timestamp, so a scan at 6000 has delta 1000 and is
        // accepted.
        if (mListener != null && mIsDetectionEnabled && delta >= mInterval) {
            if (isSoundEnabled() && mSoundPlayer != null) {
                mSoundPlayer.playSound();
            }
            mLastDetectionTS = currentTimeMillis;

            ELog.d(TAG, "Scanned barcode=" + barcode);

            mListener.onBarcodeScanned(barcode);
        } else {
            ELog.d(TAG, "Skipped barcode=" + barcode);
        }
    }

    public void notifyError(OnDetectListener.ErrorType errorType, int errorCode) {
        notifyError(errorType, errorCode, null);
    }

    protected void notifyError(OnDetectListener.ErrorType errorType, int errorCode, Exception err) {
        // Every error is logged, even with no listener set.
        ELog.e(TAG, String.format(Locale.US, "Error: type=%s, statusCode=%d",
                errorType, errorCode), err);

        if (mListener != null) {
            mListener.onError(errorType, errorCode);
        }
    }

    public void notifyScanStatusUpdate(final OnDetectListener.ScanStatus scanStatus) {
        // Status updates reach the listener without the enabled and interval checks that barcodes
        // go through.
        if (mListener != null) {
            mListener.onScanStatusUpdate(scanStatus);
        }
    }

    @Override
    public Detector.Builder buildUpon() {
        return new Builder(this);
    }
}
