/*
 * Gives subclasses a buildRequest helper that starts a new request from their service and runs the
 * supplied block, which returns the finished Request.
 */
package com.miroro.grocery.service.cxo.impl.v3

import lanletra.electrode.net.Request
import lanletra.electrode.net.service.RequestBuilder
import lanletra.electrode.net.service.Service

/**
 * Base class for basic services.
 */
abstract class BasicService {

    protected abstract val service: Service

    /**
     * Builds a request.
     */
    protected fun <T> buildRequest(buildActions: RequestBuilder.() -> Request<T>) = service.newRequest().buildActions()
}
