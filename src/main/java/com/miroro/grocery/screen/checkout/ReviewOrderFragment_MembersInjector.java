/*
 * Fills the injected fields of a ReviewOrderFragment from sixteen Dagger providers. The
 * constructor, or the static create method that wraps it, stores one provider per dependency.
 * injectMembers then reads every provider in one pass and writes each result into the matching
 * fragment field. Every field except membershipRepository receives the provider's object at
 * injection time, while membershipRepository receives a lazy wrapper that is resolved on first
 * use. The static inject methods each set a single field from a given provider, for callers that
 * inject fields one at a time.
 */
package com.miroro.grocery.screen.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.AppLifecycleManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.analytics.revieworder.ReviewOrderAnalytics;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModelFactory;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds providers rather than objects, so nothing is created until injectMembers or a static
 * inject method asks a provider for its value.
 */
public final class ReviewOrderFragment_MembersInjector implements MembersInjector<ReviewOrderFragment> {
    /**
     * Providers are kept in the same order as the constructor parameters, and each one supplies
     * exactly one fragment field of the matching type.
     */
    private final Provider<MembershipAnalytics> membershipAnalyticsProvider;
    private final Provider<CheckoutManager> mCheckoutManagerProvider;
    private final Provider<CartManager> mCartManagerProvider;
    private final Provider<FulfillmentManager> mFulfillmentManagerProvider;
    private final Provider<CustomerManager> mCustomerManagerProvider;
    private final Provider<AccountManager> mAccountManagerProvider;
    private final Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider;
    private final Provider<ReviewOrderAnalytics> mReviewOrderAnalyticsProvider;
    private final Provider<AppSettings> mAppSettingsProvider;
    private final Provider<FeaturesManager> mFeaturesManagerProvider;
    private final Provider<FulfillmentDetailsViewModelFactory> mFulfillmentDetailsViewModelFactoryProvider;
    private final Provider<AppLifecycleManager> mAppLifecycleManagerProvider;
    private final Provider<MParticleEventTracker> mParticleEventTrackerProvider;
    /**
     * Unlike the other providers, injectMembers never reads this one directly. It is wrapped in
     * DoubleCheck.lazy, so the repository is requested only when the fragment first calls get on
     * the wrapper.
     */
    private final Provider<MembershipRepository> membershipRepositoryProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    /**
     * Stores the providers only and calls none of them, so constructing the injector builds no
     * dependency. Arguments are positional and follow the same order that create passes them in.
     */
    public ReviewOrderFragment_MembersInjector(Provider<MembershipAnalytics> membershipAnalyticsProvider, Provider<CheckoutManager> mCheckoutManagerProvider, Provider<CartManager> mCartManagerProvider, Provider<FulfillmentManager> mFulfillmentManagerProvider, Provider<CustomerManager> mCustomerManagerProvider, Provider<AccountManager> mAccountManagerProvider, Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider, Provider<ReviewOrderAnalytics> mReviewOrderAnalyticsProvider, Provider<AppSettings> mAppSettingsProvider, Provider<FeaturesManager> mFeaturesManagerProvider, Provider<FulfillmentDetailsViewModelFactory> mFulfillmentDetailsViewModelFactoryProvider, Provider<AppLifecycleManager> mAppLifecycleManagerProvider, Provider<MParticleEventTracker> mParticleEventTrackerProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.membershipAnalyticsProvider = membershipAnalyticsProvider;
        this.mCheckoutManagerProvider = mCheckoutManagerProvider;
        this.mCartManagerProvider = mCartManagerProvider;
        this.mFulfillmentManagerProvider = mFulfillmentManagerProvider;
        this.mCustomerManagerProvider = mCustomerManagerProvider;
        this.mAccountManagerProvider = mAccountManagerProvider;
    this.mCheckoutAnalyticsProvider = mCheckoutAnalyticsProvider;
        this.mReviewOrderAnalyticsProvider = mReviewOrderAnalyticsProvider;
        this.mAppSettingsProvider = mAppSettingsProvider;
        this.mFeaturesManagerProvider = mFeaturesManagerProvider;
        this.mFulfillmentDetailsViewModelFactoryProvider = mFulfillmentDetailsViewModelFactoryProvider;
        this.mAppLifecycleManagerProvider = mAppLifecycleManagerProvider;
        this.mParticleEventTrackerProvider = mParticleEventTrackerProvider;
        this.membershipRepositoryProvider = membershipRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; it returns a new injector
     * on each call, typed as the MembersInjector interface.
     */
    public static MembersInjector<ReviewOrderFragment> create(Provider<MembershipAnalytics> membershipAnalyticsProvider, Provider<CheckoutManager> mCheckoutManagerProvider, Provider<CartManager> mCartManagerProvider, Provider<FulfillmentManager> mFulfillmentManagerProvider, Provider<CustomerManager> mCustomerManagerProvider, Provider<AccountManager> mAccountManagerProvider, Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider, Provider<ReviewOrderAnalytics> mReviewOrderAnalyticsProvider, Provider<AppSettings> mAppSettingsProvider, Provider<FeaturesManager> mFeaturesManagerProvider, Provider<FulfillmentDetailsViewModelFactory> mFulfillmentDetailsViewModelFactoryProvider, Provider<AppLifecycleManager> mAppLifecycleManagerProvider, Provider<MParticleEventTracker> mParticleEventTrackerProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new ReviewOrderFragment_MembersInjector(membershipAnalyticsProvider, mCheckoutManagerProvider, mCartManagerProvider, mFulfillmentManagerProvider, mCustomerManagerProvider, mAccountManagerProvider, mCheckoutAnalyticsProvider, mReviewOrderAnalyticsProvider, mAppSettingsProvider, mFeaturesManagerProvider, mFulfillmentDetailsViewModelFactoryProvider, mAppLifecycleManagerProvider, mParticleEventTrackerProvider, membershipRepositoryProvider, analyticsProvider, mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ReviewOrderFragment instance) {
        // A null fragment is rejected up front with a NullPointerException carrying a message, so
        // no provider is called and no dependency is built for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each get call hands the fragment whatever the provider returns; whether two
            // fragments share one object depends on how that binding is scoped, not on this
            // injector. Fields are written in declaration order, so a provider that throws leaves
            // the earlier fields set and the later ones untouched.
            instance.membershipAnalytics = this.membershipAnalyticsProvider.get();
            instance.mCheckoutManager = this.mCheckoutManagerProvider.get();
            instance.mCartManager = this.mCartManagerProvider.get();
            instance.mFulfillmentManager = this.mFulfillmentManagerProvider.get();
            instance.mCustomerManager = this.mCustomerManagerProvider.get();
            instance.mAccountManager = this.mAccountManagerProvider.get();
            instance.mCheckoutAnalytics = this.mCheckoutAnalyticsProvider.get();
            instance.mReviewOrderAnalytics = this.mReviewOrderAnalyticsProvider.get();
            instance.mAppSettings = this.mAppSettingsProvider.get();
            instance.mFeaturesManager = this.mFeaturesManagerProvider.get();
            instance.mFulfillmentDetailsViewModelFactory = this.mFulfillmentDetailsViewModelFactoryProvider.get();
            instance.mAppLifecycleManager = this.mAppLifecycleManagerProvider.get();
            instance.mParticleEventTracker = this.mParticleEventTrackerProvider.get();
            // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and then
            // returns the same repository on every later get, so the repository is not built
            // during injection.
            instance.membershipRepository = DoubleCheck.lazy(this.membershipRepositoryProvider);
            instance.analytics = this.analyticsProvider.get();
            instance.mViewModelFactory = this.mViewModelFactoryProvider.get();
        }
    }

    /**
     * Each static inject method sets one fragment field from a provider without the null check
     * that injectMembers performs, so a null fragment fails with a NullPointerException on the
     * field write.
     */
    public static void injectMembershipAnalytics(ReviewOrderFragment instance, Provider<MembershipAnalytics> membershipAnalyticsProvider) {
        instance.membershipAnalytics = membershipAnalyticsProvider.get();
    }

    public static void injectMCheckoutManager(ReviewOrderFragment instance, Provider<CheckoutManager> mCheckoutManagerProvider) {
        instance.mCheckoutManager = mCheckoutManagerProvider.get();
    }

    public static void injectMCartManager(ReviewOrderFragment instance, Provider<CartManager> mCartManagerProvider) {
        instance.mCartManager = mCartManagerProvider.get();
    }

    public static void injectMFulfillmentManager(ReviewOrderFragment instance, Provider<FulfillmentManager> mFulfillmentManagerProvider) {
        instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
    }

    public static void injectMCustomerManager(ReviewOrderFragment instance, Provider<CustomerManager> mCustomerManagerProvider) {
        instance.mCustomerManager = mCustomerManagerProvider.get();
    }

    public static void injectMAccountManager(ReviewOrderFragment instance, Provider<AccountManager> mAccountManagerProvider) {
        instance.mAccountManager = mAccountManagerProvider.get();
    }

    /**
     * CheckoutAnalytics is a type from this same package, which is why its provider needs no
     * import.
     */
    public static void injectMCheckoutAnalytics(ReviewOrderFragment instance, Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider) {
        instance.mCheckoutAnalytics = mCheckoutAnalyticsProvider.get();
    }

    public static void injectMReviewOrderAnalytics(ReviewOrderFragment instance, Provider<ReviewOrderAnalytics> mReviewOrderAnalyticsProvider) {
        instance.mReviewOrderAnalytics = mReviewOrderAnalyticsProvider.get();
    }

    public static void injectMAppSettings(ReviewOrderFragment instance, Provider<AppSettings> mAppSettingsProvider) {
        instance.mAppSettings = mAppSettingsProvider.get();
    }

    public static void injectMFeaturesManager(ReviewOrderFragment instance, Provider<FeaturesManager> mFeaturesManagerProvider) {
        instance.mFeaturesManager = mFeaturesManagerProvider.get();
    }

    public static void injectMFulfillmentDetailsViewModelFactory(ReviewOrderFragment instance, Provider<FulfillmentDetailsViewModelFactory> mFulfillmentDetailsViewModelFactoryProvider) {
        instance.mFulfillmentDetailsViewModelFactory = mFulfillmentDetailsViewModelFactoryProvider.get();
    }

    public static void injectMAppLifecycleManager(ReviewOrderFragment instance, Provider<AppLifecycleManager> mAppLifecycleManagerProvider) {
        instance.mAppLifecycleManager = mAppLifecycleManagerProvider.get();
    }

    public static void injectMParticleEventTracker(ReviewOrderFragment instance, Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
        instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
    }

    /**
     * Like injectMembers, this stores a lazy wrapper around the provider rather than a repository,
     * so calling it does not call the provider.
     */
    public static void injectMembershipRepository(ReviewOrderFragment instance, Provider<MembershipRepository> membershipRepositoryProvider) {
        instance.membershipRepository = DoubleCheck.lazy(membershipRepositoryProvider);
    }

    /**
     * Reads analyticsProvider once per call; calling this twice replaces the field with whatever
     * the provider returns the second time.
     */
    public static void injectAnalytics(ReviewOrderFragment instance, Provider<Analytics> analyticsProvider) {
        instance.analytics = analyticsProvider.get();
    }

    public static void injectMViewModelFactory(ReviewOrderFragment instance, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        instance.mViewModelFactory = mViewModelFactoryProvider.get();
    }
}
