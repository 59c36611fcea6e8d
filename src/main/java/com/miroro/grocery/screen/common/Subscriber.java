/*
 * Lets an object, such as a list adapter, be told to start or stop subscribing.
 */
package com.miroro.grocery.screen.common;

public interface Subscriber {
    public void setSubscribingEnabled(boolean subscribing);
}
