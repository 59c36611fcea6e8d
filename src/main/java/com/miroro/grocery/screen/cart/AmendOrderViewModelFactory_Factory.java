/*
 * Creates an AmendOrderViewModelFactory from an amend-order service provider and a context
 * provider. Each get call reads both providers and builds a new factory, so nothing is cached
 * here. create is a static shortcut for the constructor.
 */
package com.miroro.grocery.screen.cart;

import android.content.Context;

import com.miroro.grocery.service.AmendOrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmendOrderViewModelFactory_Factory implements Factory<AmendOrderViewModelFactory> {
  private final Provider<AmendOrderService> amendOrderServiceProvider;

  private final Provider<Context> contextProvider;

  public AmendOrderViewModelFactory_Factory(
      Provider<AmendOrderService> amendOrderServiceProvider, Provider<Context> contextProvider) {
    this.amendOrderServiceProvider = amendOrderServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AmendOrderViewModelFactory get() {
    // Both providers are read on every call, in the order of the constructor's arguments.
    return new AmendOrderViewModelFactory(amendOrderServiceProvider.get(), contextProvider.get());
  }

  public static Factory<AmendOrderViewModelFactory> create(
      Provider<AmendOrderService> amendOrderServiceProvider, Provider<Context> contextProvider) {
    return new AmendOrderViewModelFactory_Factory(amendOrderServiceProvider, contextProvider);
  }
}
