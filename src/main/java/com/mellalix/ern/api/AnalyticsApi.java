/*
 * Declares the tracking request contract, which sends a TrackData and gets None back, so the reply
 * carries no data. One shared instance is created at class load and reached through requests().
 */
package com.mellalix.ern.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.None;

public final class AnalyticsApi {

  public interface Requests {
    String REQUEST_TRACK = "com.mellalix.ern.api.request.track";

    void registerTrackRequestHandler(ElectrodeBridgeRequestHandler<TrackData, None> handler);

    void track(TrackData request, ElectrodeBridgeResponseListener<None> listener);
  }

  private AnalyticsApi() {}

  private static final Requests REQUESTS = new AnalyticsRequests();

  public static Requests requests() {
    return REQUESTS;
  }
}
