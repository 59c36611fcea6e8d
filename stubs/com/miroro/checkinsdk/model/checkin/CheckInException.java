// Stand-in for the maker's check-in SDK (not served by any registry): a refused or failed service call.
package com.miroro.checkinsdk.model.checkin;

public class CheckInException extends RuntimeException {
    public CheckInException(String message) {
        super(message);
    }
}
