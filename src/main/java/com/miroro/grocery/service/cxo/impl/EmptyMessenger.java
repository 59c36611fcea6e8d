/*
 * A CartMessenger that does nothing: it never registers or calls a listener, drops every added
 * event, and clear has nothing to empty.
 */
package com.miroro.grocery.service.cxo.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.service.cxo.CartMessenger;
import com.miroro.grocery.service.cxo.impl.event.Event;

public class EmptyMessenger implements CartMessenger {
    @Override
    public void setListener(@Nullable OnCartMessageListener onCartMessageListener) {

    }

    @Override
    public void addEvent(@NonNull Event event) {

    }

    @Override
    public void clear() {

    }
}
