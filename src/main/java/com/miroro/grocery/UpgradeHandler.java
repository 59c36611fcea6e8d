package com.miroro.grocery;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.squareup.otto.Produce;
import com.miroro.grocery.event.UpgradeAvailableEvent;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.screen.upgrade.UpgradeActivity;
import com.miroro.grocery.service.model.AppConfig;
import com.miroro.grocery.util.TypedPropertyChangeListener;
import com.miroro.grocery.util.VersionUtil;

import java.util.Locale;

import org.joda.time.Duration;
import org.joda.time.Instant;

import lanletra.electrode.util.logging.ELog;

/**
 * Check version info from the app config and report upgrade information in 3 forms:
 *
 * 1. {@link UpgradeActivity} is displayed if the app version has been flagged as
 *    'upgrade_required'.
 * 2. {@link UpgradeAvailableEvent} is posted on the event bus if an upgrade is 'upgrade_available'.
 * 3. {@link UpgradeActivity} is displayed with the 'unsupported' message if the app version is no
 *    longer supported.
 */
public class UpgradeHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * Config older than 30 minutes is refetched instead of checked. The check then runs from the
     * "versionInfo" listener when that property changes.
     */
    private static final Duration APP_CONFIG_TIME_UNTIL_STALE = Duration.standardMinutes(30);

    private final Application mApplication;
    private final AppConfigManager mAppConfigManager;
    private final MessageBus mMessageBus;

    // Keep track of whether an activity is being displayed to prevent showing multiple
    private boolean mIsShowingUpgradeActivity;
    // Remember the last event posted to the event bus so it can be 'produced' in
    // getUpgradeAvailableEvent(). Cleared on each upgrade check.
    private UpgradeAvailableEvent mLastUpgradeAvailableEvent;
    // Upgrade check shouldn't be ran while showing the splash screen
    private boolean mFirstNonSplashActivityShown;
    /**
     * Started minus stopped activities. Above zero means the app is in the foreground.
     */
    private int mNumberOfActivitiesRunning = 0;
    private final TypedPropertyChangeListener<AppConfig.VersionInfo> mVersionInfoListener = (old, valueNew) -> {
        // once the version info changes, check if we need to show an upgrade screen
        checkUpgradeIfReady();
    };

    private UpgradeHandler(final Application application, AppConfigManager appConfigManager, MessageBus messageBus) {
        mApplication = application;
        mAppConfigManager = appConfigManager;
        mMessageBus = messageBus;
    }

    public static UpgradeHandler create(Application application, AppConfigManager appConfigManager, MessageBus messageBus) {
        return new UpgradeHandler(application, appConfigManager, messageBus).init();
    }

    public void destroy() {
        // Undo the bus, lifecycle and versionInfo registrations made in init().
        mMessageBus.unregister(this);
        mApplication.unregisterActivityLifecycleCallbacks(this);
        mAppConfigManager.removePropertyChangeListener("versionInfo", mVersionInfoListener);
    }

    private UpgradeHandler init() {
        // When registered on the bus, Otto can call the @Produce method at once. It returns null
        // at this point, and Otto delivers nothing for null.
        mMessageBus.register(this);
        mApplication.registerActivityLifecycleCallbacks(this);
        mAppConfigManager.addPropertyChangeListener("versionInfo", mVersionInfoListener);
        // Covers version info loaded before construction. This returns early unless a non-splash
        // activity has already started; later activity starts retry the check.
        if (mAppConfigManager.hasVersionInfo()) {
            // when we already have version info for the app
            checkUpgradeIfReady();
        }
        return this;
    }

    private void checkUpgradeIfReady() {
        // check only after a non-splash activity was shown, while the upgrade screen is not shown
        // and when version info exists
        if (!mFirstNonSplashActivityShown
                || mIsShowingUpgradeActivity
                || !mAppConfigManager.hasVersionInfo()) {
            return;
        }
        // A stale config only triggers a refetch, and nothing is shown on this pass. With fresh
        // config, the check runs only in the foreground, so no activity is launched from the
        // background.
        if (isAppConfigStale()) {
            mAppConfigManager.fetchNewAppConfig();
        } else if (isAppInForeground()) {
            checkUpgrade(mAppConfigManager.getVersionInfo());
        }
    }

    private boolean isAppConfigStale() {
        // A config timestamp of 12:00 becomes stale just after 12:30.
        Instant timeUntilStale = mAppConfigManager.getAppConfigTimestamp().plus(APP_CONFIG_TIME_UNTIL_STALE);
        return Instant.now().isAfter(timeUntilStale);
    }

    private void checkUpgrade(AppConfig.VersionInfo versionInfo) {
        // Reset our saved event
        mLastUpgradeAvailableEvent = null;
        if (versionInfo != null) {
            // 7270100 is this build's version code
            final VersionUtil.AppVersionInformation appVersionInformation = VersionUtil.getVersionInfo(versionInfo, 7270100, Build.VERSION.SDK_INT);
            final AppConfig.UpgradeMessaging upgradeMessaging = getUpgradeMessaging(appVersionInformation, versionInfo);
            // UPGRADE_REQUIRED passes showCloseButton as true, and UNSUPPORTED passes false.
            switch (appVersionInformation) {
                case UPGRADE_REQUIRED:
                    showUpgradeActivity(upgradeMessaging, true);
                    break;
                case UNSUPPORTED:
                    showUpgradeActivity(upgradeMessaging, false);
                    break;
                case UPGRADE_AVAILABLE:
                    // getUpgradeMessaging always builds default messaging for UPGRADE_AVAILABLE,
                    // so the event is posted whenever this case is hit.
                    if (upgradeMessaging != null) {
                        // Save event and post on bus
                        mLastUpgradeAvailableEvent = new UpgradeAvailableEvent(upgradeMessaging, versionInfo.getLatestPublishedVersion());
                        mMessageBus.post(mLastUpgradeAvailableEvent);
                    }
                    break;
                default:
                    // no action
                    break;
            }
            ELog.i(this, "checkUpgrade: " + appVersionInformation.name());
        } else {
            ELog.w(this, "checkUpgrade: no version information available in app config");
        }
    }

    @Produce
    public UpgradeAvailableEvent getUpgradeAvailableEvent() {
        // Return the last event posted (if any)
        return mLastUpgradeAvailableEvent;
    }

    private void showUpgradeActivity(AppConfig.UpgradeMessaging upgradeMessaging, boolean showCloseButton) {
        // NEW_TASK is needed to start from the Application context. CLEAR_TASK removes the back
        // stack so the user cannot return behind the upgrade screen.
        final Intent intent = UpgradeActivity.createIntent(mApplication, upgradeMessaging, showCloseButton)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mApplication.startActivity(intent);
    }

    private AppConfig.UpgradeMessaging getUpgradeMessaging(VersionUtil.AppVersionInformation appVersionInformation, AppConfig.VersionInfo versionInfo) {
        AppConfig.UpgradeMessaging appMaintenanceMessaging = null;
        // use the messages from the service when present, otherwise the defaults
        switch (appVersionInformation) {
            case UPGRADE_REQUIRED:
                // Service messaging is used for required and unsupported versions only.
                // UPGRADE_AVAILABLE always uses the built-in texts.
                appMaintenanceMessaging = versionInfo.hasUpgradeRequiredMessaging() ? versionInfo.getUpgradeRequiredMessaging() : createDefaultUpgradeMessaging(appVersionInformation);
                break;
            case UNSUPPORTED:
                appMaintenanceMessaging = versionInfo.hasUpgradeUnsupportedMessaging() ? versionInfo.getUpgradeUnsupportedMessaging() : createDefaultUpgradeMessaging(appVersionInformation);
                break;
            case UPGRADE_AVAILABLE:
                appMaintenanceMessaging = createDefaultUpgradeMessaging(appVersionInformation);
                break;
            default:
                // no action
                break;
        }
        return appMaintenanceMessaging;
    }

    private boolean isAppInForeground() {
        return mNumberOfActivitiesRunning > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mNumberOfActivitiesRunning++;

        // StartupActivity is treated as the splash screen. Starting it neither enables checks nor
        // triggers one.
        if (!(activity instanceof StartupActivity)) {
            mFirstNonSplashActivityShown = true;

            // Keep track of whether the upgrade activity is being shown
            if (activity instanceof UpgradeActivity) {
                mIsShowingUpgradeActivity = true;
            } else {
                // Trigger an upgrade check each time the user navigates to an Activity
                checkUpgradeIfReady();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mNumberOfActivitiesRunning--;
        if (activity instanceof UpgradeActivity) {
            // Cleared on stop so the next started activity can run the check again.
            mIsShowingUpgradeActivity = false;
        }
    }

    private AppConfig.UpgradeMessaging createDefaultUpgradeMessaging(VersionUtil.AppVersionInformation appVersionInformation) {
        final AppConfig.UpgradeMessaging messaging;
        if (appVersionInformation == VersionUtil.AppVersionInformation.UNSUPPORTED) {
            final String title = mApplication.getString(com.miroro.grocery.impl.R.string.upgrade_unsupported_messaging_title);
            final String message = mApplication.getString(com.miroro.grocery.impl.R.string.upgrade_unsupported_messaging_text);
            final String button = mApplication.getString(com.miroro.grocery.impl.R.string.upgrade_unsupported_button_text);
            final String link = "https://store.example";
            messaging = new AppConfig.UpgradeMessaging(title, message, button, link);
        } else if (appVersionInformation == VersionUtil.AppVersionInformation.UPGRADE_AVAILABLE) {
            final String message = mApplication.getString(com.miroro.grocery.impl.R.string.upgrade_available_messaging_text);
            final String button = mApplication.getString(com.miroro.grocery.impl.R.string.upgrade_available_button_text);
            final String link = String.format(Locale.US, "market://details?id=%s", mApplication.getPackageName());
            messaging = new AppConfig.UpgradeMessaging("", message, button, link);
        } else {
            final String title = mApplication.getString(com.miroro.grocery.impl.R.string.upgrade_required_messaging_title);
            final String message = mApplication.getString(com.miroro.grocery.impl.R.string.upgrade_required_messaging_text);
            final String button = mApplication.getString(com.miroro.grocery.impl.R.string.upgrade_required_button_text);
            final String link = String.format(Locale.US, "market://details?id=%s", mApplication.getPackageName());
            messaging = new AppConfig.UpgradeMessaging(title, message, button, link);
        }
        return messaging;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
