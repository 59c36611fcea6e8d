/*
 * Reads a nullable MembershipError from a MembershipDetailsResponse.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.response.membership.MembershipDetailsResponse
import com.miroro.grocery.schema.response.membership.MembershipError
import lanletra.electrode.net.service.Transformer

/**
 * Shares its input type with MembershipDetailsTransformer, so one response can feed both.
 */
object MembershipErrorTransformer : Transformer<MembershipDetailsResponse, MembershipError?> {

    override fun transform(response: MembershipDetailsResponse): MembershipError? {
        return response.toMembershipsError()
    }
}
