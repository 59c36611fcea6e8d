/*
 * Creates MembershipAnalytics through the module's provideMembershipAnalytics, passing it
 * Analytics, the payments and sign-up event factories and MembershipRepository, all resolved
 * immediately, plus CartManager as a Lazy handle. The six references are fixed at construction and
 * only read in get. Because the factory holds no built instance, each get call resolves the four
 * eager providers again and calls the module again.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.analytics.membership.MembershipPaymentsEventFactory;
import com.miroro.grocery.analytics.membership.MembershipSignUpAnalyticsEventFactory;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.cxo.CartManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideMembershipAnalyticsFactory implements Factory<MembershipAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MembershipPaymentsEventFactory> membershipPaymentsEventFactoryProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<MembershipSignUpAnalyticsEventFactory> membershipSignUpAnalyticsEventFactoryProvider;

  /**
   * Kept as a Provider and wrapped into a Lazy only inside get, so CartManager is not requested
   * when this factory is built or when get runs.
   */
  private final Provider<CartManager> cartManagerProvider;

  public AnalyticsModule_ProvideMembershipAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<MembershipPaymentsEventFactory> membershipPaymentsEventFactoryProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<MembershipSignUpAnalyticsEventFactory> membershipSignUpAnalyticsEventFactoryProvider,
      Provider<CartManager> cartManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.membershipPaymentsEventFactoryProvider = membershipPaymentsEventFactoryProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.membershipSignUpAnalyticsEventFactoryProvider = membershipSignUpAnalyticsEventFactoryProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public MembershipAnalytics get() {
    // The eager providers run left to right: Analytics, the payments event factory, the
    // repository, then the sign-up event factory. DoubleCheck.lazy wraps the CartManager provider
    // so it is called at most once per handle, on that handle's first Lazy.get. A null module
    // result raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMembershipAnalytics(analyticsProvider.get(), membershipPaymentsEventFactoryProvider.get(), membershipRepositoryProvider.get(), membershipSignUpAnalyticsEventFactoryProvider.get(), DoubleCheck.lazy(cartManagerProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same wiring as the constructor, exposed as a static method that returns the Factory interface
   * type.
   */
  public static Factory<MembershipAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<MembershipPaymentsEventFactory> membershipPaymentsEventFactoryProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<MembershipSignUpAnalyticsEventFactory> membershipSignUpAnalyticsEventFactoryProvider,
      Provider<CartManager> cartManagerProvider) {
    return new AnalyticsModule_ProvideMembershipAnalyticsFactory(module, analyticsProvider, membershipPaymentsEventFactoryProvider, membershipRepositoryProvider, membershipSignUpAnalyticsEventFactoryProvider, cartManagerProvider);
  }
}
