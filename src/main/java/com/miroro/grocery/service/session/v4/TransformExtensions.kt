package com.miroro.grocery.service.session.v4

import android.text.TextUtils
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.emptyAsNull
import com.miroro.grocery.schema.requireNotEmpty
import com.miroro.grocery.schema.tryTransform
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.AvailablePlans
import com.miroro.grocery.schema.model.Customer
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.ExpressOption
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CartImpl
import com.miroro.grocery.schema.model.cxo.CartInfo
import com.miroro.grocery.schema.model.v4.session.FailedSessionV4
import com.miroro.grocery.schema.model.v4.session.SessionV4
import com.miroro.grocery.schema.model.v4.session.SessionV4InternalError
import com.miroro.grocery.schema.model.v4.session.SuccessfulSessionV4
import com.miroro.grocery.schema.response.AddressResponse
import com.miroro.grocery.schema.response.AvailablePlansResponse
import com.miroro.grocery.schema.response.availability.v4.AccessPointV4Response
import com.miroro.grocery.schema.response.availability.v4.AvailabilityError
import com.miroro.grocery.schema.response.availability.v4.AvailabilityV4Response
import com.miroro.grocery.schema.response.availability.v4.ErrorType
import com.miroro.grocery.schema.response.availability.v4.ExpressOptionV4Response
import com.miroro.grocery.schema.response.availability.v4.ServiceAvailabilityV4
import com.miroro.grocery.schema.response.service.session.InternalSessionError
import com.miroro.grocery.schema.response.service.session.SessionV4Response
import com.miroro.grocery.schema.transformer.cart.toAccessPointOrNull
import com.miroro.grocery.schema.transformer.cart.toCartInfo
import com.miroro.grocery.schema.transformer.cart.toCartItem
import com.miroro.grocery.schema.transformer.cart.toFulfillment
import com.miroro.grocery.schema.transformer.cart.toReservationOrNull
import com.miroro.grocery.schema.transformer.cart.toTotal
import com.miroro.grocery.schema.transformer.toCustomerOrNull
import com.miroro.grocery.schema.transformer.toRecentOrdersOrNull
import java.util.UUID
import lanletra.electrode.util.logging.ELog

private const val TAG = "AvailabilityTransformer"

/**
 * Convert a [SessionV4Response] to a [SessionV4] object, or null if the response was malformed.
 * @return a [SessionV4] object
 */
fun SessionV4Response.toSessionOrNull(logError: Boolean = true): SessionV4? {
    return tryTransform(SessionV4Response::toSession, logError)
}

/**
 * Convert a [SessionV4Response] to a [SessionV4] object.
 * @return a [SessionV4] object
 */
fun SessionV4Response.toSession(): SessionV4 {
    // A non-empty errorType short-circuits to FailedSessionV4 before any customer or cart parsing.
    // emptyAsNull makes an empty string behave like null, so an empty errorType falls through to
    // the success path.
    errorType.emptyAsNull()?.let { error ->
        return FailedSessionV4(error.toSessionErrorType())
    }

    // A missing sessionData or isFirstVisit counts as a returning customer.
    val isHCNewCustomer: Boolean = sessionData?.isFirstVisit ?: false

    // Guests get their customer from toGuest() and never carry favorites, recent orders or
    // available plans. Every other type must yield a customer from toCustomerOrNull, or
    // requireNotNull throws IllegalArgumentException.
    return if (customer?.type == "GUEST") {
        SuccessfulSessionV4(
            errors?.toSessionV4InternalErrorOrNull(),
            isHCNewCustomer,
            toCartOrNull(),
            requireNotNull(toGuest()),
            cart?.cart?.accessPoint?.storeId,
            serviceAvailability?.toServiceAvailabilityOrNull()
        )
    } else {
        SuccessfulSessionV4(
            errors?.toSessionV4InternalErrorOrNull(),
            isHCNewCustomer,
            toCartOrNull(),
            requireNotNull(customer?.toCustomerOrNull()),
            cart?.cart?.accessPoint?.storeId,
            serviceAvailability?.toServiceAvailabilityOrNull(),
            favorites,
            order?.toRecentOrdersOrNull(),
            availablePlans?.toAvailablePlansOrNull()
        )
    }
}

/**
 * Convert a [AvailablePlansResponse] to an [AvailablePlans] object, or null if the response was malformed.
 * @return an [AvailablePlans] object
 */
fun AvailablePlansResponse.toAvailablePlansOrNull(logError: Boolean = true): AvailablePlans? {
    return tryTransform({ AvailablePlans(it.plans) }, logError)
}

/**
 * Convert a [AvailabilityV4Response] to a [ServiceAvailabilityV4] object, or null if the response was malformed.
 * @return a [ServiceAvailabilityV4] object
 */
fun AvailabilityV4Response.toServiceAvailabilityOrNull(logError: Boolean = true): ServiceAvailabilityV4? {
    return tryTransform({
        // Access points that fail to convert are dropped one by one instead of failing the whole
        // availability result.
        val accessPoints = accessPointList?.mapNotNull { it.toAccessPointOrNull() }.orEmpty()
        // An empty result is only logged. The availability is still built with no access points
        // and an empty fulfillment type set.
        if (accessPoints.isEmpty()) {
            ELog.e(
                TAG,
                "accessPointList=$accessPointList, accessPointList.size=${accessPointList?.size ?: 0} supportedFulfillmentTypes=$supportedFulfillmentTypes"
            )
        }

        // The top-level error of the response is reported along with the listed errors
        val modifiedErrorData: MutableList<AvailabilityError> =
            errors?.toMutableList() ?: mutableListOf()

        // The top-level entry is appended only when code is not null. For example, two listed
        // errors and a top-level code give three ErrorTypes, the last taken from the top-level
        // code.
        if (code != null) modifiedErrorData.add(AvailabilityError(code, error, statusCode))

        ServiceAvailabilityV4(
            modifiedErrorData.toServiceAvailabilityErrorType(),
            accessPoints.immutableList(),
            supportsDelivery(supportedFulfillmentTypes),
            isDefault,
            accessPoints.map { it.fulfillmentType }.toSet(),
            geo,
            data?.suggestions?.toAddressSuggestions(),
            message
        )
    }, logError)

}

/**
 * A null list gives false through "== true". A single delivery entry is enough to give true.
 */
private fun supportsDelivery(supportedFulfillmentTypes: List<String?>?) =
    supportedFulfillmentTypes?.any {
        FulfillmentType.fromString(it).isDelivery()
    } == true

private fun supportsExpress(supportedFulfillmentTypes: List<String?>?) =
    supportedFulfillmentTypes?.any {
        FulfillmentType.fromString(it).isExpress()
    } == true

/**
 * Convert a [AccessPointV4Response] to an [AccessPoint] object, or null if the response was malformed.
 * @return an [AccessPoint] object
 */
fun AccessPointV4Response.toAccessPointOrNull(logError: Boolean = true): AccessPoint? {
    return tryTransform({ toAccessPoint() }, logError)
}

/**
 * Convert a [AccessPointV4Response] to an [AccessPoint] object.
 * @return an [AccessPoint] object
 */
fun AccessPointV4Response.toAccessPoint(): AccessPoint {
    val minAmountForCheckout = MoneyUtil.of(minAmountForCheckout)
    val maxAmountForCheckout = MoneyUtil.of(maxAmountForCheckout)

    // An empty accessPointId or an unrecognised fulfillmentType throws. A null distance becomes ""
    // and a null isMembership becomes false. Express options that fail to convert are dropped
    // individually.
    return AccessPoint(
        requireNotEmpty(accessPointId) { "AccessPoint.id cannot be empty" },
        FulfillmentType
            .fromString(fulfillmentType)
            ?: throw IllegalArgumentException("AccessPoint: fulfillmentType cannot be null"),
        name,
        assortmentStoreId,
        address?.toAddressOrNull(),
        instructions,
        distance ?: "",
        expressOptions.map { it.toExpressOptionOrNull() }.filterNotNull(),
        isStoreEbtEligible,
        isMembership = isMembership ?: false,
        minAmountForCheckout = minAmountForCheckout,
        maxAmountForCheckout = maxAmountForCheckout,
        membershipStartDate = membershipStartDate
    )
}

private fun ExpressOptionV4Response.toExpressOptionOrNull(
    logError: Boolean = true
): ExpressOption? {
    return tryTransform(
        {
            // An empty slaTime throws, which makes only this option's conversion fail.
            ExpressOption(
                requireNotEmpty(slaTime) { "ExpressOption: slaTime cannot be empty" },
                MoneyUtil
                    .toMoneyOrZero(price)
            )
        }, logError
    )
}

//region SessionV4Response Mapping

fun List<InternalSessionError>.toSessionV4InternalErrorOrNull(logError: Boolean = true): List<SessionV4InternalError>? {
    return tryTransform(
        { toSessionV4InternalError() },
        logError
    )
}

fun List<InternalSessionError>.toSessionV4InternalError(): List<SessionV4InternalError>? {
    // An empty list gives null rather than an empty list, so callers see null both when errors are
    // absent and when they are empty.
    if (isEmpty()) return null

    return mutableListOf<SessionV4InternalError>().also { errorList ->
        forEach { sessionError ->
            val errorType = when (sessionError.code.orEmpty()) {
                "order_error" -> SessionV4InternalError.ErrorType.ORDER_ERROR
                "serviceAvailability_error" -> SessionV4InternalError.ErrorType.SERVICE_AVAILABILITY_ERROR
                "favorites_get_error" -> SessionV4InternalError.ErrorType.FAVORITES_GET_ERROR
                else -> {
                    ELog.e(SessionV4InternalError::class.java, "Unknown error type: $this")
                    SessionV4InternalError.ErrorType.UNKNOWN
                }
            }

            errorList.add(
                SessionV4InternalError(
                    errorType, sessionError.error, sessionError.statusCode
                )
            )
        }
    }
}

/**
 * Convert an error type string to a [SessionV4.ErrorType].
 * @return an [SessionV4.ErrorType] object
 */
fun String.toSessionErrorType(): SessionV4.ErrorType {
    if (TextUtils.isEmpty(this)) return SessionV4.ErrorType.NONE

    return when (this) {
        "connectivity_error" -> SessionV4.ErrorType.CONNECTIVITY_ERROR
        "local_service_unavailable" -> SessionV4.ErrorType.LOCAL_SERVICE_UNAVAILABLE
        "cart_guest_retrieval_error" -> SessionV4.ErrorType.CART_GUEST_RETRIEVAL_ERROR
        "cart_retrieval_error" -> SessionV4.ErrorType.CART_RETRIEVAL_ERROR
        "cart_update_error" -> SessionV4.ErrorType.CART_UPDATE_ERROR
        "serviceAvailability_error" -> SessionV4.ErrorType.SERVICE_AVAILABILITY_ERROR
        "cart_creation_error" -> SessionV4.ErrorType.CART_CREATION_ERROR
        else -> {
            // Unrecognised codes are logged and mapped to UNKNOWN instead of throwing, so new
            // server codes still produce a FailedSessionV4.
            ELog.e(SessionV4::class.java, "Unknown error type: $this")
            SessionV4.ErrorType.UNKNOWN
        }
    }
}
//endregion

//region AvailabilityV4Response Mapping
/**
 * Convert a list of [AvailabilityError] to our internal error type.
 * @return a list of [ErrorType], or null if the list is empty
 */
fun List<AvailabilityError>.toServiceAvailabilityErrorType(): List<ErrorType>? {
    if (isEmpty()) return null

    // Output keeps input order and has one entry per error, duplicates included. "invalid_address"
    // and "invalid_address_apt" both map to INVALID_ADDRESS.
    return mutableListOf<ErrorType>().also { availabilityErrorList ->
        this.let { it.forEach { availabilityError ->
            availabilityErrorList.add(when (availabilityError.code) {
                "clarify_address" -> ErrorType.ADDRESS_NEEDS_CLARIFICATION
                "invalid_address_apt" -> ErrorType.INVALID_ADDRESS
                "local_service_unavailable" -> ErrorType.LOCAL_SERVICE_UNAVAILABLE
                "invalid_address" -> ErrorType.INVALID_ADDRESS
                "insufficient_geo_data" -> ErrorType.INSUFFICIENT_GEO_DATA
                "geo_service_unavailable" -> ErrorType.GEO_SERVICE_UNAVAILABLE
                "caspr_service_unavailable" -> ErrorType.INTERNAL_SERVER_ERROR
                else -> {
                    ELog.e(AvailabilityError::class.java, "Unknown error type: $this")
                    ErrorType.UNKNOWN
                }
            }) } } }
}

/**
 * Convert a list of [AddressResponse] to an [Address] list, or null if the list is empty.
 * @return an [Address] list.
 */
fun List<AddressResponse>.toAddressSuggestions(): List<Address>? {
    // An empty suggestion list gives null, not an empty list.
    if (isEmpty()) return null

    // This uses toAddress, not toAddressOrNull, so a single suggestion missing a required field
    // throws for the whole list.
    return mutableListOf<Address>().also { addressList ->
        forEach { addressResponse ->
            addressList.add(addressResponse.toAddress())
        }
    }
}

/**
 * Convert a [AddressResponse] to a [Address] object, or null if the response was malformed.
 * @return an [Address] object.
 */
fun AddressResponse.toAddressOrNull(logError: Boolean = true): Address? {
    return tryTransform(AddressResponse::toAddress, logError)
}

/**
 * Convert a [AddressResponse] to a [Address] object.
 * @return an [Address] object.
 */
fun AddressResponse.toAddress(): Address {
    // A missing id is replaced by a random UUID, so converting the same response twice gives
    // different ids. line1, city, postalCode and state are required and throw
    // IllegalArgumentException when null.
    return Address(
        id = id ?: UUID.randomUUID().toString(),
        lineOne = requireNotNull(line1),
        lineTwo = line2,
        city = requireNotNull(city),
        postalCode = requireNotNull(postalCode),
        state = requireNotNull(state),
        phoneNumber = primaryPhoneNumber
    )
}
//endregion

//region CartResponseV4 Mapping
fun SessionV4Response.toCartOrNull(logError: Boolean = true): Cart? {
    return tryTransform(SessionV4Response::toCart, logError)
}

/**
 * Convert a [SessionV4Response] to a [Cart] object.
 * @return a [Cart] object.
 */
fun SessionV4Response.toCart(): Cart {
    // A response without a cart throws here.
    val cartV4Response = requireNotNull(cart)
    // toCartInfo returns null when the inner cart section is absent, and requireNotNull then
    // rejects the whole Cart. Items still convert through toCartItem even when the inner cart
    // exists.
    return CartImpl(
        requireNotNull(toCartInfoOrNull()),
        ImmutableList.copyOf(cartV4Response.items?.map { it.toCartItem() } ?: listOf()),
        cartV4Response.cart?.toReservationOrNull(),
        cartV4Response.cart?.toFulfillment(),
        ImmutableSet.of(),
        cartV4Response.cart?.toTotal(),
        null,
        null,
        ImmutableList.of(),
        cartV4Response.cart?.accessPoint?.toAccessPointOrNull()
    )
}

/**
 * Convert a [SessionV4Response] to a [CartInfo] object, or null if the response was malformed.
 * @return a [CartInfo] object.
 */
fun SessionV4Response.toCartInfoOrNull(logError: Boolean = true): CartInfo? {
    return tryTransform(SessionV4Response::toCartInfo, logError)
}

/**
 * Convert a [SessionV4Response] to a [CartInfo] object.
 * @return a [CartInfo] object.
 */
fun SessionV4Response.toCartInfo(): CartInfo? {
    val cartV4Response = requireNotNull(cart)
    // The outer cart must exist, or this throws. A missing inner cart gives null instead.
    return cartV4Response.cart?.toCartInfo(
        cartVersion
    )
}

//endregion

//region Common Customer

/**
 * Convert a [SessionV4Response] to a [Customer] object, guest customer type.
 * @return a [Customer] object.
 */
fun SessionV4Response.toGuest(): Customer {
    // The id must be non-empty. The two name strings are always empty, and the payment and address
    // lists are always empty.
    return Customer(
        requireNotEmpty(customer?.id) { "Guest: id cannot be empty" },
        "",
        "",
        payments = emptyList<CustomerPayment>().immutableList(),
        addresses = emptyList<Address>().immutableList(),
        type = customer?.type.apply {
            // apply returns the receiver, so type keeps the original string. Anything other than
            // "GUEST", including null, throws IllegalArgumentException.
            require(
                this == "GUEST"
            ) { "Guest: type must be 'GUEST'" }
        },
        isGop = false
    )
}
//endregion
