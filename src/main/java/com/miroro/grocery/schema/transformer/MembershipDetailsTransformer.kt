/*
 * Converts a MembershipDetailsResponse into nullable MembershipDetails for the Transformer
 * interface.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.response.membership.MembershipDetails
import com.miroro.grocery.schema.response.membership.MembershipDetailsResponse
import lanletra.electrode.net.service.Transformer

/**
 * As a stateless object, one instance serves every transform call.
 */
object MembershipDetailsTransformer : Transformer<MembershipDetailsResponse, MembershipDetails?> {
    override fun transform(response: MembershipDetailsResponse): MembershipDetails? {
        return response.toMembershipDetailsOrNull()
    }
}
