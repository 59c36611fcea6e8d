/*
 * Declares the client-side cart contract. It covers cart, store and access point identity,
 * contents and totals, slot reservation and fulfillment, tracking of items that cannot be
 * delivered, and several flags. Asynchronous changes report through Callback, which SingleCallback
 * folds into one onResult call. Reservation changes go to the one CartMetaListener given to
 * setCartMetaListener, while other listeners are added and removed as CartListener. getSlots hands
 * back a Request for the caller to run instead of taking a callback.
 */
package com.miroro.grocery.service.cxo

import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.Fulfillment
import com.miroro.grocery.schema.model.FulfillmentSlots
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.Slot
import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CartApiSupplements
import com.miroro.grocery.schema.model.cxo.CartInfo
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.CartItemUpdate
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.model.cxo.OrderInfo
import com.miroro.grocery.schema.model.cxo.Reservation
import com.miroro.grocery.schema.model.cxo.Total

import org.joda.money.Money

import lanletra.electrode.net.Request

interface CartManager {

    interface Callback {
        fun onSuccess()
        fun onFailure(error: CxoError)

        // Callback that ignores both outcomes
        class EmptyCallback : Callback {
            override fun onSuccess() {}
            override fun onFailure(error: CxoError) {}
        }
    }

    /**
     * Routes both outcomes into onResult: success passes (true, null) and failure passes (false,
     * error). Unless a subclass overrides these two methods, error is non-null exactly when
     * wasSuccessful is false.
     */
    abstract class SingleCallback : Callback {
        override fun onSuccess() {
            onResult(true, null)
        }
        override fun onFailure(error: CxoError) {
            onResult(false, error)
        }
        abstract fun onResult(wasSuccessful: Boolean, error: CxoError?)
    }

    interface CartMetaListener {
        fun onReservationChanged(reservation: Reservation?)
    }

    val cartId: String
    val storeId: String
    val accessPoint: AccessPoint?
    fun setCartMetaListener(listener: CartMetaListener?)
    fun getReservation(): Reservation?
    fun isInitialized(): Boolean
    val subtotal: Money?
    fun getCartTotal(): Total?
    fun getItemCount(): Int
    fun getLineItemCount(): Int
    fun empty()
    fun removeItems(cartItems: List<@JvmSuppressWildcards CartItem>, callback: Callback?, section: String, aisleName: String)
    fun removeItem(item: CartItem, supplements: CartApiSupplements?)
    fun getAllItems(): List<CartItem>
    val cartInfo: CartInfo?
    fun getOrderInfo(): OrderInfo?
    fun getCartItem(id: String): CartItem?
    fun addCartListener(listener: CartListener?)
    fun removeCartListener(listener: CartListener?)
    fun refresh()
    /**
     * Slot and address may both be null here, whereas CartService.reserveSlot requires a slot id
     * and an access point id and allows only addressId to be null.
     */
    fun reserveSlot(slot: Slot?, addressId: String?, callback: Callback?)
    fun getSlots(
            accessPointId: String?,
            fulfillmentType: FulfillmentType,
            includeExpress: Boolean,
            includeMerged: Boolean
    ): Request<FulfillmentSlots>

    /**
     * Accepts a null access point id, whereas CartService.updateAccessPointOnCart takes a non-null
     * one.
     */
    fun updateAccessPoint(newAccessPointId: String?, addressId: String?, callback: Callback?)

    val fulfillment: Fulfillment
    fun syncCart(callback: Callback?)
    fun reinitializePersistedCartData(cart: Cart?)
    fun isSlotReserved(): Boolean
    fun getDeliveryIneligibleItems(): List<CartItem>?

    @Deprecated(message = "Please use getDeliveryIneligibleItems()")
    fun getIneligibleForDeliveryItems(): List<CartItem>?
    fun setIneligibleItems(error: CxoError?)
    fun hasIneligibleItems(): Boolean
    fun getMaxQuantityExceedItems(): List<CartItem>?
    fun getOutOfStockItems(): List<CartItem>?
    fun clearIneligibleItems()
    fun isDeliveredByCrowdSource(): Boolean
    fun getDeliveryDialogShown(): Boolean
    fun setDeliveryDialogShown(shown: Boolean)
    /**
     * The total arrives as a Double, but getServerComputedTotal hands it back as Money, which may
     * be null.
     */
    fun updateServerComputedTotalAndQuantity(quantity: Int, total: Double)
    fun getServerComputedTotal(): Money?
    fun getServerComputedQuantity(): Int
    fun isSlotAbuseFlow(): Boolean
    fun updateItem(product: Product?, relativeChange: Int, supplements: CartApiSupplements?)
    fun initializeCart(cart: Cart?)
    fun getEbtEligibleSubtotal(): Money?
    fun dropPersistedCartData()
    fun setSlotAbuseFlow(isSlotAbuseFlow: Boolean)
    fun cartSupportsEbt(): Boolean
    fun hasValidReservationOrItemsInCart(): Boolean
    fun isFulfillmentReady(): Boolean
    fun setSlotReserved(slotReserved: Boolean)
    fun setWasPaymentSetupSuccessful(success: Boolean)
    fun wasPaymentSetupSuccessful(): Boolean
    /**
     * Takes a nullable cart id, list and list elements, while both CartService.updateItems
     * overloads take non-null values.
     */
    fun updateItems(
            cartId: String?,
            items: List<CartItemUpdate?>?,
            callback: Callback?
    )
}
