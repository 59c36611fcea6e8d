/*
 * Implements the onAction event contract. Add registers a listener under the event name, with
 * OnActionData as the payload class. Remove drops a listener by the UUID that add returned. Emit
 * sends data under the same name. No listener bookkeeping is kept here.
 */
package com.torlator.ern.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeEvent;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeEventListener;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeHolder;
import com.lanletra.electrode.reactnative.bridge.EventListenerProcessor;
import com.lanletra.electrode.reactnative.bridge.EventProcessor;

import java.util.UUID;

final class GroceryNotifierEvents implements GroceryNotifierApi.Events {

    @Override
    public UUID addOnActionEventListener(ElectrodeBridgeEventListener<OnActionData> listener) {
        return new EventListenerProcessor<>(
            GroceryNotifierApi.Events.EVENT_ON_ACTION,
            OnActionData.class,
            listener)
            .execute();
    }

    @Override
    public ElectrodeBridgeEventListener<ElectrodeBridgeEvent> removeOnActionEventListener(UUID id) {
        // Removal goes by the id alone, not by event name.
        return ElectrodeBridgeHolder.removeEventListener(id);
    }

    @Override
    public void emitOnAction(OnActionData data) {
        new EventProcessor<>(GroceryNotifierApi.Events.EVENT_ON_ACTION, data)
            .execute();
    }

}
