/*
 * Implements cart operations by passing each call to a remote cart endpoint. Access point changes,
 * item updates and slot reservations go through the v3 endpoints, and wrapRequest turns each
 * resulting request into a CxoRequest. Slot listing uses the v4 endpoints and returns their
 * request without wrapping. The active cart comes from the session service instead of an endpoint.
 * No method depends on state from another, so the calls can be made in any order.
 */
package com.miroro.grocery.service.cxo.impl.v3.cart

import com.miroro.grocery.schema.model.FulfillmentSlots
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.Slot
import com.miroro.grocery.schema.model.cxo.CartItemUpdate
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartResponse
import com.miroro.grocery.service.cxo.CartService
import com.miroro.grocery.service.cxo.CxoRequest
import com.miroro.grocery.service.cxo.impl.v4.slots.CartV4Endpoints
import com.miroro.grocery.service.session.v4.SessionService

import java.math.BigDecimal

import lanletra.electrode.net.Request

internal class CartServiceImpl(
    private val cartV3Endpoints: CartV3Endpoints,
    private val cartV4Endpoints: CartV4Endpoints,
    private val sessionService: SessionService
) : CartService {

    /**
     * Returns the session's active cart request as it is, without calling a cart endpoint.
     */
    override fun getCartFromSession(): CxoRequest = sessionService.activeCart

    override fun updateAccessPointOnCart(
        cartId: String,
        accessPointId: String,
        addressId: String?,
    ): CxoRequest = wrapRequest {
        // A null addressId is passed through unchanged to the endpoint.
        cartV3Endpoints.updateAccessPoint(cartId = cartId, accessPointId = accessPointId, addressId = addressId)
    }

    override fun updateItems(cartId: String, items: Map<String, BigDecimal>): CxoRequest = wrapRequest {
        // Each map key becomes the offer id and each value the quantity, with no custom
        // attributes. For example, {"A": 2} becomes one item with offer "A", quantity 2 and an
        // empty attribute list.
        cartV3Endpoints.updateCartItems(cartId, items.map { CartUpdatedCartItem(it.key, it.value, mutableListOf()) })
    }

    override fun updateItems(cartId: String, items: List<CartItemUpdate>): CxoRequest = wrapRequest {
        cartV3Endpoints.updateCartItems(
            cartId,
            items.map {
                // Each attribute's type is sent as the name of its enum constant, not as the enum
                // itself.
                CartUpdatedCartItem(
                    it.offerId,
                    it.quantity,
                    it.customAttributes.map { attr -> CustomAttribute(attr.name, attr.value, attr.type.name) }
                )
            }
        )
    }

    /**
     * Returns the raw slots request rather than a CxoRequest, because its result is
     * FulfillmentSlots and not a CartResponse.
     */
    override fun getSlots(cartId: String, accessPointId: String, fulfillmentType: FulfillmentType, includeExpress: Boolean, includeMerged: Boolean): Request<FulfillmentSlots> =
        cartV4Endpoints.getSlots(cartId, accessPointId, fulfillmentType, includeExpress, includeMerged)

    override fun reserveSlot(
        cartId: String,
        accessPointId: String,
        slotId: String,
        addressId: String?,
        slaTime: Int,
        slotMeta: Slot.SlotMeta?,
        price: BigDecimal?,
        memberPrice: BigDecimal?,
        membershipId: Int?
    ): CxoRequest = wrapRequest {
        // When slotMeta, its priority or its pickerSla is null, 0 is sent instead, which matches
        // the request body's defaults.
        cartV3Endpoints.reserveSlot(
            cartId,
            accessPointId,
            slotId,
            slaTime,
            slotMeta?.priority ?: 0,
            slotMeta?.pickerSla ?: 0,
            price,
            memberPrice,
            membershipId
        )
    }
}

/**
 * Being inline, the block runs right away, and the cart request it builds is wrapped in a
 * CxoRequestImpl.
 */
private inline fun wrapRequest(requestBlock: () -> Request<CartResponse>): CxoRequest = CxoRequestImpl(requestBlock())
