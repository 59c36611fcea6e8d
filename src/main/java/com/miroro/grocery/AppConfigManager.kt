/*
 * Loads the app configuration from MustangConfigService and publishes version info, feature flags
 * and home-screen modules as observable properties whose changes fire through
 * PropertyChangeObservable. fetchConfig calls the service, stores the results on success and, on
 * failure, hands off to a single ConfigRetry that calls fetchConfig again with doubling delays or
 * once the network returns. isFetchingConfig is shared with fetchNewHomescreenModules, so a module
 * request does not start a second fetch while one is in progress.
 */
package com.miroro.grocery

import android.content.Context
import android.os.Handler
import com.google.common.base.MoreObjects
import com.miroro.grocery.analytics.AnalyticsSettings
import com.miroro.grocery.schema.model.service.Module
import com.miroro.grocery.service.config.MustangConfigService
import com.miroro.grocery.service.config.emptyAsNull
import com.miroro.grocery.service.model.AppConfig
import com.miroro.grocery.util.NetworkConnectivityHelper
import com.miroro.grocery.util.PropertyChangeObservable
import com.miroro.grocery.util.TypedPropertyChangeListener
import com.miroro.grocery.util.settings.AccountSettings
import com.miroro.logger.WGLogger
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.runOnUiThread
import org.joda.time.Instant
import lanletra.electrode.util.logging.ELog

class AppConfigManager private constructor(private val context: Context,
                                           private val mustangConfigService: MustangConfigService,
                                           private val accountSettings: AccountSettings,
                                           private val analyticsSettings: AnalyticsSettings) : PropertyChangeObservable() {

    /**
     * This is 30,000 ms, and ConfigRetry doubles it before its first post, so the first retry
     * waits 60 s.
     */
    private val INITIAL_RETRY_DELAY = TimeUnit.SECONDS.toMillis(30)
    /**
     * scheduleRetry accepts retryAttempt values 0 through 4, so one ConfigRetry schedules at most
     * five retries.
     */
    private val MAX_RETRIES = 4
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this manager, and
     * delayed retries are posted there.
     */
    private val handler = Handler()
    private var retryDelayMillis: Long = 0
    /**
     * Volatile because retries run fetchConfig on GlobalScope coroutines while
     * fetchNewHomescreenModules reads the flag from its caller's thread.
     */
    @Volatile
    private var isFetchingConfig: Boolean = false

    /**
     * Stays at the epoch (0 ms) until the first successful fetch sets it to the current instant.
     */
    var appConfigTimestamp: Instant = Instant(0L)
        private set
    var versionInfo: AppConfig.VersionInfo? by Delegates.observable<AppConfig.VersionInfo?>(null) { prop, old, new -> this.firePropertyChanged(prop, old, new) }
        private set
    var features by Delegates.observable(emptyMap<String, AppConfig.FeatureConfig>()) { prop, old, new -> this.firePropertyChanged(prop, old, new) }
        private set
    /**
     * Set true on the first successful fetch and never reset in this class.
     */
    var hasFeatures: Boolean = false
        private set

    /**
     * fetchConfig assigns this on the UI thread, so listeners added through
     * fetchNewHomescreenModules are notified there.
     */
    var homescreenModules by Delegates.observable<List<Module>?>(null) { prop, old, new -> this.firePropertyChanged(prop, old, new) }
        internal set

    /**
     * Kept after a later success, so wasLastFetchFromRetry stays true until fetchNewAppConfig
     * clears it.
     */
    var configRetry: ConfigRetry? = null


    fun hasVersionInfo(): Boolean {
        return this.versionInfo != null
    }

    private fun init(): AppConfigManager {
        return this
    }

    fun fetchConfig() {
        ELog.i(this, "fetching config")
        isFetchingConfig = true
        try {
            val storeId = accountSettings.storeId.emptyAsNull()
            ELog.i(this, "init will be called with visitorId -> " + MoreObjects.firstNonNull(analyticsSettings.visitorId, "null"))
            // Each init call sends the current visitor id and expo value; expo is replaced from
            // the response on success.
            val result = mustangConfigService.init(accountSettings.customerId, storeId, analyticsSettings.visitorId, analyticsSettings.expo).result
            val resultMsg = StringBuilder()
            resultMsg.append("init call -> ").append("[result.successful() = " + result.successful() + "]")
                    .append(" | [result.statusCode = " + result.statusCode + "]")
                    .append(" | [result.isCachedResponse = " + result.isCachedResponse + "]")
                    .append(" | [result.wasRedirected() = " + result.wasRedirected() + "]")
                    .append(" | [result.hasData() = " + result.hasData() + "]")
                    .append(" | [result.hasError() = " + result.hasError() + "]")

            if (result.hasError()) {
                resultMsg.append(" | [result.error = " + MoreObjects.firstNonNull(result.error.name, "null") + "]")
                        .append(" | [result.error.connectionError() = " + result.error.connectionError() + "]")
            }
            if (result.exception != null) {
                resultMsg.append(" | [result.exception.message = " + MoreObjects.firstNonNull(result.exception.message, "null") + "]")
            }

            ELog.i(this, resultMsg.toString())
            // A successful status without data counts as a failure and leads to a retry.
            if (result.successful() && result.hasData()) {
                ELog.i(this, "Config call completed successfully")
                appConfigTimestamp = Instant.now()
                versionInfo = result.data.versionInfo
                features = result.data.features
                hasFeatures = true
                // Posted to the UI thread so homescreenModules listeners fire there; a null module
                // list becomes an empty list, so a success still produces an assignment.
                context.applicationContext.runOnUiThread {
                    homescreenModules = result.data.modules ?: emptyList()
                }
                analyticsSettings.expo = result.data.expo
            } else {
                WGLogger.c("Config call failed, scheduling a retry " + resultMsg)
                // Reuses an existing ConfigRetry, so retryAttempt and the delay keep growing
                // across consecutive failures instead of restarting.
                setConfigRetry()
                configRetry?.scheduleRetry()
            }
        } finally {
            // Cleared even when the service call throws, so later homescreen requests can start a
            // fetch again.
            isFetchingConfig = false
        }
    }

    fun setConfigRetry() {
        if (configRetry == null) {
            configRetry = this.ConfigRetry()
        }
    }

    /**
     * Cancels any pending retry and drops its attempt count before fetching, so a failure here
     * starts a fresh sequence at attempt 0.
     */
    fun fetchNewAppConfig() {
        configRetry?.cancel()
        configRetry = null
        fetchConfig()
    }

    fun wasLastFetchFromRetry(): Boolean {
        return configRetry != null
    }


    fun fetchNewHomescreenModules(listener: TypedPropertyChangeListener<in List<Module>?>) {
        val storeId = accountSettings.storeId.emptyAsNull()
        // With no store id, nothing is registered or fetched, so the listener is not called.
        if (storeId != null) {
            // The listener is added before the fetch so it sees the modules assigned by that
            // fetch, or by the one already running.
            addPropertyChangeListener(AppConfigManager::homescreenModules, listener)
            if (!isFetchingConfig) {
                fetchConfig()
            }
        }
    }

    /**
     * Holds one retry sequence; its attempt count and delay persist across failures until
     * fetchNewAppConfig discards it.
     */
    inner class ConfigRetry {
        private var isCancelled = false
        var retryAttempt: Int = 0

        private var retryDelayMillis = INITIAL_RETRY_DELAY

        fun scheduleRetry() {
            if (retryAttempt <= MAX_RETRIES) {
                retryAttempt++
                val connectivityHelper = NetworkConnectivityHelper(context)
                if (connectivityHelper.isConnected) {
                    // Starting from 30 s, the posted delays for attempts 1 to 5 are 60, 120, 240,
                    // 480 and 960 s.
                    if (retryDelayMillis == 0L) {
                        retryDelayMillis = INITIAL_RETRY_DELAY
                    } else {
                        retryDelayMillis *= 2
                    }


                    handler.postDelayed({ this.retry() }, retryDelayMillis)

                    ELog.i(this, String.format(Locale.US,
                            "scheduleRetry(config): next retry in %d seconds",
                            TimeUnit.MILLISECONDS.toSeconds(retryDelayMillis)))
                } else {
                    ELog.i(this, "scheduleRetry(config): when network becomes available")
                    // When offline, the attempt is still counted but the delay is left unchanged;
                    // retry runs once the helper reports a connection.
                    connectivityHelper.executeWhenConnected { this.retry() }
                }
            }
        }

        /**
         * Only sets the flag; an already posted callback still runs, but retry then skips the
         * fetch.
         */
        fun cancel() {
            isCancelled = true
            ELog.i(this, "Scheduled retry((config)) has been cancelled successfully.")
        }

        fun retry() {
            if (!isCancelled) {
                ELog.i(this, "Executing a scheduled retry(config)")
                // Launched on GlobalScope so the fetch does not run on the Handler's thread.
                GlobalScope.launch {
                    fetchConfig()
                }
            } else {
                ELog.i(this, "Skipping a scheduled retry(config), looks like this retry request has been cancelled.")
            }
        }
    }

    companion object {

        @JvmStatic
        fun create(context: Context, mustangConfigService: MustangConfigService, accountSettings: AccountSettings, analyticsSettings: AnalyticsSettings): AppConfigManager {
            // Passes the application context, so the manager never holds an Activity context.
            return AppConfigManager(context.applicationContext, mustangConfigService, accountSettings, analyticsSettings).init()
        }
    }

}
