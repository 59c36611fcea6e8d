/*
 * Single callback, onFragmentCompleted, for signalling that a fragment has finished.
 */
package com.miroro.grocery.screen.common;

public interface FragmentCompletedListener {

    void onFragmentCompleted();
}
