package com.miroro.grocery.service.availability;

import com.miroro.grocery.schema.response.availability.v4.ServiceAvailabilityV4;

import lanletra.electrode.net.Request;

/**
 * The access points that serve a postal code or an address (V4).
 */
public interface AvailabilityServiceV4 {

    /**
     * With validateAddress the whole address is checked, and the answer may suggest corrected
     * addresses; otherwise only the postal code (and location, when known) counts.
     */
    Request<ServiceAvailabilityV4> getServiceAvailability(String postalCode, String addressLineOne, String addressLineTwo,
                                                          Double longitude, Double latitude, boolean validateAddress,
                                                          String phoneNumber);
}
