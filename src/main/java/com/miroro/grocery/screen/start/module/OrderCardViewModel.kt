/*
 * Turns an optional order into the title and body of a home-screen order card. Callers set
 * `state`, and its observer resets `viewData`, picks a title and body for that state from the
 * order's fulfillment type, reservation and amend settings, then calls notifyChange. getTitle and
 * getText read the cached `viewData`, and the show*Card checks combine its title with the
 * fulfillment type and state to decide which card variant is visible. The other getters read the
 * order on every call, so their results do not depend on `state`.
 */
package com.miroro.grocery.screen.start.module

import android.content.Context
import android.location.LocationManager
import android.text.Html
import android.text.Spanned
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.model.SubsNils
import com.miroro.grocery.screen.BaseViewModel
import com.miroro.grocery.util.AddressUtil
import com.miroro.grocery.util.GroceryDateFormatting
import com.miroro.grocery.util.text.SimpleSpanBuilder
import kotlin.properties.Delegates
import lanletra.electrode.util.logging.ELog

/**
 * `maxAmendCount` is the amend limit used by isMaxAmendCountExceeded, and `showAmendSlots` only
 * selects the body copy in amendCutoffText when `amendDirect` is false.
 */
class OrderCardViewModel(
        context: Context,
        val order: Order?,
        val pickupDate: String,
        private val showAmendSlots: Boolean,
        val amendDirect: Boolean,
        private val maxAmendCount: Int) : BaseViewModel(context) {

    var state: State by Delegates.observable(State.NONE) { _, _, value ->
        ELog.d(this, "state = " + value)

        // Resetting first means any state or branch that assigns nothing leaves an empty title,
        // such as NONE, or PREPARING for an order that is not in-home. An empty title makes
        // viewDataTitleNotEmpty false and hides every card variant.
        viewData = ViewData.EMPTY

        when (value) {
            OrderCardViewModel.State.NONE -> {
            }
            OrderCardViewModel.State.PLACED, OrderCardViewModel.State.ORDER_PROCESSED -> {

                // Handling New Fulfillment Types e.g. express delivery
                if (order?.fulfillment?.type != null && order.fulfillment?.type?.isExpress()!!) {
                    // Express orders are checked before in-home ones. The title puts the planned
                    // delivery time into a pickup or delivery thank-you string, and the body comes
                    // from getPlacedString.
                    viewData = ViewData(getString(if (order.fulfillment?.type?.isPickup()!!) R.string.home_message_thanks_express_pickup else R.string.home_message_thanks_express_delivery, getPlannedDeliveryTimeFormatted()), getPlacedString())
                } else if (isInHome) {
                    viewData = ViewData(getString(R.string.inhome_delivery_order_placed),
                            getString(R.string.inhome_you_can_reschedule_or_edit) + " " + GroceryDateFormatting.formatCutoffTime(order?.reservation?.cutoffTime))
                } else {
                    // Handling initial order placed scenarios
                    viewData = ViewData(obtainOrderCardTitleString(), "")
                }
            }
            OrderCardViewModel.State.READY_FOR_CHECKIN_NO_GPS -> viewData = ViewData(getString(R.string.home_ready_for_checkin), noGpsMessage)
            OrderCardViewModel.State.READY_FOR_CHECKIN -> viewData = ViewData(getString(R.string.home_ready_for_checkin), getString(R.string.home_ready_for_checkin_text))
            OrderCardViewModel.State.CHECKED_IN -> viewData = ViewData(getString(R.string.ci_checked_in), getString(R.string.ci_checked_in_body))
            OrderCardViewModel.State.ARRIVED -> viewData = ViewData(getString(R.string.ci_arrived_home_title), getString(R.string.ci_arrived_home_body))
            // With no fulfillment and no reservation, both parts are empty and the title is just
            // ": ". That is still non-empty, so the card stays visible.
            OrderCardViewModel.State.SHOW_TRACK_ORDER -> viewData = ViewData(fulfillmentPrefix.toString() + ": " + reservationDateFormatted, fulfillmentAddressOneLine)
            // A null order or a null status falls back to SubsNils.NONE, which maps to
            // ViewData.EMPTY.
            OrderCardViewModel.State.SHOW_SUBS_NILS -> viewData = subsAndNilsViewDataToDisplay(order?.subsAndNilsCtaStatus ?: SubsNils.NONE)
            OrderCardViewModel.State.PREPARING -> {
                // Only in-home orders get text here; other types keep the EMPTY value from the
                // reset.
                if (isInHome) {
                    viewData = ViewData(getString(R.string.inhome_delivery_arriving_between) + " " +
                            GroceryDateFormatting.formatSlotIntervalBetween(context, order?.reservation?.slotInterval), fulfillmentAddressOneLine)
                }
            }
            OrderCardViewModel.State.ON_ITS_WAY -> {
                if (isInHome) {
                    viewData = ViewData(getString(R.string.inhome_delivery_on_the_way_arriving_by) + " " +
                            getPlannedDeliveryTimeFormatted(), fulfillmentAddressOneLine)
                }
            }
            OrderCardViewModel.State.IN_PROGRESS -> {
                viewData = ViewData(getString(R.string.inhome_delivery_in_progress), fulfillmentAddressOneLine)
            }
        }

        // Runs after `viewData` is assigned, so observers that read getTitle or getText see the
        // new values.
        notifyChange()
    }

    var viewData: ViewData = ViewData.EMPTY

    enum class State {
        NONE,
        ORDER_PROCESSED,
        PLACED,
        READY_FOR_CHECKIN_NO_GPS,
        READY_FOR_CHECKIN,
        CHECKED_IN,
        ARRIVED,
        SHOW_TRACK_ORDER,
        SHOW_SUBS_NILS,
        PREPARING,
        ON_ITS_WAY,
        IN_PROGRESS
    }

    /**
     * With `amendDirect` the title invites changes to the order; otherwise it is the plain
     * thank-you string.
     */
    fun obtainOrderCardTitleString(): CharSequence {
        return if (amendDirect) {
            // can amend is direct Scenario
            getString(R.string.home_can_change_the_order)
        } else getString(R.string.home_message_thanks)
    }

    fun getTitle(): CharSequence {
        return viewData.title

    }

    fun getText(): CharSequence {
        // Plain text is parsed as HTML, so any markup in the message strings is interpreted rather
        // than shown literally. Styled text is returned as built.
        val text = viewData.text
        return if (text is Spanned) text else Html.fromHtml(text.toString())
    }

    private val fulfillmentAddressOneLine: CharSequence
        get() {
            val fulfillment = order?.fulfillment
            return if (fulfillment == null) "" else AddressUtil.formatAddressOneLine(fulfillment.address)
        }

    /**
     * Empty when the order or its reservation is missing. That empty value feeds the
     * SHOW_TRACK_ORDER title and getAmendSubTitle.
     */
    private val reservationDateFormatted: String
        get() {
            val reservation = order?.reservation
            return if (reservation == null) "" else GroceryDateFormatting.formatSlotIntervalWithDate(reservation.slotInterval)
        }

    private val fulfillmentPrefix: CharSequence
        get() = if (order?.fulfillment?.type?.isPickup() == true) {
            getString(R.string.home_pickup)
        } else if (order?.fulfillment?.type?.isDelivery() == true) {
            getString(R.string.home_delivery)
        } else {
            ""
        }

    /**
     * Returns an empty string without a reservation, so express titles and the ON_ITS_WAY text
     * still format, just without a time.
     */
    private fun getPlannedDeliveryTimeFormatted(): String {
        val reservation = order?.reservation
        return if (reservation == null) "" else GroceryDateFormatting.formatTime(reservation.plannedDeliveryTime)
    }

    private val noGpsMessage: CharSequence
        get() {
            // Two lines: the `pickupDate` passed in, then the see-you-soon string.
            val builder = SimpleSpanBuilder(context)
            return builder.append(pickupDate).newLine().
                    append(R.string.home_see_you_soon).build()
        }

    /**
     * Delivery maps to the delivery-charge string and pickup to the amend title; a missing or
     * other type gives an empty string.
     */
    fun getPlacedString(): CharSequence {
        val fulfillment = order?.fulfillment
        return fulfillment?.type?.let { type ->
            if (type.isDelivery()) {
                getString(R.string.home_delivery_charge)
            } else if (type.isPickup()) {
                getString(R.string.amend_home_title)
            } else {
                ""
            }
        } ?: ""
    }

    val amendCutoffText: String
        get() {
            val cutoffTime = order?.reservation?.cutoffTime
            // Branch order matters: a missing cutoff wins over everything. `amendDirect` then
            // picks between the reschedulable and non-reschedulable bodies, and only after that
            // does `showAmendSlots` choose between slot and item amend copy.
            return when {
                cutoffTime == null -> ""
                amendDirect ->
                    if (isReschedulable) {
                        getString(R.string.amend_direct_home_body, GroceryDateFormatting.formatTimeAndDayForCutoffTime(cutoffTime, " "))
                    } else {
                        getString(R.string.amend_direct_no_reschedule_home_body, GroceryDateFormatting.formatTimeAndDayForCutoffTime(cutoffTime, " "))
                    }
                showAmendSlots -> getString(R.string.amend_home_body, GroceryDateFormatting.formatCutoffTime(cutoffTime))
                else -> getString(R.string.amend_items_home_body, GroceryDateFormatting.formatCutoffTime(cutoffTime))
            }
        }

    fun getAmendSubTitle(): String {
        return if (amendDirect) {
            // Pickup and any type that isDelivery rejects both use the pickup-order string.
            getString(if (isDelivery()) R.string.home_delivery_order else R.string.home_pickup_order, reservationDateFormatted)
        } else {
            getString(R.string.amend_home_title)
        }
    }

    fun getOrderId(): String {
        return order?.id ?: ""
    }

    // The getter derives the value from the order; the stored value is not read.
    var isItemEditable: Boolean = false
        get() {
            return amendDirect && (order?.isAmendable() ?: false)
        }

    // The getter derives the value from the order; the stored value is not read.
    var isReschedulable: Boolean = false
        get() {
            // Unlike isItemEditable, this also requires the amend count to be under the limit.
            return amendDirect && !isMaxAmendCountExceeded && (order?.isAmendable() ?: false)
        }

    private val isMaxAmendCountExceeded: Boolean
        get() {
            val reservation = order?.reservation
            // A missing reservation or count falls back to the limit itself, so it counts as
            // exceeded. With maxAmendCount 3: a count of 2 gives false, 3 gives true, and no
            // reservation gives true. A limit of 0 is always exceeded.
            val amendCount = reservation?.amendCount ?: maxAmendCount

            return amendCount >= maxAmendCount
        }

    private val hasGpsProvider: Boolean
        get() {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return lm.allProviders.contains(LocationManager.GPS_PROVIDER)
        }

    val isInHome: Boolean
        get() = order?.fulfillment?.type == FulfillmentType.IN_HOME_DELIVERY

    fun isDelivery(): Boolean {
        // In-home, standard and express delivery all count as delivery.
        return isInHome ||
                order?.fulfillment?.type == FulfillmentType.DELIVERY ||
                order?.fulfillment?.type == FulfillmentType.EXPRESS_DELIVERY
    }

    fun deliveryTimeText(): String {
        val slotInterval = order?.reservation?.slotInterval
        // Unlike reservationDateFormatted, a null slot interval is passed straight to the
        // formatter, so the formatter decides what null produces.
        return GroceryDateFormatting.formatSlotIntervalWithDate(slotInterval)
    }

    fun subsAndNilsViewDataToDisplay(subsAndNilsCtaStatus: SubsNils): ViewData {

        // All three statuses share one title and differ only in the subtitle. Any other value,
        // including NONE, yields EMPTY, which hides the card.
        return when (subsAndNilsCtaStatus) {
            SubsNils.SUBSNILS -> ViewData(getString(R.string.subsnils_card_title),
                    getString(R.string.subsnils_card_subtitle_subs_and_nils))

            SubsNils.SUBS -> ViewData(getString(R.string.subsnils_card_title),
                    getString(R.string.subsnils_card_subtitle_subs_only))

            SubsNils.NILS -> ViewData(getString(R.string.subsnils_card_title),
                    getString(R.string.subsnils_card_subtitle_nils_only))

            else -> ViewData.EMPTY
        }
    }

    fun showInHomeCard(): Boolean {
        return this.viewDataTitleNotEmpty() && this.isInHome
    }

    fun showSubsNilsCard(): Boolean {
        return this.viewDataTitleNotEmpty() && this.isSubsAndNils
    }

    /**
     * Shows only when neither other variant applies. An in-home order in SHOW_SUBS_NILS satisfies
     * both showInHomeCard and showSubsNilsCard at once.
     */
    fun showGenericCard(): Boolean {
        return this.viewDataTitleNotEmpty() && !this.isInHome && !this.isSubsAndNils
    }

    val isSubsAndNils: Boolean
        get() = state == State.SHOW_SUBS_NILS

    fun viewDataTitleNotEmpty(): Boolean {
        return viewData.title.isNotEmpty()
    }

    /**
     * Holds the title and body that the state observer chose. EMPTY is one shared instance that is
     * reused on every reset.
     */
    class ViewData(internal val title: CharSequence, internal val text: CharSequence) {

        companion object {
            val EMPTY = ViewData("", "")
        }
    }

}
