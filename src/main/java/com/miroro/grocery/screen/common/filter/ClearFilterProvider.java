package com.miroro.grocery.screen.common.filter;

/**
 * Listeners that need to respond to when we clear only certain tags in the right hand side panel.
 */
public interface ClearFilterProvider {

    /**
     * Gets the {@link ClearFilterListener}. When one of its methods are called, it notifies the item was cleared.
     *
     * @return The listener
     */
    ClearFilterListener getClearFilterListener();
}
