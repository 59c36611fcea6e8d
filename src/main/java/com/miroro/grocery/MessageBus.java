/*
 * Wraps a single Otto Bus. Posts pass straight through, while register and unregister failures are
 * caught and logged at info level instead of being thrown.
 */
package com.miroro.grocery;

import com.squareup.otto.Bus;

import lanletra.electrode.util.logging.ELog;

/**
 * Wrapper for Otto event bus that logs registration errors instead of throwing them
 */
public class MessageBus {

    private final Bus mBus = new Bus();

    public void post(Object event) {
        mBus.post(event);
    }

    public void register(Object object) {
        // Any Exception from the bus is logged and dropped here, so callers get no signal that
        // registration failed.
        try {
            mBus.register(object);
        } catch (Exception e) {
            ELog.i(this, "Error registering", e);
        }
    }

    public void unregister(Object object) {
        try {
            mBus.unregister(object);
        } catch (Exception e) {
            ELog.i(this, "Error unregistering", e);
        }
    }
}
