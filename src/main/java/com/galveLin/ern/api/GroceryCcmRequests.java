/*
 * Implements the grocery request by building a bridge processor for each call and running it at
 * once, keyed by the name in the contract.
 */
package com.galveLin.ern.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.RequestHandlerProcessor;
import com.lanletra.electrode.reactnative.bridge.RequestProcessor;

import java.util.List;

final class GroceryCcmRequests implements GroceryCcmApi.Requests {
  @Override
  public void registerGetCcmRequestHandler(ElectrodeBridgeRequestHandler<List<String>, String> handler) {
    // The request is a list; the raw class names its item type.
    new RequestHandlerProcessor<>(GroceryCcmApi.Requests.REQUEST_GET_CCM, (Class) String.class, String.class, handler).execute();
  }

  @Override
  public void getCcm(List<String> request, ElectrodeBridgeResponseListener<String> listener) {
    // Only the reply type is named here. The list goes out as given, with no item class, unlike
    // the registration above.
    new RequestProcessor<>(GroceryCcmApi.Requests.REQUEST_GET_CCM, request, String.class, listener).execute();
  }
}
