/*
 * Fills the injectable fields of an AppLifeCycleObjectManager from a fixed set of javax.inject
 * Provider objects. A caller builds one injector through create or the constructor, which only
 * store the providers. It later hands instances to injectMembers, which calls get on each provider
 * and writes the result into the matching field. The static injectM helpers set a single field
 * from a provider passed in, for callers that fill fields one at a time. One
 * DeliveryExperienceAnalytics provider feeds two fields, mHomeScreenAnalytics and
 * mDeliveryExperienceAnalytics.
 */
package com.miroro.grocery.dagger.component;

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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector contract for AppLifeCycleObjectManager. It keeps only
 * providers and no manager instances, so one injector can fill any number of managers. It writes
 * the target's fields directly, so it has to sit in the same package as that class, whose fields
 * are package-visible.
 */
public final class AppLifeCycleObjectManager_MembersInjector
        implements MembersInjector<AppLifeCycleObjectManager> {
    /**
     * Each provider field below is the source for one or more injected fields of the target.
     * Holding providers instead of objects puts off object creation until injectMembers runs, and
     * every injection asks the provider again.
     */
    private final Provider<Analytics> mAnalyticsProvider;
    private final Provider<AppLifecycleManager> mAppLifecycleManagerProvider;
    private final Provider<MessageBus> mMessageBusProvider;
    private final Provider<LifecycleAnalytics> mLifecycleAnalyticsProvider;
    private final Provider<BrowseAnalytics> mBrowseAnalyticsProvider;
    private final Provider<CartAnalytics> mCartAnalyticsProvider;
    private final Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider;
    private final Provider<SearchAnalytics> mSearchAnalyticsProvider;
    private final Provider<FavoritesAnalytics> mFavoritesAnalyticsProvider;
    private final Provider<SimilarItemsAnalytics> mSimilarItemsAnalyticsProvider;
    private final Provider<HelpAnalytics> mHelpAnalyticsProvider;
    private final Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider;
    private final Provider<MembershipAnalytics> mMembershipAnalyticsProvider;
    private final Provider<UpgradeAnalytics> mUpgradeAnalyticsProvider;
    private final Provider<OrderAnalytics> mOrderAnalyticsProvider;
    private final Provider<AccountAnalytics> mAccountAnalyticsProvider;
    private final Provider<AppMaintenanceAnalytics> mAppMaintenanceAnalyticsProvider;
    private final Provider<ElectrodeNativeAnalytics> mElectrodeNativeAnalyticsProvider;
    /**
     * Shared by two target fields, mHomeScreenAnalytics and mDeliveryExperienceAnalytics, which
     * both have type DeliveryExperienceAnalytics; the combined name records that sharing. get is
     * called once per field, so if the provider returns a new object per call the two fields
     * differ, and if it returns a cached one they share it.
     */
    private final Provider<DeliveryExperienceAnalytics>
            mDeliveryExperienceAnalyticsAndMHomeScreenAnalyticsProvider;
    private final Provider<PickupExperienceAnalytics> mPickupExperienceAnalyticsProvider;
    private final Provider<HomeAnalytics> mHomeAnalyticsProvider;
    private final Provider<AddToCartButtonAnalytics> mAddToCartButtonAnalyticsProvider;
    private final Provider<GroceryPushManager> mGroceryPushManagerProvider;
    private final Provider<UpgradeHandler> mUpgradeHandlerProvider;
    private final Provider<FeaturesManager> mFeaturesManagerProvider;
    /**
     * Unlike the other fields, this name has no Provider suffix. Inside this class
     * mNextOrderProvider is the Provider<NextOrderProvider> itself, while
     * instance.mNextOrderProvider is the NextOrderProvider it yields.
     */
    private final Provider<NextOrderProvider> mNextOrderProvider;
    private final Provider<AppConfigManager> mAppConfigManagerProvider;
    private final Provider<OpsStatusHandler> mOpsStatusHandlerProvider;
    private final Provider<ServiceSettings> mServiceSettingsProvider;
    private final Provider<AccountSettings> mAccountSettingsProvider;

    /**
     * Only stores the providers and calls none of them, so building the injector creates no
     * dependency objects. A null provider is accepted here and fails only later, with
     * NullPointerException, when its get is called.
     */
    public AppLifeCycleObjectManager_MembersInjector(Provider<Analytics> mAnalyticsProvider,
            Provider<AppLifecycleManager> mAppLifecycleManagerProvider,
            Provider<MessageBus> mMessageBusProvider,
            Provider<LifecycleAnalytics> mLifecycleAnalyticsProvider,
            Provider<BrowseAnalytics> mBrowseAnalyticsProvider,
            Provider<CartAnalytics> mCartAnalyticsProvider,
            Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider,
            Provider<SearchAnalytics> mSearchAnalyticsProvider,
            Provider<FavoritesAnalytics> mFavoritesAnalyticsProvider,
            Provider<SimilarItemsAnalytics> mSimilarItemsAnalyticsProvider,
            Provider<HelpAnalytics> mHelpAnalyticsProvider,
            Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider,
            Provider<MembershipAnalytics> mMembershipAnalyticsProvider,
            Provider<UpgradeAnalytics> mUpgradeAnalyticsProvider,
            Provider<OrderAnalytics> mOrderAnalyticsProvider,
            Provider<AccountAnalytics> mAccountAnalyticsProvider,
            Provider<AppMaintenanceAnalytics> mAppMaintenanceAnalyticsProvider,
            Provider<ElectrodeNativeAnalytics> mElectrodeNativeAnalyticsProvider,
            Provider<DeliveryExperienceAnalytics> mDeliveryExperienceAnalyticsAndMHomeScreenAnalyticsProvider,
            Provider<PickupExperienceAnalytics> mPickupExperienceAnalyticsProvider,
            Provider<HomeAnalytics> mHomeAnalyticsProvider,
            Provider<AddToCartButtonAnalytics> mAddToCartButtonAnalyticsProvider,
            Provider<GroceryPushManager> mGroceryPushManagerProvider,
            Provider<UpgradeHandler> mUpgradeHandlerProvider,
            Provider<FeaturesManager> mFeaturesManagerProvider,
            Provider<NextOrderProvider> mNextOrderProvider,
            Provider<AppConfigManager> mAppConfigManagerProvider,
            Provider<OpsStatusHandler> mOpsStatusHandlerProvider,
            Provider<ServiceSettings> mServiceSettingsProvider,
            Provider<AccountSettings> mAccountSettingsProvider) {
        // Parameters and fields share names, so the this. prefix is what makes each assignment
        // target the field rather than the parameter.
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mAppLifecycleManagerProvider = mAppLifecycleManagerProvider;
        this.mMessageBusProvider = mMessageBusProvider;
        this.mLifecycleAnalyticsProvider = mLifecycleAnalyticsProvider;
        this.mBrowseAnalyticsProvider = mBrowseAnalyticsProvider;
        this.mCartAnalyticsProvider = mCartAnalyticsProvider;
        this.mCheckoutAnalyticsProvider = mCheckoutAnalyticsProvider;
        this.mSearchAnalyticsProvider = mSearchAnalyticsProvider;
        this.mFavoritesAnalyticsProvider = mFavoritesAnalyticsProvider;
        this.mSimilarItemsAnalyticsProvider = mSimilarItemsAnalyticsProvider;
        this.mHelpAnalyticsProvider = mHelpAnalyticsProvider;
        this.mFulfillmentAnalyticsProvider = mFulfillmentAnalyticsProvider;
        this.mMembershipAnalyticsProvider = mMembershipAnalyticsProvider;
        this.mUpgradeAnalyticsProvider = mUpgradeAnalyticsProvider;
        this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
        this.mAccountAnalyticsProvider = mAccountAnalyticsProvider;
        this.mAppMaintenanceAnalyticsProvider = mAppMaintenanceAnalyticsProvider;
        this.mElectrodeNativeAnalyticsProvider = mElectrodeNativeAnalyticsProvider;
        this.mDeliveryExperienceAnalyticsAndMHomeScreenAnalyticsProvider =
                mDeliveryExperienceAnalyticsAndMHomeScreenAnalyticsProvider;
        this.mPickupExperienceAnalyticsProvider = mPickupExperienceAnalyticsProvider;
        this.mHomeAnalyticsProvider = mHomeAnalyticsProvider;
        this.mAddToCartButtonAnalyticsProvider = mAddToCartButtonAnalyticsProvider;
        this.mGroceryPushManagerProvider = mGroceryPushManagerProvider;
        this.mUpgradeHandlerProvider = mUpgradeHandlerProvider;
        this.mFeaturesManagerProvider = mFeaturesManagerProvider;
        this.mNextOrderProvider = mNextOrderProvider;
        this.mAppConfigManagerProvider = mAppConfigManagerProvider;
        this.mOpsStatusHandlerProvider = mOpsStatusHandlerProvider;
        this.mServiceSettingsProvider = mServiceSettingsProvider;
        this.mAccountSettingsProvider = mAccountSettingsProvider;
    }

    /**
     * Static factory that returns the injector typed as the MembersInjector interface, so callers
     * need only injectMembers. It forwards the arguments by position, so they must come in the
     * same order as the constructor's parameters.
     */
    public static MembersInjector<AppLifeCycleObjectManager> create(
            Provider<Analytics> mAnalyticsProvider,
            Provider<AppLifecycleManager> mAppLifecycleManagerProvider,
            Provider<MessageBus> mMessageBusProvider,
            Provider<LifecycleAnalytics> mLifecycleAnalyticsProvider,
            Provider<BrowseAnalytics> mBrowseAnalyticsProvider,
            Provider<CartAnalytics> mCartAnalyticsProvider,
            Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider,
            Provider<SearchAnalytics> mSearchAnalyticsProvider,
            Provider<FavoritesAnalytics> mFavoritesAnalyticsProvider,
            Provider<SimilarItemsAnalytics> mSimilarItemsAnalyticsProvider,
            Provider<HelpAnalytics> mHelpAnalyticsProvider,
            Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider,
            Provider<MembershipAnalytics> mMembershipAnalyticsProvider,
            Provider<UpgradeAnalytics> mUpgradeAnalyticsProvider,
            Provider<OrderAnalytics> mOrderAnalyticsProvider,
            Provider<AccountAnalytics> mAccountAnalyticsProvider,
            Provider<AppMaintenanceAnalytics> mAppMaintenanceAnalyticsProvider,
            Provider<ElectrodeNativeAnalytics> mElectrodeNativeAnalyticsProvider,
            Provider<DeliveryExperienceAnalytics> mDeliveryExperienceAnalyticsAndMHomeScreenAnalyticsProvider,
            Provider<PickupExperienceAnalytics> mPickupExperienceAnalyticsProvider,
            Provider<HomeAnalytics> mHomeAnalyticsProvider,
            Provider<AddToCartButtonAnalytics> mAddToCartButtonAnalyticsProvider,
            Provider<GroceryPushManager> mGroceryPushManagerProvider,
            Provider<UpgradeHandler> mUpgradeHandlerProvider,
            Provider<FeaturesManager> mFeaturesManagerProvider,
            Provider<NextOrderProvider> mNextOrderProvider,
            Provider<AppConfigManager> mAppConfigManagerProvider,
            Provider<OpsStatusHandler> mOpsStatusHandlerProvider,
            Provider<ServiceSettings> mServiceSettingsProvider,
            Provider<AccountSettings> mAccountSettingsProvider) {
        // A new injector is built on every call; nothing is cached between calls.
        return new AppLifeCycleObjectManager_MembersInjector(mAnalyticsProvider,
                mAppLifecycleManagerProvider,
                mMessageBusProvider,
                mLifecycleAnalyticsProvider,
                mBrowseAnalyticsProvider,
                mCartAnalyticsProvider,
                mCheckoutAnalyticsProvider,
                mSearchAnalyticsProvider,
                mFavoritesAnalyticsProvider,
                mSimilarItemsAnalyticsProvider,
                mHelpAnalyticsProvider,
                mFulfillmentAnalyticsProvider,
                mMembershipAnalyticsProvider,
                mUpgradeAnalyticsProvider,
                mOrderAnalyticsProvider,
                mAccountAnalyticsProvider,
                mAppMaintenanceAnalyticsProvider,
                mElectrodeNativeAnalyticsProvider,
                mDeliveryExperienceAnalyticsAndMHomeScreenAnalyticsProvider,
                mPickupExperienceAnalyticsProvider,
                mHomeAnalyticsProvider,
                mAddToCartButtonAnalyticsProvider,
                mGroceryPushManagerProvider,
                mUpgradeHandlerProvider,
                mFeaturesManagerProvider,
                mNextOrderProvider,
                mAppConfigManagerProvider,
                mOpsStatusHandlerProvider,
                mServiceSettingsProvider,
                mAccountSettingsProvider);
    }

    /**
     * Fills every injectable field of the target in declaration order, with one provider get per
     * field, so any object creation the providers do happens here and in that order. Calling it
     * again on the same instance asks every provider again and overwrites the fields. If a
     * provider's get throws, the fields assigned before it keep their new values and the rest keep
     * what they held before.
     */
    @Override public void injectMembers(AppLifeCycleObjectManager instance) {
        // A null target is rejected up front with a message, before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The target's destroy later calls clearHandlers on this value. If a provider here returns
        // null, destroy throws NullPointerException on its first line.
        instance.mAnalytics = mAnalyticsProvider.get();
        instance.mAppLifecycleManager = mAppLifecycleManagerProvider.get();
        instance.mMessageBus = mMessageBusProvider.get();
        // This field, the push manager, the upgrade handler and the next-order provider below are
        // also used by destroy, so each needs a non-null value for teardown to complete.
        instance.mLifecycleAnalytics = mLifecycleAnalyticsProvider.get();
        instance.mBrowseAnalytics = mBrowseAnalyticsProvider.get();
        instance.mCartAnalytics = mCartAnalyticsProvider.get();
        instance.mCheckoutAnalytics = mCheckoutAnalyticsProvider.get();
        instance.mSearchAnalytics = mSearchAnalyticsProvider.get();
        instance.mFavoritesAnalytics = mFavoritesAnalyticsProvider.get();
        instance.mSimilarItemsAnalytics = mSimilarItemsAnalyticsProvider.get();
        instance.mHelpAnalytics = mHelpAnalyticsProvider.get();
        instance.mFulfillmentAnalytics = mFulfillmentAnalyticsProvider.get();
        instance.mMembershipAnalytics = mMembershipAnalyticsProvider.get();
        instance.mUpgradeAnalytics = mUpgradeAnalyticsProvider.get();
        instance.mOrderAnalytics = mOrderAnalyticsProvider.get();
        instance.mAccountAnalytics = mAccountAnalyticsProvider.get();
        instance.mAppMaintenanceAnalytics = mAppMaintenanceAnalyticsProvider.get();
        instance.mElectrodeNativeAnalytics = mElectrodeNativeAnalyticsProvider.get();
        // This provider is read twice in this method, here and again for
        // mDeliveryExperienceAnalytics; see the provider field's comment for when the two values
        // are the same object.
        instance.mHomeScreenAnalytics =
                mDeliveryExperienceAnalyticsAndMHomeScreenAnalyticsProvider.get();
        instance.mPickupExperienceAnalytics = mPickupExperienceAnalyticsProvider.get();
        // A second get on the shared provider. The value is not copied from mHomeScreenAnalytics,
        // so only the provider decides whether the two fields match.
        instance.mDeliveryExperienceAnalytics =
                mDeliveryExperienceAnalyticsAndMHomeScreenAnalyticsProvider.get();
        instance.mHomeAnalytics = mHomeAnalyticsProvider.get();
        instance.mAddToCartButtonAnalytics = mAddToCartButtonAnalyticsProvider.get();
        instance.mGroceryPushManager = mGroceryPushManagerProvider.get();
        instance.mUpgradeHandler = mUpgradeHandlerProvider.get();
        instance.mFeaturesManager = mFeaturesManagerProvider.get();
        // The right-hand side is this injector's stored Provider field, not the target field of
        // the same name.
        instance.mNextOrderProvider = mNextOrderProvider.get();
        instance.mAppConfigManager = mAppConfigManagerProvider.get();
        instance.mOpsStatusHandler = mOpsStatusHandlerProvider.get();
        instance.mServiceSettings = mServiceSettingsProvider.get();
        // Last assignment. A field added to the target is filled here only if a provider for it is
        // also added to the constructor, to create and to this method.
        instance.mAccountSettings = mAccountSettingsProvider.get();
    }

    /**
     * Sets only mAppLifecycleManager, from the provider passed in, which need not be the one an
     * injector holds. There is no null check: by Java's assignment order, with a null instance the
     * provider's get still runs first, and then the field write throws NullPointerException.
     */
    public static void injectMAppLifecycleManager(AppLifeCycleObjectManager instance,
            Provider<AppLifecycleManager> mAppLifecycleManagerProvider) {
        instance.mAppLifecycleManager = mAppLifecycleManagerProvider.get();
    }

    /**
     * Like the other single-field helpers, it can replace one dependency on a manager that is
     * already injected without touching the rest of its fields.
     */
    public static void injectMMessageBus(AppLifeCycleObjectManager instance,
            Provider<MessageBus> mMessageBusProvider) {
        instance.mMessageBus = mMessageBusProvider.get();
    }

    public static void injectMLifecycleAnalytics(AppLifeCycleObjectManager instance,
            Provider<LifecycleAnalytics> mLifecycleAnalyticsProvider) {
        instance.mLifecycleAnalytics = mLifecycleAnalyticsProvider.get();
    }

    public static void injectMBrowseAnalytics(AppLifeCycleObjectManager instance,
            Provider<BrowseAnalytics> mBrowseAnalyticsProvider) {
        instance.mBrowseAnalytics = mBrowseAnalyticsProvider.get();
    }

    public static void injectMCartAnalytics(AppLifeCycleObjectManager instance,
            Provider<CartAnalytics> mCartAnalyticsProvider) {
        instance.mCartAnalytics = mCartAnalyticsProvider.get();
    }

    public static void injectMCheckoutAnalytics(AppLifeCycleObjectManager instance,
            Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider) {
        instance.mCheckoutAnalytics = mCheckoutAnalyticsProvider.get();
    }

    public static void injectMSearchAnalytics(AppLifeCycleObjectManager instance,
            Provider<SearchAnalytics> mSearchAnalyticsProvider) {
        instance.mSearchAnalytics = mSearchAnalyticsProvider.get();
    }

    public static void injectMFavoritesAnalytics(AppLifeCycleObjectManager instance,
            Provider<FavoritesAnalytics> mFavoritesAnalyticsProvider) {
        instance.mFavoritesAnalytics = mFavoritesAnalyticsProvider.get();
    }

    public static void injectMSimilarItemsAnalytics(AppLifeCycleObjectManager instance,
            Provider<SimilarItemsAnalytics> mSimilarItemsAnalyticsProvider) {
        instance.mSimilarItemsAnalytics = mSimilarItemsAnalyticsProvider.get();
    }

    public static void injectMHelpAnalytics(AppLifeCycleObjectManager instance,
            Provider<HelpAnalytics> mHelpAnalyticsProvider) {
        instance.mHelpAnalytics = mHelpAnalyticsProvider.get();
    }

    public static void injectMFulfillmentAnalytics(AppLifeCycleObjectManager instance,
            Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider) {
        instance.mFulfillmentAnalytics = mFulfillmentAnalyticsProvider.get();
    }

    public static void injectMMembershipAnalytics(AppLifeCycleObjectManager instance,
            Provider<MembershipAnalytics> mMembershipAnalyticsProvider) {
        instance.mMembershipAnalytics = mMembershipAnalyticsProvider.get();
    }

    public static void injectMUpgradeAnalytics(AppLifeCycleObjectManager instance,
            Provider<UpgradeAnalytics> mUpgradeAnalyticsProvider) {
        instance.mUpgradeAnalytics = mUpgradeAnalyticsProvider.get();
    }

    public static void injectMOrderAnalytics(AppLifeCycleObjectManager instance,
            Provider<OrderAnalytics> mOrderAnalyticsProvider) {
        instance.mOrderAnalytics = mOrderAnalyticsProvider.get();
    }

    public static void injectMAccountAnalytics(AppLifeCycleObjectManager instance,
            Provider<AccountAnalytics> mAccountAnalyticsProvider) {
        instance.mAccountAnalytics = mAccountAnalyticsProvider.get();
    }

    public static void injectMAppMaintenanceAnalytics(AppLifeCycleObjectManager instance,
            Provider<AppMaintenanceAnalytics> mAppMaintenanceAnalyticsProvider) {
        instance.mAppMaintenanceAnalytics = mAppMaintenanceAnalyticsProvider.get();
    }

    public static void injectMElectrodeNativeAnalytics(AppLifeCycleObjectManager instance,
            Provider<ElectrodeNativeAnalytics> mElectrodeNativeAnalyticsProvider) {
        instance.mElectrodeNativeAnalytics = mElectrodeNativeAnalyticsProvider.get();
    }

    /**
     * Takes a DeliveryExperienceAnalytics provider, the same type that
     * injectMDeliveryExperienceAnalytics takes. Passing one provider to both helpers reproduces
     * the sharing injectMembers does, while separate providers let the two fields differ.
     */
    public static void injectMHomeScreenAnalytics(AppLifeCycleObjectManager instance,
            Provider<DeliveryExperienceAnalytics> mDeliveryExperienceAnalyticsAndMHomeScreenAnalyticsProvider) {
        instance.mHomeScreenAnalytics =
                mDeliveryExperienceAnalyticsAndMHomeScreenAnalyticsProvider.get();
    }

    public static void injectMPickupExperienceAnalytics(AppLifeCycleObjectManager instance,
            Provider<PickupExperienceAnalytics> mPickupExperienceAnalyticsProvider) {
        instance.mPickupExperienceAnalytics = mPickupExperienceAnalyticsProvider.get();
    }

    /**
     * Sets only mDeliveryExperienceAnalytics and leaves mHomeScreenAnalytics as it was, so calling
     * just one of the two helpers can leave the two fields holding different objects.
     */
    public static void injectMDeliveryExperienceAnalytics(AppLifeCycleObjectManager instance,
            Provider<DeliveryExperienceAnalytics> mDeliveryExperienceAnalyticsAndMHomeScreenAnalyticsProvider) {
        instance.mDeliveryExperienceAnalytics =
                mDeliveryExperienceAnalyticsAndMHomeScreenAnalyticsProvider.get();
    }

    public static void injectMHomeAnalytics(AppLifeCycleObjectManager instance,
            Provider<HomeAnalytics> mHomeAnalyticsProvider) {
        instance.mHomeAnalytics = mHomeAnalyticsProvider.get();
    }

    public static void injectMAddToCartButtonAnalytics(AppLifeCycleObjectManager instance,
            Provider<AddToCartButtonAnalytics> mAddToCartButtonAnalyticsProvider) {
        instance.mAddToCartButtonAnalytics = mAddToCartButtonAnalyticsProvider.get();
    }

    /**
     * Fills a field that the target's destroy uses, passing it the Application. If this field is
     * left null, destroy clears the analytics handlers and destroys the lifecycle analytics, then
     * throws NullPointerException here, and the upgrade handler and next-order provider are not
     * torn down.
     */
    public static void injectMGroceryPushManager(AppLifeCycleObjectManager instance,
            Provider<GroceryPushManager> mGroceryPushManagerProvider) {
        instance.mGroceryPushManager = mGroceryPushManagerProvider.get();
    }

    /**
     * Another field destroy depends on; its teardown runs after the push manager's and before the
     * next-order provider's.
     */
    public static void injectMUpgradeHandler(AppLifeCycleObjectManager instance,
            Provider<UpgradeHandler> mUpgradeHandlerProvider) {
        instance.mUpgradeHandler = mUpgradeHandlerProvider.get();
    }

    public static void injectMFeaturesManager(AppLifeCycleObjectManager instance,
            Provider<FeaturesManager> mFeaturesManagerProvider) {
        instance.mFeaturesManager = mFeaturesManagerProvider.get();
    }

    /**
     * The parameter shares its name with the target field but is a Provider; get is called once,
     * at this point, and its result is stored.
     */
    public static void injectMNextOrderProvider(AppLifeCycleObjectManager instance,
            Provider<NextOrderProvider> mNextOrderProvider) {
        instance.mNextOrderProvider = mNextOrderProvider.get();
    }

    public static void injectMAppConfigManager(AppLifeCycleObjectManager instance,
            Provider<AppConfigManager> mAppConfigManagerProvider) {
        instance.mAppConfigManager = mAppConfigManagerProvider.get();
    }

    public static void injectMOpsStatusHandler(AppLifeCycleObjectManager instance,
            Provider<OpsStatusHandler> mOpsStatusHandlerProvider) {
        instance.mOpsStatusHandler = mOpsStatusHandlerProvider.get();
    }

    public static void injectMServiceSettings(AppLifeCycleObjectManager instance,
            Provider<ServiceSettings> mServiceSettingsProvider) {
        instance.mServiceSettings = mServiceSettingsProvider.get();
    }

    /**
     * Same shape as the other helpers: one get and one field write, with no check on either
     * argument. A null provider fails at get, before the target is changed.
     */
    public static void injectMAccountSettings(AppLifeCycleObjectManager instance,
            Provider<AccountSettings> mAccountSettingsProvider) {
        instance.mAccountSettings = mAccountSettingsProvider.get();
    }
}
