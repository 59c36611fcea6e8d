/*
 * Pairs a UUID with a bridge event listener so the two can be stored and handed back together;
 * both are set once in the constructor and are only read afterwards.
 */
package com.lanletra.electrode.reactnative.bridge;

import java.util.UUID;

public class EventListenerPlaceholder {
    private ElectrodeBridgeEventListener<ElectrodeBridgeEvent> mEventListener;
    private UUID mUUID;

    public EventListenerPlaceholder(UUID uuid, ElectrodeBridgeEventListener<ElectrodeBridgeEvent> eventListener) {
        this.mUUID = uuid;
        this.mEventListener = eventListener;
    }

    public UUID getUUID() {
        return mUUID;
    }

    public ElectrodeBridgeEventListener<ElectrodeBridgeEvent> getEventListener() {
        return this.mEventListener;
    }
}
