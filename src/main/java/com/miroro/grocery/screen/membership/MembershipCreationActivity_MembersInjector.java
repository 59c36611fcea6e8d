/*
 * Injects ten dependencies into MembershipCreationActivity from providers handed to the
 * constructor or to create. Fields at the GroceryActivity level are written first, some directly
 * and some through the static helpers of GroceryActivity_MembersInjector, and the activity's own
 * fields follow. The cart manager provider feeds two separate fields, and the account manager is
 * wrapped lazily instead of being resolved at injection time.
 */
package com.miroro.grocery.screen.membership;

import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.dagger.GroceryViewModelFactory;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MembershipCreationActivity_MembersInjector implements MembersInjector<MembershipCreationActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<GroceryViewModelFactory> viewModelFactoryProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public MembershipCreationActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<CustomerManager> customerManagerProvider,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  /**
   * Static factory mirroring the constructor; it only stores the ten providers and calls none of
   * them, so nothing is created until injectMembers runs.
   */
  public static MembersInjector<MembershipCreationActivity> create(
      Provider<Analytics> mAnalyticsProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider, Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<CustomerManager> customerManagerProvider,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new MembershipCreationActivity_MembersInjector(
        mAnalyticsProvider,
        cartManagerProvider,
        mSessionServiceProvider,
        mAccountManagerProvider,
        mAccountSettingsProvider,
        mMessageBusProvider,
        navigatorFactoryProvider,
        customerManagerProvider,
        viewModelFactoryProvider,
        membershipRepositoryProvider);
  }

  @Override
  public void injectMembers(MembershipCreationActivity instance) {
    // The null check comes first, so a null activity throws NullPointerException and no
    // dependency, lazy or not, is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mAnalytics and mCartManager are assigned directly, while the next lines go through
    // GroceryActivity_MembersInjector helpers; both paths read from the providers stored in this
    // injector.
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = cartManagerProvider.get();
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy defers creating the AccountManager until the first Lazy.get call, then
    // caches that one instance for this activity.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // cartManagerProvider.get is called a second time here, separately from the call for
    // mCartManager, so the two fields hold the same object only if that provider returns a shared
    // instance.
    instance.cartManager = cartManagerProvider.get();
    // The activity-specific fields are set after the inherited ones, so by this point every
    // GroceryActivity-level dependency is already in place.
    instance.customerManager = customerManagerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.membershipRepository = membershipRepositoryProvider.get();
  }
}
