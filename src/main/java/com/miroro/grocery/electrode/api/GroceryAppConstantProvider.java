/*
 * Supplies bridge constants by fetching GroceryAppConstantManager from the app component on every
 * getConstants call and returning its grocery constant map.
 */
package com.miroro.grocery.electrode.api;

import com.miroro.grocery.GroceryApp;
import com.lanletra.electrode.reactnative.bridge.ConstantsProvider;

import java.util.Map;

public class GroceryAppConstantProvider implements ConstantsProvider {

    public GroceryAppConstantProvider() {

    }

    @Override
    public Map<String, Object> getConstants() {
        return GroceryApp.getMonolithComponentProvider().getComponent().provideGroceryAppConstantManager().getGroceryConstantMap();
    }
}
