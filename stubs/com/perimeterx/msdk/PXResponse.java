// Stand-in for the PerimeterX mobile SDK (not served): a block answer read from a server error.
package com.perimeterx.msdk;

public class PXResponse {
    private final String mBody;

    PXResponse(String body) {
        mBody = body;
    }

    public String body() {
        return mBody;
    }
}
