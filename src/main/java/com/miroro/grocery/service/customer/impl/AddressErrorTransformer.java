/*
 * Maps a failed address answer to an AddressError by its code string. Four known codes get their
 * own AddressErrorType, and anything else, including a missing code, becomes UNKNOWN. Only
 * clarify_address also carries suggestions, each turned into an Address by
 * ShippingAddressTransformer. The statusCode field is not read.
 */
package com.miroro.grocery.service.customer.impl;

import com.google.common.collect.ImmutableList;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.schema.response.ShippingAddressResponse;
import com.miroro.grocery.schema.transformer.ShippingAddressTransformer;
import com.miroro.grocery.service.customer.AddressError;
import com.miroro.grocery.service.customer.AddressErrorType;
import com.miroro.grocery.service.customer.AddressResponseWithError;

import lanletra.electrode.net.service.Transformer;

/**
 * Transform an {@link AddressResponseWithError} into an {@link AddressError}.
 */
class AddressErrorTransformer implements Transformer<AddressResponseWithError, AddressError> {

    @Override
    public AddressError transform(AddressResponseWithError data) {
        // A switch on a null String throws a NullPointerException, so a missing code is caught
        // here and falls through to UNKNOWN.
        if (data.code != null) {
            switch (data.code) {
                case "invalid_phone_number":
                    return new AddressError(AddressErrorType.INVALID_PHONE_NUMBER);
                case "invalid_address":
                    return new AddressError(AddressErrorType.INVALID_ADDRESS);
                case "invalid_address_apt":
                    return new AddressError(AddressErrorType.INVALID_ADDRESS_APARTMENT);
                case "clarify_address":
                    return new AddressError(AddressErrorType.ADDRESS_NEEDS_CLARIFICATION, suggestions(data));
                default:
                    break;
            }
        }
        return new AddressError(AddressErrorType.UNKNOWN);
    }

    /**
     * A null suggestion list gives an empty list. A suggestion that the transformer maps to null
     * is dropped, because ImmutableList rejects nulls. For example, three suggestions with one
     * unmappable give two addresses.
     */
    private static ImmutableList<Address> suggestions(AddressResponseWithError data) {
        final ImmutableList.Builder<Address> suggestions = ImmutableList.builder();
        if (data.suggestions != null) {
            for (ShippingAddressResponse suggestion : data.suggestions) {
                final Address address = ShippingAddressTransformer.INSTANCE.transform(suggestion);
                if (address != null) {
                    suggestions.add(address);
                }
            }
        }
        return suggestions.build();
    }
}
