/*
 * Turns app lifecycle callbacks into analytics events: each foreground or background transition
 * becomes one event. create subscribes to AppLifecycleManager and destroy unsubscribes. Every
 * dependency is Lazy and is resolved only inside the callbacks, so nothing is created before the
 * first transition.
 */
package com.miroro.grocery.analytics;

import android.content.Context;

import com.miroro.grocery.AppLifecycleManager;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.util.settings.AccountSettings;
import com.lanletra.anivia.AniviaEventAsJson;

import java.util.Iterator;

import dagger.Lazy;

/**
 * Reports the app coming to the foreground and going to the background; on background the queued
 * events are sent at once.
 */
public class LifecycleAnalytics implements AppLifecycleManager.Listener {

    private final AppLifecycleManager mAppLifecycleManager;
    private final Lazy<Analytics> mAnalytics;
    private final Lazy<AccountManager> mAccountManager;
    private final Lazy<CartManager> mCartManager;
    private final Lazy<AccountSettings> mAccountSettings;

    private LifecycleAnalytics(AppLifecycleManager appLifecycleManager, Lazy<Analytics> analytics,
                               Lazy<AccountManager> accountManager, Lazy<CartManager> cartManager,
                               Lazy<AccountSettings> accountSettings) {
        mAppLifecycleManager = appLifecycleManager;
        mAnalytics = analytics;
        mAccountManager = accountManager;
        mCartManager = cartManager;
        mAccountSettings = accountSettings;
    }

    /**
     * The only way to build one, so every instance is registered as a listener until destroy is
     * called.
     */
    public static LifecycleAnalytics create(Context context, AppLifecycleManager appLifecycleManager,
                                            Lazy<Analytics> analytics, Lazy<AccountManager> accountManager,
                                            Lazy<CartManager> cartManager, Lazy<AccountSettings> accountSettings) {
        LifecycleAnalytics lifecycleAnalytics = new LifecycleAnalytics(appLifecycleManager, analytics, accountManager,
                cartManager, accountSettings);
        appLifecycleManager.addListener(lifecycleAnalytics);
        return lifecycleAnalytics;
    }

    public void destroy() {
        mAppLifecycleManager.removeListener(this);
    }

    @Override
    public void onForeground(boolean isFirstTimeLaunched) {
        // The first launch and later returns are told apart only by the event name. Both carry the
        // same three attributes.
        mAnalytics.get().trackEvent(new AniviaEventAsJson.Builder(isFirstTimeLaunched ? "appLaunch" : "appForeground")
                .putBoolean("authenticated", mAccountManager.get().isAuthenticated())
                .putString("cid", mAccountSettings.get().getCustomerId())
                .putInt("cartCount", mCartManager.get().isInitialized() ? mCartManager.get().getItemCount() : 0));
    }

    @Override
    public void onBackground(Iterator<AppLifecycleManager.Listener> iterator) {
        mAnalytics.get().trackEvent(new AniviaEventAsJson.Builder("appBackground"));
        // Flushing right after queuing sends the background event, together with everything queued
        // before it, while the app is going to the background.
        mAnalytics.get().flushEvents();
    }
}
