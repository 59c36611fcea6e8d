// Stand-in for the maker's check-in SDK (not served by any registry): answer of one service call, on the
// main thread.
package com.miroro.checkinsdk.estimatedwaittime;

import com.miroro.checkinsdk.model.EstimatedWaitTime;

public interface EstimatedWaitTimeHandler {
    void onSuccess(EstimatedWaitTime result);

    void onError(Throwable error);
}
