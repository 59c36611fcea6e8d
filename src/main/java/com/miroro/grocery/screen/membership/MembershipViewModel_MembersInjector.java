/*
 * Sets MembershipViewModel's mFeaturesManager field from a provider, which is the field-injection
 * step that MembershipViewModel_Factory can apply after constructing the view model.
 */
package com.miroro.grocery.screen.membership;

import com.miroro.grocery.FeaturesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipViewModel_MembersInjector implements MembersInjector<MembershipViewModel> {
  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  public MembershipViewModel_MembersInjector(Provider<FeaturesManager> mFeaturesManagerProvider) {
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
  }

  public static MembersInjector<MembershipViewModel> create(
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    return new MembershipViewModel_MembersInjector(mFeaturesManagerProvider);
  }

  @Override
  public void injectMembers(MembershipViewModel instance) {
    // A null view model throws NullPointerException and leaves the provider unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }
}
