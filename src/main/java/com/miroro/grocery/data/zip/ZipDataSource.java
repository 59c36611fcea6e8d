/*
 * Contract for checking whether a zip code, store and coordinates can be served and for joining a
 * waitlist; each call returns LiveData carrying a NetworkResource outcome.
 */
package com.miroro.grocery.data.zip;

import androidx.lifecycle.LiveData;

import com.miroro.grocery.schema.response.data.vo.NetworkResource;

public interface ZipDataSource {

    enum ZipState {
        SUCCESS,
        INCORRECT_ZIP,
        NOT_SERVICEABLE,
        JOIN_WAIT_LIST,
        FIRST_SIGN_IN,
        GENERAL_ERROR
    }

    LiveData<NetworkResource<ZipState, ZipState>> checkServiceAvailability(String zipCode, String storeId,  Double longitude, Double latitude);

    LiveData<NetworkResource<Boolean, Boolean>> joinWaitlist(String zipCode, String state);

}
