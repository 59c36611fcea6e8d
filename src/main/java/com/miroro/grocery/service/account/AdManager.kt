/*
 * Looks up the device advertising id off the main thread and stores it in `AnalyticsSettings`. The
 * context and settings are held weakly, so if they are collected, the fetch or the write is
 * silently skipped. Any failure in the lookup is logged and treated like a missing result.
 */
package com.miroro.grocery.service.account

import android.content.Context
import android.os.AsyncTask

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.miroro.grocery.analytics.AnalyticsSettings

import java.lang.ref.WeakReference

import lanletra.electrode.util.logging.ELog

/**
 * Fetches the advertising id info in the background and stores it in the analytics settings.
 */
class AdManager(app: Context, analyticsSettings: AnalyticsSettings) {
    private val refAppContext: WeakReference<Context> = WeakReference(app)
    private val refAnalyticsSettings: WeakReference<AnalyticsSettings> =
        WeakReference(analyticsSettings)

    fun fetchAdIdInfo() {
        // Both references are resolved at call time; a collected context reaches `doInBackground`
        // as null and yields no info.
        GetAdIdInfoAsyncTask(refAnalyticsSettings.get()).execute(refAppContext.get())
    }

    private class GetAdIdInfoAsyncTask
        (private val analyticsSettings: AnalyticsSettings?) : AsyncTask<Context, Void, AdvertisingIdClient.Info>() {
        override fun doInBackground(vararg params: Context?): AdvertisingIdClient.Info? {
            val context = params[0]
            if (context != null) {
                try {
                    // Any `Throwable` is caught here, so the task returns null instead of
                    // crashing.
                    return AdvertisingIdClient.getAdvertisingIdInfo(context)
                } catch (t: Throwable) {
                    ELog.e(this, "Failed to get advertising id info: " + t.message)
                }
            }
            return null
        }

        // Runs on the main thread after the lookup; with no info, `adId` becomes null.
        override fun onPostExecute(info: AdvertisingIdClient.Info?) {
            analyticsSettings?.adId = info?.id
            // True when there is no info or the user has not limited ad tracking, e.g. null info
            // gives true.
            analyticsSettings?.adInfo = info == null || !info.isLimitAdTrackingEnabled
        }
    }
}
