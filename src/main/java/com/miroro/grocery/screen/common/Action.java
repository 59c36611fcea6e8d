/*
 * Two choices a screen can report: continue checkout or shop replacements.
 */
package com.miroro.grocery.screen.common;

public enum  Action {
    CONTINUE_CHECKOUT, SHOP_REPLACEMENTS
}
