/*
 * Implements the exit-alert event by handing each call to a bridge helper. Adding a listener wraps
 * it with the event name and Boolean.class and returns a UUID. Removing passes that UUID to the
 * bridge holder. Emitting sends the Boolean under the same name.
 */
package com.brariRia.ern.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeEvent;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeEventListener;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeHolder;
import com.lanletra.electrode.reactnative.bridge.EventListenerProcessor;
import com.lanletra.electrode.reactnative.bridge.EventProcessor;

import java.util.UUID;

final class SelfServiceRefundEvents implements SelfServiceRefundApi.Events {
  @Override
  public UUID addSetSsrExitAlertEventListener(ElectrodeBridgeEventListener<Boolean> listener) {
    return new EventListenerProcessor<>(SelfServiceRefundApi.Events.EVENT_SET_SSR_EXIT_ALERT, Boolean.class, listener).execute();
  }
  @Override
  public ElectrodeBridgeEventListener<ElectrodeBridgeEvent> removeSetSsrExitAlertEventListener(UUID uuid) {
    // Keep the UUID returned when adding; it is the only handle removal accepts.
    return ElectrodeBridgeHolder.removeEventListener(uuid);
  }
  @Override
  public void emitSetSsrExitAlert(Boolean data) {
    new EventProcessor<>(SelfServiceRefundApi.Events.EVENT_SET_SSR_EXIT_ALERT, data).execute();
  }
}
