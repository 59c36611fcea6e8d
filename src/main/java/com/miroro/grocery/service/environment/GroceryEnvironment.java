/*
 * Adds grocery lookups to an environment: hosts, position and session cookie name.
 */
package com.miroro.grocery.service.environment;

public interface GroceryEnvironment extends Environment {
    int getOriginal();

    String getHost();

    String getProdTestHost();

    String getLocalMockHost();

    String getSessionCookieName();
}
