package com.miroro.grocery.view.card;

import android.view.MenuItem;

/**
 * Implement this interface in a presenter to provide the listener
 * for the menu items of a {@link CardFooter}.
 */
public interface CardFooterPresenter {
    /**
     * Listener that receives clicks on the footer's menu item buttons.
     */
    MenuItem.OnMenuItemClickListener getItemClickListener();
}
