// Stand-in for the Electrode Native bridge: adds a typed listener for a named event.
package com.lanletra.electrode.reactnative.bridge;

import com.lanletra.electrode.reactnative.bridge.util.BridgeArguments;

import java.util.UUID;

public class EventListenerProcessor<T> {
    private final String eventName;
    private final Class<T> eventPayloadClass;
    private final ElectrodeBridgeEventListener<T> eventListener;

    public EventListenerProcessor(String eventName, Class<T> eventPayloadClass, ElectrodeBridgeEventListener<T> eventListener) {
        this.eventName = eventName;
        this.eventPayloadClass = eventPayloadClass;
        this.eventListener = eventListener;
    }

    public UUID execute() {
        return ElectrodeBridgeHolder.addEventListener(eventName,
                event -> eventListener.onEvent(BridgeArguments.fromBridge(event.getData(), eventPayloadClass)));
    }
}
