/*
 * Wires the eligibility request to the bridge. One method registers the handler that answers it,
 * typed String in and Boolean out. The other sends a String request and delivers the Boolean reply
 * to a listener. Both build a fresh processor and execute it at once.
 */
package com.brariRia.ern.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.RequestHandlerProcessor;
import com.lanletra.electrode.reactnative.bridge.RequestProcessor;

final class SelfServiceRefundRequests implements SelfServiceRefundApi.Requests {
  @Override
  public void registerCheckEligibilityRequestHandler(ElectrodeBridgeRequestHandler<String, Boolean> handler) {
    new RequestHandlerProcessor<>(SelfServiceRefundApi.Requests.REQUEST_CHECK_ELIGIBILITY, String.class, Boolean.class, handler).execute();
  }

  @Override
  public void checkEligibility(String request, ElectrodeBridgeResponseListener<Boolean> listener) {
    new RequestProcessor<>(SelfServiceRefundApi.Requests.REQUEST_CHECK_ELIGIBILITY, request, Boolean.class, listener).execute();
  }
}
