/*
 * Dagger factory for UriHandler, which needs no dependencies; create returns one shared factory,
 * while each get() constructs a new handler.
 */
package com.miroro.grocery.deeplink;

import dagger.internal.Factory;

public final class UriHandler_Factory implements Factory<UriHandler> {
  private static final UriHandler_Factory INSTANCE = new UriHandler_Factory();

  @Override
  public UriHandler get() {
    return new UriHandler();
  }

  public static Factory<UriHandler> create() {
    return INSTANCE;
  }
}
