/*
 * Declares a messenger that accepts Event objects through addEvent and can clear them. It reports
 * to the listener given to setListener, either with a returned Cart and its response fields or
 * with an error paired with its Event.
 */
package com.miroro.grocery.service.cxo;

import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.request.CartField;
import com.miroro.grocery.service.cxo.impl.event.Event;

import java.util.Set;

public interface CartMessenger {

    void setListener(OnCartMessageListener listener);

    void addEvent(Event event);

    void clear();

    interface OnCartMessageListener {

        void onCartTruth(Set<CartField> responseFields, Cart responseCart);

        void onError(Event event, CxoError error);
    }
}
