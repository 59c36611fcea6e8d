/*
 * Converts a MembershipOptInResponse into a nullable MembershipOptIn as a Transformer.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.MembershipOptIn
import com.miroro.grocery.schema.response.membership.MembershipOptInResponse
import lanletra.electrode.net.service.Transformer

object MembershipOptInTransformer : Transformer<MembershipOptInResponse, MembershipOptIn?> {

    override fun transform(response: MembershipOptInResponse): MembershipOptIn? {
        // A null from toMembershipOptInOrNull passes straight through to the caller.
        return response.toMembershipOptInOrNull()
    }
}
