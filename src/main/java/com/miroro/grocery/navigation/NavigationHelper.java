package com.miroro.grocery.navigation;

/**
 * This interface is used for navigating to a route.
 */
public interface NavigationHelper {

    /**
     * Based on the provided route, the navigator goes to the designated route.
     *
     * @param route the route to navigate to
     * @return boolean for go to route is successfully performed.
     */
    boolean navigate(Route route);

}
