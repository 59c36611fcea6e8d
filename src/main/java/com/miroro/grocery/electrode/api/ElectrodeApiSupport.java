/*
 * Central registration point for the bridge: one method installs the native request handlers at
 * most once while the class is loaded, and the other adds the grocery constants provider.
 */
package com.miroro.grocery.electrode.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeHolder;

import lanletra.electrode.util.logging.ELog;

public class ElectrodeApiSupport {

    private static boolean isRegistered;

    public static void registerAllRequestHandlers() {
        // The flag is set before registering, so repeated calls only log a warning rather than
        // installing the handlers again.
        if (!isRegistered) {
            isRegistered = true;
            NavigationApiRequestHandlers.register();
            AnalyticsApiRequestHandlers.register();
            LoggerApiRequestHandlers.register();
            CcmApiRequestHandler.register();
            CartApiRequestHandlers.register();
            FavoriteApiRequestHandler.register();
            GroceryNotifierApiHandler.register();
        } else {
            ELog.w(ElectrodeApiSupport.class.getSimpleName(), "Request handlers are already registered, ignoring register call");
        }
    }

    public static void registerAllConstantProviders() {
        ElectrodeBridgeHolder.addConstantsProvider(new GroceryAppConstantProvider());
    }

}
