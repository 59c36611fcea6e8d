/*
 * Subscribes the shared notifier event manager to the mini-apps' onAction events. The manager is
 * fetched once at registration, so every later event goes to that same instance.
 */
package com.miroro.grocery.electrode.api;

import com.torlator.ern.api.GroceryNotifierApi;
import com.miroro.grocery.GroceryApp;

/**
 * Hands the mini-apps' onAction events to the native handlers.
 */
public final class GroceryNotifierApiHandler {

    private GroceryNotifierApiHandler() {
    }

    static void register() {
        final GroceryNotifierEventManager eventManager =
                GroceryApp.getMonolithComponentProvider().getComponent().provideGroceryNotifierEventManager();
        GroceryNotifierApi.events().addOnActionEventListener(eventManager::handleRNEvents);
    }
}
