package com.miroro.grocery.service.customer;

import com.miroro.grocery.schema.response.ShippingAddressResponse;

import java.util.List;

/**
 * The address the server saved, or, on failure, the error code and any addresses it suggests
 * instead.
 */
public class AddressResponseWithError extends ShippingAddressResponse {

    public String code;

    public int statusCode;

    public List<ShippingAddressResponse> suggestions;
}
