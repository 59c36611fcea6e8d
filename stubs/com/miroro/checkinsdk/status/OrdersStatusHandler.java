// Stand-in for the maker's check-in SDK (not served by any registry): answer of one service call, on the
// main thread.
package com.miroro.checkinsdk.status;

import com.miroro.checkinsdk.model.OrderStatus;
import java.util.Map;

public interface OrdersStatusHandler {
    void onSuccess(Map<String, OrderStatus> result);

    void onError(Throwable error);
}
