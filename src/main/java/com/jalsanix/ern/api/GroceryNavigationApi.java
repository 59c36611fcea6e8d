package com.jalsanix.ern.api;

import com.jalsanix.ern.model.ErnRoute;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeEvent;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeEventListener;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.None;
import com.lanletra.electrode.reactnative.bridge.RequestHandlerHandle;

import java.util.UUID;

/**
 * Static entry point for the navigation requests and the "ernAppInitCompleted" event. The private
 * constructor keeps it from being instantiated.
 */
public final class GroceryNavigationApi {

  private GroceryNavigationApi() {
    // empty
  }

  /**
   * Each request has a pair of methods: one to invoke it and one to register its handler. Every
   * register method returns a RequestHandlerHandle.
   */
  public interface Requests {

    /**
     * Bridge request names. Invoking code and the registered handler must use the same string, or
     * the request will not reach that handler.
     */
    String REQUEST_NAVIGATE = "com.jalsanix.ern.api.request.navigate";
    String REQUEST_NAVIGATE_TO_ENTRY_POINT_DELIVERY_FEEDBACK = "com.jalsanix.ern.api.request.navigateToEntryPointDeliveryFeedback";
    /**
     * The location tracker and main page requests carry no payload. Their handlers take None as
     * the request type.
     */
    String REQUEST_NAVIGATE_TO_ENTRY_POINT_LOCATION_TRACKER = "com.jalsanix.ern.api.request.navigateToEntryPointLocationTracker";
    String REQUEST_NAVIGATE_TO_MAIN_PAGE = "com.jalsanix.ern.api.request.navigateToMainPage";
    String REQUEST_NAVIGATE_TO_ORDER_DETAILS = "com.jalsanix.ern.api.request.navigateToOrderDetails";

    /**
     * Method for invoking "navigate" request.
     *
     * @param request  request instance of <ErnRoute>
     * @param listener response listener instance of <None>
     */
    void navigate(ErnRoute request, ElectrodeBridgeResponseListener<None> listener);

    /**
     * Method for registering the RequestHandlerHandler ElectrodeBridgeRequestHandler<ErnRoute> for "navigate" request.
     *
     * @param requestHandlerHandler request handler instance {@link ElectrodeBridgeRequestHandler}
     */
    RequestHandlerHandle registerNavigateRequestHandler(ElectrodeBridgeRequestHandler<ErnRoute, None> requestHandlerHandler);

    /**
     * Method for invoking "navigateToEntryPointDeliveryFeedback" request.
     *
     * @param request  request instance of <String>
     * @param listener response listener instance of <None>
     */
    void navigateToEntryPointDeliveryFeedback(String request, ElectrodeBridgeResponseListener<None> listener);

    /**
     * Method for registering the RequestHandlerHandler ElectrodeBridgeRequestHandler<String> for "navigateToEntryPointDeliveryFeedback" request.
     *
     * @param requestHandlerHandler request handler instance {@link ElectrodeBridgeRequestHandler}
     */
    RequestHandlerHandle registerNavigateToEntryPointDeliveryFeedbackRequestHandler(ElectrodeBridgeRequestHandler<String, None> requestHandlerHandler);

    /**
     * Method for invoking "navigateToEntryPointLocationTracker" request.
     *
     * @param listener response listener instance of <None>
     */
    void navigateToEntryPointLocationTracker(ElectrodeBridgeResponseListener<None> listener);

    /**
     * Method for registering the RequestHandlerHandler ElectrodeBridgeRequestHandler<None> for "navigateToEntryPointLocationTracker" request.
     *
     * @param requestHandlerHandler request handler instance {@link ElectrodeBridgeRequestHandler}
     */
    RequestHandlerHandle registerNavigateToEntryPointLocationTrackerRequestHandler(ElectrodeBridgeRequestHandler<None, None> requestHandlerHandler);

    /**
     * Method for invoking "navigateToMainPage" request.
     *
     * @param listener response listener instance of <None>
     */
    void navigateToMainPage(ElectrodeBridgeResponseListener<None> listener);

    /**
     * Method for registering the RequestHandlerHandler ElectrodeBridgeRequestHandler<None> for "navigateToMainPage" request.
     *
     * @param requestHandlerHandler request handler instance {@link ElectrodeBridgeRequestHandler}
     */
    RequestHandlerHandle registerNavigateToMainPageRequestHandler(ElectrodeBridgeRequestHandler<None, None> requestHandlerHandler);

    /**
     * Method for invoking "navigateToOrderDetails" request.
     *
     * @param request  request instance of <String>
     * @param listener response listener instance of <None>
     */
    void navigateToOrderDetails(String request, ElectrodeBridgeResponseListener<None> listener);

    /**
     * Method for registering the RequestHandlerHandler ElectrodeBridgeRequestHandler<String> for "navigateToOrderDetails" request.
     *
     * @param requestHandlerHandler request handler instance {@link ElectrodeBridgeRequestHandler}
     */
    RequestHandlerHandle registerNavigateToOrderDetailsRequestHandler(ElectrodeBridgeRequestHandler<String, None> requestHandlerHandler);
  }

  /**
   * Listeners are added by UUID, and only that UUID can remove them. The event itself carries no
   * data.
   */
  public interface Events {

    /**
     * Bridge name of the event. Emitters and listeners must share this exact string.
     */
    String EVENT_ERN_APP_INIT_COMPLETED = "com.jalsanix.ern.api.event.ernAppInitCompleted";

    /**
     * Method for registering the event listener ElectrodeBridgeEventListener<None> for "ernAppInitCompleted" event.
     *
     * @param eventListener event listener instance {@link ElectrodeBridgeEventListener}
     */
    UUID addErnAppInitCompletedEventListener(ElectrodeBridgeEventListener<None> eventListener);

    /**
     * Method for removing the event listener ElectrodeBridgeEventListener<None> for "ernAppInitCompleted" event.
     *
     * @param eventListenerUuid uuid of the listener {@link ElectrodeBridgeEventListener}
     */
    ElectrodeBridgeEventListener<ElectrodeBridgeEvent> removeErnAppInitCompletedEventListener(UUID eventListenerUuid);

    /**
     * Method for sending "ernAppInitCompleted" event.
     */
    void emitErnAppInitCompleted();
  }

  /**
   * Both instances are created once at class load and shared by every caller of requests() and
   * events().
   */
  private static final Requests REQUESTS = new GroceryNavigationRequests();
  private static final Events EVENTS = new GroceryNavigationEvents();

  public static Requests requests() {
    return REQUESTS;
  }

  public static Events events() {
    return EVENTS;
  }
}
