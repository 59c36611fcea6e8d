/*
 * Forwards the single "track" request to the bridge library under the shared REQUEST_TRACK name.
 * track sends its string through RequestProcessor with None as the response type.
 * registerTrackRequestHandler registers a String handler through RequestHandlerProcessor.
 */
package com.velvavel.ern.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.None;
import com.lanletra.electrode.reactnative.bridge.RequestHandlerProcessor;
import com.lanletra.electrode.reactnative.bridge.RequestProcessor;

final class GroceryLoggerRequests implements GroceryLoggerApi.Requests {

  GroceryLoggerRequests() {
    // empty
  }

  @Override
  public void track(String request, ElectrodeBridgeResponseListener<None> listener) {
    // None.class means the listener is told only whether the request completed and gets no
    // response data.
    new RequestProcessor<>(REQUEST_TRACK, request, None.class, listener).execute();
  }

  @Override
  public void registerTrackRequestHandler(ElectrodeBridgeRequestHandler<String, None> requestHandler) {
    new RequestHandlerProcessor<>(REQUEST_TRACK, String.class, None.class, requestHandler).execute();
  }
}
