/*
 * Fills the dependency fields of a CheckoutActivity from javax.inject providers, following
 * Dagger's MembersInjector contract. The constructor, or the equivalent static create, only stores
 * one Provider per dependency; nothing is resolved until injectMembers runs. injectMembers first
 * sets the fields owned by the activity's base classes through the static helpers of
 * GroceryActivity_MembersInjector and ElectrodeCoreActivity_MembersInjector. It then sets the
 * checkout fields, either with an eager get() or with a Dagger Lazy from DoubleCheck.lazy that
 * defers creation to first use. The static inject methods at the end set one field each in the
 * same form, so other code can reuse them.
 */
package com.miroro.grocery.screen.checkout;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity_MembersInjector;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Its only state is the final providers, so one instance can inject any number of activities, and
 * each injectMembers call asks the providers afresh.
 */
public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
    /**
     * Each field keeps the provider passed in the same constructor position; no provider is called
     * while it is only being held.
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

    private final Provider<CheckoutManager> mCheckoutManagerProvider;

    private final Provider<FulfillmentManager> mFulfillmentManagerProvider;

    private final Provider<CustomerManager> mCustomerManagerProvider;

    private final Provider<AppSettings> mAppSettingsProvider;

    private final Provider<AvailabilityService> mAvailabilityServiceProvider;

    private final Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider;

    private final Provider<ProductService> mProductServiceProvider;

    private final Provider<FeaturesManager> mFeaturesManagerProvider;

    /**
     * Despite its name this is a plain Provider; the laziness comes from wrapping it in
     * DoubleCheck.lazy when nextOrderProviderLazy is injected.
     */
    private final Provider<NextOrderProvider> nextOrderProviderLazyProvider;

    private final Provider<MembershipRepository> membershipRepositoryProvider;

    private final Provider<MembershipAnalytics> membershipAnalyticsProvider;

    private final Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider;

    /**
     * Only assigns the arguments; a null provider is not rejected here.
     */
    public CheckoutActivity_MembersInjector(
            Provider<Analytics> mAnalyticsProvider, Provider<CartManager> mCartManagerProvider,
            Provider<SessionService> mSessionServiceProvider,
            Provider<AccountManager> mAccountManagerProvider,
            Provider<AccountSettings> mAccountSettingsProvider,
            Provider<MessageBus> mMessageBusProvider,
            Provider<NavigatorFactory> navigatorFactoryProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<OrderAnalytics> mOrderAnalyticsProvider,
            Provider<CheckoutManager> mCheckoutManagerProvider,
            Provider<FulfillmentManager> mFulfillmentManagerProvider,
            Provider<CustomerManager> mCustomerManagerProvider,
            Provider<AppSettings> mAppSettingsProvider,
            Provider<AvailabilityService> mAvailabilityServiceProvider,
            Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider,
            Provider<ProductService> mProductServiceProvider,
            Provider<FeaturesManager> mFeaturesManagerProvider,
            Provider<NextOrderProvider> nextOrderProviderLazyProvider,
            Provider<MembershipRepository> membershipRepositoryProvider,
            Provider<MembershipAnalytics> membershipAnalyticsProvider,
            Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider) {
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mCartManagerProvider = mCartManagerProvider;
        this.mSessionServiceProvider = mSessionServiceProvider;
        this.mAccountManagerProvider = mAccountManagerProvider;
        this.mAccountSettingsProvider = mAccountSettingsProvider;
        this.mMessageBusProvider = mMessageBusProvider;
        this.navigatorFactoryProvider = navigatorFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
        this.mCheckoutManagerProvider = mCheckoutManagerProvider;
        this.mFulfillmentManagerProvider = mFulfillmentManagerProvider;
        this.mCustomerManagerProvider = mCustomerManagerProvider;
        this.mAppSettingsProvider = mAppSettingsProvider;
        this.mAvailabilityServiceProvider = mAvailabilityServiceProvider;
        this.mCheckoutAnalyticsProvider = mCheckoutAnalyticsProvider;
        this.mProductServiceProvider = mProductServiceProvider;
        this.mFeaturesManagerProvider = mFeaturesManagerProvider;
        this.nextOrderProviderLazyProvider = nextOrderProviderLazyProvider;
        this.membershipRepositoryProvider = membershipRepositoryProvider;
        this.membershipAnalyticsProvider = membershipAnalyticsProvider;
        this.slotSelectionFragmentFactoryProvider = slotSelectionFragmentFactoryProvider;
    }

    /**
     * Same as calling the constructor; all 21 provider types differ, so passing the arguments out
     * of order fails to compile rather than injecting the wrong object.
     */
    public static MembersInjector<CheckoutActivity> create(Provider<Analytics> mAnalyticsProvider,
            Provider<CartManager> mCartManagerProvider,
            Provider<SessionService> mSessionServiceProvider,
            Provider<AccountManager> mAccountManagerProvider,
            Provider<AccountSettings> mAccountSettingsProvider,
            Provider<MessageBus> mMessageBusProvider,
            Provider<NavigatorFactory> navigatorFactoryProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<OrderAnalytics> mOrderAnalyticsProvider,
            Provider<CheckoutManager> mCheckoutManagerProvider,
            Provider<FulfillmentManager> mFulfillmentManagerProvider,
            Provider<CustomerManager> mCustomerManagerProvider,
            Provider<AppSettings> mAppSettingsProvider,
            Provider<AvailabilityService> mAvailabilityServiceProvider,
            Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider,
            Provider<ProductService> mProductServiceProvider,
            Provider<FeaturesManager> mFeaturesManagerProvider,
            Provider<NextOrderProvider> nextOrderProviderLazyProvider,
            Provider<MembershipRepository> membershipRepositoryProvider,
            Provider<MembershipAnalytics> membershipAnalyticsProvider,
            Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider) {
        return new CheckoutActivity_MembersInjector(mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, okHttpClientProvider, mOrderAnalyticsProvider, mCheckoutManagerProvider, mFulfillmentManagerProvider, mCustomerManagerProvider, mAppSettingsProvider, mAvailabilityServiceProvider, mCheckoutAnalyticsProvider, mProductServiceProvider, mFeaturesManagerProvider, nextOrderProviderLazyProvider, membershipRepositoryProvider, membershipAnalyticsProvider, slotSelectionFragmentFactoryProvider);
    }

    @Override
    public void injectMembers(CheckoutActivity instance) {
        // Rejects a null activity before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Eager fields: get() runs now, in this order, and an exception from any provider leaves
        // injectMembers at once, so the fields assigned after it stay unset.
        instance.mAnalytics = mAnalyticsProvider.get();
        instance.mCartManager = mCartManagerProvider.get();
        // Fields declared on the base activity classes go through those classes' own static
        // helpers, which receive the provider, so the base injector decides whether each one is
        // resolved now or wrapped.
        GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
        // mAccountManager receives a Dagger Lazy: DoubleCheck.lazy delays the provider's get()
        // until the first Lazy.get() and caches that result, so no account manager is created
        // during injection.
        instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
        GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
        GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
        GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
        instance.okHttpClient = okHttpClientProvider.get();
        // The order analytics field is set by ElectrodeCoreActivity_MembersInjector's helper,
        // which is handed the provider rather than a resolved value.
        ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
        instance.mCheckoutManager = mCheckoutManagerProvider.get();
        instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
        instance.mCustomerManager = mCustomerManagerProvider.get();
        instance.mAppSettings = mAppSettingsProvider.get();
        // mAccountSettingsProvider is used here as well as in the base helper above; unless its
        // binding is scoped, each get() may return a separate AccountSettings instance.
        instance.mAccountSettings = mAccountSettingsProvider.get();
        instance.mAvailabilityService = mAvailabilityServiceProvider.get();
        instance.mCheckoutAnalytics = mCheckoutAnalyticsProvider.get();
        instance.mProductService = mProductServiceProvider.get();
        // These four fields hold Lazy wrappers, so their dependencies are built only when the
        // activity first asks for them, and every later get() returns the same cached object.
        instance.mFeaturesManager = DoubleCheck.lazy(mFeaturesManagerProvider);
        instance.nextOrderProviderLazy = DoubleCheck.lazy(nextOrderProviderLazyProvider);
        instance.membershipRepository = DoubleCheck.lazy(membershipRepositoryProvider);
        // Resolved eagerly, although the membership repository just above is wrapped as Lazy.
        instance.membershipAnalytics = membershipAnalyticsProvider.get();
        instance.slotSelectionFragmentFactory = DoubleCheck.lazy(slotSelectionFragmentFactoryProvider);
    }

    /**
     * Single-field setters mirror the assignments in injectMembers and use the same eager or lazy
     * form for each field. They do not check instance for null, so a null activity fails with a
     * NullPointerException on the field write.
     */
    public static void injectMCheckoutManager(CheckoutActivity instance,
            Provider<CheckoutManager> mCheckoutManagerProvider) {
        instance.mCheckoutManager = mCheckoutManagerProvider.get();
    }

    public static void injectMFulfillmentManager(CheckoutActivity instance,
            Provider<FulfillmentManager> mFulfillmentManagerProvider) {
        instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
    }

    public static void injectMCustomerManager(CheckoutActivity instance,
            Provider<CustomerManager> mCustomerManagerProvider) {
        instance.mCustomerManager = mCustomerManagerProvider.get();
    }

    public static void injectMAppSettings(CheckoutActivity instance,
            Provider<AppSettings> mAppSettingsProvider) {
        instance.mAppSettings = mAppSettingsProvider.get();
    }

    public static void injectMAccountSettings(CheckoutActivity instance,
            Provider<AccountSettings> mAccountSettingsProvider) {
        instance.mAccountSettings = mAccountSettingsProvider.get();
    }

    public static void injectMAvailabilityService(CheckoutActivity instance,
            Provider<AvailabilityService> mAvailabilityServiceProvider) {
        instance.mAvailabilityService = mAvailabilityServiceProvider.get();
    }

    public static void injectMCheckoutAnalytics(CheckoutActivity instance,
            Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider) {
        instance.mCheckoutAnalytics = mCheckoutAnalyticsProvider.get();
    }

    public static void injectMProductService(CheckoutActivity instance,
            Provider<ProductService> mProductServiceProvider) {
        instance.mProductService = mProductServiceProvider.get();
    }

    /**
     * Wraps rather than resolves: the provider is not called until mFeaturesManager.get() is first
     * invoked.
     */
    public static void injectMFeaturesManager(CheckoutActivity instance,
            Provider<FeaturesManager> mFeaturesManagerProvider) {
        instance.mFeaturesManager = DoubleCheck.lazy(mFeaturesManagerProvider);
    }

    public static void injectNextOrderProviderLazy(CheckoutActivity instance,
            Provider<NextOrderProvider> nextOrderProviderLazyProvider) {
        instance.nextOrderProviderLazy = DoubleCheck.lazy(nextOrderProviderLazyProvider);
    }

    public static void injectMembershipRepository(CheckoutActivity instance,
            Provider<MembershipRepository> membershipRepositoryProvider) {
        instance.membershipRepository = DoubleCheck.lazy(membershipRepositoryProvider);
    }

    /**
     * Eager, unlike the repository setter above it, matching the form injectMembers uses for this
     * field.
     */
    public static void injectMembershipAnalytics(CheckoutActivity instance,
            Provider<MembershipAnalytics> membershipAnalyticsProvider) {
        instance.membershipAnalytics = membershipAnalyticsProvider.get();
    }

    public static void injectSlotSelectionFragmentFactory(CheckoutActivity instance,
            Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider) {
        instance.slotSelectionFragmentFactory = DoubleCheck.lazy(slotSelectionFragmentFactoryProvider);
    }
}
