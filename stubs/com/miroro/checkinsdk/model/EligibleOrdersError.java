// Stand-in for the maker's check-in SDK (not served by any registry): why the eligible orders could not be read.
package com.miroro.checkinsdk.model;

import java.io.Serializable;

public class EligibleOrdersError implements Serializable {
    private final String detailMessage;

    public EligibleOrdersError(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public String getDetailMessage() {
        return detailMessage;
    }
}
