package com.miroro.grocery.service.availability;

import com.miroro.grocery.schema.model.ServiceAvailability;

import lanletra.electrode.net.Request;

/**
 * Service availability of a store, and the wait list of postal codes not served yet (V3).
 */
public interface AvailabilityService {

    Request<ServiceAvailability> getStoreInfo(String storeId);

    /**
     * Request<Void> carries no response body, only success or failure.
     */
    Request<Void> joinWaitList(String postalCode, String email);
}
