/*
 * Narrows DomainResult to a Cart payload with CxoError as the domain error type.
 */
package com.miroro.grocery.service.cxo;

import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.service.common.domain.DomainResult;

import lanletra.electrode.net.Result;

public class CxoResult extends DomainResult<Cart, CxoError> {

    /**
     * Copies the network result, data and domain error from any DomainResult of the same types.
     */
    public CxoResult(final DomainResult<Cart, CxoError> domainResult) {
        this(domainResult.getResult(), domainResult.getData(), domainResult.getDomainError());
    }

    /**
     * Package-private, so only code in this package builds one from raw parts.
     */
    CxoResult(Result<?> result, Cart data, CxoError domainError) {
        super(result, data, domainError);
    }
}
