/*
 * Fills the five @Inject fields of an AccountFragment from Providers held since construction.
 * injectMembers calls get on each Provider at injection time and assigns every field in one pass,
 * throwing NullPointerException for a null fragment. The static inject methods each set a single
 * field and skip that null check. create is a static factory with the same effect as the
 * constructor.
 */
package com.miroro.grocery.screen.start;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * Each Provider is queried afresh on every injection, so whether the same instance is reused is
   * up to the Provider.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public AccountFragment_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<FeaturesManager> featuresManagerProvider, Provider<AppSettings> appSettingsProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    // Arguments pass through in the same order as the constructor parameters.
    return new AccountFragment_MembersInjector(accountManagerProvider, cartManagerProvider, membershipRepositoryProvider, featuresManagerProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Rejects null explicitly so the failure names its cause instead of surfacing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get happens here in this order, so if a Provider fails, the fields assigned before it
    // stay set and the later ones stay untouched.
    instance.accountManager = accountManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.membershipRepository = membershipRepositoryProvider.get();
    instance.featuresManager = featuresManagerProvider.get();
    instance.appSettings = appSettingsProvider.get();
  }

  public static void injectAccountManager(AccountFragment instance,
      Provider<AccountManager> accountManagerProvider) {
    // Unlike injectMembers, these helpers do not check the instance for null, so a null instance
    // fails on the field write.
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectCartManager(AccountFragment instance,
      Provider<CartManager> cartManagerProvider) {
    instance.cartManager = cartManagerProvider.get();
  }

  public static void injectMembershipRepository(AccountFragment instance,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    instance.membershipRepository = membershipRepositoryProvider.get();
  }

  public static void injectFeaturesManager(AccountFragment instance,
      Provider<FeaturesManager> featuresManagerProvider) {
    instance.featuresManager = featuresManagerProvider.get();
  }

  public static void injectAppSettings(AccountFragment instance,
      Provider<AppSettings> appSettingsProvider) {
    instance.appSettings = appSettingsProvider.get();
  }
}
