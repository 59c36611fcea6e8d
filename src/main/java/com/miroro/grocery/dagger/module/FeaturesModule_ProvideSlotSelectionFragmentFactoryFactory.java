/*
 * Supplies a SlotSelectionFragmentFactory from FeaturesModule. The provider method needs no
 * inputs, so only the module is stored.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturesModule_ProvideSlotSelectionFragmentFactoryFactory
    implements Factory<SlotSelectionFragmentFactory> {
  private final FeaturesModule module;

  public FeaturesModule_ProvideSlotSelectionFragmentFactoryFactory(FeaturesModule module) {
    this.module = module;
  }

  @Override
  public SlotSelectionFragmentFactory get() {
    // This factory stores no instance, so two get() calls make two module calls. A null result
    // raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideSlotSelectionFragmentFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SlotSelectionFragmentFactory> create(FeaturesModule module) {
    return new FeaturesModule_ProvideSlotSelectionFragmentFactoryFactory(module);
  }
}
