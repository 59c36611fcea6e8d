/*
 * Supplies BotDetection. It reads a Context and a GroceryEnvironment from their providers, passes
 * both to BotDetectionModule.providesBotDetectionImpl, and throws a NullPointerException if the
 * module yields null.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.service.account.BotDetection;
import com.miroro.grocery.service.environment.GroceryEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BotDetectionModule_ProvidesBotDetectionImplFactory implements Factory<BotDetection> {
    private final BotDetectionModule module;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the value the module receives as serviceSettings. The names differ, but the type is
     * GroceryEnvironment.
     */
    private final Provider<GroceryEnvironment> serviceSettingsProvider;

    public BotDetectionModule_ProvidesBotDetectionImplFactory(
            BotDetectionModule module, Provider<Context> contextProvider, Provider<GroceryEnvironment> serviceSettingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.serviceSettingsProvider = serviceSettingsProvider;
    }

    @Override
    public BotDetection get() {
        // Both providers are resolved on every get(), context first. This factory keeps no
        // instance, so each call builds a fresh BotDetectionImpl through the module.
        return Preconditions.checkNotNull(
                module.providesBotDetectionImpl(contextProvider.get(), serviceSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BotDetection> create(
            BotDetectionModule module, Provider<Context> contextProvider, Provider<GroceryEnvironment> serviceSettingsProvider) {
        return new BotDetectionModule_ProvidesBotDetectionImplFactory(module, contextProvider, serviceSettingsProvider);
    }
}
