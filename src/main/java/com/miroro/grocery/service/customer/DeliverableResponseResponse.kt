/*
 * Wraps the optional access point returned inside a deliverability response.
 */
package com.miroro.grocery.service.customer

import com.miroro.grocery.schema.response.AccessPointResponse

data class DeliverableResponseResponse(
    val deliveryAccessPoint: AccessPointResponse?)
