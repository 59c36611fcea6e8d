// Stand-in for the Electrode Native bridge: a request as it crosses the bridge (name and data in
// bridge form: Bundle, String, Number, Boolean, List or null).
package com.lanletra.electrode.reactnative.bridge;

public class ElectrodeBridgeRequest {
    private final String name;
    private final Object data;

    public ElectrodeBridgeRequest(String name, Object data) {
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
