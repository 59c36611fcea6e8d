/*
 * Reacts to arrival broadcasts. When hasArrived is true, it posts a bay number notification under
 * id 3 whose tap opens CheckInActivity. A false value is ignored. Id 3 is also cancelled by
 * CheckInTimedOutBroadcastListener.
 */
package com.miroro.grocery.checkin

import android.app.PendingIntent

import androidx.core.app.NotificationManagerCompat

import com.miroro.checkinsdk.rest.pegasus.model.PegasusOrder
import com.miroro.checkinsdk.status.HasArrivedBroadcastReceiver
import com.miroro.grocery.impl.R

class BackgroundHasArrivedBroadcastReceiver : HasArrivedBroadcastReceiver() {

    lateinit var order: PegasusOrder

    override fun onHasArrivedReceived(hasArrived: Boolean) {
        if (!hasArrived) {
            return
        }

        val notificationManager = NotificationManagerCompat.from(context)
        val checkInIntent = CheckInActivity.createIntentForNotificationArrived(context)
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once, so a second tap on the same
        // notification does not launch the activity again.
        val pendingIntent = PendingIntent.getActivity(context, 0, checkInIntent, PendingIntent.FLAG_ONE_SHOT)

        // On arrival only a bay number notification is shown.
        notificationManager.notify(3, NotificationFactory.createBayNumberNotification(context,
                context.getString(R.string.baynumber_notification_title),
                context.getString(R.string.baynumber_notification_message),
                pendingIntent))
    }
}
