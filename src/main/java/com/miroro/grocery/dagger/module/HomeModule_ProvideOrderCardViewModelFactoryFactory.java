/*
 * Supplies an OrderCardViewModelFactory by resolving four dependencies (FeaturesManager,
 * HomeAnalytics, AppSettings and FeedbackCompletedCache) and passing them to
 * HomeModule.provideOrderCardViewModelFactory. A null result becomes a NullPointerException with
 * the fixed message. create() only wraps the constructor, and the factory stores only the module
 * and the four providers.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.HomeAnalytics;
import com.miroro.grocery.screen.start.module.OrderCardViewModelFactory;
import com.miroro.grocery.service.customer.FeedbackCompletedCache;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideOrderCardViewModelFactoryFactory implements Factory<OrderCardViewModelFactory> {
    private final HomeModule module;
    private final Provider<FeaturesManager> featuresManagerProvider;
    private final Provider<HomeAnalytics> homeAnalyticsProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<FeedbackCompletedCache> feedbackCompletedCacheProvider;

    public HomeModule_ProvideOrderCardViewModelFactoryFactory(HomeModule homeModule, Provider<FeaturesManager> provider, Provider<HomeAnalytics> provider2, Provider<AppSettings> provider3, Provider<FeedbackCompletedCache> provider4) {
        this.module = homeModule;
        this.featuresManagerProvider = provider;
        this.homeAnalyticsProvider = provider2;
        this.appSettingsProvider = provider3;
        this.feedbackCompletedCacheProvider = provider4;
    }

    @Override
    public OrderCardViewModelFactory get() {
        // Providers are queried in argument order: features, analytics, settings, then feedback
        // cache. If the analytics provider throws, the settings and cache providers are never
        // asked, and no view-model factory is built.
        return Preconditions.checkNotNull(this.module.provideOrderCardViewModelFactory(this.featuresManagerProvider.get(), this.homeAnalyticsProvider.get(), this.appSettingsProvider.get(), this.feedbackCompletedCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The four providers must be passed in the order the module method's parameters expect; all
     * have distinct types, so a mix-up fails to compile.
     */
    public static Factory<OrderCardViewModelFactory> create(HomeModule homeModule, Provider<FeaturesManager> provider, Provider<HomeAnalytics> provider2, Provider<AppSettings> provider3, Provider<FeedbackCompletedCache> provider4) {
        return new HomeModule_ProvideOrderCardViewModelFactoryFactory(homeModule, provider, provider2, provider3, provider4);
    }
}
