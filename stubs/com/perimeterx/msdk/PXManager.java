// Stand-in for the PerimeterX mobile SDK (not served). No bot-protection service is reached: no
// challenge is ever shown, so handleResponse always takes the callback's success path, and no
// PerimeterX token exists to send as a header.
package com.perimeterx.msdk;

import java.util.HashMap;

public final class PXManager {

    private PXManager() {
    }

    public static PXResponse checkError(String response) {
        return new PXResponse(response);
    }

    public static HashMap<String, String> httpHeaders() {
        return new HashMap<>();
    }

    public static void handleResponse(PXResponse response, ActionResultCallback callback) {
        callback.onSuccess();
    }
}
