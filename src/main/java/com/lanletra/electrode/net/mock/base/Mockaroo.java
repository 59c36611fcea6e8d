/*
 * Keeps a process-wide registry of named mocks and rewrites outgoing request URIs to a local mock
 * server when an enabled mock matches them. Registration goes through Intents to start the mock
 * package's foreground service and records the mock as disabled. A broadcast receiver then sets
 * each mock's enabled flag as enabled-state broadcasts arrive and refreshes a notification listing
 * the active mocks. modifyUriIfMocking is the hook for request code and returns the URI unchanged
 * until create has run; destroy unregisters the receiver and drops the singleton.
 */
package com.lanletra.electrode.net.mock.base;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public class Mockaroo
{
    /**
     * Set by create and cleared by destroy; registerMockFromCompleteResponseFile dereferences it
     * without a null check, so create must come first.
     */
    private static Mockaroo sInstance;

    private final Context mContext;

    /**
     * Authority of the mock server that matching requests are redirected to.
     */
    private String mHostNameAndPort = "localhost:8082";

    /**
     * Keyed by mock name, so registering a name again replaces its entry and resets it to
     * disabled.
     */
    private final HashMap<String, RegisteredMock> mRegisteredMocks = new HashMap<>();

    private final MockReceiver mMockReceiver = new MockReceiver();

    public static void create(Context context)
    {
        // Repeated calls do nothing, so the receiver is registered only once.
        if (sInstance == null)
        {
            // The instance keeps the context passed in, while the receiver is registered on the
            // application context; destroy unregisters from the application context of whatever
            // context it is given.
            sInstance = new Mockaroo(context);
            sInstance.registerBroadcastReceiver(context.getApplicationContext());
        }
    }

    public static void destroy(Context context)
    {
        if (sInstance != null)
        {
            sInstance.unregisterBroadcastReceiver(context.getApplicationContext());
            sInstance = null;
        }
    }

    private Mockaroo(Context context)
    {
        mContext = context;
    }

    public static void registerMockFromCompleteResponseFile(String name, RequestMatch requestMatch, String responseFilename)
    {
        sInstance.registerFromCompleteResponseFileInternal(name, requestMatch, responseFilename);
    }

    public static void enableMockResponseWithName(Context context, String name)
    {
        Intent intent = Intents.createEnableMockResponseIntent(name);
        // Started as a foreground service because the target is a service in the mock package.
        ContextCompat.startForegroundService(context, intent);
    }

    public static boolean isInstalled(Context context)
    {
        Intent intent = Intents.createEnableMockResponseIntent(null);
        // Non-null only when a service in the mock package answers the enable-response action.
        return context.getPackageManager().resolveService(intent, 0) != null;
    }

    public static Uri modifyUriIfMocking(Uri original, String method)
    {
        return sInstance != null ? sInstance.modifyUriIfMockingInternal(original, method) : original;
    }

    private void registerBroadcastReceiver(Context context)
    {
        Intents.registerMockEnabledReceiver(context, mMockReceiver);
    }

    private void unregisterBroadcastReceiver(Context context)
    {
        context.unregisterReceiver(mMockReceiver);
    }

    private void registerFromCompleteResponseFileInternal(String name, RequestMatch requestMatch, String responseFilename)
    {
        Intent registerIntent = Intents.createFullResponseIntent(mContext, name, requestMatch, responseFilename);

        if (registerIntent != null)
        {
            // The mock is recorded only when the register intent could be built, that is after its
            // response file was copied.
            ContextCompat.startForegroundService(mContext, registerIntent);
            // New entries start disabled, so no request is redirected until an enabled broadcast
            // for this name arrives.
            mRegisteredMocks.put(name, new RegisteredMock(requestMatch));
        }
    }

    private Uri modifyUriIfMockingInternal(Uri original, String method)
    {
        // Only scheme and authority change: an https URI on any host with path /items and query
        // id=1 keeps /items?id=1 but now uses http and localhost:8082.
        if (isMocking(original, method))
        {
            // Rewrite the URL to point to the mock server
            return original.buildUpon()
                           .scheme("http")
                           .encodedAuthority(mHostNameAndPort)
                           .build();
        }

        return original;
    }

    private boolean isMocking(Uri uri, String method)
    {
        // True as soon as any enabled mock matches; a mock whose method is null accepts every
        // method.
        for (RegisteredMock mock : mRegisteredMocks.values())
        {
            if (mock.enabled && mock.requestMatch.matches(uri.toString(), method))
            {
                return true;
            }
        }

        return false;
    }

    private static class RegisteredMock
    {
        /**
         * Stays false until a broadcast for this mock's name sets it.
         */
        public boolean enabled;
        public RequestMatch requestMatch;

        public RegisteredMock(RequestMatch requestMatch)
        {
            this.requestMatch = requestMatch;
        }
    }

    private class MockReceiver extends BroadcastReceiver
    {
        private static final int ID_NOTIFICATION = 123456;
        private final CharSequence mNotificationTitle = "Registered mocks";
        private final String mNotificationGroup = "mockaroo_group";

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // A broadcast naming an unregistered mock changes no flag but still refreshes the
            // notification.
            RegisteredMock mock = mRegisteredMocks.get(Intents.getName(intent));

            if (mock != null)
            {
                mock.enabled = Intents.isMockEnabled(intent);
            }

            StringBuilder activeMocksText = new StringBuilder();

            // Lists each enabled mock's name on its own line; with none enabled the text is empty.
            for (Map.Entry<String, RegisteredMock> entry : mRegisteredMocks.entrySet())
            {
                if (entry.getValue().enabled)
                {
                    activeMocksText.append(entry.getKey()).append("\n");
                }
            }

            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.setBigContentTitle("Active mocks")
                 .bigText(activeMocksText.toString());

            Notification notification = new NotificationCompat.Builder(context)
                    .setStyle(style)
                    .setContentTitle(mNotificationTitle)
                    .setSmallIcon(android.R.drawable.sym_def_app_icon)
                    .setGroup(mNotificationGroup)
                    .build();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id makes each broadcast replace the same notification instead of adding
            // another.
            notificationManager.notify(ID_NOTIFICATION, notification);
        }
    }
}
