/*
 * Supplies ScannerDetectorFactory by calling ScannerModule.provideScannerDetectorFactory on each
 * get. The module method is unscoped and this class keeps nothing, so every get produces a
 * separate instance.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.ScannerDetectorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerModule_ProvideScannerDetectorFactoryFactory implements Factory<ScannerDetectorFactory> {

  private final ScannerModule module;

  public ScannerModule_ProvideScannerDetectorFactoryFactory(ScannerModule module) {
    this.module = module;
  }

  @Override
  public ScannerDetectorFactory get() {
    // A null from the module throws NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.provideScannerDetectorFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScannerDetectorFactory> create(ScannerModule module) {
    return new ScannerModule_ProvideScannerDetectorFactoryFactory(module);
  }
}
