/*
 * Defines the mParticle tracking contract for account sign-in, sign-up and sign-out, cart changes,
 * purchases, slot bookings, zip code, attribution links, wait-list adds and a CCPA opt-out.
 * Because it extends mParticle's identity TaskSuccessListener and TaskFailureListener, an
 * implementation must also handle the success and failure callbacks of identity tasks.
 */
package com.miroro.grocery.analytics

import com.mparticle.identity.TaskFailureListener
import com.mparticle.identity.TaskSuccessListener
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.Slot
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract
import com.miroro.grocery.schema.response.deeplink.AttributionResponse

interface MParticleEventTracker : TaskFailureListener, TaskSuccessListener {

    fun mParticleLogSignIn()

    fun mParticleSignUp()

    fun mParticleAddToCart(product: Product)

    fun mParticleRemoveFromCart(product: Product)

    fun mParticleTrackAttributionLink(attributionResponse: AttributionResponse)

    fun mParticleLogSignOut()

    fun mParticleTrackZipCode(zipCode: String)

    fun mParticleTrackPurchase(submittedContract: PurchaseContract)

    fun mParticleTrackSlotBooked(slot: Slot)

    /**
     * Takes the cart value as a String, so callers format it before the call.
     */
    fun mParticleTrackCartWithEvent(event: String, cartSize: Int, cartValue: String)

    fun optOutMParticleForCCPA()

    fun mParticleTrackWaitListAdded()
}
