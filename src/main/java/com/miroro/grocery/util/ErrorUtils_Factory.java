/*
 * Supplies ErrorUtils through one shared factory: create() always returns that factory, and each
 * get() builds a new ErrorUtils.
 */
package com.miroro.grocery.util;

import dagger.internal.Factory;

public final class ErrorUtils_Factory implements Factory<ErrorUtils> {
  private static final ErrorUtils_Factory INSTANCE = new ErrorUtils_Factory();

  @Override
  public ErrorUtils get() {
    return new ErrorUtils();
  }

  public static Factory<ErrorUtils> create() {
    return INSTANCE;
  }
}
