// Stand-in for the maker's check-in SDK (not served by any registry): the store's wait estimate in minutes.
package com.miroro.checkinsdk.model;

public class EstimatedWaitTime {
    private Integer minWaitTime;
    private Integer maxWaitTime;

    public Integer getMinWaitTime() {
        return minWaitTime;
    }

    public Integer getMaxWaitTime() {
        return maxWaitTime;
    }
}
