package com.miroro.grocery.screen.start;

/**
 * Listener for a menu item click
 */

public interface MenuItemClickListener {
    /**
     * Receives the clicked item's id. What the returned boolean signals is left to the caller.
     */
    boolean onMenuItemClick(int id);
}
