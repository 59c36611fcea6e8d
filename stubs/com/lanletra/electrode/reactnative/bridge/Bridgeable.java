// Stand-in for the Electrode Native bridge (not served by any registry): a bridge payload.
package com.lanletra.electrode.reactnative.bridge;

import android.os.Bundle;

public interface Bridgeable {
    Bundle toBundle();
}
