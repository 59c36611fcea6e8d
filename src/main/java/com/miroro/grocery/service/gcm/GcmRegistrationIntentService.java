/*
 * Fetches the Firebase instance id token when the service is started, stores it in AppSettings and
 * announces it with a local broadcast. onHandleIntent runs on the IntentService worker thread,
 * injects mAppSettings first and then requests the id asynchronously. The completion listener may
 * run after onHandleIntent has returned, and it calls updateToken only on success.
 */
package com.miroro.grocery.service.gcm;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.miroro.grocery.dagger.component.MonolithInjectHelper;
import com.miroro.grocery.util.settings.AppSettings;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

/**
 * This service is responsible for obtaining the GCM registration token.
 */
public class GcmRegistrationIntentService extends IntentService {

    /**
     * The same action is broadcast by GroceryGcmListenerService.onNewToken, so one receiver
     * handles both ways a token arrives.
     */
    public static final String ACTION_GCM_REGISTRATION_COMPLETE = "gcm_registration_complete";

    private static final String TAG = GcmRegistrationIntentService.class.getSimpleName();

    @Inject
    AppSettings mAppSettings;

    public GcmRegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        ELog.d(this, "onHandleIntent() called with: intent = [" + intent + "]");

        // Injection must happen before mAppSettings is read in the success path or in the catch
        // block.
        MonolithInjectHelper.provideMonolithComponent().inject(this);

        try {

            synchronized (TAG) {
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                            @Override
                            public void onComplete(Task<InstanceIdResult> task) {
                                // A failed task or a null result is logged and returns, leaving
                                // any stored token unchanged.
                                if (!task.isSuccessful() || task.getResult() == null) {
                                    ELog.w(this, "getInstanceId failed", task.getException());
                                    return;
                                }

                                String token = task.getResult().getToken();

                                ELog.d(this, "FCM Registration token received");

                                updateToken(token);
                            }
                        });
            }
        } catch (Exception e) {
            // Reached only when starting the request throws synchronously. A task that fails later
            // is handled in the listener above, which logs without touching the sent flag.
            ELog.w(this, "onHandleIntent(): Failed to complete token refresh, setting token sent flag to false", e);
            // no token, so make sure we record
            mAppSettings.setGcmRegistrationTokenSent(false);
        }

    }

    /**
     * The token is stored before the broadcast, so receivers that read AppSettings on the
     * broadcast see the new value.
     */
    private void updateToken(String token) {
        mAppSettings.setGcmRegistrationToken(token);

        // notify receivers that registration is complete
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_GCM_REGISTRATION_COMPLETE));
    }

}
