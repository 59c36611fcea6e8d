/*
 * Creates an ENAcceptSubsFragment with its no-argument constructor, then runs the stored members
 * injector on it before returning it.
 */
package com.miroro.grocery.screen.orderhistory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ENAcceptSubsFragment_Factory implements Factory<ENAcceptSubsFragment> {
  private final MembersInjector<ENAcceptSubsFragment> eNAcceptSubsFragmentMembersInjector;

  public ENAcceptSubsFragment_Factory(
      MembersInjector<ENAcceptSubsFragment> eNAcceptSubsFragmentMembersInjector) {
    this.eNAcceptSubsFragmentMembersInjector = eNAcceptSubsFragmentMembersInjector;
  }

  @Override
  public ENAcceptSubsFragment get() {
    // MembersInjectors.injectMembers runs the injector on the new fragment and returns that same
    // fragment, so callers receive it with its fields already filled.
    return MembersInjectors.injectMembers(eNAcceptSubsFragmentMembersInjector, new ENAcceptSubsFragment());
  }

  public static Factory<ENAcceptSubsFragment> create(
      MembersInjector<ENAcceptSubsFragment> eNAcceptSubsFragmentMembersInjector) {
    return new ENAcceptSubsFragment_Factory(eNAcceptSubsFragmentMembersInjector);
  }
}
