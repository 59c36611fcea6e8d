/*
 * One shared factory instance is handed out, but its get builds a new DataBindingProvider on every
 * call, so no two callers share a provider.
 */
package com.miroro.grocery.screen;

import dagger.internal.Factory;

public final class DataBindingProvider_Factory implements Factory<DataBindingProvider> {
  private static final DataBindingProvider_Factory INSTANCE = new DataBindingProvider_Factory();

  @Override
  public DataBindingProvider get() {
    return new DataBindingProvider();
  }

  public static Factory<DataBindingProvider> create() {
    return INSTANCE;
  }
}
