/*
 * Builds analytics events for the slot booking, slot amendment and fulfillment choice screens, one
 * method per event. Each method starts a new builder with the event name, adds fixed string
 * attributes plus the caller's values, and returns the builder unbuilt, so the caller finishes the
 * event. Keys and recurring values come from the companion constants, so each key is spelled the
 * same in every event. The factory keeps no state between calls.
 */
package com.miroro.grocery.screen.fulfillment

import com.miroro.grocery.analytics.AttributeValues
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.Slot
import com.lanletra.anivia.AniviaEventAsJson
import javax.inject.Inject

class FulfillmentAnalyticsEventFactory @Inject constructor() {
    /**
     * The date comes from the slot alone, while the time string also depends on the fulfillment
     * type. The type is stored in its toString form. apply and also both return the same builder
     * here.
     */
    fun createBookSlotEvent(slot: Slot, fulfillmentType: FulfillmentType): AniviaEventAsJson.Builder =
            AniviaEventAsJson.Builder("bookSlot").apply {
                putString(SLOT_DATE, AttributeValues.slotDate(slot))
                putString(SLOT_TIME, AttributeValues.slotTime(fulfillmentType, slot))
                putString(FULFILLMENT_TYPE, fulfillmentType.toString())
            }

    /**
     * Tap on the change button of the amend slot page. capitalize turns the literal into "Amend",
     * the context value shared by all amend events.
     */
    fun createAmendBookslotChangeButtonClickEvent(orderId: String): AniviaEventAsJson.Builder =
            AniviaEventAsJson.Builder("buttonTap").also { builder ->
                builder.putString("buttonName", CHANGE_BOOKED_SLOT)
                builder.putString("pageName", "amendSlot")
                builder.putString("context", "amend".capitalize())
                builder.putString("action", ON_BOOKSLOT_CONFIRM)
                builder.putString("section", RESERVE_A_TIME)
                builder.putString(ORDER_ID, orderId)
            }

    /**
     * Page view of the amend slot page. Section and context are both "Amend", and sourcePage
     * becomes "checkout" after lowercasing.
     */
    fun createAmendBookslotPageViewEvent(orderId: String): AniviaEventAsJson.Builder =
            AniviaEventAsJson.Builder("pageView").also { builder ->
                builder.putString("name", "amendSlot")
                builder.putString("section", "amend".capitalize())
                builder.putString("sourcePage", "Checkout".toLowerCase())
                builder.putString("context", "amend".capitalize())
                builder.putString("action", ON_BOOKSLOT_VIEW)
                builder.putString(ORDER_ID, orderId)
            }

    /**
     * Success message after an amended slot is confirmed. The caller's text goes under text, and
     * childPage and messageType are fixed.
     */
    fun createAmendBookslotSuccessEvent(message: String, orderId: String): AniviaEventAsJson.Builder =
            AniviaEventAsJson.Builder("message").also { builder ->
                builder.putString("action", ON_BOOKSLOT_CONFIRM)
                builder.putString("childPage", "amendSlotSuccess")
                builder.putString("context", "amend".capitalize())
                builder.putString("messageType", "amendSlotSuccess")
                builder.putString("pageName", "amendSlot")
                builder.putString("text", message)
                builder.putString(ORDER_ID, orderId)
            }

    /**
     * Shares the event name, buttonName and action with the change button tap, but adds the
     * previous and new slot times. oldSlotTime may be null and is passed to putString unchanged.
     */
    fun createAmendBookslotSuccessTimesEvent(oldSlotTime: String?, newSlotTime: String, orderId: String) : AniviaEventAsJson.Builder =
            AniviaEventAsJson.Builder("buttonTap").also { builder ->
                builder.putString("action", ON_BOOKSLOT_CONFIRM)
                builder.putString("buttonName", CHANGE_BOOKED_SLOT)
                builder.putString("context", "amend".capitalize())
                builder.putString("pageName", "amendSlot")
                builder.putString(NEW_TIME, newSlotTime)
                builder.putString(PREVIOUS_TIME, oldSlotTime)
                builder.putString(ORDER_ID, orderId)
            }

    /**
     * Error message shown on the amend slot page, tagged with the amendSlotError message type and
     * the order id.
     */
    fun createAmendBookslotErrorMessageDisplayedEvent(message: String, orderId: String) : AniviaEventAsJson.Builder =
            AniviaEventAsJson.Builder("message").also { builder ->
                builder.putString("text", message)
                builder.putString("messageType", AMEND_SLOT_ERROR)
                builder.putString("pageName", "amendSlot")
                builder.putString("childPage", "amendSlotError")
                builder.putString("context", "amend".capitalize())
                builder.putString("action", ON_BOOKSLOT_CONFIRM)
                builder.putString(ORDER_ID, orderId)
            }

    /**
     * CHANGE_LOCATION is the event name itself here, not an attribute. The event carries only the
     * access point's store id and fulfillment type.
     */
    fun createChangeLocationEvent(accessPoint: AccessPoint) : AniviaEventAsJson.Builder =
            AniviaEventAsJson.Builder(CHANGE_LOCATION).also { builder ->
                builder.putString(STORE_ID, accessPoint.storeId)
                builder.putString(FULFILLMENT_TYPE, accessPoint.fulfillmentType.toString())
            }

    /**
     * pageName and storeId come from the caller, while context and action are fixed.
     */
    fun createReserveATimeClickEvent(pageName: String, storeId: String, fulfillmentType: FulfillmentType) : AniviaEventAsJson.Builder =
            AniviaEventAsJson.Builder("buttonTap").also { builder ->
                builder.putString("buttonName", RESERVE_A_TIME)
                builder.putString("pageName", pageName)
                builder.putString("context", "bookSlot")
                builder.putString("action", ON_LINK)
                builder.putString(STORE_ID, storeId)
                builder.putString(FULFILLMENT_TYPE, fulfillmentType.toString())
            }

    fun createReserveButtonClickEvent() : AniviaEventAsJson.Builder =
            AniviaEventAsJson.Builder("buttonTap").also { builder ->
                builder.putString("buttonName", "reserve")
                builder.putString("pageName", "homepage")
                builder.putString("section", "homepage")
            }

    /**
     * membershipData goes in through putObject rather than putString. Only this method and the
     * toggle event do that. buttonName becomes "Change".
     */
    fun createChangeButtonClickEvent(sectionName: String, fulfillmentType: FulfillmentType, membershipData: HashMap<String, Any>) : AniviaEventAsJson.Builder =
            AniviaEventAsJson.Builder("buttonTap").also { builder ->
                builder.putString("buttonName", "change".capitalize())
                builder.putString("pageName", "bookSlot")
                builder.putString("section", sectionName)
                builder.putString("action", ON_LINK)
                builder.putString("fulfillmentMethod", fulfillmentType.toString())
                builder.putObject("membership", membershipData)
            }

    /**
     * Maps the tapped tab to a label. TAB_SELECT_PICKUP gives "Pickup", TAB_SELECT_DELIVERY gives
     * "Delivery", and TAB_IN_HOME_DELIVERY gives "InHome Delivery". Any other value gives an empty
     * string instead of failing. The first matching branch wins, so the tab constants must differ
     * for every label to be reachable.
     */
    fun createTogglePickupDeliveryEvent(tabClicked: Int, currentPageName: String?, fulfillmentType: FulfillmentType, membershipData: HashMap<String, Any>) : AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder("buttonTap").also { builder ->
            val buttonName: String = when (tabClicked) {
                FulfillmentActivity.TAB_SELECT_PICKUP  -> "pickup".capitalize()
                FulfillmentActivity.TAB_SELECT_DELIVERY  -> "delivery".capitalize()
                FulfillmentActivity.TAB_IN_HOME_DELIVERY  -> "InHome Delivery"
                else -> ""
            }
            builder.putString("buttonName", buttonName)
            builder.putString("pageName", "bookSlot")
            builder.putString("sourcePage", currentPageName)
            builder.putString("fulfillmentMethod", fulfillmentType.toString())
            builder.putObject("membership", membershipData)
        }
    }

    /**
     * Edit tap on the bookSlot page, for the section named by the caller.
     */
    fun createChangeAddressOrPickupEvent(sectionName: String) : AniviaEventAsJson.Builder =
            AniviaEventAsJson.Builder("buttonTap").also { builder ->
                builder.putString("buttonName", "edit")
                builder.putString("pageName", "bookSlot")
                builder.putString("section", sectionName)
            }

    /**
     * Shared attribute keys and values. Changing one renames that key in every event that uses it.
     */
    companion object {
        const val SLOT_DATE = "slotDate"
        const val SLOT_TIME = "slotTime"
        const val FULFILLMENT_TYPE = "fulfillmentType"
        const val CHANGE_BOOKED_SLOT = "change-booked-slot"
        const val RESERVE_A_TIME = "Reserve A Time"
        const val CHANGE_LOCATION = "changeLocation"
        const val STORE_ID = "storeID"
        const val AMEND_SLOT_SUCCESS = "amendSlotSuccess"
        const val ON_BOOKSLOT_CONFIRM = "ON_BOOKSLOT_CONFIRM"
        const val ON_LINK = "ON_LINK"
        const val ON_BOOKSLOT_VIEW = "ON_BOOKSLOT_VIEW"
        const val PREVIOUS_TIME = "previousTime"
        const val NEW_TIME = "newTime"
        const val AMEND_SLOT_ERROR = "amendSlotError"
        const val ORDER_ID = "orderId"
        const val IN_HOME_DELIVERY = "InHome Delivery"
    }
}
