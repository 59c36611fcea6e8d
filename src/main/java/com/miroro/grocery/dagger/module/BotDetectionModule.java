/*
 * Dagger module that binds the BotDetection interface to a BotDetectionImpl, built from the
 * Context and the GroceryEnvironment and marked @AppScope.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.service.account.BotDetection;
import com.miroro.grocery.service.account.impl.BotDetectionImpl;
import com.miroro.grocery.service.environment.GroceryEnvironment;

import dagger.Provides;

@dagger.Module
public class BotDetectionModule {

    @Provides
    @AppScope
    public BotDetection providesBotDetectionImpl(Context context, GroceryEnvironment serviceSettings) {
        // Whatever Dagger.track returns for the new BotDetectionImpl becomes the bound
        // BotDetection.
        return Dagger.track(new BotDetectionImpl(context, serviceSettings));
    }
}
