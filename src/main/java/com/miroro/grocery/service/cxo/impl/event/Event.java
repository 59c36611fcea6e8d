/*
 * Wraps one cart request as a deferred action: the function given at construction turns a
 * CartService into a CxoRequest only when handle runs. The built request is kept so its affected
 * cart fields can be read afterwards. Subclasses override canMerge and merge to fold events
 * together, while the base event merges with nothing.
 */
package com.miroro.grocery.service.cxo.impl.event;

import com.miroro.grocery.schema.request.CartField;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CartService;
import com.miroro.grocery.service.cxo.CxoRequest;
import com.miroro.grocery.service.cxo.CxoResult;
import com.miroro.grocery.util.NonNullFunction;

import java.util.Set;

public class Event {

    private CartManager.Callback mCallback;
    private final NonNullFunction<CartService, CxoRequest> mCreateRequest;
    private CxoRequest mRequest;

    public Event(
        NonNullFunction<CartService, CxoRequest> createRequest) {
        mCallback = new CartManager.Callback.EmptyCallback();
        mCreateRequest = createRequest;
    }

    public final CxoResult handle(CartService service) throws InterruptedException {
        // Builds a fresh request on every call and replaces any earlier one, so getAffectedFields
        // reflects the latest handle.
        mRequest = mCreateRequest.apply(service);
        return mRequest.getDomainResult();
    }

    public CartManager.Callback getCallback() {
        return mCallback;
    }

    public Set<CartField> getAffectedFields() {
        if (mRequest == null) {
            throw new IllegalStateException("Cannot get affected fields prior request");
        }
        return mRequest.getCartFields();
    }

    public Event setCallback(CartManager.Callback callback) {
        // A null callback becomes an empty one, so getCallback never returns null.
        mCallback = callback != null ? callback : new CartManager.Callback.EmptyCallback();
        return this;
    }

    public boolean canMerge(final Event event) {
        return false;
    }

    public Event merge(final Event event) {
        return this;
    }

}
