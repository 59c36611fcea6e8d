/*
 * Wraps CheckoutResponse.toMembershipDetails as a function object that returns nullable
 * MembershipDetails.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.response.membership.MembershipDetails

private object ToMembershipDetailsOrNull : (CheckoutResponse) -> MembershipDetails? by CheckoutResponse::toMembershipDetails
