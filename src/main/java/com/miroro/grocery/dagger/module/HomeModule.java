/*
 * Supplies the home screen's objects to Dagger: a product list provider, the cart, order and
 * driver-tipping card view-model factories, and the carousel link handler. Each @Provides method
 * builds one object from the dependencies passed in, passes it through Dagger.track and returns
 * what that call gives back. Every binding carries @AppScope. HomeModule_Provide...Factory classes
 * call these methods from their get() methods.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.HomeAnalytics;
import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.deeplink.HomeCarouselLinkHandler;
import com.miroro.grocery.screen.start.ProductListProvider;
import com.miroro.grocery.screen.start.module.CartCardViewModelFactory;
import com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel;
import com.miroro.grocery.screen.start.module.OrderCardViewModelFactory;
import com.miroro.grocery.service.customer.FeedbackCompletedCache;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.Provides;

/**
 * Has no fields and no constructor parameters, so the single instance the factories hold carries
 * no state of its own.
 */
@dagger.Module
public class HomeModule {

    @Provides
    @AppScope
    public ProductListProvider provideProductListProvider(AppConfigManager configManager, AccountSettings accountSettings) {
        // Built through the static create() rather than a constructor. Dagger.track must
        // return an object of the same type; any other type throws
        // ClassCastException here.
        return Dagger.track(ProductListProvider.create(configManager, accountSettings));
    }

    @Provides
    @AppScope
    public CartCardViewModelFactory provideCartCardViewModelFactory(FeaturesManager featuresManager) {
        return Dagger.track(new CartCardViewModelFactory(featuresManager));
    }

    /**
     * The bound type is the nested DriverTippingHomeSectionViewModel.Factory, not
     * DriverTippingHomeSectionViewModel itself. Injection points must ask for the nested class.
     */
    @Provides
    @AppScope
    public DriverTippingHomeSectionViewModel.Factory provideDriverTippingHomeSectionViewModelFactory(FeaturesManager featureManager) {
        return Dagger.track(new DriverTippingHomeSectionViewModel.Factory(featureManager));
    }

    /**
     * Takes four dependencies, the most of any method here.
     * HomeModule_ProvideOrderCardViewModelFactoryFactory resolves them in this same parameter
     * order before it calls this method.
     */
    @Provides
    @AppScope
    public OrderCardViewModelFactory provideOrderCardViewModelFactory(FeaturesManager featuresManager,
                                                                      HomeAnalytics homeAnalytics,
                                                                      AppSettings appSettings,
                                                                      FeedbackCompletedCache feedbackCompletedCache) {
        return Dagger.track(new OrderCardViewModelFactory(featuresManager, homeAnalytics, appSettings, feedbackCompletedCache));
    }

    /**
     * HomeModule_ProvideHPCarouselDeepLinkHandlerFactory calls this method by this exact name.
     * Although the name says HPCarouselDeepLinkHandler, the bound type is HomeCarouselLinkHandler.
     */
    @Provides
    @AppScope
    public HomeCarouselLinkHandler provideHPCarouselDeepLinkHandler(TaxonomyProvider taxonomyProvider) {
        return Dagger.track(new HomeCarouselLinkHandler(taxonomyProvider));
    }
}
