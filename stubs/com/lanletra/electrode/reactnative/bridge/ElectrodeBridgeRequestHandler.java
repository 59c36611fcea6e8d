// Stand-in for the Electrode Native bridge: answers one named request.
package com.lanletra.electrode.reactnative.bridge;

public interface ElectrodeBridgeRequestHandler<TReq, TResp> {
    void onRequest(TReq payload, ElectrodeBridgeResponseListener<TResp> responseListener);
}
