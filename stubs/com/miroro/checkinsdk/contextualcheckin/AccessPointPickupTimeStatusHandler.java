// Stand-in for the maker's check-in SDK (not served by any registry): answer of one service call, on the
// main thread.
package com.miroro.checkinsdk.contextualcheckin;

import com.miroro.checkinsdk.rest.pegasus.model.accesspoint.AccessPointPickupTimeStatus;

public interface AccessPointPickupTimeStatusHandler {
    void onSuccess(AccessPointPickupTimeStatus result);

    void onError(Throwable error);
}
