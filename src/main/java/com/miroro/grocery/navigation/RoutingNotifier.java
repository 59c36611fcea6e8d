package com.miroro.grocery.navigation;

/**
 * Allows implementor to query whether the route was completed successfully
 */
public interface RoutingNotifier {
    /**
     * Route.routingComplete calls this at most once per route, then drops the notifier.
     */
    void routingComplete(boolean success);
}
