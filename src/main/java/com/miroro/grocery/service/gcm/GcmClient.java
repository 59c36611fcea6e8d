package com.miroro.grocery.service.gcm;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.UUID;

import lanletra.electrode.util.logging.ELog;

/**
 * This client is used to handle all the upstream messages to GCM.
 * We use this to send our messages up to the application server
 * via GCM.
 */
public class GcmClient {

    /**
     * Held but not read by any method below.
     */
    private Context mContext;

    public GcmClient(final Context context) {
        mContext = context;
    }

    /**
     * Sends one upstream message with the text under the "message" data key. It returns at once,
     * and delivery is reported later through GroceryGcmListenerService.onMessageSent or
     * onSendError.
     */
    public void sendUpstreamMessage(final String message) {
        // AsyncTask keeps the Firebase send off the calling thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    FirebaseMessaging fm = FirebaseMessaging.getInstance();
                    // A fresh random UUID gives each send a distinct message id, so sent and error
                    // callbacks can be matched to it.
                    fm.send(new RemoteMessage.Builder("YOUR_SENDER_ID@gcm.googleapis.com")
                            .setMessageId(UUID.randomUUID().toString())
                            .addData("message", message)
                            .build());
                } catch (Exception e) {
                    // Failures are only logged. The message is dropped and not retried.
                    ELog.d(this, "Error :" + e.getMessage());
                }
                return null;
            }
        }.execute(null, null, null);
    }

}
