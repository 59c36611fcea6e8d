/*
 * Declares a cart request that exposes its CartField set, returns a result from a call that can be
 * interrupted, and accepts callbacks for a Cart or CxoError.
 */
package com.miroro.grocery.service.cxo;

import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.request.CartField;
import com.miroro.grocery.service.common.domain.DomainCallback;

import java.util.Set;

public interface CxoRequest {

    Set<CartField> getCartFields();

    CxoResult getDomainResult() throws InterruptedException;

    void addDomainCallback(final DomainCallback<Cart, CxoError> callback);
}
