/*
 * Copies dependencies from fourteen providers into package-visible fields of a CheckInSdkFragment.
 * The constructor, or create, stores the providers. injectMembers then calls get on each provider
 * in turn and writes each result into the matching field, so every injection takes whatever the
 * providers return at that moment. Each static inject method sets a single field from a provider
 * passed in, without needing an injector instance.
 */
package com.miroro.grocery.checkin;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.service.account.AuthenticationService;
import com.miroro.grocery.service.account.Authenticator;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.util.DeviceSettingsUtil;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckInSdkFragment_MembersInjector implements MembersInjector<CheckInSdkFragment> {
    /**
     * Each field holds a provider, not a value; nothing is resolved until injectMembers calls get.
     */
    private final Provider<Analytics> analyticsProvider;

    private final Provider<OrderService> orderServiceProvider;

    /**
     * The m-prefixed names mirror the fragment's field names, and each provider is matched to one
     * of those fields.
     */
    private final Provider<Authenticator> mAuthenticatorProvider;

    private final Provider<ServiceSettings> mServiceSettingsProvider;

    private final Provider<CheckInAnalytics> mCheckInAnalyticsProvider;

    private final Provider<DeviceSettingsUtil> mDeviceSettingsUtilProvider;

    private final Provider<CheckInUtil> mCheckInUtilProvider;

    private final Provider<AccountSettings> mAccountSettingsProvider;

    /**
     * The only provider of a plain type. On each injection the fragment's visitorId receives
     * whatever string it supplies.
     */
    private final Provider<String> visitorIdProvider;

    private final Provider<AuthenticationService> mAuthenticationServiceProvider;

    private final Provider<BackgroundUnauthorizedBroadcastReceiver> mBackgroundUnauthorizedBroadcastReceiverProvider;

    private final Provider<BackgroundCheckInErrorBroadcastReceiver> mBackgroundCheckInErrorBroadcastReceiverProvider;

    private final Provider<BackgroundHasArrivedBroadcastReceiver> mBackgroundHasArrivedBroadcastReceiverProvider;

    private final Provider<FeaturesManager> mFeatureManagerProvider;

    /**
     * Arguments are positional. Every provider has a different type parameter and Provider is
     * invariant, so passing, say, the CheckInAnalytics provider in the Analytics slot fails to
     * compile.
     */
    public CheckInSdkFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<OrderService> orderServiceProvider, Provider<Authenticator> mAuthenticatorProvider, Provider<ServiceSettings> mServiceSettingsProvider, Provider<CheckInAnalytics> mCheckInAnalyticsProvider, Provider<DeviceSettingsUtil> mDeviceSettingsUtilProvider, Provider<CheckInUtil> mCheckInUtilProvider, Provider<AccountSettings> mAccountSettingsProvider, Provider<String> visitorIdProvider, Provider<AuthenticationService> mAuthenticationServiceProvider, Provider<BackgroundUnauthorizedBroadcastReceiver> mBackgroundUnauthorizedBroadcastReceiverProvider, Provider<BackgroundCheckInErrorBroadcastReceiver> mBackgroundCheckInErrorBroadcastReceiverProvider, Provider<BackgroundHasArrivedBroadcastReceiver> mBackgroundHasArrivedBroadcastReceiverProvider, Provider<FeaturesManager> mFeatureManagerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.orderServiceProvider = orderServiceProvider;
        this.mAuthenticatorProvider = mAuthenticatorProvider;
        this.mServiceSettingsProvider = mServiceSettingsProvider;
        this.mCheckInAnalyticsProvider = mCheckInAnalyticsProvider;
        this.mDeviceSettingsUtilProvider = mDeviceSettingsUtilProvider;
        this.mCheckInUtilProvider = mCheckInUtilProvider;
        this.mAccountSettingsProvider = mAccountSettingsProvider;
        this.visitorIdProvider = visitorIdProvider;
        this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
        this.mBackgroundUnauthorizedBroadcastReceiverProvider = mBackgroundUnauthorizedBroadcastReceiverProvider;
        this.mBackgroundCheckInErrorBroadcastReceiverProvider = mBackgroundCheckInErrorBroadcastReceiverProvider;
        this.mBackgroundHasArrivedBroadcastReceiverProvider = mBackgroundHasArrivedBroadcastReceiverProvider;
        this.mFeatureManagerProvider = mFeatureManagerProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor. It returns the injector
     * typed as the MembersInjector interface.
     */
    public static MembersInjector<CheckInSdkFragment> create(Provider<Analytics> analyticsProvider, Provider<OrderService> orderServiceProvider, Provider<Authenticator> mAuthenticatorProvider, Provider<ServiceSettings> mServiceSettingsProvider, Provider<CheckInAnalytics> mCheckInAnalyticsProvider, Provider<DeviceSettingsUtil> mDeviceSettingsUtilProvider, Provider<CheckInUtil> mCheckInUtilProvider, Provider<AccountSettings> mAccountSettingsProvider, Provider<String> visitorIdProvider, Provider<AuthenticationService> mAuthenticationServiceProvider, Provider<BackgroundUnauthorizedBroadcastReceiver> mBackgroundUnauthorizedBroadcastReceiverProvider, Provider<BackgroundCheckInErrorBroadcastReceiver> mBackgroundCheckInErrorBroadcastReceiverProvider, Provider<BackgroundHasArrivedBroadcastReceiver> mBackgroundHasArrivedBroadcastReceiverProvider, Provider<FeaturesManager> mFeatureManagerProvider) {
        return new CheckInSdkFragment_MembersInjector(analyticsProvider, orderServiceProvider, mAuthenticatorProvider, mServiceSettingsProvider, mCheckInAnalyticsProvider, mDeviceSettingsUtilProvider, mCheckInUtilProvider, mAccountSettingsProvider, visitorIdProvider, mAuthenticationServiceProvider, mBackgroundUnauthorizedBroadcastReceiverProvider, mBackgroundCheckInErrorBroadcastReceiverProvider, mBackgroundHasArrivedBroadcastReceiverProvider, mFeatureManagerProvider);
    }

    @Override
    public void injectMembers(CheckInSdkFragment instance) {
        // Rejects a null fragment before any provider is queried, so a failed call never triggers
        // provider side effects.
        if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled in this order. If a provider's get throws, the fields before it are
        // already set and the later ones keep their old values.
        instance.analytics = analyticsProvider.get();
        instance.orderService = orderServiceProvider.get();
        instance.mAuthenticator = mAuthenticatorProvider.get();
        instance.mServiceSettings = mServiceSettingsProvider.get();
        instance.mCheckInAnalytics = mCheckInAnalyticsProvider.get();
        instance.mDeviceSettingsUtil = mDeviceSettingsUtilProvider.get();
        instance.mCheckInUtil = mCheckInUtilProvider.get();
        instance.mAccountSettings = mAccountSettingsProvider.get();
        // A null string from the provider is stored as is; nothing here checks the id.
        instance.visitorId = visitorIdProvider.get();
        instance.mAuthenticationService = mAuthenticationServiceProvider.get();
        // The three broadcast receivers are assigned like any other dependency; this injector does
        // not register them anywhere.
        instance.mBackgroundUnauthorizedBroadcastReceiver = mBackgroundUnauthorizedBroadcastReceiverProvider.get();
        instance.mBackgroundCheckInErrorBroadcastReceiver = mBackgroundCheckInErrorBroadcastReceiverProvider.get();
        instance.mBackgroundHasArrivedBroadcastReceiver = mBackgroundHasArrivedBroadcastReceiverProvider.get();
        // Once this line runs, all fourteen fields have been overwritten, including any that
        // already held a value from an earlier injection.
        instance.mFeatureManager = mFeatureManagerProvider.get();
    }

    /**
     * Unlike injectMembers, the single-field injectors do not check the instance for null. A null
     * fragment fails with a NullPointerException on the field write, and this happens after the
     * provider has already been asked for its value.
     */
    public static void injectAnalytics(CheckInSdkFragment instance, Provider<Analytics> analyticsProvider) {
        instance.analytics = analyticsProvider.get();
    }

    /**
     * Takes a provider rather than a value and calls get once per call.
     */
    public static void injectOrderService(CheckInSdkFragment instance,
            Provider<OrderService> orderServiceProvider) {
        instance.orderService = orderServiceProvider.get();
    }

    public static void injectMAuthenticator(CheckInSdkFragment instance,
            Provider<Authenticator> mAuthenticatorProvider) {
        instance.mAuthenticator = mAuthenticatorProvider.get();
    }

    public static void injectMServiceSettings(CheckInSdkFragment instance,
            Provider<ServiceSettings> mServiceSettingsProvider) {
        instance.mServiceSettings = mServiceSettingsProvider.get();
    }

    /**
     * Writes only mCheckInAnalytics; the separate analytics field is set by injectAnalytics.
     */
    public static void injectMCheckInAnalytics(CheckInSdkFragment instance,
            Provider<CheckInAnalytics> mCheckInAnalyticsProvider) {
        instance.mCheckInAnalytics = mCheckInAnalyticsProvider.get();
    }

    public static void injectMDeviceSettingsUtil(CheckInSdkFragment instance,
            Provider<DeviceSettingsUtil> mDeviceSettingsUtilProvider) {
        instance.mDeviceSettingsUtil = mDeviceSettingsUtilProvider.get();
    }

    public static void injectMCheckInUtil(CheckInSdkFragment instance,
            Provider<CheckInUtil> mCheckInUtilProvider) {
        instance.mCheckInUtil = mCheckInUtilProvider.get();
    }

    public static void injectMAccountSettings(CheckInSdkFragment instance,
            Provider<AccountSettings> mAccountSettingsProvider) {
        instance.mAccountSettings = mAccountSettingsProvider.get();
    }

    public static void injectVisitorId(CheckInSdkFragment instance,
            Provider<String> visitorIdProvider) {
        // Stores the provided string directly; an empty or null id is not rejected here.
        instance.visitorId = visitorIdProvider.get();
    }

    public static void injectMAuthenticationService(CheckInSdkFragment instance,
            Provider<AuthenticationService> mAuthenticationServiceProvider) {
        instance.mAuthenticationService = mAuthenticationServiceProvider.get();
    }

    /**
     * Overwrites the field without touching any receiver it held before.
     */
    public static void injectMBackgroundUnauthorizedBroadcastReceiver(CheckInSdkFragment instance,
            Provider<BackgroundUnauthorizedBroadcastReceiver> mBackgroundUnauthorizedBroadcastReceiverProvider) {
        instance.mBackgroundUnauthorizedBroadcastReceiver = mBackgroundUnauthorizedBroadcastReceiverProvider.get();
    }

    public static void injectMBackgroundCheckInErrorBroadcastReceiver(CheckInSdkFragment instance,
            Provider<BackgroundCheckInErrorBroadcastReceiver> mBackgroundCheckInErrorBroadcastReceiverProvider) {
        instance.mBackgroundCheckInErrorBroadcastReceiver = mBackgroundCheckInErrorBroadcastReceiverProvider.get();
    }

    public static void injectMBackgroundHasArrivedBroadcastReceiver(CheckInSdkFragment instance,
            Provider<BackgroundHasArrivedBroadcastReceiver> mBackgroundHasArrivedBroadcastReceiverProvider) {
        instance.mBackgroundHasArrivedBroadcastReceiver = mBackgroundHasArrivedBroadcastReceiverProvider.get();
    }

    /**
     * Writes mFeatureManager, singular, although the type is FeaturesManager. Renaming that
     * fragment field breaks this line at compile time.
     */
    public static void injectMFeatureManager(CheckInSdkFragment instance,
            Provider<FeaturesManager> mFeatureManagerProvider) {
        instance.mFeatureManager = mFeatureManagerProvider.get();
    }
}
