/*
 * Pairs a UUID with a bridge request handler so both can be kept and returned together; they are
 * set once in the constructor and the class offers only getters.
 */
package com.lanletra.electrode.reactnative.bridge;

import java.util.UUID;

public class RequestHandlerPlaceholder {

    private ElectrodeBridgeRequestHandler<ElectrodeBridgeRequest, Object> mRequestHandler;
    private UUID mUUID;

    public RequestHandlerPlaceholder(UUID uuid, ElectrodeBridgeRequestHandler<ElectrodeBridgeRequest, Object> requestHandler) {
        this.mUUID = uuid;
        this.mRequestHandler = requestHandler;
    }

    public UUID getUUID() {
        return mUUID;
    }

    public ElectrodeBridgeRequestHandler<ElectrodeBridgeRequest, Object> getRequestHandler() {
        return mRequestHandler;
    }
}
