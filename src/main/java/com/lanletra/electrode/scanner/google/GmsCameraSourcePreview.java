/*
 * Holds one SurfaceView sized to fill this view and starts the CameraSource only when a start
 * request and a live surface coincide. start records the source and the request, the surface
 * callback records availability, and both paths then call startIfReady. A start asked for before
 * the surface exists waits for surfaceCreated, where any error is only logged.
 */
package com.lanletra.electrode.scanner.google;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

import lanletra.electrode.util.logging.ELog;

/**
 * Shows the camera preview of a CameraSource. The camera starts once both start() was asked for
 * and the preview surface exists.
 */
public class GmsCameraSourcePreview extends ViewGroup {
    private static final String TAG = "GmsCameraSourcePreview";

    private final SurfaceView mSurfaceView;
    /**
     * Cleared once the camera starts, so a recreated surface does not restart the camera unless
     * start is called again.
     */
    private boolean mStartRequested;
    private boolean mSurfaceAvailable;
    private CameraSource mCameraSource;

    public GmsCameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(mSurfaceView);
    }

    public void start(CameraSource cameraSource) throws IOException {
        mCameraSource = cameraSource;
        mStartRequested = true;
        startIfReady();
    }

    public void stop() {
        // Dropping the pending request keeps a surface created after stop from starting the
        // camera.
        mStartRequested = false;
        if (mCameraSource != null) {
            mCameraSource.stop();
        }
    }

    public void release() {
        if (mCameraSource != null) {
            // After this the view holds no source, so start must be given one again.
            mCameraSource.release();
            mCameraSource = null;
        }
    }

    private void startIfReady() throws IOException {
        if (mStartRequested && mSurfaceAvailable && mCameraSource != null) {
            mCameraSource.start(mSurfaceView.getHolder());
            // Cleared only after start returns; if start throws the request stays pending and the
            // next surfaceCreated retries.
            mStartRequested = false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces the surface to exactly this view's measured size.
        mSurfaceView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        mSurfaceView.layout(0, 0, right - left, bottom - top);
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            mSurfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException | RuntimeException e) {
                // Surface callbacks cannot throw checked exceptions, so a failed start is only
                // logged here.
                ELog.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Does not stop the camera; it only blocks a start until a new surface exists.
            mSurfaceAvailable = false;
        }
    }
}
