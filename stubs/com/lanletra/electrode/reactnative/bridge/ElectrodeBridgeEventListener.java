// Stand-in for the Electrode Native bridge: receives one named event.
package com.lanletra.electrode.reactnative.bridge;

public interface ElectrodeBridgeEventListener<TEvent> {
    void onEvent(TEvent eventPayload);
}
