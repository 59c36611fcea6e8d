/*
 * Binds ScannerDetectorFactory with no scope annotation. Dagger therefore calls this method, and
 * tracks a new instance, for every request.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.ScannerDetectorFactory;

import dagger.Provides;

@dagger.Module
public class ScannerModule {

  @Provides
  public ScannerDetectorFactory provideScannerDetectorFactory() {
    return Dagger.track(new ScannerDetectorFactory());
  }
}
