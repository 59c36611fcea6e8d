/*
 * Wires the single init-completed event to the bridge library, with every call keyed by the shared
 * EVENT_ERN_APP_INIT_COMPLETED name from GroceryNavigationApi.Events. Adding a listener returns a
 * UUID, and that UUID is the only key later passed to ElectrodeBridgeHolder to remove it. Emitting
 * sends no payload, which matches the None listener type.
 */
package com.jalsanix.ern.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeEvent;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeEventListener;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeHolder;
import com.lanletra.electrode.reactnative.bridge.EventListenerProcessor;
import com.lanletra.electrode.reactnative.bridge.EventProcessor;
import com.lanletra.electrode.reactnative.bridge.None;

import java.util.UUID;

final class GroceryNavigationEvents implements GroceryNavigationApi.Events {

  GroceryNavigationEvents() {
    // empty
  }

  @Override
  public UUID addErnAppInitCompletedEventListener(ElectrodeBridgeEventListener<None> eventListener) {
    // None.class tells the processor the event carries no data, so registered listeners are typed
    // on None.
    return new EventListenerProcessor<>(EVENT_ERN_APP_INIT_COMPLETED, None.class, eventListener).execute();
  }

  @Override
  public ElectrodeBridgeEventListener<ElectrodeBridgeEvent> removeErnAppInitCompletedEventListener(UUID eventListenerUuid) {
    return ElectrodeBridgeHolder.removeEventListener(eventListenerUuid);
  }

  @Override
  public void emitErnAppInitCompleted() {
    // The payload is null because the event has no data to send.
    new EventProcessor<>(EVENT_ERN_APP_INIT_COMPLETED, null).execute();
  }
}
