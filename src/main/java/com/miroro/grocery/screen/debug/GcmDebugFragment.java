/*
 * Debug screen that shows push-messaging registration progress and incoming messages. It can also
 * send an upstream message typed by the user. A single receiver is registered for three local
 * broadcast actions in onResume and removed in onPause. It writes into views found in
 * onCreateView, so those views must exist before it runs. The GcmClient and AppSettings are
 * injected through the activity component.
 */
package com.miroro.grocery.screen.debug;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;
import com.miroro.grocery.service.gcm.GcmClient;
import com.miroro.grocery.util.settings.AppSettings;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

public class GcmDebugFragment extends GroceryDialogFragment {

    @Inject
    GcmClient mGcmClient;

    @Inject
    AppSettings mAppSettings;

    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private View mProgressView;
    private TextView mStatusView;
    private TextView mStatusPrefixView;
    private TextView mReplyView;
    private TextView mReplyPrefixView;

    /**
     * Inner class so it can update the fragment's views directly; each branch is picked by the
     * intent action.
     */
    private class RegistrationBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ELog.d(this, "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
            if ("gcm_registration_complete".equals(intent.getAction())) {
                // Registration finished, so the spinner is hidden; the token-sent flag is only
                // logged.
                mProgressView.setVisibility(View.GONE);
                ELog.d(this, "onReceive(): Registration result: " + mAppSettings.isGcmRegistrationTokenSent());
            } else if ("gcm_message_received".equals(intent.getAction())) {
                Bundle data = intent.getBundleExtra("gcm_data");
                StringBuilder outBundle = new StringBuilder();

                // Lists every extra as "key - value" on its own line.
                for (String key : data.keySet()) {
                    outBundle.append(key).append(" - ").append(data.get(key)).append("\n");
                }
                mReplyPrefixView.setVisibility(View.VISIBLE);
                mReplyView.setText(outBundle.toString());

                // A missing turnaround extra defaults to -1 and is shown as "N/A"; for example 250
                // is shown as "250 ms".
                long turnaround = intent.getLongExtra("gcm_message_turnaround", -1);
                mStatusView.setText(turnaround < 0 ? "N/A" : String.valueOf(turnaround) + " ms");
                mStatusPrefixView.setVisibility(View.VISIBLE);
            } else if ("gcm_message_sent".equals(intent.getAction())) {

            }
        }
    }

    {
        // Created once per fragment so the same object is registered in onResume and unregistered
        // in onPause.
        mRegistrationBroadcastReceiver = new RegistrationBroadcastReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gcm_debug, container, false);

        Button btnSend = (Button) view.findViewById(R.id.button);
        final EditText editText = (EditText) view.findViewById(R.id.upstream_message);

        mProgressView = view.findViewById(R.id.progress);
        mStatusPrefixView = (TextView) view.findViewById(R.id.status_prefix);
        mStatusView = (TextView) view.findViewById(R.id.status);
        mReplyPrefixView = (TextView) view.findViewById(R.id.reply_prefix);
        mReplyView = (TextView) view.findViewById(R.id.reply);

        // Sends the field's current text as-is on each click, including an empty string.
        btnSend.setOnClickListener(v -> {
            String msg = editText.getText().toString();
            mGcmClient.sendUpstreamMessage(msg);
        });
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Shows the dialog full screen with the light no-action-bar device theme.
        return new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        super.injectComponent(activityComponent);
        // Fills mGcmClient and mAppSettings, which the click handler and receiver use.
        activityComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Three separate registrations of the same receiver, one per action.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("gcm_registration_complete"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("gcm_message_received"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("gcm_message_sent"));
    }

    @Override
    public void onPause() {
        // One unregister call removes the receiver from all three filters. It runs before
        // super.onPause, so no broadcast updates the views after pause.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }
}
