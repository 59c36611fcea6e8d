/*
 * Schedules push-registration work in a way that depends on the platform level. On Android O and
 * later it builds a JobScheduler job that needs any network connection; on older versions it
 * starts a service directly. One entry point registers with GCM without arguments. The other
 * carries a customer id, which goes into the job's PersistableBundle or into the intent extras
 * under EXTRA_CUSTOMER_ID. The only state the two share is the constant job ids.
 */
package com.miroro.grocery.service.gcm;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.miroro.grocery.GroceryPushManager;

/**
 * This helper will start either JobService or IntentService to register device for push notification.
 */
@SuppressWarnings("PMD")
public final class RegistrationServiceUtil {
    /**
     * The two job ids must stay different, because JobScheduler replaces a pending job that has
     * the same id, and then one kind of registration would cancel the other.
     */
    private static final int GCM_REGISTRATION_JOB_ID = 1;
    private static final int REGISTRATION_JOB_ID = 2;

    /**
     * Both paths store the customer id under this key, so the receiving job service and intent
     * service must read it under the same name.
     */
    public static final String EXTRA_CUSTOMER_ID = "EXTRA_CUSTOMER_ID";

    /**
     * register for GCM
     */
    public static void startGcmRegistrationService(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            JobInfo jobInfo = new JobInfo.Builder(GCM_REGISTRATION_JOB_ID, new ComponentName(context, GcmRegistrationJobService.class))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build();

            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // getSystemService can return null, and in that case no job is scheduled and the call
            // does nothing.
            if (jobScheduler != null) {
                jobScheduler.schedule(jobInfo);
            }
        } else {
            // This older path starts the GCM service plainly, without the wake lock that the
            // customer registration path takes.
            context.startService(new Intent(context, GcmRegistrationIntentService.class));
        }
    }

    public static void startRegistrationService(Context context, String customerId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Job extras only accept persistable types, so the customer id travels in a
            // PersistableBundle rather than an Intent.
            PersistableBundle bundle = new PersistableBundle();
            bundle.putString(EXTRA_CUSTOMER_ID, customerId);
            JobInfo jobInfo = new JobInfo.Builder(REGISTRATION_JOB_ID, new ComponentName(context, GroceryPushManager.RegistrationJobService.class))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setExtras(bundle)
                    .build();

            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (jobScheduler != null) {
                jobScheduler.schedule(jobInfo);
            }
        } else {
            Intent registrationIntent = new Intent(context, GroceryPushManager.RegistrationIntentService.class);
            registrationIntent.putExtra(EXTRA_CUSTOMER_ID, customerId);
            // startWakefulService holds a wake lock until the started service completes the
            // wakeful intent, so the service has to release it when it is done.
            WakefulBroadcastReceiver.startWakefulService(context, registrationIntent);
        }
    }
}
