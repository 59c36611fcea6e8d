/*
 * Builds the slot-selection dialog fragment and picks between two fragment types by whether
 * RN_BOOKSLOT is enabled in the given FeaturesManager. Each overload forwards to the first
 * createSlotSelectionFragment and fills the arguments it omits with false or null, so all
 * branching happens in that one method. With the feature on, the source page string decides which
 * ENSlotSelectionFragment.newInstance variant gets the order data, and enListener is attached.
 * Otherwise SlotSelectionFragment gets the mode, fulfillment and reservation data, and listener is
 * attached. The factory holds no state.
 */
package com.miroro.grocery.screen.fulfillment.slot

import android.content.DialogInterface

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.Origin
import com.miroro.grocery.schema.model.Fulfillment
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.model.cxo.OrderInfo
import com.miroro.grocery.schema.model.cxo.Reservation
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment

/*
 * SlotSelectionFragmentFactory is factory for either SlotSelectionFragment or ENSlotSelectionFragment based on feature flag setting.
 */
class SlotSelectionFragmentFactory {

    /**
     * Each argument is read by only one branch: with the feature on, mode, reservation, origin,
     * isCheckout, isOpenAddressSelection and listener are ignored; with it off, sourcePage,
     * version, purchaseContractId, enListener, hasAlcohol and order are ignored.
     */
    fun createSlotSelectionFragment(
        featuresManager: FeaturesManager,
        mode: SlotSelectionFragment.Mode,
        fulfillment: Fulfillment,
        reservation: Reservation?,
        orderInfo: OrderInfo?,
        origin: Origin,
        sourcePage: String,
        version: Long?,
        isCheckout: Boolean = false,
        isOpenAddressSelection: Boolean = false,
        purchaseContractId: String? = null,
        listener: DialogInterface.OnDismissListener? = null,
        enListener: DialogInterface.OnDismissListener? = null,
        hasAlcohol: Boolean? = false,
        order: Order?
    ): GroceryDialogFragment {
        return when {
            featuresManager.isFeatureEnabled(FeaturesManager.Feature.RN_BOOKSLOT) -> {
                // Only the exact strings orderDetails and reviewOrder get extra data, and any
                // other value builds from order and sourcePage alone; for example reviewOrder with
                // purchaseContractId pc1 calls newInstance(order, "reviewOrder", "pc1"), while
                // orderDetails needs a non-null orderInfo because !! throws otherwise.
                when (sourcePage) {
                    "orderDetails" -> ENSlotSelectionFragment.newInstance(
                        order,
                        sourcePage,
                        orderInfo!!.id,
                        version.toString(),
                        fulfillment.accessPointId,
                        fulfillment.type.toString(),
                        hasAlcohol
                    ).setDismissListener(enListener)
                    "reviewOrder" -> ENSlotSelectionFragment.newInstance(
                        order,
                        sourcePage,
                        purchaseContractId
                    ).setDismissListener(enListener)
                    else -> ENSlotSelectionFragment.newInstance(order, sourcePage).setDismissListener(
                        enListener
                    )
                }
            }
            else -> {
                // Used whenever RN_BOOKSLOT is off; sourcePage is not read here, so orderDetails
                // and reviewOrder callers also land on this fragment.
                SlotSelectionFragment.newInstance(
                    mode,
                    fulfillment,
                    reservation,
                    orderInfo,
                    origin,
                    isCheckout,
                    isOpenAddressSelection
                ).setDismissListener(listener)
            }
        }
    }

    /**
     * Shortest form: every optional argument is false or null, so both dismiss listeners are
     * passed as null.
     */
    fun createSlotSelectionFragment(
        featuresManager: FeaturesManager,
        mode: SlotSelectionFragment.Mode,
        fulfillment: Fulfillment,
        reservation: Reservation?,
        orderInfo: OrderInfo?,
        origin: Origin,
        sourcePage: String,
        version: Long?,
        order: Order?
    ): GroceryDialogFragment= createSlotSelectionFragment(featuresManager, mode, fulfillment, reservation, orderInfo,
        origin, sourcePage, version, isCheckout = false,  isOpenAddressSelection = false, purchaseContractId = null,
        listener = null, enListener = null, hasAlcohol = false, order)

    /**
     * Adds isCheckout, which only the SlotSelectionFragment branch reads.
     */
    fun createSlotSelectionFragment(
        featuresManager: FeaturesManager,
        mode: SlotSelectionFragment.Mode,
        fulfillment: Fulfillment,
        reservation: Reservation?,
        orderInfo: OrderInfo?,
        origin: Origin,
        sourcePage: String,
        version: Long?,
        isCheckout: Boolean,
        order: Order?
    ): GroceryDialogFragment= createSlotSelectionFragment(featuresManager, mode, fulfillment, reservation, orderInfo,
    origin, sourcePage, version, isCheckout, isOpenAddressSelection = false, purchaseContractId = null,
    listener = null, enListener = null,hasAlcohol = false, order)

    /**
     * Adds isOpenAddressSelection, also read only with the feature off; purchaseContractId stays
     * null, so with the feature on the reviewOrder variant receives null.
     */
    fun createSlotSelectionFragment(
        featuresManager: FeaturesManager,
        mode: SlotSelectionFragment.Mode,
        fulfillment: Fulfillment,
        reservation: Reservation?,
        orderInfo: OrderInfo?,
        origin: Origin,
        sourcePage: String,
        version: Long?,
        isCheckout: Boolean,
        isOpenAddressSelection: Boolean,
        order: Order?
    ): GroceryDialogFragment= createSlotSelectionFragment(featuresManager, mode, fulfillment, reservation, orderInfo,
        origin, sourcePage, version, isCheckout, isOpenAddressSelection, purchaseContractId = null,
        listener = null, enListener = null, hasAlcohol = false, order)

    /**
     * Forwards both listeners and purchaseContractId, but hasAlcohol is pinned to false, so the
     * orderDetails variant gets false from this overload.
     */
    fun createSlotSelectionFragment(
        featuresManager: FeaturesManager,
        mode: SlotSelectionFragment.Mode,
        fulfillment: Fulfillment,
        reservation: Reservation?,
        orderInfo: OrderInfo?,
        origin: Origin,
        sourcePage: String,
        version: Long?,
        isCheckout: Boolean,
        isOpenAddressSelection: Boolean,
        purchaseContractId: String?,
        listener: DialogInterface.OnDismissListener?,
        enListener: DialogInterface.OnDismissListener?,
        order: Order?
    ): GroceryDialogFragment = createSlotSelectionFragment(featuresManager, mode, fulfillment, reservation, orderInfo,
        origin, sourcePage, version, isCheckout, isOpenAddressSelection, purchaseContractId,
        listener = listener, enListener = enListener,  hasAlcohol = false, order)

    /**
     * Its single listener reaches only the SlotSelectionFragment branch; enListener is forced to
     * null, so with the feature on the ENSlotSelectionFragment gets a null dismiss listener.
     */
    fun createSlotSelectionFragment(
        featuresManager: FeaturesManager,
        mode: SlotSelectionFragment.Mode,
        fulfillment: Fulfillment,
        reservation: Reservation?,
        orderInfo: OrderInfo?,
        origin: Origin,
        sourcePage: String,
        version: Long?,
        isCheckout: Boolean,
        isOpenAddressSelection: Boolean,
        purchaseContractId: String?,
        listener: DialogInterface.OnDismissListener?,
        order: Order?
    ): GroceryDialogFragment {
        return createSlotSelectionFragment(featuresManager, mode, fulfillment, reservation, orderInfo,
            origin, sourcePage, version, isCheckout, isOpenAddressSelection, purchaseContractId,
            listener, enListener = null, hasAlcohol = false, order)
    }
}
