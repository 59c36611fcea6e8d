// Stand-in for the Electrode Native bridge: receives the answer to a request.
package com.lanletra.electrode.reactnative.bridge;

public interface ElectrodeBridgeResponseListener<TResp> {
    void onSuccess(TResp responseData);

    void onFailure(BridgeFailureMessage failureMessage);
}
