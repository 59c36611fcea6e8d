/*
 * Takes a checkout payload delivered as JSON in OnActionData and parses it into a
 * CheckoutResponse. When the response converts to a purchase contract, it is stored on
 * CheckoutManager.
 */
package com.miroro.grocery.screen.checkout

import com.fasterxml.jackson.core.JsonProcessingException
import com.torlator.ern.api.OnActionData
import com.miroro.grocery.service.ObjectMapperFactory
import com.miroro.grocery.service.cxo.CheckoutManager
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutResponse
import com.miroro.grocery.service.cxo.impl.v3.checkout.toPurchaseContractOrNull
import lanletra.electrode.util.logging.ELog
import javax.inject.Inject

class CheckoutRnEventHandler @Inject constructor(val checkoutManager: CheckoutManager) {

  fun handleCheckoutRnEvent(actionData: OnActionData) {
    try {
      val checkoutResponse = ObjectMapperFactory.create().readValue(
        actionData.getjsonPayload(),
        CheckoutResponse::class.java
      )

      // A null conversion logs a warning and leaves the stored contract as it was.
      checkoutResponse.toPurchaseContractOrNull()?.let {
        checkoutManager.purchaseContract = it
      } ?: ELog.w(this, "Could not transform checkout response")
    } catch (e: JsonProcessingException) {
      ELog.d(this, "checkout payload formatting issue. $e")
    }
  }
}
