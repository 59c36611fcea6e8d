/*
 * Declares the grocery request contract, a list of Strings sent and one String returned. It
 * exposes the contract as a single instance created at class load, and the private constructor
 * blocks instantiation.
 */
package com.galveLin.ern.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;

import java.util.List;

public final class GroceryCcmApi {

  public interface Requests {
    String REQUEST_GET_CCM = "com.galveLin.ern.api.request.getCcm";

    void registerGetCcmRequestHandler(ElectrodeBridgeRequestHandler<List<String>, String> handler);

    void getCcm(List<String> request, ElectrodeBridgeResponseListener<String> listener);
  }

  private GroceryCcmApi() {}

  private static final Requests REQUESTS = new GroceryCcmRequests();

  public static Requests requests() {
    return REQUESTS;
  }
}
