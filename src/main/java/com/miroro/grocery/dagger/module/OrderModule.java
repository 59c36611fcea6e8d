/*
 * Declares app-scoped bindings for next-order lookup, fulfillment details and driver tipping. The
 * tipping bindings form a chain. DriverTippingManager is built from features, settings, analytics
 * and a Context. DriverTippingViewModel.Factory and DriverTippingDataSource then both take that
 * manager as a parameter, so within one component they share the same scoped manager.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.tipping.TippingAnalytics;
import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.data.tipping.DriverTippingDataSource;
import com.miroro.grocery.data.tipping.DriverTippingRepository;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModelFactory;
import com.miroro.grocery.screen.tipping.DriverTippingManager;
import com.miroro.grocery.screen.tipping.DriverTippingManagerImpl;
import com.miroro.grocery.screen.tipping.DriverTippingViewModel;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.service.order.NextOrderService;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.Provides;

/**
 * App-scoped order and tipping bindings. Every object passes through Dagger.track. Whatever track
 * returns is what gets injected, and it must still be of the declared type, or the return throws
 * ClassCastException.
 */
@dagger.Module
public class OrderModule {

  /**
   * Needs five bindings from elsewhere in the graph. It takes NextOrderService, a different type
   * from the OrderService that the tipping data source uses.
   */
  @Provides
  @AppScope
  public NextOrderProvider provideNextOrderProvider(
      NextOrderService nextOrderService,
      CartManager cartManager,
      Context context,
      AccountManager accountManager,
      CustomerManager customerManager) {
    return Dagger.track(new NextOrderProvider(
        nextOrderService, cartManager, context, accountManager, customerManager));
  }

  /**
   * Combines checkout analytics with the features manager so the view model factory it creates can
   * read both.
   */
  @Provides
  @AppScope
  public FulfillmentDetailsViewModelFactory provideFulfillmentDetailsViewModelFactory(
      CheckoutAnalytics checkoutAnalytics, FeaturesManager featuresManager) {
    return Dagger.track(
        new FulfillmentDetailsViewModelFactory(checkoutAnalytics, featuresManager));
  }

  /**
   * Receives the manager instead of constructing one. This binding therefore needs
   * provideDriverTippingManager, or another DriverTippingManager binding, in the same graph.
   */
  @Provides
  @AppScope
  public DriverTippingViewModel.Factory provideDriverTippingViewModelFactory(
      DriverTippingManager driverTippingManager) {
    return Dagger.track(
        new DriverTippingViewModel.Factory(driverTippingManager));
  }

  /**
   * Binds the DriverTippingManager interface to DriverTippingManagerImpl. Every injection of
   * DriverTippingManager in this scope gets this tracked instance.
   */
  @Provides
  @AppScope
  public DriverTippingManager provideDriverTippingManager(
      FeaturesManager featuresManager,
      AppSettings appSettings,
      TippingAnalytics tippingAnalytics,
      Context context) {
    return Dagger.track(new DriverTippingManagerImpl(featuresManager,
        appSettings, tippingAnalytics, context));
  }

  /**
   * Unlike the other methods here, this one is package-private. The result is exposed as the
   * DriverTippingDataSource interface but built as DriverTippingRepository, combining the order
   * service with the shared tipping manager.
   */
  @Provides
  @AppScope
  DriverTippingDataSource provideDriverTippingDataSource(OrderService orderService,
      DriverTippingManager driverTippingManager, Context context) {
    return Dagger.track(
        new DriverTippingRepository(orderService, driverTippingManager, context));
  }
}
