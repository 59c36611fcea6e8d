// Stand-in for the Electrode Native bridge: emits a named event to every listener.
package com.lanletra.electrode.reactnative.bridge;

import com.lanletra.electrode.reactnative.bridge.util.BridgeArguments;

public class EventProcessor<T> {
    private final String eventName;
    private final T eventPayload;

    public EventProcessor(String eventName, T eventPayload) {
        this.eventName = eventName;
        this.eventPayload = eventPayload;
    }

    public void execute() {
        ElectrodeBridgeHolder.emitEvent(new ElectrodeBridgeEvent(eventName, BridgeArguments.toBridge(eventPayload)));
    }
}
