/*
 * Declares one no-argument callback, onUndoDisplayed, which carries no data.
 */
package com.miroro.grocery.screen.cart;

public interface OnUndoDisplayedListener {
    
    void onUndoDisplayed();
}
