/*
 * Runs a camera barcode-scanning screen that adds scanned groceries to the cart. Once the enter
 * animation completes, it checks the camera permission and starts a Detector, or asks for the
 * permission. Each barcode value is looked up through ProductService as a UPC in the cart's store.
 * An in-stock product whose cart quantity is below its maximum is queued in mScanQueue and shown
 * in ScannedView. Dismissing that view adds the head of the queue to the cart with quantity 1, and
 * undo drops it. onPause adds every product still queued, then stops the detector.
 */
package com.miroro.grocery.screen.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.miroro.grocery.ScannerDetectorFactory;
import com.miroro.grocery.analytics.SectionAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.permission.PermissionRequester;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.cxo.CartApiSupplements;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.util.ViewUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.scanner.Barcode;
import lanletra.electrode.scanner.Detector;
import lanletra.electrode.util.logging.ELog;

public class ScanActivity extends GroceryActivity {
    /**
     * Request code passed to the Play services error dialog in handleGmsNotAvailable.
     */
    static final int RC_PLAY_SERVICES = 0x01;
    /**
     * Request code for every camera permission request; onRequestPermissionsResult starts the
     * scanner only for this code.
     */
    static final int RC_SCAN_PERMISSION = 0x02;
    private static final String URI_SCHEME = "package";
    /**
     * These three values are static and not final, so they can be changed at runtime. The beep
     * volume is 100, the top of ToneGenerator's 0 to 100 range.
     */
    static int BEEP_VOLUME = 100;
    /**
     * Milliseconds the scanned product stays in ScannedView before it dismisses.
     */
    static long SHOW_PRODUCT_TIME = 3000L;
    static int TONE_DURATION = 150;
    /**
     * The injected fields are package-private so that ScanActivity_MembersInjector and tests can
     * assign them directly.
     */
    @Inject
    ProductService mProductService;
    @Inject
    CartManager mCartManager;
    @Inject
    ScannerDetectorFactory mScannerDetectorFactory;
    private View mCameraLayout;
    private FrameLayout mCameraFrame;
    private View mStartupView;
    private ScannedView mScannedView;
    /**
     * Becomes true once the rationale dialog has been shown. After that, a later permission check
     * with the permission still missing finishes the screen.
     */
    private boolean mHasRequestedPermission = false;
    /**
     * Guards handleBarcodeScanned, so a lookup that completes after onPause opens no dialog or
     * view.
     */
    private boolean mIsResumed;
    private Detector mDetector;
    private View mProgressLayout;
    private ToneGenerator mToneGenerator;
    /**
     * FIFO of products shown but not yet committed to the cart. The head must match the id that
     * ScannedView reports back.
     */
    private final Queue<Product> mScanQueue = new LinkedList<>();
    private PermissionRequester mPermissionRequester;
    /**
     * Counts direct system permission requests. When it exceeds 1, the settings dialog is offered
     * instead of another request.
     */
    private int permissionsAsked = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPermissionRequester = new PermissionRequester(this);

        setContentView(R.layout.activity_scan);

        mStartupView = findViewById(R.id.startup_view);
        mScannedView = findViewById(R.id.scanned_view);
        mCameraFrame = findViewById(R.id.camera_frame);
        mCameraLayout = findViewById(R.id.camera_layout);
        mProgressLayout = findViewById(R.id.progress_layout);
        // Both callbacks act only when the reported id equals the head of the queue, so callbacks
        // for an id that is not first in line change nothing.
        mScannedView.setCallback(new ScannedView.Callback() {
            @Override
            public void onDismiss(String productId) {
                if (!mScanQueue.isEmpty() && mScanQueue.peek().getId().equals(productId)) {
                    // Removes one entry only. If the same product was scanned twice, the second
                    // entry stays queued for the next dismiss.
                    Product product = mScanQueue.remove();
                    mCartManager.updateItem(product, 1, getCartApiSupplements());
                }
            }

            @Override
            public void onUndo(String productId) {
                if (!mScanQueue.isEmpty() && mScanQueue.peek().getId().equals(productId)) {
                    // Undo drops the product without touching the cart.
                    mScanQueue.remove();
                }
            }
        });

        final ImageButton button = findViewById(R.id.flashButton);
        // Does nothing until a detector has been built. The description and the icon follow the
        // torch state read back after the toggle.
        button.setOnClickListener(v -> {
            if (mDetector != null) {
                mDetector.setTorchEnabled(!mDetector.isTorchEnabled());
                if (mDetector.isTorchEnabled()) {
                    button.setContentDescription(ScanActivity.this.getString(R.string.turn_flash_off));
                } else {
                    button.setContentDescription(ScanActivity.this.getString(R.string.turn_flash_on));
                }
                button.setImageResource(mDetector.isTorchEnabled() ? R.drawable.ic_flash_on_white_24dp : R.drawable.ic_flash_off_white_24dp);
            }
        });
    }

    /**
     * Simulates a barcode scan
     */
    private void onFakeBarcodeClicked(View v) {        //78000009712 EAN13
        // Sends a fixed EAN-13 barcode through the same lookup path as a real scan.
        notifyBarcodeScanned(new Barcode(Barcode.Type.EAN_13, "78000009712"));
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        // Fills the @Inject fields. The services must be set before any scan callback or lifecycle
        // step uses them.
        component.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsResumed = true;
        // The startup view stays visible until startScanner confirms the detector is initialized.
        mStartupView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // The permission check and scanner start wait until the enter transition has finished.
        moveTo(Mode.START_SCANNER);
    }

    @Override
    protected void onPause() {
        // Cleared first, so any lookup still in flight is ignored once it returns.
        mIsResumed = false;
        // Leaving the screen counts as accepting every pending scan: each queued product is added
        // with quantity 1.
        for (Product product : mScanQueue) {
            mCartManager.updateItem(product, 1, getCartApiSupplements());
        }
        // Emptying the queue means a dismiss callback arriving later matches nothing and cannot
        // add the product a second time.
        mScanQueue.clear();
        setCameraViewVisible(false);
        if (mDetector != null) {
            // The detector is stopped but kept; buildDetector reuses it, and onDestroy releases
            // it.
            mDetector.stop();
        }
        super.onPause();
    }

    @NonNull
    CartApiSupplements getCartApiSupplements(){
        // Each cart update gets a new supplements object tagged with the SCAN section name.
        CartApiSupplements cartApiSupplements = new CartApiSupplements();
        cartApiSupplements.setSection(SectionAnalytics.SCAN.name());
        return cartApiSupplements;

    }

    @Override
    protected void onDestroy() {
        if (mDetector != null) {
            mDetector.release();
        }
        if (mToneGenerator != null) {
            mToneGenerator.release();
            // Nulled so that playScanBeep would create a fresh generator rather than use a
            // released one.
            mToneGenerator = null;
        }
        super.onDestroy();
    }

    void notifyBarcodeScanned(Barcode barcode) {
        // The progress overlay stays visible until handleBarcodeScanned hides it when the lookup
        // returns.
        setProgressVisible(true);
        mProductService.getProductByUpc(mCartManager.getStoreId(), barcode.getValue()).addCallback(new CallbackSameThread<ProductQueryResult>() {
            @Override
            public void onResultSameThread(Request<ProductQueryResult> request, Result<ProductQueryResult> result) {
                handleBarcodeScanned(result);
            }
        });
    }

    void handleBarcodeScanned(Result<ProductQueryResult> result) {
        // A result arriving after onPause is dropped with no dialog, but the progress overlay is
        // still hidden.
        setProgressVisible(false);
        if (mIsResumed) {
            // A failed request and an empty response both lead to the same "does not exist"
            // dialog.
            if (result.successful() && result.hasData()) {
                processScannedProductResult(result.getData());
            } else {
                showProductNotExist();
            }
        }
    }

    void processScannedProductResult(ProductQueryResult result) {
        List<Product> products = result.getProducts();
        if (products.isEmpty()) {
            showProductNotExist();
        } else {
            // Only the first product in the result is used.
            Product product = products.get(0);
            if (product.isOutOfStock()) {
                showProductOutOfStock();
            } else {
                CartItem item = mCartManager.getCartItem(product.getId());
                // A scan is accepted when the product is not in the cart or its quantity is below
                // the maximum. For example, with quantity 4 and a maximum of 5 it is queued, and
                // with quantity 5 the toast shows. Only the cart is checked, so products still
                // waiting in mScanQueue are not counted.
                if ((item == null) || (item.getQuantity() < item.getProduct().getMaxAllowedQuantity())) {
                    mScanQueue.add(product);
                    showProductScanned(product);
                } else {
                    showProductScannedMaxQuantityReached(product);
                }
            }
        }
    }

    void setProgressVisible(boolean show) {
        mProgressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private boolean playScanBeep() {
        if (mToneGenerator == null) {
            // Created on the first beep, on the music stream.
            mToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, BEEP_VOLUME);
        }
        // Returns whether the tone started; neither caller checks it.
        return mToneGenerator.startTone(ToneGenerator.TONE_CDMA_PIP, TONE_DURATION);
    }

    void showProductScannedMaxQuantityReached(Product product) {
        playScanBeep();
        // The product name prefixes the message so the user can tell which scan hit the limit.
        ViewUtil.showToast(this, product.getName() + ": " + getString(R.string.error_cart_max_quantity));
    }

    /**
     * Handles when a product has been scanned and offers to add to cart
     *
     * @param product The product to handle
     */
    void showProductScanned(Product product) {
        playScanBeep();
        // The product id is passed so the callbacks can match it against the head of mScanQueue.
        mScannedView.show(product.getId(), product.getThumbnailUrl(), SHOW_PRODUCT_TIME);
    }

    void showProductNotExist() {
        // A null button listener means OK only closes the dialog.
        createAlertDialogBuilder()
                .setTitle(R.string.scanner_product_error_title)
                .setMessage(R.string.scanner_product_does_not_exist_message)
                .setPositiveButton(R.string.ok_btn, null)
                .show();
    }

    void showProductOutOfStock() {
        createAlertDialogBuilder()
                .setTitle(R.string.scanner_product_error_title)
                .setMessage(R.string.item_out_of_stock)
                .setPositiveButton(R.string.ok_btn, null)
                .show();
    }

    /**
     * Moves to a mode. Each mode is currently reponsible to set up and teardown of the appropriate
     * views and configurations
     *
     * @param mode The mode to update to
     */
    void moveTo(Mode mode) {
        ELog.d(this, "moveTo() called with: mode = [" + mode + "]");
        // Only START_SCANNER has any effect; READY and the other modes are just logged.
        switch (mode) {
            case START_SCANNER:
                checkAndRequestPermissionsForScanner();
                break;
            default:
                break;
        }
    }

    /**
     * Starts the scanner
     */
    void startScanner() {
        // buildDetector returns the existing detector when there is one, so a restart reuses the
        // same detector and its view.
        mDetector = buildDetector();
        mDetector.start();
        // If start leaves the detector uninitialized, the camera view stays hidden and the startup
        // view remains.
        if (mDetector.isInitialized()) {
            moveTo(Mode.READY);
            setCameraViewVisible(true);
        }
    }

    /**
     * Checks for permission and triggers a request if need be
     */
    void checkAndRequestPermissionsForScanner() {
        // When the permission is granted, the scanner starts. Otherwise, if a rationale is due and
        // has not been shown, the dialog appears once. If it was already shown, the screen
        // finishes. If two direct requests have already been sent, settings are offered. Otherwise
        // a request is sent and counted, so counts 0 and 1 request and count 2 leads to settings.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                    && !mHasRequestedPermission) {
                mHasRequestedPermission = true;
                showCameraPermissionsDialog();
            } else if (mHasRequestedPermission) {
                finish();
            } else if (permissionsAsked > 1) {
                showCameraServicesOffDialog();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RC_SCAN_PERMISSION);
                ++permissionsAsked;
            }
        } else {
            startScanner();
        }
    }

    @VisibleForTesting
    AlertDialog.Builder createAlertDialogBuilder() {
        return new AlertDialog.Builder(this);
    }

    /**
     * Shows the permissions dialog for camera
     * Updates the app permission
     */
    @VisibleForTesting
    void showCameraPermissionsDialog() {
        createAlertDialogBuilder()
                .setTitle(R.string.scanner_permissions_title)
                .setMessage(R.string.scanner_permissions_disclaimer)
                .setPositiveButton(R.string.scanner_update_permissions, (dialog, which) -> ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RC_SCAN_PERMISSION))
                .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                .show();
    }

    /**
     * shows an alert dialog for camera permissions
     * Goes to the app detail settings screen
     */
    void showCameraServicesOffDialog() {
        createAlertDialogBuilder()
                .setTitle(R.string.scanner_permissions_title)
                .setMessage(R.string.scanner_app_permissions_disclaimer)
                .setPositiveButton(R.string.scanner_go_to_settings, (dialog, which) -> openActionApplicationDetailsActivity())
                .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                .show();
    }

    /**
     * Invokes the application details settings screen for the app
     */
    void openActionApplicationDetailsActivity() {
        // The intent comes from createEmptyIntent so tests can supply their own.
        Intent intent = createEmptyIntent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with this app's package name opens this app's own details page.
        Uri uri = Uri.fromParts(URI_SCHEME, getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    Intent createEmptyIntent() {
        return new Intent();
    }

    Detector buildDetector() {
        if (mDetector == null) {
            // The detector is built once; later calls return it unchanged.
            mDetector = mScannerDetectorFactory.createDetectorBuilder(this)
                    .detectionInterval(2000)
                    .listener(new Detector.OnDetectListener() {
                        @Override
                        public boolean onBarcodeScanned(Barcode barcode) {
                            notifyBarcodeScanned(barcode);
                            return false;
                        }

                        @Override
                        public void onError(ErrorType type, int statusCode) {
                            handleDetectorError(type, statusCode);
                        }

                        @Override
                        public void onScanStatusUpdate(ScanStatus status) {
                        }

                    })
                    .build();
            // The detector view is added to the camera frame only on this first build, so it is
            // never added twice.
            mCameraFrame.addView(mDetector.getDetectorView());
        }

        return mDetector;
    }

    void handleDetectorError(Detector.OnDetectListener.ErrorType errorType, int statusCode) {
        ELog.e(this, Thread.currentThread().getName() + ": Error: type" + errorType + " statusCode=" + statusCode);
        // Only SERVICE_DISABLED opens the Play services dialog; every other error is only logged.
        if (statusCode == ConnectionResult.SERVICE_DISABLED) {
            handleGmsNotAvailable();
        }
    }

    void handleGmsNotAvailable() {
        GoogleApiAvailability gms = GoogleApiAvailability.getInstance();
        // The dialog reflects the current availability status rather than the detector's status
        // code.
        Dialog dialog = gms.getErrorDialog(this, gms.isGooglePlayServicesAvailable(this), RC_PLAY_SERVICES);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a granted first result starts the scanner. A denial does nothing here, and the
        // startup view stays.
        if (requestCode == RC_SCAN_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScanner();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards only the request code to PermissionRequester.
        mPermissionRequester.onActivityResult(requestCode);
    }

    void setCameraViewVisible(boolean visible) {
        // The camera and startup views are shown one at a time, never both.
        mCameraLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        mStartupView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * The modes of the screen
     */
    enum Mode {
        START_SCANNER, //Start the scanner/detector
        READY, //Detector is ready for processing
        WAIT_FOR_NEXT_SCAN,// Detector has processed/scanned and waits for the next
        PERMISSION_ERROR,// Error with permissions
    }

    public static Intent createIntent(Activity context) {
        // The application context builds the intent, so it holds no reference to the calling
        // activity.
        return new Intent(context.getApplicationContext(), ScanActivity.class);
    }

    /**
     * These setters let tests supply views and collaborators without inflating the layout or
     * injecting.
     */
    @VisibleForTesting
    void setCameraLayout(View cameraLayout) {
        this.mCameraLayout = cameraLayout;
    }

    @VisibleForTesting
    void setCameraFrame(FrameLayout cameraFrame) {
        this.mCameraFrame = cameraFrame;
    }

    @VisibleForTesting
    void setStartupView(View startupView) {
        this.mStartupView = startupView;
    }

    @VisibleForTesting
    void setScannerDetectorFactory(ScannerDetectorFactory detectorFactory) {
        this.mScannerDetectorFactory = detectorFactory;
    }

    /**
     * Together with setPermissionsAsked, this puts checkAndRequestPermissionsForScanner into a
     * chosen branch.
     */
    @VisibleForTesting
    void setHasRequestedPermission(boolean hasRequestedPermission) {
        this.mHasRequestedPermission = hasRequestedPermission;
    }

    @VisibleForTesting
    void setPermissionsAsked(int permissionsAsked) {
        this.permissionsAsked = permissionsAsked;
    }

    @VisibleForTesting
    void setScannedView(ScannedView scannedView) {
        this.mScannedView = scannedView;
    }

    @VisibleForTesting
    void setProgressLayout(View progressLayout) {
        this.mProgressLayout = progressLayout;
    }

    @VisibleForTesting
    void setProductService(ProductService productService) {
        this.mProductService = productService;
    }

    @VisibleForTesting
    void setCartManager(CartManager cartManager) {
        this.mCartManager = cartManager;
    }

    @VisibleForTesting
    void setIsResumed(boolean isResumed) {
        this.mIsResumed = isResumed;
    }

    @VisibleForTesting
    boolean getHasRequestedPermission() {
        return mHasRequestedPermission;
    }

    @VisibleForTesting
    int getPermissionsAsked() {
        return permissionsAsked;
    }

}
