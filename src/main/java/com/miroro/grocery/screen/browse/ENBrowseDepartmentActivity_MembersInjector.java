/*
 * Fills the injected fields of ENBrowseDepartmentActivity, including those it inherits, from ten
 * Providers passed in once through create or the constructor. injectMembers rejects a null
 * instance with a NullPointerException and then assigns each field in turn. Some fields are set
 * directly and others through the static helpers of the parent classes' injectors. The account
 * manager is set as a Lazy from DoubleCheck, so its provider is only consulted on first use. The
 * activity's own FeaturesManager field is set last, through the public static
 * injectMFeaturesManager.
 */
package com.miroro.grocery.screen.browse;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity_MembersInjector;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ENBrowseDepartmentActivity_MembersInjector implements MembersInjector<ENBrowseDepartmentActivity> {
    /**
     * Each Provider is kept rather than its value, so every injectMembers call asks it again;
     * whether that yields a new or a shared instance depends on the provider.
     */
    private final Provider<Analytics> mAnalyticsProvider;
    private final Provider<CartManager> mCartManagerProvider;
    private final Provider<SessionService> mSessionServiceProvider;
    private final Provider<AccountManager> mAccountManagerProvider;
    private final Provider<AccountSettings> mAccountSettingsProvider;
    private final Provider<MessageBus> mMessageBusProvider;
    private final Provider<NavigatorFactory> navigatorFactoryProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<OrderAnalytics> mOrderAnalyticsProvider;
    private final Provider<FeaturesManager> mFeaturesManagerProvider;

    public ENBrowseDepartmentActivity_MembersInjector(
            Provider<Analytics> mAnalyticsProvider,
            Provider<CartManager> mCartManagerProvider,
            Provider<SessionService> mSessionServiceProvider,
            Provider<AccountManager> mAccountManagerProvider,
            Provider<AccountSettings> mAccountSettingsProvider,
            Provider<MessageBus> mMessageBusProvider,
            Provider<NavigatorFactory> navigatorFactoryProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<OrderAnalytics> mOrderAnalyticsProvider,
            Provider<FeaturesManager> mFeaturesManagerProvider) {
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mCartManagerProvider = mCartManagerProvider;
        this.mSessionServiceProvider = mSessionServiceProvider;
        this.mAccountManagerProvider = mAccountManagerProvider;
        this.mAccountSettingsProvider = mAccountSettingsProvider;
        this.mMessageBusProvider = mMessageBusProvider;
        this.navigatorFactoryProvider = navigatorFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
        this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    }

    /**
     * Static factory equivalent to the constructor; every provider type differs, so passing
     * arguments in the wrong order fails to compile.
     */
    public static MembersInjector<ENBrowseDepartmentActivity> create(
            Provider<Analytics> mAnalyticsProvider,
            Provider<CartManager> mCartManagerProvider,
            Provider<SessionService> mSessionServiceProvider,
            Provider<AccountManager> mAccountManagerProvider,
            Provider<AccountSettings> mAccountSettingsProvider,
            Provider<MessageBus> mMessageBusProvider,
            Provider<NavigatorFactory> navigatorFactoryProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<OrderAnalytics> mOrderAnalyticsProvider,
            Provider<FeaturesManager> mFeaturesManagerProvider) {
        return new ENBrowseDepartmentActivity_MembersInjector(
                mAnalyticsProvider,
                mCartManagerProvider,
                mSessionServiceProvider,
                mAccountManagerProvider,
                mAccountSettingsProvider,
                mMessageBusProvider,
                navigatorFactoryProvider,
                okHttpClientProvider,
                mOrderAnalyticsProvider,
                mFeaturesManagerProvider);
    }

    @Override
    public void injectMembers(ENBrowseDepartmentActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Analytics and the cart manager are written straight into their fields. The session
        // service, account settings, message bus and navigator factory go through
        // GroceryActivity_MembersInjector's helpers.
        instance.mAnalytics = mAnalyticsProvider.get();
        instance.mCartManager = mCartManagerProvider.get();
        GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
        // DoubleCheck.lazy defers the provider call until the Lazy is first read and returns the
        // same value on later reads.
        instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
        GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
        GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
        GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
        instance.okHttpClient = okHttpClientProvider.get();
        // Order analytics is set through ElectrodeCoreActivity's injector helper.
        ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
        injectMFeaturesManager(instance, mFeaturesManagerProvider);
    }

    /**
     * Public and static so the FeaturesManager field can be set without building a whole injector;
     * each call performs one get on the provider.
     */
    public static void injectMFeaturesManager(ENBrowseDepartmentActivity instance, Provider<FeaturesManager> mFeaturesManagerProvider) {
        instance.mFeaturesManager = mFeaturesManagerProvider.get();
    }
}
