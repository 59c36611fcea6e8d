/*
 * Dagger members injector that fills DeepLinkReferrerReceiver's analytics and account manager
 * fields from the two providers it is built with; create builds it from those providers, and
 * injectMembers must run on an existing receiver before those fields are read.
 */
package com.miroro.grocery.deeplink;

import com.miroro.grocery.service.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkReferrerReceiver_MembersInjector implements MembersInjector<DeepLinkReferrerReceiver> {
  private final Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  public DeepLinkReferrerReceiver_MembersInjector(
      Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider,
      Provider<AccountManager> mAccountManagerProvider) {
    this.mDeepLinkAnalyticsProvider = mDeepLinkAnalyticsProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
  }

  public static MembersInjector<DeepLinkReferrerReceiver> create(
      Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider,
      Provider<AccountManager> mAccountManagerProvider) {
    return new DeepLinkReferrerReceiver_MembersInjector(
        mDeepLinkAnalyticsProvider, mAccountManagerProvider);
  }

  @Override
  public void injectMembers(DeepLinkReferrerReceiver instance) {
    // A null receiver is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the providers, so the scope of each provider decides whether
    // instances are shared.
    instance.mDeepLinkAnalytics = mDeepLinkAnalyticsProvider.get();
    instance.mAccountManager = mAccountManagerProvider.get();
  }
}
