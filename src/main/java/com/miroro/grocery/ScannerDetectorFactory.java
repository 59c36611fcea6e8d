/*
 * Builds barcode detectors backed by GoogleDetector for a chosen set of barcode types.
 */
package com.miroro.grocery;

import android.content.Context;

import com.google.common.collect.Sets;
import com.lanletra.electrode.scanner.google.GoogleDetector;

import lanletra.electrode.scanner.Barcode;
import lanletra.electrode.scanner.Detector;

public class ScannerDetectorFactory {
    public Detector createDetector(Context context, Barcode.Type... types) {
        // The varargs types are copied into a HashSet, so duplicate types collapse and order is
        // lost, and passing no types gives an empty set.
        return new GoogleDetector(context, Sets.newHashSet(types));
    }

    public Detector.Builder createDetectorBuilder(Context context, Barcode.Type... types) {
        // The builder is obtained by first creating a full detector and then calling buildUpon on
        // it.
        return createDetector(context, types).buildUpon();
    }
}
