// Stand-in for the Electrode Native bridge: the failure a request handler answers with.
package com.lanletra.electrode.reactnative.bridge;

public class BridgeFailureMessage {
    private final String code;
    private final String message;
    private final String debugMessage;

    private BridgeFailureMessage(String code, String message, String debugMessage) {
        this.code = code;
        this.message = message;
        this.debugMessage = debugMessage;
    }

    public static BridgeFailureMessage create(String code, String message) {
        return new BridgeFailureMessage(code, message, null);
    }

    public static BridgeFailureMessage create(String code, String message, String debugMessage) {
        return new BridgeFailureMessage(code, message, debugMessage);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return code + ": " + message + (debugMessage != null ? " (" + debugMessage + ")" : "");
    }
}
