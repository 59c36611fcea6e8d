/*
 * Contract for fetching a store's membership plans as a deferred request.
 */
package com.miroro.grocery.service.membership;

import com.miroro.grocery.schema.model.Plans;

import lanletra.electrode.net.Request;

public interface PlansService {
    Request<Plans> getPlans(String storeId);
}
