// Stand-in for the Electrode Native bridge: returned for a registered request handler.
package com.lanletra.electrode.reactnative.bridge;

public final class RequestHandlerHandle {
    RequestHandlerHandle() {
    }
}
