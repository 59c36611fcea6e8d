/*
 * Extracts the session customer's addresses as an immutable list; a missing customer hands null to
 * toAddresses, so that extension takes a nullable receiver.
 */
package com.miroro.grocery.schema.transformer

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.response.SessionResponse
import lanletra.electrode.net.service.Transformer

object SessionAddressTransformer : Transformer<SessionResponse, ImmutableList<Address>> {
    override fun transform(response: SessionResponse): ImmutableList<Address> = response.customer?.addresses.toAddresses()
}
