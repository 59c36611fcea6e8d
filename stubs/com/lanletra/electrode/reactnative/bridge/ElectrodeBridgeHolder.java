// Stand-in for the Electrode Native bridge (the JavaScript side of React Native does not run on
// the JVM): keeps the registered request handlers, event listeners and constants providers, hands
// each request to the handler registered under its name and each event to every listener of its
// name. A request with no handler fails with ENOHANDLER, as no mini-app can answer it here.
package com.lanletra.electrode.reactnative.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ElectrodeBridgeHolder {
    private static final Map<String, RequestHandlerPlaceholder> sRequestHandlers = new HashMap<>();
    private static final Map<String, List<EventListenerPlaceholder>> sEventListeners = new HashMap<>();
    private static final List<ConstantsProvider> sConstantsProviders = new CopyOnWriteArrayList<>();

    private ElectrodeBridgeHolder() {
    }

    public static synchronized UUID registerRequestHandler(String name, ElectrodeBridgeRequestHandler<ElectrodeBridgeRequest, Object> handler) {
        RequestHandlerPlaceholder placeholder = new RequestHandlerPlaceholder(UUID.randomUUID(), handler);
        sRequestHandlers.put(name, placeholder);
        return placeholder.getUUID();
    }

    public static void sendRequest(ElectrodeBridgeRequest request, ElectrodeBridgeResponseListener<Object> responseListener) {
        RequestHandlerPlaceholder placeholder;
        synchronized (ElectrodeBridgeHolder.class) {
            placeholder = sRequestHandlers.get(request.getName());
        }
        if (placeholder == null) {
            responseListener.onFailure(BridgeFailureMessage.create("ENOHANDLER", "No registered request handler for request name " + request.getName()));
            return;
        }
        placeholder.getRequestHandler().onRequest(request, responseListener);
    }

    public static synchronized UUID addEventListener(String name, ElectrodeBridgeEventListener<ElectrodeBridgeEvent> listener) {
        EventListenerPlaceholder placeholder = new EventListenerPlaceholder(UUID.randomUUID(), listener);
        List<EventListenerPlaceholder> listeners = sEventListeners.get(name);
        if (listeners == null) {
            listeners = new ArrayList<>();
            sEventListeners.put(name, listeners);
        }
        listeners.add(placeholder);
        return placeholder.getUUID();
    }

    public static synchronized ElectrodeBridgeEventListener<ElectrodeBridgeEvent> removeEventListener(UUID uuid) {
        for (List<EventListenerPlaceholder> listeners : sEventListeners.values()) {
            for (EventListenerPlaceholder placeholder : listeners) {
                if (placeholder.getUUID().equals(uuid)) {
                    listeners.remove(placeholder);
                    return placeholder.getEventListener();
                }
            }
        }
        return null;
    }

    public static void emitEvent(ElectrodeBridgeEvent event) {
        List<EventListenerPlaceholder> listeners;
        synchronized (ElectrodeBridgeHolder.class) {
            List<EventListenerPlaceholder> registered = sEventListeners.get(event.getName());
            listeners = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (EventListenerPlaceholder placeholder : listeners) {
            placeholder.getEventListener().onEvent(event);
        }
    }

    public static void addConstantsProvider(ConstantsProvider constantsProvider) {
        sConstantsProviders.add(constantsProvider);
    }

    /**
     * The constants the mini-apps see: every provider's map, later providers overriding earlier
     * keys.
     */
    public static Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();
        for (ConstantsProvider provider : sConstantsProviders) {
            constants.putAll(provider.getConstants());
        }
        return constants;
    }
}
