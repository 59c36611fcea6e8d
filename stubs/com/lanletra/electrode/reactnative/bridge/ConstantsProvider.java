// Stand-in for the Electrode Native bridge: supplies the constants the mini-apps read.
package com.lanletra.electrode.reactnative.bridge;

import java.util.Map;

public interface ConstantsProvider {
    Map<String, Object> getConstants();
}
