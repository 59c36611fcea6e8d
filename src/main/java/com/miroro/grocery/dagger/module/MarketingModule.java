/*
 * Dagger module for marketing pieces: a UriHandler and an MParticleEventTracker, each app-scoped
 * and returned through Dagger.track.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.MParticleEventTrackerImpl;
import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.deeplink.UriHandler;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.Lazy;
import dagger.Provides;

@dagger.Module
public class MarketingModule {

    @AppScope
    @Provides
    public UriHandler provideUriHandler() {
        return Dagger.track(new UriHandler());
    }

    @AppScope
    @Provides
    public MParticleEventTracker provideMParticle(Lazy<AccountManager> accountManagerLazy, Lazy<AccountSettings> accountSettingsLazy) {
        // Passes Lazy handles rather than instances, so AccountManager and AccountSettings are
        // built only when the tracker first calls get() on them, not when the tracker is created.
        return Dagger.track(new MParticleEventTrackerImpl(accountManagerLazy, accountSettingsLazy));
    }
}
