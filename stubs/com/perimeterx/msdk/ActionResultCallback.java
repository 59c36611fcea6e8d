// Stand-in for the PerimeterX mobile SDK (not served): the outcome of a bot challenge.
package com.perimeterx.msdk;

import java.io.IOException;

public interface ActionResultCallback {
    void onSuccess();

    void onFailure(IOException exception);

    void onBlockWindowClosed();
}
