// Stand-in for the Electrode Native bridge: an event as it crosses the bridge (name and data in
// bridge form).
package com.lanletra.electrode.reactnative.bridge;

public class ElectrodeBridgeEvent {
    private final String name;
    private final Object data;

    public ElectrodeBridgeEvent(String name, Object data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public Object getData() {
        return data;
    }
}
