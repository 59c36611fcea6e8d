/*
 * Builds the app's notifications as Notification objects for callers to post. Every public method
 * goes through builder, which makes sure the channel exists on API 26 and up, sets the small icon
 * and attaches the tap intent; each method then adds its own title, text, auto-cancel and
 * priority. Check-in methods use CHANNEL_CHECK_IN, createNotifications uses CHANNEL_GENERAL, and
 * createNotification takes any channel id.
 */
package com.miroro.grocery.checkin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.miroro.grocery.impl.R;

/**
 * Builds the app's notifications: check-in (ongoing while checked in, bay number on arrival, a
 * failed check-in, order ready) and the pushed ones, each on its channel.
 */
public final class NotificationFactory {

    /**
     * Channel ids; builder also uses each one as the channel's visible name.
     */
    static final String CHANNEL_CHECK_IN = "notif_channel_checkin";
    static final String CHANNEL_GENERAL = "notif_channel_general";

    private NotificationFactory() {
    }

    /**
     * Ongoing and without auto-cancel, so tapping does not remove it; the caller has to cancel it.
     */
    public static Notification createCheckInSdkNotification(Context context, PendingIntent pendingIntent) {
        return builder(context, CHANNEL_CHECK_IN, pendingIntent)
                .setContentTitle(context.getString(R.string.ci_title_activity_checkin))
                .setContentText(context.getString(R.string.ci_checked_in))
                .setOngoing(true)
                .build();
    }

    public static Notification createBayNumberNotification(Context context, String title, String text, PendingIntent pendingIntent) {
        return builder(context, CHANNEL_CHECK_IN, pendingIntent)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
    }

    /**
     * Without a dial intent the notification only tells; tapping it does nothing.
     */
    public static Notification createCheckInFailureNotification(Context context, String title, PendingIntent dialPendingIntent) {
        return builder(context, CHANNEL_CHECK_IN, dialPendingIntent)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
    }

    /**
     * BigTextStyle lets long text show in full when the notification is expanded.
     */
    public static Notification createCheckInNotification(Context context, String title, String text, PendingIntent pendingIntent) {
        return builder(context, CHANNEL_CHECK_IN, pendingIntent)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
    }

    /**
     * No priority is set, so it keeps the builder's default, unlike the check-in methods that ask
     * for high priority.
     */
    public static Notification createNotification(Context context, PendingIntent pendingIntent, String title, String text, String channel) {
        return builder(context, channel, pendingIntent)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .build();
    }

    public static Notification createNotifications(Context context, PendingIntent pendingIntent, String title, String text) {
        return createNotification(context, pendingIntent, title, text, CHANNEL_GENERAL);
    }

    private static NotificationCompat.Builder builder(Context context, String channel, PendingIntent pendingIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // A channel is created only when missing, so an existing one keeps whatever settings
            // it already has, including changes the user made.
            if (notificationManager.getNotificationChannel(channel) == null) {
                notificationManager.createNotificationChannel(new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_HIGH));
            }
        }
        // An application icon of 0 means none was declared; the system default app icon is used
        // then, as a notification needs a small icon.
        int icon = context.getApplicationInfo().icon;
        return new NotificationCompat.Builder(context, channel)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentIntent(pendingIntent);
    }
}
