/*
 * Supplies GroceryViewModelFactory through Dagger's Factory interface. It keeps a Provider of the
 * creator map and reads it afresh on every get. The static create only wraps the constructor.
 */
package com.miroro.grocery.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class GroceryViewModelFactory_Factory implements Factory<GroceryViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public GroceryViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public GroceryViewModelFactory get() {
    // Each call builds a new factory; nothing is cached here, so any reuse depends on the caller.
    return new GroceryViewModelFactory(creatorsProvider.get());
  }

  public static Factory<GroceryViewModelFactory> create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new GroceryViewModelFactory_Factory(creatorsProvider);
  }
}
