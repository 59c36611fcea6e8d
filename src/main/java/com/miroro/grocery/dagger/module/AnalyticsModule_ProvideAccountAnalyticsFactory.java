/*
 * Adapts AnalyticsModule.provideAccountAnalytics to Dagger's Factory interface. It stores the
 * module and four Providers. Each get() pulls Analytics and the session event factory immediately,
 * wraps the CartManager and MembershipRepository providers in DoubleCheck.lazy, and calls the
 * module method. create is a static shortcut for the constructor.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.SessionAnalyticsEventFactory;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.cxo.CartManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAccountAnalyticsFactory
    implements Factory<AccountAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Kept as a Provider rather than a value, because get() turns it into a Lazy so CartManager is
   * not built while AccountAnalytics is.
   */
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<SessionAnalyticsEventFactory>
      sessionAnalyticsEventFactoryProvider;

  public AnalyticsModule_ProvideAccountAnalyticsFactory(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<SessionAnalyticsEventFactory> sessionAnalyticsEventFactoryProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.sessionAnalyticsEventFactoryProvider = sessionAnalyticsEventFactoryProvider;
  }

  /**
   * Every call runs the module method again with fresh Lazy wrappers. Within one wrapper, the
   * first get() calls cartManagerProvider.get() and later calls return that stored result. A null
   * from the module throws NullPointerException with the message below.
   */
  @Override
  public AccountAnalytics get() {
    return Preconditions.checkNotNull(module.provideAccountAnalytics(analyticsProvider.get(), DoubleCheck.lazy(cartManagerProvider), DoubleCheck.lazy(membershipRepositoryProvider), sessionAnalyticsEventFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountAnalytics> create(AnalyticsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<SessionAnalyticsEventFactory> sessionAnalyticsEventFactoryProvider) {
    return new AnalyticsModule_ProvideAccountAnalyticsFactory(module, analyticsProvider, cartManagerProvider, membershipRepositoryProvider, sessionAnalyticsEventFactoryProvider);
  }
}
