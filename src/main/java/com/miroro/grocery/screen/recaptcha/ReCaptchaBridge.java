/*
 * Lets page script in a WebView read the challenge key given to the constructor, report the solved
 * challenge and write debug log lines. The response string is passed straight on to the
 * ResultCallback.
 */
package com.miroro.grocery.screen.recaptcha;

import android.webkit.JavascriptInterface;

import lanletra.electrode.util.logging.ELog;

public class ReCaptchaBridge {
    private final String mChallengeKey;
    private final ResultCallback mResultCallback;

    public ReCaptchaBridge(String key, ResultCallback resultCallback) {
        mChallengeKey = key;
        mResultCallback = resultCallback;
    }

    @JavascriptInterface
    public String getSiteKey() {
        ELog.d(this, "getSiteKey(): " + mChallengeKey);
        return mChallengeKey;
    }

    @JavascriptInterface
    public void captchaResponse(String response) {
        ELog.d(this, "captchaResponse(): " + response);
        mResultCallback.onResult(response);
    }

    @JavascriptInterface
    public void log(String message) {
        ELog.d(this, "log(): " + message);
    }

    /**
     * Receives the response string exactly as the page passed it to captchaResponse.
     */
    public interface ResultCallback {
        void onResult(String response);
    }
}
