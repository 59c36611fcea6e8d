/*
 * Fills the injected fields of BrowseDepartmentActivity from eleven providers given at
 * construction. injectMembers first sets the fields declared by the base activity classes, some
 * directly and some through those classes' own static helpers. It then sets the three fields this
 * activity declares itself, and the static inject methods at the end each set one of those three
 * on their own. The account manager receives a Lazy rather than a ready value.
 */
package com.miroro.grocery.screen.browse;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.FilterSortAnalytics;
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

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BrowseDepartmentActivity_MembersInjector implements MembersInjector<BrowseDepartmentActivity> {
    // Providers are held instead of values, so each injectMembers call asks them again; whether
    // that yields the same object each time depends on how each provider is scoped.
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

    private final Provider<FilterSortAnalytics> mFilterSortAnalyticsProvider;

    // Only stores the providers; no value is fetched until injectMembers or a static helper runs.
    public BrowseDepartmentActivity_MembersInjector(
            Provider<Analytics> mAnalyticsProvider,
            Provider<CartManager> mCartManagerProvider,
            Provider<SessionService> mSessionServiceProvider,
            Provider<AccountManager> mAccountManagerProvider,
            Provider<AccountSettings> mAccountSettingsProvider,
            Provider<MessageBus> mMessageBusProvider,
            Provider<NavigatorFactory> navigatorFactoryProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<OrderAnalytics> mOrderAnalyticsProvider,
            Provider<FeaturesManager> mFeaturesManagerProvider,
            Provider<FilterSortAnalytics> mFilterSortAnalyticsProvider) {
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
        this.mFilterSortAnalyticsProvider = mFilterSortAnalyticsProvider;
    }

    // Static factory returning a new injector over the same eleven providers, passed on in
    // constructor order.
    public static MembersInjector<BrowseDepartmentActivity> create(
            Provider<Analytics> mAnalyticsProvider,
            Provider<CartManager> mCartManagerProvider,
            Provider<SessionService> mSessionServiceProvider,
            Provider<AccountManager> mAccountManagerProvider,
            Provider<AccountSettings> mAccountSettingsProvider,
            Provider<MessageBus> mMessageBusProvider,
            Provider<NavigatorFactory> navigatorFactoryProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<OrderAnalytics> mOrderAnalyticsProvider,
            Provider<FeaturesManager> mFeaturesManagerProvider,
            Provider<FilterSortAnalytics> mFilterSortAnalyticsProvider) {
        return new BrowseDepartmentActivity_MembersInjector(
                mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, okHttpClientProvider, mOrderAnalyticsProvider, mFeaturesManagerProvider, mFilterSortAnalyticsProvider);
    }

    @Override
    public void injectMembers(BrowseDepartmentActivity instance) {
        // A null target fails at once with a NullPointerException, before any provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields of the base activity classes are filled first, some by direct assignment and some
        // through those classes' own static helpers.
        instance.mAnalytics = mAnalyticsProvider.get();
        instance.mCartManager = mCartManagerProvider.get();
        GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
        // DoubleCheck.lazy wraps the provider, so the account manager is obtained on the first
        // get() call and that same instance is returned afterward.
        instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
        GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
        GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
        GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
        instance.okHttpClient = okHttpClientProvider.get();
        ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
        // The activity's own fields follow. The AccountSettings provider is read a second time
        // here for the field BrowseDepartmentActivity declares, separately from the one the
        // GroceryActivity helper filled above.
        instance.mAccountSettings = mAccountSettingsProvider.get();
        instance.mFeaturesManager = mFeaturesManagerProvider.get();
        instance.mFilterSortAnalytics = mFilterSortAnalyticsProvider.get();
    }

    // Each of these helpers sets one field from a fresh provider value and, unlike injectMembers,
    // does not check the instance for null.
    public static void injectMAccountSettings(BrowseDepartmentActivity instance,
                                              Provider<AccountSettings> mAccountSettingsProvider) {
        instance.mAccountSettings = mAccountSettingsProvider.get();
    }

    public static void injectMFeaturesManager(BrowseDepartmentActivity instance,
                                              Provider<FeaturesManager> mFeaturesManagerProvider) {
        instance.mFeaturesManager = mFeaturesManagerProvider.get();
    }

    public static void injectMFilterSortAnalytics(BrowseDepartmentActivity instance,
                                                  Provider<FilterSortAnalytics> mFilterSortAnalyticsProvider) {
        instance.mFilterSortAnalytics = mFilterSortAnalyticsProvider.get();
    }
}
