// Stand-in for the Electrode Native bridge: sends a typed request by name and turns the answer
// into the response class.
package com.lanletra.electrode.reactnative.bridge;

import com.lanletra.electrode.reactnative.bridge.util.BridgeArguments;

public class RequestProcessor<TReq, TResp> {
    private final String requestName;
    private final TReq requestPayload;
    private final Class<TResp> responseClass;
    private final ElectrodeBridgeResponseListener<TResp> responseListener;

    public RequestProcessor(String requestName, TReq requestPayload, Class<TResp> responseClass,
                            ElectrodeBridgeResponseListener<TResp> responseListener) {
        this.requestName = requestName;
        this.requestPayload = requestPayload;
        this.responseClass = responseClass;
        this.responseListener = responseListener;
    }

    public void execute() {
        ElectrodeBridgeRequest request = new ElectrodeBridgeRequest(requestName, BridgeArguments.toBridge(requestPayload));
        ElectrodeBridgeHolder.sendRequest(request, new ElectrodeBridgeResponseListener<Object>() {
            @Override
            public void onSuccess(Object responseData) {
                responseListener.onSuccess(BridgeArguments.fromBridge(responseData, responseClass));
            }

            @Override
            public void onFailure(BridgeFailureMessage failureMessage) {
                responseListener.onFailure(failureMessage);
            }
        });
    }
}
