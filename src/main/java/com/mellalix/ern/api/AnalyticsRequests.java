/*
 * Implements the tracking request by building a bridge processor per call and executing it at
 * once. Registration passes TrackData.class as the request type and None.class as the response
 * type. Sending passes the TrackData itself and expects None, under the same request name.
 */
package com.mellalix.ern.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.None;
import com.lanletra.electrode.reactnative.bridge.RequestHandlerProcessor;
import com.lanletra.electrode.reactnative.bridge.RequestProcessor;

final class AnalyticsRequests implements AnalyticsApi.Requests {
  @Override
  public void registerTrackRequestHandler(ElectrodeBridgeRequestHandler<TrackData, None> handler) {
    new RequestHandlerProcessor<>(AnalyticsApi.Requests.REQUEST_TRACK, TrackData.class, None.class, handler).execute();
  }

  @Override
  public void track(TrackData request, ElectrodeBridgeResponseListener<None> listener) {
    new RequestProcessor<>(AnalyticsApi.Requests.REQUEST_TRACK, request, None.class, listener).execute();
  }
}
