/*
 * Receives check-in status and error callbacks from the check-in SDK. Each status is forwarded to
 * CheckInUtil and to analytics, and it resets the error count. The count goes up by one for each
 * error. Once three errors arrive with no status between them, a failure notification is posted
 * whose tap opens the dialer with phoneNumber. The notification uses id 4, which is the same id
 * that CheckInTimedOutBroadcastListener cancels.
 */
package com.miroro.grocery.checkin

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationManagerCompat

import com.miroro.checkinsdk.checkin.CheckInReceiver
import com.miroro.checkinsdk.model.checkin.CheckInError
import com.miroro.grocery.analytics.CheckInAnalytics
import com.miroro.grocery.impl.R
import com.miroro.grocery.util.ContextUtil

import lanletra.electrode.util.logging.ELog

class BackgroundCheckInErrorBroadcastReceiver(private val checkInAnalytics: CheckInAnalytics,
                                              private val checkInUtil: CheckInUtil): CheckInReceiver() {

    /**
     * Counts errors since the last status. After the third error, every further error posts the
     * notification again.
     */
    var errorCount = 0
    /**
     * Read only when the notification is built, so a change takes effect on the next post.
     */
    var phoneNumber = ""

    override fun onCheckInStatusReceived(status: String) {
        errorCount = 0
        checkInUtil.setCheckInStatus(status)
        checkInAnalytics.trackCheckInStateChanged(status)
    }

    override fun onCheckInErrorReceived(error: CheckInError?) {
        ELog.e(this, "checkin_error: BackgroundCheckInErrorBroadcastReceiver.onCheckInErrorReceived() ${error?.exceptionMessage}")
        errorCount++
        if (errorCount >= 3) {
            showDialerNotification()
        }
    }

    fun showDialerNotification() {

        // Prepare an intent that opens the dialer with the phone number.
        val uri = Uri.parse("tel:$phoneNumber")
        val dialIntent = Intent(Intent.ACTION_DIAL, uri)
        var dialPendingIntent = PendingIntent.getActivity(context, 0, dialIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        if (!ContextUtil.canHandleIntent(context, dialIntent)) {
            // No dialer available, so the notification gets no action.
            dialPendingIntent = null
        }

        val notificationManager = NotificationManagerCompat.from(context)
        // Posting under a fixed id replaces any earlier failure notification instead of stacking a
        // new one.
        notificationManager.notify(4, NotificationFactory.createCheckInFailureNotification(
                context,
                context.getString(R.string.ci_failure_notification_title),
                dialPendingIntent))
    }
}
