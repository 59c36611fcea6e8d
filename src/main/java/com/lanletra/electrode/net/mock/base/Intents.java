/*
 * Builds and reads the intents exchanged between this app and the mock package named by PACKAGE.
 * To register a mock, createFullResponseIntent copies a response asset into the app's files
 * directory and exposes it through a FileProvider URI. It then grants the mock package read access
 * and packs the mock's name and serialized RequestMatch into a register intent. Other helpers
 * create the enable intent, send and receive the enabled-state broadcast, and let a receiver read
 * the name, request match and flags back out of an intent.
 */
package com.lanletra.electrode.net.mock.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSink;
import okio.Okio;

public class Intents
{
    /**
     * Target package for the explicit intents built here and for the read grant on response files.
     */
    private static final String PACKAGE = "com.lanletra.electrode.net.mock";
    private static final String ACTION_MOCK_REGISTER = "com.lanletra.electrode.net.mock.MOCK_REGISTER";
    private static final String ACTION_MOCK_START = "com.lanletra.electrode.net.mock.MOCK_START";
    private static final String ACTION_MOCK_STOP = "com.lanletra.electrode.net.mock.MOCK_STOP";
    private static final String ACTION_ENABLE_RESPONSE = "com.lanletra.electrode.net.mock.ENABLE_RESPONSE";
    private static final String ACTION_MOCK_ENABLED = "com.lanletra.electrode.net.mock.MOCK_ENABLED";

    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_REQUEST = "request";
    private static final String EXTRA_FULL_RESPONSE = "full_response";
    private static final String EXTRA_ENABLED = "enabled";

    /**
     * Returns null when the asset cannot be opened or copied, so callers must check the result;
     * the register intent is built only after the copy succeeded.
     */
    public static Intent createFullResponseIntent(Context context, String name, RequestMatch requestMatch, String responseAssetPath)
    {
        Intent intent = null;

        try
        {
            // Keeps the last path segment as the local file name, so "a/b.json" gives "b.json";
            // with no slash, lastIndexOf returns -1 and the whole path is kept.
            final String filename = responseAssetPath.substring(responseAssetPath.lastIndexOf("/") + 1);
            File mockResponseFile;
            // try-with-resources closes the asset stream once the copy finishes, whether or not it
            // failed.
            try (InputStream responseStream = context.getAssets().open(responseAssetPath))
            {
                mockResponseFile = createMockFile(context.getFilesDir(),
                                                  filename,
                                                  responseStream);
            }
            if (mockResponseFile != null)
            {
                // The authority is the app's package name plus ".mock", which must match a
                // FileProvider the app declares, and the file must lie in a directory that
                // provider shares.
                Uri fileUri = FileProvider.getUriForFile(
                        context,
                        context.getPackageName() + ".mock",
                        mockResponseFile);

                intent = createIntent(context, name, requestMatch, fileUri);
                // Marks the intent so a receiver can tell through isFullResponse that the URI
                // holds a complete response.
                intent.putExtra(EXTRA_FULL_RESPONSE, true);
            }
        }
        catch (IOException ignore)
        {
        }

        return intent;
    }

    /**
     * Targets the mock package explicitly; Mockaroo also resolves this intent with a null name to
     * test whether that package's service is installed.
     */
    public static Intent createEnableMockResponseIntent(String name)
    {
        Intent intent = new Intent(ACTION_ENABLE_RESPONSE);
        intent.setPackage(PACKAGE);
        intent.putExtra(EXTRA_NAME, name);
        return intent;
    }

    private static Intent createIntent(Context context, String name, RequestMatch requestMatch, Uri mockResponseUri)
    {
        Intent intent = new Intent(ACTION_MOCK_REGISTER);
        // Without this grant the mock package could not open the content URI, because the file
        // lives in this app's private storage.
        context.grantUriPermission(PACKAGE, mockResponseUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage(PACKAGE);
        // Sets the data URI together with the MIME type the content resolver reports for it.
        intent.setDataAndType(mockResponseUri, context.getContentResolver().getType(mockResponseUri));
        intent.putExtra(EXTRA_NAME, name);
        // The request match travels as a Bundle and is rebuilt by getRequestMatch through
        // RequestMatch.fromBundle.
        intent.putExtra(EXTRA_REQUEST, requestMatch.toBundle());
        return intent;
    }

    public static boolean isMockEnabled(Intent intent)
    {
        // An absent extra reads as disabled.
        return intent.getBooleanExtra(EXTRA_ENABLED, false);
    }

    public static void registerMockEnabledReceiver(Context context, BroadcastReceiver receiver)
    {
        context.registerReceiver(receiver, new IntentFilter(ACTION_MOCK_ENABLED));
    }

    /**
     * Sent without a target package, so any receiver registered for this action, such as the one
     * registerMockEnabledReceiver installs, gets it.
     */
    public static void sendMockEnabledBroadcast(Context context, String mockName, boolean enabled)
    {
        Intent intent = new Intent(ACTION_MOCK_ENABLED);
        intent.putExtra(EXTRA_NAME, mockName);
        intent.putExtra(EXTRA_ENABLED, enabled);
        context.sendBroadcast(intent);
    }

    public static String getName(Intent intent)
    {
        return intent.getStringExtra(EXTRA_NAME);
    }

    public static RequestMatch getRequestMatch(Intent intent)
    {
        // Yields null when the extra is missing or lacks the host or pattern keys.
        return RequestMatch.fromBundle(intent.getBundleExtra(EXTRA_REQUEST));
    }

    public static boolean isFullResponse(Intent intent)
    {
        return intent.getBooleanExtra(EXTRA_FULL_RESPONSE, false);
    }

    public static boolean isRegisterAction(Intent intent)
    {
        return ACTION_MOCK_REGISTER.equals(intent.getAction());
    }

    public static boolean isStartAction(Intent intent)
    {
        return ACTION_MOCK_START.equals(intent.getAction());
    }

    public static boolean isStopAction(Intent intent)
    {
        return ACTION_MOCK_STOP.equals(intent.getAction());
    }

    public static boolean isEnableResponseAction(Intent intent)
    {
        return ACTION_ENABLE_RESPONSE.equals(intent.getAction());
    }

    /**
     * Writes the stream to filesDir/mocks/filename and returns that file, or null if writing
     * failed.
     */
    private static File createMockFile(File fileDir, String filename, InputStream response)
    {
        File mocksDir = new File(fileDir, "mocks");
        File result = new File(mocksDir, filename);

        // Removes an earlier copy so a mock registered again with the same file name gets fresh
        // content.
        if (result.exists())
        {
            result.delete();
        }

        // Creates the mocks directory before the sink opens the file, which would fail if the
        // parent were missing.
        mocksDir.mkdirs();

        BufferedSink sink = null;

        try
        {
            sink = Okio.buffer(Okio.sink(result));

            sink.writeAll(Okio.source(response));
            // flush pushes buffered bytes to the file before the result is returned; close errors
            // are caught separately, so they never null out a file that was already written.
            sink.flush();
        }
        catch (IOException e)
        {
            result = null;
        }
        finally
        {
            if (sink != null)
            {
                try
                {
                    sink.close();
                }
                catch (IOException ignore)
                {
                }
            }
        }

        return result;
    }
}
