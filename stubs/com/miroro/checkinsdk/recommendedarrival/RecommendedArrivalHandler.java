// Stand-in for the maker's check-in SDK (not served by any registry): answer of one service call, on the
// main thread.
package com.miroro.checkinsdk.recommendedarrival;

import com.miroro.checkinsdk.model.RecommendedArrival;

public interface RecommendedArrivalHandler {
    void onSuccess(RecommendedArrival result);

    void onError(Throwable error);
}
