/*
 * Single shared Bridgeable with no content: the private constructor keeps NONE the only instance,
 * and toBundle returns Bundle.EMPTY.
 */
package com.lanletra.electrode.reactnative.bridge;

import android.os.Bundle;

public class None implements Bridgeable {

    private None() {
    }

    public static final None NONE = new None();

    @Override
    public Bundle toBundle() {
        return Bundle.EMPTY;
    }
}
