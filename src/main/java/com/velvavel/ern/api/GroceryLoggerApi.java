package com.velvavel.ern.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.None;

/**
 * Static entry point for the "track" bridge request. The private constructor keeps it from being
 * instantiated.
 */
public final class GroceryLoggerApi {

  private GroceryLoggerApi() {
    // empty
  }

  public interface Requests {

    /**
     * Bridge name of the request. The sending side and the registered handler must both use this
     * exact string.
     */
    String REQUEST_TRACK = "com.velvavel.ern.api.request.track";

    /**
     * Method for invoking "track" request.
     *
     * @param request  request instance of <String>
     * @param listener response listener instance of <None>
     */
    void track(String request, ElectrodeBridgeResponseListener<None> listener);

    /**
     * Method for registering the RequestHandlerHandler ElectrodeBridgeRequestHandler<String> for "track" request.
     *
     * @param requestHandlerHandler request handler instance {@link ElectrodeBridgeRequestHandler}
     */
    void registerTrackRequestHandler(ElectrodeBridgeRequestHandler<String, None> requestHandlerHandler);
  }

  /**
   * Created once at class load, so every call to requests() returns the same shared instance.
   */
  private static final Requests REQUESTS = new GroceryLoggerRequests();

  public static Requests requests() {
    return REQUESTS;
  }
}
