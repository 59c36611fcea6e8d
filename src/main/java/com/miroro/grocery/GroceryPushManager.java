/*
 * Keeps the push registration for the signed-in customer in step with account changes and token
 * arrival. create subscribes to the token-ready local broadcast and to account status changes, and
 * destroy removes both. When a customer is signed in and a token is stored, registerDevice starts
 * a registration service with the customer id. RegistrationIntentService or RegistrationJobService
 * then injects its own dependencies and calls sendRegistration, which records in AppSettings
 * whether the token was sent and then runs a done callback to end the service's work. On sign-out,
 * the customer id saved in mRegisteredCustomerId is used to unregister.
 */
package com.miroro.grocery;

import android.app.Application;
import android.app.IntentService;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.legacy.content.WakefulBroadcastReceiver;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.miroro.grocery.dagger.component.MonolithInjectHelper;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.AccountStatus;
import com.miroro.grocery.service.account.AccountStatusListener;
import com.miroro.grocery.service.devicemessaging.DeviceMessagingService;
import com.miroro.grocery.service.gcm.GcmRegistrationIntentService;
import com.miroro.grocery.service.gcm.RegistrationServiceUtil;
import com.miroro.grocery.util.settings.AppSettings;

import javax.inject.Inject;

import dagger.Lazy;

import lanletra.electrode.util.logging.ELog;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Registers this device's push token for the signed-in customer with the device messaging
 * service, once the token is known and whenever a customer signs in, and unregisters it when the
 * customer signs out.
 */
public class GroceryPushManager implements AccountStatusListener {

    private final Context mContext;
    private final Lazy<AccountManager> mAccountManager;
    private final Lazy<DeviceMessagingService> mDeviceMessagingService;
    private final AppSettings mAppSettings;
    /**
     * Customer that the last registration was started for. registerDevice sets it, and sign-out
     * clears it, so one registration leads to at most one unregister.
     */
    private String mRegisteredCustomerId;

    /**
     * Runs when the token broadcast arrives, but registration happens only if a customer is signed
     * in at that moment.
     */
    private final BroadcastReceiver mTokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            registerDevice();
        }
    };

    private GroceryPushManager(Context context, Lazy<AccountManager> accountManager,
                               Lazy<DeviceMessagingService> deviceMessagingService, AppSettings appSettings) {
        mContext = context;
        mAccountManager = accountManager;
        mDeviceMessagingService = deviceMessagingService;
        mAppSettings = appSettings;
    }

    /**
     * The only way to build the manager, so every instance listens for both triggers. Calling
     * accountManager.get() here resolves the lazy account manager at once. Call destroy to undo
     * both subscriptions.
     */
    public static GroceryPushManager create(Context context, Lazy<AccountManager> accountManager,
                                            Lazy<DeviceMessagingService> deviceMessagingService, AppSettings appSettings) {
        final GroceryPushManager pushManager = new GroceryPushManager(context, accountManager, deviceMessagingService, appSettings);
        LocalBroadcastManager.getInstance(context).registerReceiver(pushManager.mTokenReceiver,
                new IntentFilter(GcmRegistrationIntentService.ACTION_GCM_REGISTRATION_COMPLETE));
        accountManager.get().addAccountStatusListener(pushManager);
        return pushManager;
    }

    /**
     * LocalBroadcastManager.getInstance returns one instance per process, so this removes the same
     * receiver that create added.
     */
    public void destroy(Application application) {
        LocalBroadcastManager.getInstance(application).unregisterReceiver(mTokenReceiver);
        mAccountManager.get().removeAccountStatusListener(this);
    }

    @Override
    public void onStatusChanged(AccountStatus previousStatus) {
        // Any status change while signed in registers again. The sign-out branch needs both an
        // earlier registration and a previous AUTHENTICATED status, so moving between two
        // signed-out statuses sends nothing.
        if (mAccountManager.get().isAuthenticated()) {
            registerDevice();
        } else if (mRegisteredCustomerId != null && previousStatus == AccountStatus.AUTHENTICATED) {
            // The id is copied and the field cleared first, so a later signed-out status change
            // does not unregister a second time. The unregister result is only logged.
            final String customerId = mRegisteredCustomerId;
            mRegisteredCustomerId = null;
            mAppSettings.setGcmRegistrationTokenSent(false);
            mDeviceMessagingService.get().unregisterDevice(customerId, mAppSettings.getDeviceFingerprint(), "gcm", "GROCERY",
                    new LoggingCallback("unregisterDevice"));
        }
    }

    private void registerDevice() {
        final AccountManager accountManager = mAccountManager.get();
        // Both a signed-in customer and a stored token are needed. Whichever arrives second, the
        // sign-in or the token broadcast, starts the registration. Without a token nothing starts
        // and mRegisteredCustomerId keeps its old value.
        if (accountManager.isAuthenticated() && mAppSettings.getGcmRegistrationToken() != null) {
            mRegisteredCustomerId = accountManager.getCustomerId();
            // The customer id goes along as an extra, and both registration services read it back
            // from EXTRA_CUSTOMER_ID.
            RegistrationServiceUtil.startRegistrationService(mContext, mRegisteredCustomerId);
        }
    }

    /**
     * Sends the stored token for the customer; whether it was sent is kept in the app settings.
     */
    static void sendRegistration(AppSettings appSettings, DeviceMessagingService deviceMessagingService,
                                 String customerId, final Runnable done) {
        // The token is read from settings at the moment the service runs, not at the moment
        // registration was requested.
        final String token = appSettings.getGcmRegistrationToken();
        // done has to run on every path, including this early exit, because the services use it to
        // complete the wakeful intent or finish the job.
        if (customerId == null || token == null) {
            done.run();
            return;
        }
        // The device payload is an empty JSON object. The sent flag in settings follows the
        // outcome, true on success and false on failure.
        deviceMessagingService.registerDevice(customerId, "{}", token, appSettings.getDeviceFingerprint(), new Callback<Void>() {
            @Override
            public void success(Void result, Response response) {
                appSettings.setGcmRegistrationTokenSent(true);
                done.run();
            }

            @Override
            public void failure(RetrofitError error) {
                ELog.w(this, "registerDevice failed", error);
                appSettings.setGcmRegistrationTokenSent(false);
                done.run();
            }
        });
    }

    /**
     * Callback for calls whose outcome is only logged, tagged with the name of the call.
     */
    private static class LoggingCallback implements Callback<Void> {
        private final String mCall;

        LoggingCallback(String call) {
            mCall = call;
        }

        @Override
        public void success(Void result, Response response) {
            ELog.d(this, mCall + " done");
        }

        @Override
        public void failure(RetrofitError error) {
            ELog.w(this, mCall + " failed", error);
        }
    }

    /**
     * Registers the device before Android O.
     */
    public static class RegistrationIntentService extends IntentService {

        @Inject
        AppSettings mAppSettings;

        @Inject
        Lazy<DeviceMessagingService> mDeviceMessagingService;

        public RegistrationIntentService() {
            // The name given here is used for the IntentService's worker thread.
            super(RegistrationIntentService.class.getSimpleName());
        }

        @Override
        protected void onHandleIntent(final Intent intent) {
            // Injection happens per intent, because the system creates this service without going
            // through the dependency graph.
            MonolithInjectHelper.provideMonolithComponent().inject(this);
            // The wakeful intent is completed only in the done callback. The Retrofit call is
            // asynchronous, so that can happen after onHandleIntent has returned.
            sendRegistration(mAppSettings, mDeviceMessagingService.get(),
                    intent.getStringExtra(RegistrationServiceUtil.EXTRA_CUSTOMER_ID),
                    () -> WakefulBroadcastReceiver.completeWakefulIntent(intent));
        }
    }

    /**
     * Registers the device from Android O on.
     */
    public static class RegistrationJobService extends JobService {

        @Inject
        AppSettings mAppSettings;

        @Inject
        Lazy<DeviceMessagingService> mDeviceMessagingService;

        @Override
        public boolean onStartJob(final JobParameters params) {
            // Fields are injected on each start, because the system creates the job service.
            MonolithInjectHelper.provideMonolithComponent().inject(this);
            sendRegistration(mAppSettings, mDeviceMessagingService.get(),
                    params.getExtras().getString(RegistrationServiceUtil.EXTRA_CUSTOMER_ID),
                    () -> jobFinished(params, false));
            // Returning true tells the system the work continues after this method returns.
            // jobFinished in done ends the job, and false there asks for no reschedule, even after
            // a failure.
            return true;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            // A job stopped by the system is not rescheduled.
            return false;
        }
    }
}
