package lanletra.electrode.scanner;

import android.net.Uri;
import android.view.View;

/**
 * Defines the interface to detect barcodes with a rear facing camera.
 */
@SuppressWarnings({"unused", "EmptyMethod"})
public interface Detector {

    /**
     * Called when starting the camera failed
     */
    int SC_FAILED_STARTING_CAMERA = 1;

    /**
     * Called when the scan type does not match any barcodes
     */
    int SC_SCAN_TYPE_NOT_IMPLEMENTED = 2;

    /**
     * Called when Google Mobile Services is not available on the device
     */
    int SC_GMS_UNAVAILABLE = 3;

    /**
     * Called when the camera is not available on the device
     */
    int SC_CAMERA_UNAVAILABLE = 4;

    /**
     * Called when the camera detector is not operational
     */
    int SC_CAMERA_DETECTOR_NOT_OPERATIONAL = 5;

    /**
     * Starts the barcode detection. This must be called once a detector has been initialized with a scan target.
     * Without calling this method, detections will not occur.
     */
    void start();

    /**
     * Stops the barcode detection
     */
    void stop();

    /**
     * Helps release any internal resources
     */
    void release();

    /**
     * Allow the user to turn on or off the {@link Detector}<br>
     * @param enabled - true if the detector should be enabled otherwise false.
     */
    void setDetectingEnabled(boolean enabled);

    /**
     * Allow the user to turn on or off the torch<br>
     * @param enabled - true if the torch should be turned on otherwise false.
     */
    void setTorchEnabled(boolean enabled);

    /**
     * Check if the torch is on.
     * @return True if torch is on otherwise False.
     */
    boolean isTorchEnabled();

    /**
     * Check if the Device has Flash available.
     * @return True if Flash Available otherwise False.
     */
    boolean isTorchAvailable();

    /**
     * Sets whether to display the captured image or not.
     * @param enabled True to display the image, False will
     *                not display it.
     */
    void setImageEnabled(boolean enabled);

    /**
     * Adds a {@link OnDetectListener} to be used to receive detection callbacks
     *
     * @param listener The Detection Callback Listener
     */
    void setListener(OnDetectListener listener);

    /**
     * Specify whether to play scan sound or not
     *
     * @param enabled True to play scan sound and false otherwise
     */
    void setSoundEnabled(boolean enabled);

    /**
     * Checks whether the detector plays the sound on a successful scan
     * @return boolean true/false
     */
    boolean isSoundEnabled();

    /**
     * Overrides the default sound feature in {@link Detector}
     * @param scanSound An integer resource id of the sound file.
     */
    void setDetectorSound(int scanSound);

    /**
     * Overrides the default sound feature in {@link Detector}
     * @param scanSound The URI of the file.
     */
    void setDetectorSound(Uri scanSound);

    /**
     * Creates a builder for this {@link Detector}. To create a new {@link Detector}, instead of
     * using the {@link EScanner#newDetector(android.app.Activity, Barcode.Type...)} method,
     * call {@link EScanner#newDetectorBuilder(android.app.Activity, Barcode.Type...)} and use that to initialize this detector.
     *
     * @return The {@link Detector.Builder} instance associated with this detector.
     */
    Detector.Builder buildUpon();

    /**
     * This ensures the detector is initialized before use.
     * @return A boolean to indicate whether the detector is initialized.
     */
    boolean isInitialized();

    /**
     * Initializes the detector
     */
    void init();

    /**
     * Sets the detection interval in milli-seconds
     * @param delayMillis The interval to set in milli-seconds.
     */
    void setDetectionInterval(int delayMillis);

    /**
     * Gets the <code>View</code> component to be displayed on screen. This {@link View} will contain the camera preview.
     * @return A non-null View object.
     */
    View getDetectorView();

    /**
     * Allows tap to focus or not
     * @param enable A boolean value true or false
     */
    void setTapToFocusEnabled(boolean enable);

    /**
     * Builder contains the data supplied to the detector
     */
    interface Builder {

        /**
         * Builds (and initializes) the associated detector
         *
         * @return A non null {@link Detector}
         */
        Detector build();

        /**
         * Sets a {@link OnDetectListener} to be used to receive detection callbacks
         *
         * @param listener The {@link OnDetectListener} to set
         * @return This {@link Detector.Builder} for which to set the detection listener
         */
        Detector.Builder listener(OnDetectListener listener);

        /**
         * Specify whether to play detect sound or not
         *
         * @param enabled True to play scan sound and false otherwise
         * @return This {@link Detector.Builder} for which the sound will be set or unset
         */
        Detector.Builder soundEnabled(boolean enabled);

        /**
         * Sets the a custom scan sound for the detector.
         * @param scanSound An integer resource id of the sound file.
         * @return This {@link Detector.Builder} for which the scan sound will be set.
         */
        Detector.Builder scanSound(int scanSound);

        /**
         * Sets the a custom scan sound for the detector.
         * @param scanSound Uri of the sound file.
         * @return This {@link Detector.Builder} for which the scan sound will be set.
         */
        Detector.Builder scanSound(Uri scanSound);

        /**
         * This method allows the user to enable or disable the torch on a detection instance.
         *
         * @param enable When True, enables the torch; otherwise False.
         * @return This {@link Detector.Builder} to enable or disable torch.
         */
        Detector.Builder torchEnabled(boolean enable);

        /**
         * Sets the flag on whether to enable capture image when a barcode is scanned.
         *
         * @return This {@link Detector.Builder}
         */
        Detector.Builder imageOnly();

        /**
         * Optional detection interval. This is the time in milli-seconds that the detector will wait before detecting a
         * new barcode.
         *
         * @param delayMillis The interval to set in milli-seconds.
         * @return This {@link Detector.Builder}
         */
        Detector.Builder detectionInterval(int delayMillis);

        /**
         * This method can be used to add a tap to focus feature in the
         * detector view.
         *
         * @return This {@link Detector.Builder} to enable or disable tap to focus
         * feature
         *
         */
        Detector.Builder tapToFocus();
    }

    /**
     * OnDetectListener is used to receive callbacks on successful barcode detection. These listeners can be
     * registered or set using the corresponding methods available in {@link Detector}
     */
    interface OnDetectListener {

        /**
         * Called when a barcode is detected on the camera preview
         *
         * @param barcode The {@link Barcode} representation of the data detected.
         * @return False to allow other OnDetectListener to receive the callback else true
         */
        boolean onBarcodeScanned(Barcode barcode);

        /**
         * Called when a specific barcode scan status is available on the camera.
         * @param scanStatus The current {@link ScanStatus} of the detector.
         */
        void onScanStatusUpdate(ScanStatus scanStatus);

        /**
         * Called when an error or warning occurs on the detector.
         *
         * @param errorType - information about the error.
         * @param errorCode - the error code associated to the error.
         */
        void onError(ErrorType errorType, int errorCode);

        /**
         * This will provide the important Scan States.
         */
        enum ScanStatus {
            /**
             * Camera Scanning State.
             */
            SCANNING,

            /**
             * A new Barcode is Scanned, start processing.
             */
            PROCESSING
        }

        /**
         * onError pairs this type with one of the SC_ codes above. The code alone does not say
         * whether detection goes on, so a listener should check this type before reacting to the
         * code.
         */
        @SuppressWarnings("unused")
        enum ErrorType {
            /**
             * An error occurred during a specific operation on the detector. Check the error code to know more.
             */
            ERROR,

            /**
             * A warning occurred during a specific operation. The detector won't stop because of this error.
             */
            WARNING
        }
    }
}
