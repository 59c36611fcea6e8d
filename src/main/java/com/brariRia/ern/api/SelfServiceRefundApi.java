/*
 * Exposes the refund flow's bridge contract through two shared facades: an eligibility request
 * that sends a String and is answered with a Boolean, and an exit-alert event carrying a Boolean.
 * Callers reach the implementations only through requests() and events(), because the constructor
 * is private.
 */
package com.brariRia.ern.api;

import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeEvent;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeEventListener;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeRequestHandler;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;

import java.util.UUID;

public final class SelfServiceRefundApi {

  public interface Requests {
    /**
     * Both the handler registration and the sending call use this one name string, so changing it
     * here moves both sides together.
     */
    String REQUEST_CHECK_ELIGIBILITY = "com.brariRia.ern.api.request.checkEligibility";

    void registerCheckEligibilityRequestHandler(ElectrodeBridgeRequestHandler<String, Boolean> handler);

    void checkEligibility(String request, ElectrodeBridgeResponseListener<Boolean> listener);
  }

  public interface Events {

    String EVENT_SET_SSR_EXIT_ALERT = "com.brariRia.ern.api.event.setSsrExitAlert";
    UUID addSetSsrExitAlertEventListener(ElectrodeBridgeEventListener<Boolean> listener);
    ElectrodeBridgeEventListener<ElectrodeBridgeEvent> removeSetSsrExitAlertEventListener(final UUID listenerId);
    void emitSetSsrExitAlert(Boolean data);
  }

  private SelfServiceRefundApi() {}

  /**
   * Each facade is created once at class load and shared by every caller.
   */
  private static final Requests REQUESTS = new SelfServiceRefundRequests();
  private static final Events EVENTS = new SelfServiceRefundEvents();

  public static Requests requests() {
    return REQUESTS;
  }

  public static Events events() {
    return EVENTS;
  }
}
