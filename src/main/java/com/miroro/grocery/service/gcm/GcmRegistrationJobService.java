/*
 * Fetches the Firebase instance ID inside a scheduled job, saves its token in AppSettings and
 * announces the result with a local broadcast. onStartJob injects the settings, starts the
 * asynchronous lookup and returns while the lookup is still running. The completion listener then
 * stores the token and ends the job.
 */
package com.miroro.grocery.service.gcm;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.miroro.grocery.dagger.component.MonolithInjectHelper;
import com.miroro.grocery.util.settings.AppSettings;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

/**
 * Obtains the push registration token from Android O on, like {@link GcmRegistrationIntentService}
 * before it.
 */
public class GcmRegistrationJobService extends JobService {

    @Inject
    AppSettings mAppSettings;

    @Override
    public boolean onStartJob(final JobParameters params) {
        // Injection must come before anything touches mAppSettings, because both the listener and
        // the catch block use it.
        MonolithInjectHelper.provideMonolithComponent().inject(this);
        try {
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                // A successful task can still carry a null result, so the token is read only when
                // both checks pass.
                if (task.isSuccessful() && task.getResult() != null) {
                    mAppSettings.setGcmRegistrationToken(task.getResult().getToken());
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent(GcmRegistrationIntentService.ACTION_GCM_REGISTRATION_COMPLETE));
                } else {
                    ELog.w(this, "getInstanceId failed", task.getException());
                }
                // Runs on success and on failure, so the job always ends; false asks the system
                // not to reschedule it.
                jobFinished(params, false);
            });
            // True tells JobService that work is still pending, so the job stays open until
            // jobFinished is called.
            return true;
        } catch (Exception e) {
            ELog.w(this, "onStartJob(): Failed to complete token refresh, setting token sent flag to false", e);
            // Only a synchronous failure reaches this point; clearing the sent flag records that
            // the token was not delivered.
            mAppSettings.setGcmRegistrationTokenSent(false);
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // A stopped job is not retried.
        return false;
    }
}
