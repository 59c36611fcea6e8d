// Stand-in for the Electrode Native bridge: registers a typed request handler; requests arrive in
// bridge form and are turned into the request class, answers are turned back into bridge form.
package com.lanletra.electrode.reactnative.bridge;

import com.lanletra.electrode.reactnative.bridge.util.BridgeArguments;

public class RequestHandlerProcessor<TReq, TResp> {
    private final String requestName;
    private final Class<TReq> reqClass;
    private final Class<TResp> respClass;
    private final ElectrodeBridgeRequestHandler<TReq, TResp> handler;

    public RequestHandlerProcessor(String requestName, Class<TReq> reqClass, Class<TResp> respClass,
                                   ElectrodeBridgeRequestHandler<TReq, TResp> handler) {
        this.requestName = requestName;
        this.reqClass = reqClass;
        this.respClass = respClass;
        this.handler = handler;
    }

    public RequestHandlerHandle execute() {
        ElectrodeBridgeHolder.registerRequestHandler(requestName, (request, responseListener) -> {
            TReq payload;
            try {
                payload = BridgeArguments.fromBridge(request.getData(), reqClass);
            } catch (RuntimeException e) {
                responseListener.onFailure(BridgeFailureMessage.create("EINVALIDREQUEST", "Invalid payload for " + requestName, e.getMessage()));
                return;
            }
            handler.onRequest(payload, new ElectrodeBridgeResponseListener<TResp>() {
                @Override
                public void onSuccess(TResp responseData) {
                    responseListener.onSuccess(BridgeArguments.toBridge(responseData));
                }

                @Override
                public void onFailure(BridgeFailureMessage failureMessage) {
                    responseListener.onFailure(failureMessage);
                }
            });
        });
        return new RequestHandlerHandle();
    }
}
