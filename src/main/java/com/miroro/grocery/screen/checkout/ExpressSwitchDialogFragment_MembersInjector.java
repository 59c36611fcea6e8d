/*
 * Fills the two injected fields of an ExpressSwitchDialogFragment, its checkout analytics and its
 * membership repository, from the providers handed in at construction. Callers get an injector
 * through create and then call injectMembers on each fragment. The static helpers each set one
 * field from a provider passed in per call.
 */
package com.miroro.grocery.screen.checkout;

import com.miroro.grocery.data.membership.MembershipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressSwitchDialogFragment_MembersInjector implements MembersInjector<ExpressSwitchDialogFragment> {
  private final Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider;

  private final Provider<MembershipRepository> mMembershipRepositoryProvider;

  public ExpressSwitchDialogFragment_MembersInjector(
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider,
      Provider<MembershipRepository> mMembershipRepositoryProvider) {
    this.mCheckoutAnalyticsProvider = mCheckoutAnalyticsProvider;
    this.mMembershipRepositoryProvider = mMembershipRepositoryProvider;
  }

  public static MembersInjector<ExpressSwitchDialogFragment> create(
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider,
      Provider<MembershipRepository> mMembershipRepositoryProvider) {
    return new ExpressSwitchDialogFragment_MembersInjector(mCheckoutAnalyticsProvider, mMembershipRepositoryProvider);
  }

  /**
   * Rejects null with NullPointerException before any field is written. Each call asks both
   * providers again, so whether fragments share instances depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(ExpressSwitchDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCheckoutAnalytics = mCheckoutAnalyticsProvider.get();
    instance.mMembershipRepository = mMembershipRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check here, so a null instance fails on the field
   * write.
   */
  public static void injectMCheckoutAnalytics(ExpressSwitchDialogFragment instance,
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider) {
    instance.mCheckoutAnalytics = mCheckoutAnalyticsProvider.get();
  }

  public static void injectMMembershipRepository(ExpressSwitchDialogFragment instance,
      Provider<MembershipRepository> mMembershipRepositoryProvider) {
    instance.mMembershipRepository = mMembershipRepositoryProvider.get();
  }
}
