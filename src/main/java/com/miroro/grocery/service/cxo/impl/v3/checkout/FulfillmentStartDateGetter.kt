/*
 * Function object that returns a fulfillment's start date as a Joda LocalDate, possibly null.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.Fulfillment
import org.joda.time.LocalDate

private object FulfillmentStartDateGetter : (Fulfillment) -> LocalDate? {
    override fun invoke(fulfillment: Fulfillment) = fulfillment.startDate
}
