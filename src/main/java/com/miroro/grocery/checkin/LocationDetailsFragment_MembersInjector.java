/*
 * Injects the Analytics field of a LocationDetailsFragment, asking the stored provider for a value
 * on every injectMembers call.
 */
package com.miroro.grocery.checkin;

import com.miroro.grocery.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationDetailsFragment_MembersInjector implements MembersInjector<LocationDetailsFragment> {
  private final Provider<Analytics> analyticsProvider;

  public LocationDetailsFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LocationDetailsFragment> create(Provider<Analytics> analyticsProvider) {
    return new LocationDetailsFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(LocationDetailsFragment instance) {
    // A null target fails with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
  }
}
