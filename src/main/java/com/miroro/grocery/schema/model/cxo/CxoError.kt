/*
 * Describes one checkout failure by its category, optional payment id, description, code and
 * details, lets it cross Android component boundaries as a Parcelable, and flattens it into a
 * reservation-error JSON object. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together. The category travels as its enum
 * ordinal, which ties parcelled data to the current order of Type constants. A few predicates
 * group categories for callers, and payload lives only in memory.
 */
package com.miroro.grocery.schema.model.cxo

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every constructor field is parcelled, including isMembershipError, so a round trip keeps it.
 */
data class CxoError @JvmOverloads constructor(val type: Type,
                    val affectedPaymentId: String? = null,
                    val description: String? = null,
                    val error: String? = "",
                    val errorDetails: CheckoutDetails? = null,
                    val isMembershipError: Boolean = false) : Parcelable {

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android uses to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CxoError> {
        /**
         * JSON keys, used only by toReservationErrorJSONObject.
         */
        private val CODE = "code"
        private val NEW_SUB_TOTAL = "newSubTotal"
        private val MIN_THRESHOLD = "minThreshold"
        private val OOS_ITEMS = "oosItems"

        override fun createFromParcel(parcel: Parcel): CxoError {
            return CxoError(parcel)
        }

        override fun newArray(size: Int): Array<CxoError?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Declared outside the constructor, so it is neither parcelled nor part of equals, hashCode or
     * copy; after a parcel round trip it is null.
     */
    var payload: Any? = null

    /**
     * True for exactly four categories; ALCOHOL_RESTRICTION_ERROR is not among them.
     */
    fun isIneligibleError() = type == Type.AGE_RESTRICTION_ERROR
                || type == Type.ALCOHOL_NOT_ALLOWED
                || type == Type.CHECKOUT_OUT_OF_STOCK
                || type == Type.CHECKOUT_QUANTITY_LIMIT

    fun isMembershipAbuse() = type == Type.MEMBERSHIP_ABUSE

    /**
     * Widens isIneligibleError by one case: ALCOHOL_RESTRICTION_ERROR gives true here but false
     * there.
     */
    fun isAlcoholOrIneligible() = type == Type.ALCOHOL_RESTRICTION_ERROR || isIneligibleError()

    // isMembershipError is parcelled as an int after the details
    constructor(parcel: Parcel) : this(
    Type.values()[parcel.readInt()],
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readParcelable(CheckoutDetails::class.java.classLoader),
    parcel.readInt() != 0
    )

    /**
     * Write order must match the parcel constructor: type ordinal, three strings, details, then
     * the membership flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The reader indexes Type.values() with this ordinal, so inserting or reordering constants
        // changes which type an existing parcel decodes to, and an ordinal past the end throws.
        parcel.writeInt(type.ordinal)
        parcel.writeString(affectedPaymentId)
        parcel.writeString(description)
        parcel.writeString(error)
        // A null errorDetails is written as null and read back as null.
        parcel.writeParcelable(errorDetails, flags)
        // Booleans go as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isMembershipError) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class Type {

        UNSUPPORTED_ACCESS_POINT, // Unsupported access point
        INVALID_CART,
        UNMODIFIABLE_CART,
        INVALID_STORE_OR_ACCESS_POINT,
        INVALID_PRODUCT,
        INVALID_PAYMENT,
        CREDITCARD_EXPIRED,
        PAYMENT_EXISTS,

        SLOT_OCCUPIED,
        PROMOTION_EXISTS,
        PROMOTION_INVALID,
        PROMOTION_NOT_QUALIFIED,
        PROMOTION_NOT_GRANTED,
        PROMOTION_EXPIRED,
        PROMOTION_ORDER_ERROR,
        PROMOTION_FAILURE ,
        PROMO_CODE_ERROR,

        CHECKOUT_OUT_OF_STOCK, // Items in cart are out of stock
        CHECKOUT_QUANTITY_LIMIT, // Items in cart exceed maximum allowed quantity and/or unit

        SUBMIT_CART_OUT_OF_SYNC, // Unable to submit cart since it is out of sync
        SUBMIT_NO_RESERVATION,
        SUBMIT_NO_PAYMENT,
        SUBMIT_RESERVATION_EXPIRED,
        SUBMIT_FORBIDDEN_CART,
        SUBMIT_MINIMUM_AMOUNT,
        SUBMIT_INVALID_DISCOUNT,
        SUBMIT_FAILED_CREATING_NEW_CART,
        SUBMIT_TAX_SERVICE_ERROR,
        SUBMIT_SLOT_CAPACITY_FULL,
        SUBMIT_INSUFFICIENT_FUNDS,
        SUBMIT_PIN_REQUIRED,
        SUBMIT_CVV_ERROR,
        SUBMIT_NON_AUTHORIZED_PAYMENT,
        PURCHASE_CONTRACT_EXPIRED,

        SUBMIT_PAYMENT_INPUT_ERROR,
        SUBMIT_PAYMENT_INACTIVE,
        SUBMIT_PAYMENT_DECLINE,
        SUBMIT_PAYMENT_TEMP_DECLINE,

        SUBMIT_TRY_AGAIN, // Failed submitting cart. Prompt user to try again.

        INVALID_PHONE_NUMBER, // Phone number is empty/invalid

        MINIMUM_AMOUNT,
        MAX_AMEND_RESERVATION,

        ALCOHOL_NOT_ALLOWED, // Checkout alcohol phone number unverified
        AGE_RESTRICTION_ERROR, // Items in cart age verification
        MEMBERSHIP_ABUSE,

        ALCOHOL_RESTRICTION_ERROR,

        UNAUTHORIZED,
        NO_NETWORK,
        TIMEOUT,
        FORBIDDEN_CART,
        SERVER_ERROR
    }

    fun toReservationErrorJSONObject(): JSONObject {
        // The return inside this let exits the whole function, so let only adds a scope.
        let {
            val jsonObject = JSONObject()
            val oosItemsArray = JSONArray()

            errorDetails?.let {
                // A null errorDetails or a null line-item list leaves the array empty, but the
                // oosItems key is still written, as [].
                it.errorLineItems?.forEach { item ->
                    oosItemsArray.put(OutOfStockItem(
                            item.id,
                            item.itemId,
                            item.linePrice,
                            item.offerId,
                            item.productName,
                            item.productId,
                            item.productName,
                            item.quantity,
                            item.thumbnailUrl
                    ).toJSONObject())
                }
            }

            // org.json drops a key whose value is null, so a null error or missing details omit
            // code, newSubTotal or minThreshold; with no details the result holds at most code and
            // oosItems.
            jsonObject.put(CODE, error)
            jsonObject.put(NEW_SUB_TOTAL, errorDetails?.newSubtotal)
            jsonObject.put(MIN_THRESHOLD, errorDetails?.minThreshold)
            jsonObject.put(OOS_ITEMS, oosItemsArray)

            return jsonObject
        }
    }
}
