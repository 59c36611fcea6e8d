/*
 * Carries an upgrade prompt as an immutable value. The constructor copies the text, button label
 * and button target out of an AppConfig.UpgradeMessaging, parses the target into a Uri once, and
 * stores the given version number for the getters to return.
 */
package com.miroro.grocery.event;

import android.net.Uri;

import com.miroro.grocery.service.model.AppConfig;

public class UpgradeAvailableEvent {
    private final String mText;
    private final String mActionText;
    private final Uri mUri;
    private final int mLatestPublishedVersion;

    public UpgradeAvailableEvent(AppConfig.UpgradeMessaging messaging, int latestPublishedVersion) {
        mText = messaging.getMessagingText();
        mActionText = messaging.getButtonText();
        // The Uri is parsed once here, so each getActionUri call returns the same instance and
        // does not re-read the messaging object.
        mUri = Uri.parse(messaging.getButtonActionUri());
        mLatestPublishedVersion = latestPublishedVersion;
    }

    public String getText() {
        return mText;
    }

    public String getActionText() {
        return mActionText;
    }

    public Uri getActionUri() {
        return mUri;
    }

    public int getLatestPublishedVersion() {
        return mLatestPublishedVersion;
    }
}
