/*
 * Supplies PickupExperienceAnalytics to the graph. It asks AnalyticsModule to build the value from
 * an Analytics instance taken from a provider, and it rejects a null result.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.PickupExperienceAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesPickupAnalyticsFactory implements Factory<PickupExperienceAnalytics> {
    private final AnalyticsModule module;
    private final Provider<Analytics> analyticsProvider;

    public AnalyticsModule_ProvidesPickupAnalyticsFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public PickupExperienceAnalytics get() {
        // Fetches Analytics again on each call and hands it to the module. If the module returns
        // null, Preconditions.checkNotNull throws a NullPointerException, so null never reaches an
        // injection site.
        return Preconditions.checkNotNull(module.providesPickupAnalytics(analyticsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PickupExperienceAnalytics> create(AnalyticsModule module, Provider<Analytics> analyticsProvider) {
        return new AnalyticsModule_ProvidesPickupAnalyticsFactory(module, analyticsProvider);
    }
}
