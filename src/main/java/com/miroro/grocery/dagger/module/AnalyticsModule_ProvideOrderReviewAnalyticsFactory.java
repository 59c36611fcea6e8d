/*
 * Supplies ReviewOrderAnalytics by resolving Analytics, MembershipRepository and
 * ReviewOrderAnalyticsEventFactory and passing all three to the module's
 * provideOrderReviewAnalytics. The module method is named with "OrderReview" while the result type
 * uses "ReviewOrder", and any rename must keep the call in get matching the module. Nothing built
 * is stored, so every get resolves all three providers and calls the module again.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.revieworder.ReviewOrderAnalytics;
import com.miroro.grocery.analytics.revieworder.ReviewOrderAnalyticsEventFactory;
import com.miroro.grocery.data.membership.MembershipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideOrderReviewAnalyticsFactory implements Factory<ReviewOrderAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<ReviewOrderAnalyticsEventFactory> reviewOrderAnalyticsEventFactoryProvider;

  public AnalyticsModule_ProvideOrderReviewAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<ReviewOrderAnalyticsEventFactory> reviewOrderAnalyticsEventFactoryProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.reviewOrderAnalyticsEventFactoryProvider = reviewOrderAnalyticsEventFactoryProvider;
  }

  @Override
  public ReviewOrderAnalytics get() {
    // All three providers are resolved eagerly in argument order (Analytics, then the repository,
    // then the event factory) before the module method runs. If the module returns null,
    // checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOrderReviewAnalytics(analyticsProvider.get(), membershipRepositoryProvider.get(), reviewOrderAnalyticsEventFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper over the constructor that returns the Factory interface type.
   */
  public static Factory<ReviewOrderAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<ReviewOrderAnalyticsEventFactory> reviewOrderAnalyticsEventFactoryProvider) {
    return new AnalyticsModule_ProvideOrderReviewAnalyticsFactory(module, analyticsProvider, membershipRepositoryProvider, reviewOrderAnalyticsEventFactoryProvider);
  }
}
