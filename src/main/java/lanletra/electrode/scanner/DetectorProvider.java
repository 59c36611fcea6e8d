package lanletra.electrode.scanner;

import android.app.Activity;

/**
 * The Detector Provider factory interface that creates an appropriate {@link Detector}
 * matching the supported {@link Barcode.Type}.
 */
public interface DetectorProvider {

    /**
     * Returns the appropriate {@link Detector} that supports the list of supported {@link Barcode.Type}.
     *
     * @param activity An Optional activity context for the detection.
     * @param supportedBarcodes A varargs or list of {@link Barcode.Type}
     * that the detector instance will be supporting.
     *
     * @return An instance of Detector that supports the {@link Barcode.Type} varargs.
     */
    Detector getDetector(Activity activity, Barcode.Type... supportedBarcodes);
}
