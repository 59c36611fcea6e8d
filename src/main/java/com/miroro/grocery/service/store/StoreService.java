/*
 * Declares one lookup that returns a Request for a store's access points, keyed by store ID.
 */
package com.miroro.grocery.service.store;

import com.google.common.collect.ImmutableList;
import com.miroro.grocery.schema.model.AccessPoint;

import lanletra.electrode.net.Request;

/**
 * Retrieve data about stores
 */
public interface StoreService {
    Request<ImmutableList<AccessPoint>> getStore(String storeId);
}
