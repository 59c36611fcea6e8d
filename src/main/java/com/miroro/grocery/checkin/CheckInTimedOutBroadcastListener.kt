/*
 * On a check-in timeout broadcast, this listener logs the event and cancels notifications 4 and 3,
 * which the background error and arrival receivers post. register attaches a new instance to
 * LocalBroadcastManager using the SDK's timeout filter, so each call adds another registered
 * instance.
 */
package com.miroro.grocery.checkin

import android.content.Context

import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.miroro.checkinsdk.checkin.CheckInTimeoutReceiver

import kotlin.jvm.JvmStatic

import lanletra.electrode.util.logging.ELog

class CheckInTimedOutBroadcastListener(private val context: Context) : CheckInTimeoutReceiver() {
    override fun onCheckInTimeout() {
        ELog.e(this, "checkin_error: CheckInTimedOutBroadcastListener onCheckInTimeout")
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(4)
        notificationManager.cancel(3)
    }

    companion object {
        @JvmStatic
        fun register(context: Context) {
            LocalBroadcastManager.getInstance(context)
                    .registerReceiver(CheckInTimedOutBroadcastListener(context),
                            CheckInTimeoutReceiver.getCheckInTimeoutIntentFilter())
        }
    }

}
