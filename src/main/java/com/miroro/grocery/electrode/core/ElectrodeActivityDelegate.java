/*
 * Lets a host activity create and remove React Native root views for mini apps and pass key events
 * to a developer menu.
 */
package com.miroro.grocery.electrode.core;

import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.ReactRootView;

public interface ElectrodeActivityDelegate {
    ReactRootView createReactNativeView(Bundle bundle);
    void removeReactNativeView(String miniAppName, ReactRootView rootView);
    boolean showDevMenuIfDebug(KeyEvent event);
}
