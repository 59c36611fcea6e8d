package lanletra.electrode.scanner;

import android.app.Activity;

/**
 * EScanner creates various {@link Detector} instances
 * from the provider set by the {@link EScanner#init(DetectorProvider)} method.
 */
public class EScanner {
    /**
     * This field is volatile, so a provider set on one thread is seen by threads that create
     * detectors later. It stays null until init runs.
     */
    private static volatile DetectorProvider sDetectorProvider = null;

    /**
     * Initializes the detector provider with the {@link DetectorProvider} implementation to create the appropriate
     * {@link Detector} instances by the user.
     *
     * @param detectorProvider The DetectorProvider implementation class instance.
     */
    public static void init(DetectorProvider detectorProvider) {
        sDetectorProvider = detectorProvider;
    }

    /**
     * Returns the actual {@link Detector} instance based on the supported barcodes varargs.
     * @param activity Non-null activity context for Detector use.
     * @param supportedBarcodes A non-null varargs of {@link Barcode.Type}
     *
     * @return An instance of {@link Detector}
     */
    public static Detector newDetector(Activity activity, Barcode.Type... supportedBarcodes) {
        // Throws NullPointerException if init has not been called yet.
        return sDetectorProvider.getDetector(activity, supportedBarcodes);
    }

    /**
     * Returns the {@link lanletra.electrode.scanner.Detector.Builder} for the supported barcode
     * @param activity Non-null activity context for Detector use.
     * @param supportedBarcodes A non-null varargs of {@link Barcode.Type}
     *
     * @return The{@link lanletra.electrode.scanner.Detector.Builder} instance for the detector builder
     * used in the detector creation for the supported barcodes.
     */
    public static Detector.Builder newDetectorBuilder(Activity activity,
                    Barcode.Type... supportedBarcodes) {
        // Getting a builder creates a whole detector through the provider first. Each call costs
        // one new detector, and the builder is tied to that detector.
        final Detector detector = newDetector(activity, supportedBarcodes);
        return detector.buildUpon();
    }

}
