// Stand-in for the maker's check-in SDK (not served by any registry): a failed check-in call, as broadcast.
package com.miroro.checkinsdk.model.checkin;

import java.io.Serializable;

public class CheckInError implements Serializable {
    private final String exceptionMessage;

    public CheckInError(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }
}
