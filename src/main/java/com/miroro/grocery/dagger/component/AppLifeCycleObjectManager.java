/*
 * Holds application-wide managers, settings and analytics objects that a dependency injector
 * writes into its annotated fields, and releases several of them through destroy when the
 * application goes away. AppLifeCycleObjectManager_MembersInjector fills the fields from outside,
 * so injection has to happen before destroy is called. destroy reads five of the fields; the
 * others are set by injection but not read in this class.
 */
package com.miroro.grocery.dagger.component;

import android.app.Application;

import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.AppLifecycleManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.GroceryPushManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.OpsStatusHandler;
import com.miroro.grocery.UpgradeHandler;
import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.AddToCartButtonAnalytics;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.BrowseAnalytics;
import com.miroro.grocery.analytics.CartAnalytics;
import com.miroro.grocery.analytics.DeliveryExperienceAnalytics;
import com.miroro.grocery.analytics.FavoritesAnalytics;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.HelpAnalytics;
import com.miroro.grocery.analytics.HomeAnalytics;
import com.miroro.grocery.analytics.LifecycleAnalytics;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.PickupExperienceAnalytics;
import com.miroro.grocery.analytics.SearchAnalytics;
import com.miroro.grocery.analytics.SimilarItemsAnalytics;
import com.miroro.grocery.analytics.UpgradeAnalytics;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.electrode.api.ElectrodeNativeAnalytics;
import com.miroro.grocery.screen.appmaintenance.AppMaintenanceAnalytics;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.ServiceSettings;

import javax.inject.Inject;

public class AppLifeCycleObjectManager {
    /**
     * Field injection cannot write private fields, so these fields stay package-visible for the
     * injector in this package. This one alone is public, so code in other packages can read it
     * too.
     */
    @Inject
    public Analytics mAnalytics;
    @Inject
    AppLifecycleManager mAppLifecycleManager;
    @Inject
    MessageBus mMessageBus;
    @Inject
    LifecycleAnalytics mLifecycleAnalytics;
    @Inject
    BrowseAnalytics mBrowseAnalytics;
    @Inject
    CartAnalytics mCartAnalytics;
    @Inject
    CheckoutAnalytics mCheckoutAnalytics;
    @Inject
    SearchAnalytics mSearchAnalytics;
    @Inject
    FavoritesAnalytics mFavoritesAnalytics;
    @Inject
    SimilarItemsAnalytics mSimilarItemsAnalytics;
    @Inject
    HelpAnalytics mHelpAnalytics;
    @Inject
    FulfillmentAnalytics mFulfillmentAnalytics;
    @Inject
    MembershipAnalytics mMembershipAnalytics;
    @Inject
    UpgradeAnalytics mUpgradeAnalytics;
    @Inject
    OrderAnalytics mOrderAnalytics;
    @Inject
    AccountAnalytics mAccountAnalytics;
    @Inject
    AppMaintenanceAnalytics mAppMaintenanceAnalytics;
    @Inject
    ElectrodeNativeAnalytics mElectrodeNativeAnalytics;
    /**
     * Declared as DeliveryExperienceAnalytics and filled from the same provider as
     * mDeliveryExperienceAnalytics below. Whether the two fields hold one object depends on what
     * that provider returns on each call.
     */
    @Inject
    DeliveryExperienceAnalytics mHomeScreenAnalytics;
    @Inject
    PickupExperienceAnalytics mPickupExperienceAnalytics;
    @Inject
    DeliveryExperienceAnalytics mDeliveryExperienceAnalytics;
    @Inject
    HomeAnalytics mHomeAnalytics;
    @Inject
    AddToCartButtonAnalytics mAddToCartButtonAnalytics;
    @Inject
    GroceryPushManager mGroceryPushManager;
    @Inject
    UpgradeHandler mUpgradeHandler;
    @Inject
    FeaturesManager mFeaturesManager;
    @Inject
    NextOrderProvider mNextOrderProvider;
    @Inject
    AppConfigManager mAppConfigManager;
    @Inject
    OpsStatusHandler mOpsStatusHandler;
    @Inject
    ServiceSettings mServiceSettings;
    @Inject
    AccountSettings mAccountSettings;

    /**
     * Must run after injection: on an uninjected instance every field is null, and the first call
     * throws NullPointerException. The five calls run in this fixed order and nothing catches
     * exceptions, so if one teardown throws, the ones after it are skipped.
     */
    public void destroy(Application application) {
        mAnalytics.clearHandlers();
        mLifecycleAnalytics.destroy();
        // The Application is passed only to the push manager and the next-order provider; the
        // other three teardowns take no arguments.
        mGroceryPushManager.destroy(application);
        mUpgradeHandler.destroy();
        mNextOrderProvider.destroy(application);
    }
}
