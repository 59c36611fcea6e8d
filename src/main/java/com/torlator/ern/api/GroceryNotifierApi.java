package com.torlator.ern.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeEvent;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeEventListener;

import java.util.UUID;

/**
 * Entry point for the grocery notifier bridge API. It exposes an empty Requests set and a single
 * onAction event.
 */
public final class GroceryNotifierApi {

    private static final GroceryNotifierApi.Requests REQUESTS = new GroceryNotifierRequests();

    /**
     * Created once with the class, and the same instance is returned by every events() call.
     */
    private static final GroceryNotifierApi.Events EVENTS = new GroceryNotifierEvents();

    private GroceryNotifierApi() {}

    /**
     *  @see GroceryNotifierApi.Requests
     */
    public static GroceryNotifierApi.Requests requests() {
        return REQUESTS;
    }

    /**
     *  @see GroceryNotifierApi.Events
     */
    public static GroceryNotifierApi.Events events() {
        return EVENTS;
    }

    /**
     *  Declares no requests.
     */
    public interface Requests {}

    /**
     *  Declares the onAction event that goes over the bridge.
     */
    public interface Events {

        /**
         * Listeners and emitters must use this same string. A listener registered under any other
         * name never receives onAction.
         */
        String EVENT_ON_ACTION = "com.torlator.ern.api.event.onAction";


        /**
         *  Add event listener to listen for onAction events
         *
         *  @param listener The listener that will be invoked on receiving onAction
         *
         * @implNote Registers listener for an event
         *
         *  @return Unique identifier that can be used to remove a listener
         *
         * @see #removeOnActionEventListener(UUID)
         * 		To remove event listeners use this method
         */
        UUID addOnActionEventListener(ElectrodeBridgeEventListener<OnActionData> listener);

        /**
         *  Remove listener with the UUID {@code id} provided during registration.
         *
         * @param id UUID that was created during registration of an event listener
         *
         * @return The listener instance removed
         */
        ElectrodeBridgeEventListener<ElectrodeBridgeEvent> removeOnActionEventListener(UUID id);


        /**
         * Emits onAction to all registered listeners
         *
         * @see #addOnActionEventListener(ElectrodeBridgeEventListener)
         * 		To listen for onAction events use this method
         */
        void emitOnAction(OnActionData data);

    }

}
