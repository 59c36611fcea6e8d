package com.miroro.grocery.service.cxo

import com.miroro.grocery.schema.model.FulfillmentSlots
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.Slot
import com.miroro.grocery.schema.model.cxo.CartItemUpdate

import java.math.BigDecimal

import lanletra.electrode.net.Request

/**
 * Cart mutations and the session lookup return CxoRequest. Only getSlots returns a typed Request
 * of FulfillmentSlots.
 */
interface CartService {

    fun getCartFromSession(): CxoRequest

    fun getSlots(cartId: String, accessPointId: String, fulfillmentType: FulfillmentType,
                                  includeExpress: Boolean, includeMerged: Boolean): Request<FulfillmentSlots>

    /**
     * Slot metadata, prices and membership may be null, so implementations must tolerate their
     * absence.
     */
    fun reserveSlot(cartId: String, accessPointId: String, slotId: String, addressId: String?, slaTime: Int,
                    slotMeta: Slot.SlotMeta?, price: BigDecimal?, memberPrice: BigDecimal?,
                    membershipId: Int?): CxoRequest

    fun updateAccessPointOnCart(cartId: String, accessPointId: String, addressId: String?): CxoRequest

    fun updateItems(cartId: String, items: List<CartItemUpdate>): CxoRequest

    /**
     * This overload takes BigDecimal values keyed by String instead of CartItemUpdate entries. It
     * also allows neither a null list nor null values.
     */
    fun updateItems(cartId: String, items: Map<String, BigDecimal>) : CxoRequest
}
