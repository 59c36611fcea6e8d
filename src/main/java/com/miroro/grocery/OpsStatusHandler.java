package com.miroro.grocery;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.common.collect.Iterables;
import com.miroro.grocery.schema.model.OpsStatus;
import com.miroro.grocery.screen.appmaintenance.AppMaintenanceActivity;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.config.ConfigService;

import dagger.Lazy;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import org.joda.time.Duration;
import org.joda.time.Instant;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

/**
 * Handles listening for Ops Status updates, and navigating to the AppMaintenanceActivity.
 * Ops Status is fetched on creation and again when the app comes to the foreground with a
 * stale status. When the maintenance page is visible and maintenance is over, the app is restarted.
 */
public class OpsStatusHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * After 15 minutes, the status is refetched the next time the app comes to the foreground.
     */
    private static final Duration OPS_STATUS_TIME_UNTIL_STALE = Duration.standardMinutes(15);

    private final Application mApplication;
    private final Context mContext;
    private final ConfigService mConfigService;
    private final Lazy<AccountManager> mAccountManager;
    // Keep track of the resumed activity for checking the current app status
    private WeakReference<Activity> mCurrentActivity;
    private OpsStatus mOpsStatus;
    /**
     * Started minus stopped activities. A change from 0 to 1 means the app just came to the
     * foreground.
     */
    private int mNumberOfActivitiesRunning = 0;
    /**
     * True while a request is in flight, so overlapping fetches are not started.
     */
    private boolean mIsFetchingConfig;
    // Keep track of when ops status was updated from the service to determine if we should re-check
    // based on timeout
    private Instant mOpsStatusTimestamp;

    private OpsStatusHandler(final Application application, Context context, ConfigService configService, Lazy<AccountManager> accountManager) {
        mApplication = application;
        mContext = context;
        mConfigService = configService;
        mAccountManager = accountManager;
        // Initialize ops status timestamp to an earlier time so that the status will be checked, and
        // thus the time will be updated
        mOpsStatusTimestamp = Instant.now().minus(Duration.standardDays(1));
    }

    public static OpsStatusHandler create(Application application, Context context, ConfigService configService, Lazy<AccountManager> accountManager) {
        // Lifecycle callbacks are registered and the first fetch is started before the instance is
        // returned. Only create() builds instances.
        return new OpsStatusHandler(application, context, configService, accountManager).init();
    }

    private OpsStatusHandler init() {
        mApplication.registerActivityLifecycleCallbacks(this);
        fetchStatus();
        return this;
    }

    private void fetchStatus() {
        // Don't fetch again if currently requesting the status from the service
        if (!mIsFetchingConfig) {
            mIsFetchingConfig = true;
            mConfigService.getOpsStatus().addCallback(new CallbackSameThread<OpsStatus>() {
                @Override
                public void onResultSameThread(Request<OpsStatus> request, Result<OpsStatus> result) {
                    super.onResultSameThread(request, result);
                    // Cleared before the result is checked, so a failed or empty response still
                    // allows the next fetch. The timestamp is not updated on failure, so the
                    // status stays stale.
                    mIsFetchingConfig = false;
                    if (result.successful() && result.hasData()) {
                        setStatus(result.getData());
                    }
                }
            });
        }
    }

    private void setStatus(OpsStatus opsStatus) {
        mOpsStatus = opsStatus;
        // Update the timestamp on receiving new ops status
        mOpsStatusTimestamp = Instant.now();
        // Acts only on a change of state. It opens maintenance when it is needed and not shown,
        // and restarts through StartupActivity when it is shown and no longer needed. Otherwise it
        // does nothing.
        if (shouldShowMaintenacePage() && !isMaintenancePageVisible()) {
            showMaintenanceActivity();
        } else if (!shouldShowMaintenacePage() && isMaintenancePageVisible()) {
            // When ops status is available, and we're currently showing the maintenance page, then continue the app
            resumeApp();
        }
    }

    private void showMaintenanceActivity() {
        // NEW_TASK is required to start an activity from a non-activity Context. CLEAR_TASK drops
        // the current back stack so the user cannot go back behind the page.
        final Intent intent = AppMaintenanceActivity.createIntent(mContext)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    private void resumeApp() {
        Intent intent = StartupActivity.createIntent(mContext, null)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    private boolean isMaintenancePageVisible() {
        // False when no activity has resumed yet or the weak reference has been cleared.
        return mCurrentActivity != null && mCurrentActivity.get() instanceof AppMaintenanceActivity;
    }

    private boolean shouldShowMaintenacePage() {
        // If any service is in maintenance, signed-out users always see the page, while signed-in
        // users see it only when V2 is in maintenance.
        List<OpsStatus.Service> serviceList = Arrays.asList(OpsStatus.Service.values());
        // No maintenance page when all the services are out of maintenance
        if (Iterables.all(serviceList, service -> service != null && !mOpsStatus.isInMaintenance(service))) {
            return false;
        }
        if (!mAccountManager.get().isAuthenticated()) {
            return true;
        }
        return mOpsStatus.isInMaintenance(OpsStatus.Service.V2);
    }

    private boolean isOpsStatusStale() {
        Instant timeUntilStale = mOpsStatusTimestamp.plus(OPS_STATUS_TIME_UNTIL_STALE);
        // A null status counts as stale whatever the timestamp says. A status set at 10:00 becomes
        // stale just after 10:15.
        return mOpsStatus == null || Instant.now().isAfter(timeUntilStale);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mNumberOfActivitiesRunning++;
        if (mNumberOfActivitiesRunning == 1) {
            // We only check for stale Ops Status when opening the app from the background
            if (isOpsStatusStale()) {
                fetchStatus();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mNumberOfActivitiesRunning--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityResumed(Activity activity) {
        ELog.d(this, activity.toString());
        // Held weakly so this handler, which lives as long as the Application, does not keep a
        // finished activity alive.
        mCurrentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
