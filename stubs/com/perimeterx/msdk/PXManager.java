// Stand-in for the PerimeterX mobile SDK (not served). No bot-protection service is reached: no
// challenge is ever shown, so handleResponse always takes the callback's success path.
package com.perimeterx.msdk;

public final class PXManager {

    private PXManager() {
    }

    public static PXResponse checkError(String response) {
        return new PXResponse(response);
    }

    public static void handleResponse(PXResponse response, ActionResultCallback callback) {
        callback.onSuccess();
    }
}
