package com.miroro.grocery.service.cxo.impl.v3

import lanletra.electrode.net.service.Header
import lanletra.electrode.net.service.RequestBuilder
import lanletra.electrode.net.service.Service

// service helpers

/**
 * Builds a service.
 */
internal fun buildService(builderActions: Service.Builder.() -> Unit) = Service.Builder().apply(builderActions).build()

/**
 * Adds a header to the service.
 */
internal fun Service.Builder.header(name: String, value: String) = apply {
    // Wraps the name and value in a Header and returns this builder so calls can be chained.
    header(Header(name, value))
}

/**
 * Appends path(s).
 */
internal fun RequestBuilder.appendPath(vararg pathComponents: String) = apply {
    // Components are appended in argument order; with no arguments the builder is returned
    // unchanged.
    pathComponents.forEach { appendPath(it) }
}
