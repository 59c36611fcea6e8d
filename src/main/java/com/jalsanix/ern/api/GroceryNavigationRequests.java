/*
 * Forwards each navigation request of GroceryNavigationApi.Requests to the bridge library and
 * keeps no state of its own. Invoke methods build a RequestProcessor from the request name
 * constant, the payload and None.class, so response listeners get no data back. Register methods
 * build a RequestHandlerProcessor from the same name and the payload class, and they return its
 * RequestHandlerHandle to the caller. Both sides read the name from the interface constants, so
 * the sender and the handler of a request use the same string. Requests with no payload send null
 * and register their handler with None.class as the request type.
 */
package com.jalsanix.ern.api;

import com.jalsanix.ern.model.ErnRoute;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.None;
import com.lanletra.electrode.reactnative.bridge.RequestHandlerHandle;
import com.lanletra.electrode.reactnative.bridge.RequestHandlerProcessor;
import com.lanletra.electrode.reactnative.bridge.RequestProcessor;

final class GroceryNavigationRequests implements GroceryNavigationApi.Requests {

  GroceryNavigationRequests() {
    // empty
  }

  @Override
  public void navigate(ErnRoute request, ElectrodeBridgeResponseListener<None> listener) {
    // The ErnRoute payload is Bridgeable, so it can be sent as its Bundle form.
    new RequestProcessor<>(REQUEST_NAVIGATE, request, None.class, listener).execute();
  }

  @Override
  public RequestHandlerHandle registerNavigateRequestHandler(ElectrodeBridgeRequestHandler<ErnRoute, None> requestHandler) {
    // ErnRoute.class tells the processor which request type the registered handler expects, and it
    // must match the type the navigate method sends.
    return new RequestHandlerProcessor<>(REQUEST_NAVIGATE, ErnRoute.class, None.class, requestHandler).execute();
  }

  @Override
  public void navigateToEntryPointDeliveryFeedback(String request, ElectrodeBridgeResponseListener<None> listener) {
    new RequestProcessor<>(REQUEST_NAVIGATE_TO_ENTRY_POINT_DELIVERY_FEEDBACK, request, None.class, listener).execute();
  }

  @Override
  public RequestHandlerHandle registerNavigateToEntryPointDeliveryFeedbackRequestHandler(ElectrodeBridgeRequestHandler<String, None> requestHandler) {
    // The handler is typed on String, matching the plain string payload sent by
    // navigateToEntryPointDeliveryFeedback.
    return new RequestHandlerProcessor<>(REQUEST_NAVIGATE_TO_ENTRY_POINT_DELIVERY_FEEDBACK, String.class, None.class, requestHandler).execute();
  }

  @Override
  public void navigateToEntryPointLocationTracker(ElectrodeBridgeResponseListener<None> listener) {
    // This request has no payload, so null is sent; the matching handler below is registered with
    // None.class.
    new RequestProcessor<>(REQUEST_NAVIGATE_TO_ENTRY_POINT_LOCATION_TRACKER, null, None.class, listener).execute();
  }

  @Override
  public RequestHandlerHandle registerNavigateToEntryPointLocationTrackerRequestHandler(ElectrodeBridgeRequestHandler<None, None> requestHandler) {
    // None.class as the request type pairs with the null payload sent by
    // navigateToEntryPointLocationTracker.
    return new RequestHandlerProcessor<>(REQUEST_NAVIGATE_TO_ENTRY_POINT_LOCATION_TRACKER, None.class, None.class, requestHandler).execute();
  }

  @Override
  public void navigateToMainPage(ElectrodeBridgeResponseListener<None> listener) {
    // No payload is sent, in the same way as for the location tracker request.
    new RequestProcessor<>(REQUEST_NAVIGATE_TO_MAIN_PAGE, null, None.class, listener).execute();
  }

  @Override
  public RequestHandlerHandle registerNavigateToMainPageRequestHandler(ElectrodeBridgeRequestHandler<None, None> requestHandler) {
    return new RequestHandlerProcessor<>(REQUEST_NAVIGATE_TO_MAIN_PAGE, None.class, None.class, requestHandler).execute();
  }

  @Override
  public void navigateToOrderDetails(String request, ElectrodeBridgeResponseListener<None> listener) {
    // The order details request sends its string as the payload, and the handler below is
    // registered for String.
    new RequestProcessor<>(REQUEST_NAVIGATE_TO_ORDER_DETAILS, request, None.class, listener).execute();
  }

  @Override
  public RequestHandlerHandle registerNavigateToOrderDetailsRequestHandler(ElectrodeBridgeRequestHandler<String, None> requestHandler) {
    return new RequestHandlerProcessor<>(REQUEST_NAVIGATE_TO_ORDER_DETAILS, String.class, None.class, requestHandler).execute();
  }
}
