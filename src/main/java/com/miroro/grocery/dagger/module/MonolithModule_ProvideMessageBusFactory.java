/*
 * Hands out the MessageBus from MonolithModule.provideMessageBus. That method takes no
 * dependencies, so the factory holds only the module. Each get call runs the module method again
 * and rejects null.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.MessageBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonolithModule_ProvideMessageBusFactory implements Factory<MessageBus> {

  private final MonolithModule module;

  public MonolithModule_ProvideMessageBusFactory(MonolithModule module) {
    this.module = module;
  }

  @Override
  public MessageBus get() {
    return Preconditions.checkNotNull(
        module.provideMessageBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageBus> create(MonolithModule module) {
    return new MonolithModule_ProvideMessageBusFactory(module);
  }
}
