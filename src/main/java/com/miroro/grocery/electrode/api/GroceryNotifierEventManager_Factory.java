/*
 * Dagger factory that builds GroceryNotifierEventManager with its no-argument constructor and then
 * runs the stored members injector on it, so field injection completes before get() returns the
 * instance.
 */
package com.miroro.grocery.electrode.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroceryNotifierEventManager_Factory
    implements Factory<GroceryNotifierEventManager> {
  private final MembersInjector<GroceryNotifierEventManager>
      groceryNotifierEventManagerMembersInjector;

  public GroceryNotifierEventManager_Factory(
      MembersInjector<GroceryNotifierEventManager> groceryNotifierEventManagerMembersInjector) {
    this.groceryNotifierEventManagerMembersInjector =
        groceryNotifierEventManagerMembersInjector;
  }

  @Override
  public GroceryNotifierEventManager get() {
    // A new manager is created and injected on each get(); create only wraps the injector and
    // builds nothing.
    return MembersInjectors.injectMembers(
        groceryNotifierEventManagerMembersInjector, new GroceryNotifierEventManager());
  }

  public static Factory<GroceryNotifierEventManager> create(
      MembersInjector<GroceryNotifierEventManager> groceryNotifierEventManagerMembersInjector) {
    return new GroceryNotifierEventManager_Factory(
        groceryNotifierEventManagerMembersInjector);
  }
}
