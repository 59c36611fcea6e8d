/*
 * Dagger factory for DriverTippingHomeSectionViewModel. Each get call reads the context, lifecycle
 * owner and tipping-later flag from their providers, constructs a new view model and runs the
 * members injector on it before returning the same instance. create is a static shortcut for the
 * constructor.
 */
package com.miroro.grocery.screen.start.module;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverTippingHomeSectionViewModel_Factory
    implements Factory<DriverTippingHomeSectionViewModel> {
  /**
   * Fills the view model's injected fields after construction.
   */
  private final MembersInjector<DriverTippingHomeSectionViewModel>
      driverTippingHomeSectionViewModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Read on every get, so each view model receives the flag's current value.
   */
  private final Provider<Boolean> isDriverTippingLaterButtonEnabledProvider;

  public DriverTippingHomeSectionViewModel_Factory(
      MembersInjector<DriverTippingHomeSectionViewModel>
          driverTippingHomeSectionViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Boolean> isDriverTippingLaterButtonEnabledProvider) {
    this.driverTippingHomeSectionViewModelMembersInjector =
        driverTippingHomeSectionViewModelMembersInjector;
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.isDriverTippingLaterButtonEnabledProvider = isDriverTippingLaterButtonEnabledProvider;
  }

  @Override
  public DriverTippingHomeSectionViewModel get() {
    // Dagger's MembersInjectors.injectMembers injects the instance and returns it.
    return MembersInjectors.injectMembers(
        driverTippingHomeSectionViewModelMembersInjector,
        new DriverTippingHomeSectionViewModel(
            contextProvider.get(),
            lifecycleOwnerProvider.get(),
            isDriverTippingLaterButtonEnabledProvider.get()
        )
    );
  }

  /**
   * Builds a new factory from the same four dependencies the constructor takes.
   */
  public static Factory<DriverTippingHomeSectionViewModel> create(
      MembersInjector<DriverTippingHomeSectionViewModel>
          driverTippingHomeSectionViewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Boolean> isDriverTippingLaterButtonEnabledProvider) {
    return new DriverTippingHomeSectionViewModel_Factory(
        driverTippingHomeSectionViewModelMembersInjector, contextProvider, lifecycleOwnerProvider, isDriverTippingLaterButtonEnabledProvider);
  }
}
