package com.miroro.grocery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.hardware.Camera;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.lanletra.electrode.util.logging.DefaultLogger;
import com.miroro.logger.WGLogger;

import java.util.ArrayList;
import java.util.List;

import lanletra.electrode.scanner.Barcode;
import lanletra.electrode.scanner.Detector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The camera and Google's barcode engine are the device's: Robolectric's camera delivers a preview
 * frame, and the engine finds in it the barcode held in front of the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BarcodeScanTest.ShadowBarcodeEngine.class, BarcodeScanTest.ShadowOpenedCamera.class},
        instrumentedPackages = {"com.google.android.gms.vision"})
public class BarcodeScanTest {

    @Implements(BarcodeDetector.class)
    public static class ShadowBarcodeEngine {
        static String sBarcodeInView;

        @Implementation
        protected boolean isOperational() {
            return true;
        }

        @Implementation
        protected SparseArray<com.google.android.gms.vision.barcode.Barcode> detect(Frame frame) {
            SparseArray<com.google.android.gms.vision.barcode.Barcode> barcodes = new SparseArray<>();
            com.google.android.gms.vision.barcode.Barcode barcode = new com.google.android.gms.vision.barcode.Barcode();
            barcode.format = com.google.android.gms.vision.barcode.Barcode.EAN_13;
            barcode.rawValue = sBarcodeInView;
            barcodes.append(0, barcode);
            return barcodes;
        }
    }

    @Implements(Camera.class)
    public static class ShadowOpenedCamera extends ShadowCamera {
        static Camera sOpened;

        @Implementation
        protected static Camera open(int cameraId) {
            sOpened = ShadowCamera.open(cameraId);
            return sOpened;
        }
    }

    @Test
    public void barcodeInFrontOfTheBackCameraReachesTheListener() throws InterruptedException {
        WGLogger.init(new DefaultLogger(false));
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        ShadowBarcodeEngine.sBarcodeInView = "78000009712";

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Barcode> scanned = new ArrayList<>();
        Detector detector = new ScannerDetectorFactory().createDetectorBuilder(activity)
                .detectionInterval(2000)
                .listener(new Detector.OnDetectListener() {
                    @Override
                    public boolean onBarcodeScanned(Barcode barcode) {
                        scanned.add(barcode);
                        return false;
                    }

                    @Override
                    public void onError(ErrorType errorType, int statusCode) {
                        throw new AssertionError("scanner error " + statusCode);
                    }

                    @Override
                    public void onScanStatusUpdate(ScanStatus scanStatus) {
                    }
                })
                .build();
        activity.setContentView(detector.getDetectorView());
        detector.start();
        assertTrue(detector.isInitialized());

        SurfaceView preview = (SurfaceView) ((ViewGroup) detector.getDetectorView()).getChildAt(0);
        SurfaceHolder holder = preview.getHolder();
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        ShadowCamera camera = Shadow.extract(ShadowOpenedCamera.sOpened);
        assertTrue(camera.isPreviewing());

        camera.invokePreviewCallback(camera.getAddedCallbackBuffers().get(0));
        for (int i = 0; i < 100 && scanned.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, scanned.size());
        assertEquals(Barcode.Type.EAN_13, scanned.get(0).getType());
        assertEquals("78000009712", scanned.get(0).getValue());

        detector.stop();
        detector.release();
    }
}
