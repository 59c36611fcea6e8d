/*
 * Runs the scanner's detector against Robolectric's camera and a shadowed barcode engine that
 * reports whatever barcode the test holds up. First on its own with a listener, then through the
 * app's ScanActivity after sign-in, where a known code ends up in the cart and an unknown one
 * brings up a dialog. holdInFrontOfTheBackCamera sets up camera 0 and the barcode before anything
 * opens the camera. showOneFrame then creates the preview surface and pushes one frame, whose
 * detection result the tests wait for by idling the main looper.
 */
package com.miroro.grocery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.lanletra.electrode.util.logging.DefaultLogger;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.scan.ScanActivity;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.logger.WGLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lanletra.electrode.scanner.Barcode;
import lanletra.electrode.scanner.Detector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The camera and Google's barcode engine are the device's: Robolectric's camera delivers a preview
 * frame, and the engine finds in it the barcode held in front of the camera.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {BarcodeScanTest.ShadowBarcodeEngine.class, BarcodeScanTest.ShadowOpenedCamera.class},
        instrumentedPackages = {"com.google.android.gms.vision"})
public class BarcodeScanTest {

    // Reports itself operational and, for any frame, returns one EAN-13 barcode at key 0 whose raw
    // value is sBarcodeInView. The frame's pixels are never read.
    @Implements(BarcodeDetector.class)
    public static class ShadowBarcodeEngine {
        /**
         * Static, so it must be set before the frame arrives. It is written by
         * holdInFrontOfTheBackCamera and read by detect.
         */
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

    // Keeps the camera that the scanner opened, so showOneFrame can reach its shadow.
    @Implements(Camera.class)
    public static class ShadowOpenedCamera extends ShadowCamera {
        static Camera sOpened;

        @Implementation
        protected static Camera open(int cameraId) {
            sOpened = ShadowCamera.open(cameraId);
            return sOpened;
        }
    }

    // Registers camera 0 as back-facing with orientation 90, so the scanner has a back camera to
    // open.
    private static void holdInFrontOfTheBackCamera(String barcode) {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        ShadowBarcodeEngine.sBarcodeInView = barcode;
    }

    /** The preview surface appears and the camera delivers one frame. */
    private static void showOneFrame(View detectorView) {
        // Assumes the preview SurfaceView is the first child of the detector view. Any other
        // layout fails the cast.
        SurfaceView preview = (SurfaceView) ((ViewGroup) detectorView).getChildAt(0);
        // The fake holder does not announce the surface itself, so every registered callback is
        // told here that it was created. The assertion after this expects that to start the
        // preview.
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        ShadowCamera camera = Shadow.extract(ShadowOpenedCamera.sOpened);
        assertTrue(camera.isPreviewing());
        // Needs the scanner to have added at least one callback buffer; with none, get(0) throws.
        camera.invokePreviewCallback(camera.getAddedCallbackBuffers().get(0));
    }

    @Test
    public void barcodeInFrontOfTheBackCameraReachesTheListener() throws InterruptedException {
        WGLogger.init(new DefaultLogger(false));
        holdInFrontOfTheBackCamera("78000009712");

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
                        // Any scanner error fails the test at once.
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

        showOneFrame(detector.getDetectorView());
        // Each round sleeps 20 ms to give other threads time, then runs the main looper's posted
        // work. It gives up after 100 rounds (about 2 s) and leaves the count to the assertion.
        for (int i = 0; i < 100 && scanned.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // One frame showing one barcode must reach the listener exactly once.
        assertEquals(1, scanned.size());
        assertEquals(Barcode.Type.EAN_13, scanned.get(0).getType());
        assertEquals("78000009712", scanned.get(0).getValue());

        detector.stop();
        detector.release();
    }

    /**
     * Signs the seeded customer in, starts the app as after sign-in (its cart set up), opens
     * ScanActivity with the camera allowed and holds the barcode in front of it.
     */
    private static Activity scanSignedIn(String barcode) throws Exception {
        // Set before the app starts, because the camera info has to exist when the scan screen
        // opens the camera.
        holdInFrontOfTheBackCamera(barcode);
        final AppHost host = new AppHost();
        host.signIn();
        host.launch(new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));

        Activity scan = host.launch(new Intent().setClassName(AppHost.PACKAGE, ScanActivity.class.getName()));
        assertEquals(ScanActivity.class, scan.getClass());
        // The permission is granted only after the screen is up, and before the call below.
        shadowOf(scan.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan.onEnterAnimationComplete();
        // Here the detector view sits as the first child of the screen's camera_frame.
        showOneFrame(((ViewGroup) scan.findViewById(R.id.camera_frame)).getChildAt(0));
        return scan;
    }

    @Test
    public void scannedProductGoesIntoTheCart() throws Exception {
        scanSignedIn("007874235186");

        CartManager cart = GroceryApp.getMonolithComponentProvider().getComponent().cartManager();
        // Waits up to 500 rounds of 20 ms sleep plus 100 ms of main-looper time for the item the
        // test expects this scanned code to add.
        for (int i = 0; i < 500 && cart.getCartItem("10450114") == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // A single scan is expected to add quantity 1.
        assertEquals(1, cart.getCartItem("10450114").getQuantity());
        assertEquals("Whole Milk, 1 gal", cart.getCartItem("10450114").getProduct().getName());
    }

    @Test
    public void unknownBarcodeIsReportedAndTheCartStaysEmpty() throws Exception {
        Activity scan = scanSignedIn("999999999999");

        // Waits up to 250 rounds for a dialog to appear. If none does, the next line throws before
        // any assertion.
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(scan.getString(R.string.scanner_product_does_not_exist_message), message.getText().toString());
        // The unknown code must add nothing to the cart.
        assertTrue(GroceryApp.getMonolithComponentProvider().getComponent().cartManager().getAllItems().isEmpty());
    }
}
