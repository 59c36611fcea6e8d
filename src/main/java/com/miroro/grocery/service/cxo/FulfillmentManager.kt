/*
 * Routes slot reservation, access point updates and slot fetching to the checkout manager when
 * amending an order or when a purchase contract exists, and to the cart manager otherwise. The
 * chosen slot and access point are kept in LiveData, and each is written only after its request
 * succeeds. The order LiveData must be set by callers before any amend call. Fetched slots are
 * merged by day and may have express slots stripped before they reach the Callback. A successful
 * access point change also refreshes or clears the membership plans before the caller is notified.
 */
package com.miroro.grocery.service.cxo

import androidx.lifecycle.MutableLiveData

import com.google.common.collect.ImmutableList
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.data.vo.NetworkResponseCallback
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.FulfillmentSlots
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.model.Plan
import com.miroro.grocery.schema.model.PlansErrorType
import com.miroro.grocery.schema.model.Slot
import com.miroro.grocery.schema.model.SlotDay
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.util.getIsMembershipSupportedForAccessPoints

import dagger.Lazy

import java.util.LinkedHashSet

import lanletra.electrode.net.CallbackSameThread
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result
import lanletra.electrode.util.logging.ELog

class FulfillmentManager(
    val checkoutManager: CheckoutManager,
    val cartManager: CartManager,
    val featuresManager: FeaturesManager,
    val membershipRepository: Lazy<MembershipRepository>
) {
    /**
     * Written only from reserveSlot's wrapper after a successful reservation, before the caller's
     * callback runs.
     */
    val slot = MutableLiveData<Slot>()
    val accessPoint = MutableLiveData<AccessPoint>()
    /**
     * Read by the amend paths: reserveSlot with isAmend requires it to be set, while getSlots
     * reports failure when it or its fulfillment is null.
     */
    val order = MutableLiveData<Order>()

    /**
     * Receives the success flag and the merged slots; slot is null only when getSlots cannot start
     * an amend fetch.
     */
    interface Callback {
        fun onResult(
            successful: Boolean,
            slot: FulfillmentSlots?
        )
    }

    fun reserveSlot(
        selectedSlot: Slot,
        addressId: String?,
        callback: CartManager.SingleCallback,
        isAmend: Boolean = false
    ) {
        // Updates slot before forwarding, so the caller's callback already sees the new value.
        val wrapper: CartManager.SingleCallback = object : CartManager.SingleCallback() {
            override fun onResult(
                wasSuccessful: Boolean,
                error: CxoError?
            ) {
                if (wasSuccessful) {
                    slot.value = selectedSlot
                }
                callback.onResult(wasSuccessful, error)
            }
        }

        if (isAmend) {
            // Amending uses the existing order's id and version instead of the cart.
            val amendedOrder = order.value!!
            checkoutManager.amendSlot(
                amendedOrder.id,
                selectedSlot,
                amendedOrder.version,
                wrapper
            )
        } else {
            if (checkoutManager.hasPurchaseContract()) {
                checkoutManager.reserveSlot(selectedSlot, wrapper)
            } else {
                // addressId reaches only this cart path; the checkout paths ignore it.
                cartManager.reserveSlot(selectedSlot, addressId, wrapper)
            }
        }
    }

    /**
     * Update access point in cart with the new access point.
     * Additionally, updates the [accessPoint] LiveData with the new access point
     * and refreshes the available membership plans.
     *
     * @param newAccessPoint Access Point to be updated in Cart
     * @param callback notified with the result of the update
     */
    fun updateAccessPoint(
        newAccessPoint: AccessPoint,
        addressId: String?,
        callback: CartManager.SingleCallback
    ) {
        val wrapper: CartManager.SingleCallback = object : CartManager.SingleCallback() {
            override fun onResult(
                wasSuccessful: Boolean,
                error: CxoError?
            ) {
                // On failure nothing is updated and the caller is notified at once below.
                if (wasSuccessful) {
                    accessPoint.value = newAccessPoint
                    val currentAccessPoint = accessPoint.value
                    // When membership is supported, the caller's callback is delayed until plans
                    // for the cart's store are fetched, and the original result is reported
                    // whether that fetch succeeds or fails.
                    if (currentAccessPoint != null && getIsMembershipSupportedForAccessPoints(listOf(currentAccessPoint))) {
                        // report the original result once the plans have been fetched, whatever their outcome
                        val innerCallback = object : NetworkResponseCallback<Plan?, PlansErrorType> {
                            override fun onSuccess(data: Plan?) {
                                callback.onResult(wasSuccessful, error)
                            }

                            override fun onError(errorData: PlansErrorType) {
                                callback.onResult(wasSuccessful, error)
                            }
                        }
                        membershipRepository.get().fetchPlans(cartManager.storeId, innerCallback)
                        // Returning here keeps the callback below from firing a second time.
                        return
                    }
                    // Plans are cleared when the new access point does not support membership.
                    membershipRepository.get().updateAvailablePlans(null)
                }
                callback.onResult(wasSuccessful, error)
            }
        }

        if (checkoutManager.hasPurchaseContract()) {
            // addressId is passed along both here and in the cart branch.
            checkoutManager.updateAccessPoint(newAccessPoint.id, addressId, wrapper)
        } else {
            cartManager.updateAccessPoint(newAccessPoint.id, addressId, wrapper)
        }
    }

    fun getSlots(
        isStandalone: Boolean,
        includeExpress: Boolean,
        includeMerged: Boolean,
        isAmend: Boolean = false,
        callback: Callback
    ) {
        // Used only for non-amend fetches; amend fetches take access point and type from the
        // order's own fulfillment.
        val fulfillment = cartManager.fulfillment

        ELog.d("FulfillmentManager", "Fetching slots for: " + fulfillment.type)
        val callbackSameThread: CallbackSameThread<FulfillmentSlots> =
            object : CallbackSameThread<FulfillmentSlots>() {
                override fun onResultSameThread(
                    request: Request<FulfillmentSlots>,
                    result: Result<FulfillmentSlots>
                ) {
                    // mergeSlots runs even when the request failed: with null data it yields an
                    // empty FulfillmentSlots. isStandalone decides whether express slots are
                    // filtered out.
                    callback.onResult(
                        result.successful(),
                        mergeSlots(result.data, isStandalone)
                    )
                }
            }

        if (isAmend) {
            val amendedOrder = order.value
            // Fails immediately with null slots, since there is no order fulfillment to query.
            if (amendedOrder == null || amendedOrder.fulfillment == null) {
                callback.onResult(false, null)
                return
            }

            checkoutManager.getSlotsForAmend(
                amendedOrder.id,
                amendedOrder.fulfillment!!.accessPointId,
                amendedOrder.fulfillment!!.type,
                includeMerged
            ).addCallback(callbackSameThread)
        } else {
            if (checkoutManager.hasPurchaseContract()) {
                // hasPurchaseContract was just checked, so the contract is expected to be present.
                val purchaseContractId =
                    checkoutManager.purchaseContract!!.purchaseContractId
                checkoutManager.getSlots(
                    purchaseContractId,
                    fulfillment.accessPointId,
                    fulfillment.type,
                    includeExpress,
                    includeMerged
                )
                    .addCallback(callbackSameThread)
            } else {
                cartManager.getSlots(
                    fulfillment.accessPointId,
                    fulfillment.type,
                    includeExpress,
                    includeMerged
                ).addCallback(callbackSameThread)
            }
        }
    }

    /**
     * Collapses days that share the same day value into one. Re-adding a merged day moves it to
     * the end: days A, B, A come out as B, A. If a merge fails, the existing day is removed and
     * not re-added, so both entries are lost, and a later entry for that day starts fresh.
     */
    private fun mergeSlots(slots: FulfillmentSlots?, doFilterExpress: Boolean): FulfillmentSlots {
        val mergedDays: MutableSet<SlotDay> = LinkedHashSet()
        // Null slots or an empty list leave mergedDays empty, giving an empty result.
        if (!slots?.slotDays.isNullOrEmpty()) {
            for (slotDay in slots?.slotDays.orEmpty()) {
                // Linear scan that matches with ==, while mergeDays checks the same pair with
                // isEqual.
                val existingDay = mergedDays.find { it.day == slotDay.day }
                if (existingDay == null) {
                    mergedDays.add(slotDay)
                } else {
                    mergedDays.remove(existingDay)
                    mergeDays(existingDay, slotDay)?.let {
                        mergedDays.add(
                            it
                        )
                    }
                }
            }
        }

        var mergedDaysFiltered: MutableList<SlotDay> = mergedDays.toMutableList()
        if (doFilterExpress) {
            mergedDaysFiltered = filterExpressSlots(mergedDays).toMutableList()
        }
        return FulfillmentSlots(mergedDaysFiltered.immutableList())
    }

    /**
     * Concatenates the slots of left then right. It returns null instead of throwing when the days
     * differ by isEqual or the time zones differ.
     */
    private fun mergeDays(left: SlotDay, right: SlotDay): SlotDay? {
        return try {
            require(left.day.isEqual(right.day)) { "left and right day are not same day: ${left.day} vs ${right.day}" }
            require(left.timeZone == right.timeZone) { "left and right timezone day are not same day ${left.timeZone} vs ${right.timeZone}" }
            SlotDay(
                day = left.day,
                timeZone = left.timeZone,
                slots = ImmutableList.copyOf(left.slots + right.slots)
            )
        } catch (e: IllegalArgumentException) {
            // days that cannot be merged are dropped instead of crashing
            null
        }
    }

    /**
     * Removes express slots from each day, then drops days left empty. A day holding only two
     * express slots disappears completely.
     */
    private fun filterExpressSlots(slotDays: Set<SlotDay>): List<SlotDay> {
        return slotDays
            .map { it.copy(slots = it.slots.filterNot { cs -> cs.isExpress }.immutableList()) }
            .filter { it.slots.isNotEmpty() }
    }
}
