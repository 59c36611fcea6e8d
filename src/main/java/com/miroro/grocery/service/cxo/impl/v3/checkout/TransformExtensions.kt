/*
 * Converts a v3 checkout service response and its nested responses into the schema's domain
 * models: a purchase contract with cart info, items, payments, totals, fulfillment, reservation,
 * slot days, promotions and EBT balances, or a classified CxoError. toPurchaseContract is the main
 * entry and calls one converter per section. Each strict converter throws through requireNotNull
 * when a mandatory field is missing. Its OrNull twin passes it to tryTransform and returns a
 * nullable result, so list sections use mapNotNull to drop entries that come back null. Times are
 * read in the access point's time zone, falling back to the JVM default zone, and the only shared
 * state is the two immutable Joda formatters.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.miroro.grocery.schema.MISSING
import com.miroro.grocery.schema.computeQuantityForWeight
import com.miroro.grocery.schema.requireNotEmpty
import com.miroro.grocery.schema.toDateTime
import com.miroro.grocery.schema.toDateTimeOrNull
import com.miroro.grocery.schema.toDateTimeZoneOrDefault
import com.miroro.grocery.schema.toLocalDate
import com.miroro.grocery.schema.toLocalDateOrNull
import com.miroro.grocery.schema.tryTransform
import com.miroro.grocery.schema.valueOf
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.immutableSet
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.model.Fulfillment
import com.miroro.grocery.schema.model.FulfillmentSlots
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.SalesUnit
import com.miroro.grocery.schema.model.Slot
import com.miroro.grocery.schema.model.SlotDay
import com.miroro.grocery.schema.model.toSalesUnit
import com.miroro.grocery.schema.model.cxo.CartInfo
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.CartItemImpl
import com.miroro.grocery.schema.model.cxo.CheckoutDetails
import com.miroro.grocery.schema.model.cxo.CheckoutPayment
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.model.cxo.OrderInfo
import com.miroro.grocery.schema.model.cxo.PaymentType
import com.miroro.grocery.schema.model.cxo.Promotion
import com.miroro.grocery.schema.model.cxo.Reservation
import com.miroro.grocery.schema.model.cxo.Total
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.EbtBalances
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract
import com.miroro.grocery.schema.response.membership.MembershipDetails
import com.miroro.grocery.schema.transformer.ProductClass
import com.miroro.grocery.schema.transformer.toDiscountAwards
import com.miroro.grocery.schema.transformer.toMembershipDetailsOrNull
import com.miroro.grocery.schema.transformer.toVariantsDescription
import com.miroro.grocery.schema.transformer.cart.toVariantsOrEmptyList

import java.math.BigDecimal

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Parses the day strings of slot days in toSlotDay, e.g. a four-digit year, two-digit month and
 * two-digit day joined by hyphens.
 */
private val slotDayFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
/**
 * Parses card expiry in toCartPayment as six digits, year then month, with no separator.
 */
private val ccExpireDateFormatter = DateTimeFormat.forPattern("yyyyMM")

/**
 * Builds the error from two derived pieces: the type from obtainCxoErrorType and a CheckoutDetails
 * from toResponseErrorDetails. The description is that details' description, so it is null
 * whenever the response has no details.
 */
fun CheckoutResponse.toCxoError(): CxoError {
    val type = obtainCxoErrorType()
    val cxoDetails = this.toResponseErrorDetails()
    val message = cxoDetails.description
    return CxoError(type = type, errorDetails = cxoDetails, description = message)
}

/**
 * Classifies a failed checkout response by checking its sources in a fixed order: HTTP 401 first,
 * then the first entry of pangaeaErrors, then details.code, then errorCode. The first match wins
 * and SERVER_ERROR is the fallback. For example, pangaeaErrors starting with
 * "400.CHECKOUT_SERVICE.3013" gives SUBMIT_RESERVATION_EXPIRED even if details.code is
 * "400.CHECKOUT_SERVICE.602". Within each when, the literal codes are tested before the
 * paymentAuthErrors membership check, so reordering branches can change the result.
 */
fun CheckoutResponse.obtainCxoErrorType(): CxoError.Type {
    /**  401 */
    if (statusCode == 401) return CxoError.Type.UNAUTHORIZED

    /** cases keyed on pangaeaErrors.first() */
    when (pangaeaErrors?.firstOrNull()) {
        "500.CHECKOUT_SERVICE.643" -> return CxoError.Type.SUBMIT_TAX_SERVICE_ERROR
        "400.CHECKOUT_SERVICE.460",
        "400.CHECKOUT_SERVICE.411" -> return CxoError.Type.SUBMIT_NO_PAYMENT
        "400.CHECKOUT_SERVICE.402",
        "400.CHECKOUT_SERVICE.409" -> return CxoError.Type.SUBMIT_CVV_ERROR
        "400.CHECKOUT_SERVICE.4024" -> return CxoError.Type.AGE_RESTRICTION_ERROR
        "400.CHECKOUT_SERVICE.3026" -> return CxoError.Type.ALCOHOL_NOT_ALLOWED
        "400.CHECKOUT_SERVICE.3013" -> return CxoError.Type.SUBMIT_RESERVATION_EXPIRED
        "400.CHECKOUT_SERVICE.3008" -> return CxoError.Type.SUBMIT_SLOT_CAPACITY_FULL
        "400.CHECKOUT_SERVICE.4070" -> return CxoError.Type.MEMBERSHIP_ABUSE
        "400.CHECKOUT_SERVICE.4080" -> return CxoError.Type.ALCOHOL_RESTRICTION_ERROR
        in paymentAuthErrors -> return CxoError.Type.SUBMIT_NON_AUTHORIZED_PAYMENT
    }

    /** cases keyed on details.code */
    when (details?.code) {

        "400.CHECKOUT_SERVICE.407" -> return CxoError.Type.SUBMIT_PAYMENT_INPUT_ERROR

        "400.CHECKOUT_SERVICE.602" -> return CxoError.Type.CHECKOUT_QUANTITY_LIMIT
        "400.CHECKOUT_SERVICE.650" -> return CxoError.Type.CHECKOUT_OUT_OF_STOCK

        "400.CHECKOUT_SERVICE.505" -> return CxoError.Type.SUBMIT_TRY_AGAIN
        "400.CHECKOUT_SERVICE.510" -> return CxoError.Type.SUBMIT_INSUFFICIENT_FUNDS
        "400.CHECKOUT_SERVICE.3029" -> return CxoError.Type.SUBMIT_INSUFFICIENT_FUNDS
        "400.CHECKOUT_SERVICE.512" -> return CxoError.Type.SUBMIT_CVV_ERROR
        "400.CHECKOUT_SERVICE.406" -> return CxoError.Type.SUBMIT_PAYMENT_INACTIVE
        "400.CHECKOUT_SERVICE.647" -> return CxoError.Type.SUBMIT_PIN_REQUIRED
        in paymentAuthErrors -> return CxoError.Type.SUBMIT_NON_AUTHORIZED_PAYMENT
    }

    /** cases keyed on errorCode */
    when (errorCode) {
        "payment_service_invalid_account_no" -> return CxoError.Type.SUBMIT_NON_AUTHORIZED_PAYMENT
        "invalid_phone" -> return CxoError.Type.INVALID_PHONE_NUMBER
        "out_of_stock" -> return CxoError.Type.CHECKOUT_OUT_OF_STOCK
        "alcohol_items_not_supported" -> return CxoError.Type.ALCOHOL_NOT_ALLOWED
        "min_threshold_not_match" -> return CxoError.Type.SUBMIT_MINIMUM_AMOUNT

        "age_restriction_items_not_supported" -> return CxoError.Type.AGE_RESTRICTION_ERROR

        "max_quantity_limit" -> return CxoError.Type.CHECKOUT_QUANTITY_LIMIT

        "membership_abuse_address_not_eligible" -> return CxoError.Type.MEMBERSHIP_ABUSE

        "invalid_payment_cvv_for_auth_success" -> return CxoError.Type.SUBMIT_CVV_ERROR
        "slot_not_available" -> return CxoError.Type.SUBMIT_SLOT_CAPACITY_FULL

        // non-specific error fallback
        else -> return CxoError.Type.SERVER_ERROR
    }
}

/**
 * Same as toResponseErrorDetails, but the call goes through tryTransform and the result is
 * nullable.
 */
fun CheckoutResponse.toResponseErrorDetailsOrNull(): CheckoutDetails? =
    tryTransform({ it.toResponseErrorDetails() })

/**
 * Copies six fields from details one to one. When details is null every field is null, and nothing
 * here throws.
 */
fun CheckoutResponse.toResponseErrorDetails(): CheckoutDetails {
    return CheckoutDetails(
        newSubtotal = details?.newSubtotal,
        minThreshold = details?.minThreshold,
        code = details?.code,
        paymentId = details?.paymentId,
        errorLineItems = details?.errorLineItems,
        description = details?.description)
}


/**
 * Nullable form of toPurchaseContract, for callers that would rather not handle a missing id or
 * cart info themselves.
 */
fun CheckoutResponse.toPurchaseContractOrNull(): PurchaseContract? = tryTransform({
    it.toPurchaseContract()
})

/**
 * Nullable form of toMembershipDetails, run through tryTransform.
 */
fun CheckoutResponse.toMembershipDetailsOrNull(): MembershipDetails? = tryTransform({
    it.toMembershipDetails()
})

/**
 * Delegates to the transformer's toMembershipDetailsOrNull on the membershipDetails field and
 * gives null when that field is null.
 */
internal fun CheckoutResponse.toMembershipDetails() = membershipDetails?.toMembershipDetailsOrNull()

/**
 * Assembles the contract from the per-section converters. Only id and cart info are mandatory, and
 * either one missing throws IllegalArgumentException. Items, payments and promotions that fail
 * their own conversion are dropped by mapNotNull, and a null list becomes empty. A missing summary
 * gives a default Total and a zero promotion discount. summary.toTotal() is evaluated twice, once
 * for total and once for checkoutPromotionDiscount. Payments get allowedPaymentTypes so each one
 * can look up whether it needs a CVV.
 */
fun CheckoutResponse.toPurchaseContract(): PurchaseContract {
    return PurchaseContract(
            purchaseContractId = requireNotNull(id) { "id cannot be null" },
            cartInfo = requireNotNull(toCartInfoOrNull()) { "cartInfo cannot be null" },
            cartItems = items?.mapNotNull { it.toCartItemOrNull() }.orEmpty().immutableList(),
            reservation = toReservationOrNull(),
            fulfillment = toFulfillmentOrNull(),
            payments = payments?.mapNotNull { it.toCartPaymentOrNull(allowedPaymentTypes) }.orEmpty().immutableSet(),
            total = summary?.toTotal() ?: Total(),
            paymentSummary = paymentSummary,
            orderInfo = order.toOrderInfoOrNull(),
            accessPoint = accessPoint?.toAccessPointOrNull(),
            newCart = null,
            promotions = promotions?.mapNotNull { it.toPromotionOrNull() }.orEmpty().immutableList(),
            checkoutPromotionDiscount = summary?.toTotal()?.promotions ?: MoneyUtil.ZERO,
            ebtBalances = ebtBalances?.toEbtBalancesOrNull(),
            membershipDetails = toMembershipDetails(),
            shipping = shipping,
            entityErrors = entityErrors,
            slotDays = toFulfillmentSlots().slotDays,
            errors = errors
    )
}

/**
 * Nullable form of toCartInfo, so toPurchaseContract can report a missing cartId, accessPoint or
 * storeId with its own message.
 */
private fun CheckoutResponse.toCartInfoOrNull(): CartInfo? = tryTransform({
    it.toCartInfo()
})

/**
 * Clears only the cart contents: items, payments, promotions, totals and reservation, plus the
 * alcohol flag, bag fee flag and item count. The contract id, fulfillment, access point, order
 * info and the cart's id, version and store stay as they were.
 */
fun PurchaseContract.toEmptyCart(): PurchaseContract {
    return copy(
            cartInfo = cartInfo.copy(hasAlcoholic = false, hasBagFee = false, itemCount = 0),
            cartItems = ImmutableList.of(),
            payments = ImmutableSet.of(),
            total = Total(),
            promotions = ImmutableList.of(),
            reservation = null
    )
}

/**
 * Requires cartId, accessPoint and accessPoint.storeId. The version falls back to 1 when the order
 * or its version is absent. Type is always REGISTERED and isEbtCustomer is always false here.
 * hasAlcoholic is true if any item is alcoholic and false for a null or empty item list. Missing
 * min or max purchase amounts become zero money.
 */
internal fun CheckoutResponse.toCartInfo(): CartInfo {
    val cartId = requireNotNull(cartId) { "cartId cannot be null" }
    val accessPoint = requireNotNull(accessPoint) { "accessPoint cannot be null" }
    return CartInfo(
            id = cartId,
            version = order?.orderVersion ?: 1L,
            storeId = requireNotNull(accessPoint.storeId) { "accessPoint.storeId cannot be null" },
            type = CartInfo.Type.REGISTERED,
            minTotalForCheckout = MoneyUtil.toMoneyOrZero(accessPoint.minimumPurchase),
            maxTotalForCheckout = MoneyUtil.toMoneyOrZero(accessPoint.maximumPurchase),
            hasAlcoholic = items?.any { it.isAlcoholic } ?: false,
            hasBagFee = accessPoint.allowBagFee,
            itemCount = summary?.quantityTotal ?: 0,
            isEbtCustomer = false
    )
}

/**
 * Wraps toCartPayment in tryTransform so that one bad payment is dropped from the contract's set
 * by mapNotNull.
 */
private fun CheckoutPaymentResponse.toCartPaymentOrNull(
        allowedPaymentTypes: List<CheckoutAllowedPaymentTypeResponse>?
): CheckoutPayment? {
    return tryTransform({ toCartPayment(allowedPaymentTypes = allowedPaymentTypes) })
}

/**
 * Maps one payment entry. Card expiry is parsed with the yyyyMM formatter and falls back to the
 * current time when expires is null or cannot be parsed. cvvRequired comes from the first allowed
 * payment type whose type equals this paymentType, and it is false when the list is null or
 * nothing matches. Money fields read as zero when absent, except balance and remainingBalance,
 * which stay null.
 */
private fun CheckoutPaymentResponse.toCartPayment(
        allowedPaymentTypes: List<CheckoutAllowedPaymentTypeResponse>?
): CheckoutPayment {
    // PAYLATER payments may come without a preference id or last four digits
    val preferenceIdValue =
        if (cardType != "PAYLATER") requireNotNull(preferenceId) { "preferenceId cannot be null" } else preferenceId
    // The cardType check is case-sensitive, so only exactly "PAYLATER" skips these two
    // requirements.
    val lastFourValue =
        if (cardType != "PAYLATER") requireNotNull(lastFour) { "lastFour cannot be null" } else lastFour

    // The type comparison is exact, e.g. an allowed entry with type "CREDITCARD" and cvvRequired
    // true only matches a payment whose paymentType is also "CREDITCARD".
    val isCVVRequired = allowedPaymentTypes
            ?.firstOrNull { it.type == this.paymentType }
            ?.cvvRequired
            ?: false

    return CheckoutPayment(
            id = preferenceIdValue,
            preferenceId = this.preferenceId,
            cardExpiryDate = expires?.let { expiry -> expiry.toDateTimeOrNull(ccExpireDateFormatter) }
                    ?: DateTime.now(),
            amountPaid = MoneyUtil.toMoneyOrZero(amountPaid),
            cvvRequired = isCVVRequired,
            paymentId = this.paymentId,
            paymentType = this.toPaymentType(),
            cardType = toCardTypeV3(),
            lastFourDigits = lastFourValue,
            balance = MoneyUtil.toMoneyOrNull(balance),
            remainingBalance = MoneyUtil.toMoneyOrNull(remainingBalance),
            isDelta = isDelta
    )
}

/**
 * Converts the totals block, with every absent amount read as zero money. promotions is the sum of
 * promotionsDiscount amounts, e.g. discounts of 1.50 and 0.50 give 2.00. An entry with no amount
 * adds zero, and a null list gives zero.
 */
private fun CheckoutTotalsResponse.toTotal(): Total {
    val promoPrice = promotionsDiscount?.fold(MoneyUtil.ZERO) { acc, next -> acc + MoneyUtil.toMoneyOrZero(next.amount?.currencyAmount) } ?: MoneyUtil.ZERO
    // All fees are summed into fees: fees of 3.95 and 2.00 give 5.95. A null list gives
    // zero.
    val totalCharge = fees?.fold(MoneyUtil.ZERO) { acc, next -> acc + MoneyUtil.toMoneyOrZero(next.amount) } ?: MoneyUtil.ZERO

    return Total(
            subTotal = MoneyUtil.toMoneyOrZero(subTotal),
            shippingCharges = MoneyUtil.toMoneyOrZero(shippingTotal),
            totalTaxAmount = MoneyUtil.toMoneyOrZero(taxTotal),
            fees = totalCharge,
            promotions = promoPrice,
            weightHoldTotal = MoneyUtil.toMoneyOrZero(weightHoldTotal),
            ebtCashEligible = MoneyUtil.toMoneyOrZero(ebtCashEligible),
            ebtFoodEligible = MoneyUtil.toMoneyOrZero(ebtSnapEligible),
            nonEbtEligibleAmount = MoneyUtil.toMoneyOrZero(nonEbtEligibleAmount),
            deltaNonEbtEligibleAmount = MoneyUtil.toMoneyOrZero(deltaNonEbtEligibleAmount),
            grandTotal = MoneyUtil.toMoneyOrZero(grandTotal),
            amountOwed = MoneyUtil.toMoneyOrZero(amountOwed),
            amendDeltaTotal = MoneyUtil.toMoneyOrZero(amendDeltaTotal),
            deltaTaxTotal = MoneyUtil.toMoneyOrZero(deltaTaxTotal),
            deltaWeightHoldTotal = MoneyUtil.toMoneyOrZero(deltaWeightHoldTotal),
            deltaAdditionalFee = MoneyUtil.toMoneyOrZero(deltaAdditionalFee),
            ebtSnapRefundTotal = MoneyUtil.toMoneyOrZero(ebtSnapRefundTotal),
            ebtCashRefundTotal = MoneyUtil.toMoneyOrZero(ebtCashRefundTotal)
    )

}

/**
 * Nullable form of toProduct, used by toCartItem, which then requires a non-null result.
 */
private fun CheckoutItemResponse.toProductOrNull(): Product? = tryTransform({
    it.toProduct()
})

/**
 * id, offerId and productName are mandatory. The sales unit is upper-cased before lookup and
 * defaults to EACH when absent. Product type defaults to REGULAR's name when type is null.
 * maxAllowedQuantity is a fixed 20, and averageWeight defaults to 1. The quantity step is
 * weightIncrement when present, otherwise the unit's default step: 1, or 0.25 for WEIGHT.
 */
internal fun CheckoutItemResponse.toProduct(): Product {
    val unit = salesUnit?.toUpperCase()?.toSalesUnit() ?: SalesUnit.EACH
    val variantList = variants.toVariantsOrEmptyList()
    return Product(
            id = requireNotNull(id) { "id cannot be null" },
            itemId = itemId,
            offerId = requireNotNull(offerId) { "offerId cannot be null" },
            name = requireNotNull(productName) { "productName cannot be null" },
            type = ProductClass.valueOf(type ?: ProductClass.REGULAR.toString()),
            maxAllowedQuantity = 20,
            quantityStep = weightIncrement ?: unit.getDefaultQuantityStep(),
            averageWeight = averageWeight ?: BigDecimal.ONE,
            variants = variantList,
            variantsDescription = variantList.toVariantsDescription(", "),
            isAlcoholic = isAlcoholic,
            isSnapEligible = isSnapEligible ?: false,
            imageUrl = thumbnailUrl,
            listPrice = MoneyUtil.toMoneyOrZero(unitPrice),
            unitOfMeasure = getUnitOfMeasure(unit),
            salesUnit = unit
    )
}

// Weighted items keep their own unit of measure (except "ea"), everything else is sold by "each"
private fun CheckoutItemResponse.getUnitOfMeasure(salesUnit: SalesUnit): String {
    // Example: with a weighted unit, "LB" yields "lb" and "EA" yields "each". A null unit of
    // measure yields an empty string.
    val unitOfMeasure = unitOfMeasure?.toLowerCase()
    return if (salesUnit.isWeighted() && unitOfMeasure != "ea") {
        unitOfMeasure?.toLowerCase() ?: ""
    } else {
        "each"
    }
}

private fun CheckoutItemResponse.toCartItemOrNull(): CartItem? = tryTransform({
    it.toCartItem()
})

/**
 * Builds the cart line around the mandatory product. The item is marked synchronized. Its integer
 * quantity is recomputed from the raw quantity and the same step rule used in toProduct.
 */
internal fun CheckoutItemResponse.toCartItem(): CartItem {
    val substitutable = isSubstitutable
    val product = requireNotNull(toProductOrNull()) { "product cannot be null" }

    // Repeats the step rule from toProduct, so the two must change together or the product's step
    // and the quantity rounding will disagree.
    val quantityStep = this.weightIncrement ?: product.salesUnit.getDefaultQuantityStep()
    val nearestQuantityStep = computeQuantity(quantityStep)

    return CartItemImpl(
            product = product,
            quantity = nearestQuantityStep,
            isSubstitutable = substitutable,
            isSynchronized = true,
            isSubstitutionsAllowed = isSubstitutionsAllowed
    )
}

// Default quantity step is 1 for unweighted items and 0.25 for weighted items
private fun SalesUnit.getDefaultQuantityStep(): BigDecimal {
    // BigDecimal(0.25) from a double is exact because 0.25 is a power of two, so the step is
    // exactly 0.25.
    var quantityStep = BigDecimal.ONE
    if (this == SalesUnit.WEIGHT) {
        quantityStep = BigDecimal(0.25)
    }
    return quantityStep
}

/**
 * Treats a null quantity as zero. It passes quantity and step to computeQuantityForWeight, then
 * rounds half up to an Int. For example, a result of 2.5 gives 3, and 2.49 gives 2.
 */
private fun CheckoutItemResponse.computeQuantity(quantityStep: BigDecimal): Int {
    val quantity = computeQuantityForWeight(quantity = this.quantity ?: BigDecimal.ZERO, quantityIncrement = quantityStep)
    return Math.round(quantity.toDouble()).toInt()
}

/**
 * Chooses the address source by fulfillment mode: pickup uses the pickup block and the access
 * point id, and anything else uses the shipping block. Any missing mandatory field gives a null
 * result here, which toFulfillment then rejects.
 */
private fun CheckoutResponse.toAddressOrNull(isPickup: Boolean): Address? = tryTransform({
    if (isPickup) toPickupAddress() else toDeliveryAddress()
})

/**
 * Requires the access point id and the pickup address fields except lineTwo. Phone and delivery
 * instructions are not read from the response.
 */
private fun CheckoutResponse.toPickupAddress(): Address {
    return Address(
            id = requireNotNull(accessPoint?.id) { "accessPoint.id cannot be null" },
            lineOne = requireNotNull(pickup?.addressLineOne) { "pickup.addressLineOne cannot be null" },
            lineTwo = pickup?.addressLineTwo,
            city = requireNotNull(pickup?.city) { "pickup.city cannot be null" },
            state = requireNotNull(pickup?.state) { "pickup.state cannot be null" },
            phoneNumber = MISSING(Address::phoneNumber, null),
            postalCode = requireNotNull(pickup?.postalCode) { "pickup.postalCode cannot be null" },
            deliveryInstructions = null
    )
}

/**
 * Requires the shipping block, its preferenceId as the address id, and every address field except
 * lineTwo. The phone number is taken from shipping.
 */
private fun CheckoutResponse.toDeliveryAddress(): Address {
    val shipping = requireNotNull(shipping) { "shipping cannot be null for delivery." }
    return Address(
            id = requireNotNull(shipping.preferenceId) { "shipping.preferenceId cannot be null." },
            lineOne = requireNotNull(shipping.addressLineOne) { "shipping.addressLineOne cannot be null." },
            lineTwo = shipping.addressLineTwo,
            city = requireNotNull(shipping.city) { "shipping.city cannot be null." },
            state = requireNotNull(shipping.state) { "shipping.state cannot be null." },
            phoneNumber = shipping.phone,
            postalCode = requireNotNull(shipping.postalCode) { "shipping.postalCode cannot be null." },
            deliveryInstructions = MISSING(Address::deliveryInstructions, null)
    )
}

/**
 * Nullable form of toAccessPoint. toPurchaseContract stores null when the access point id or
 * fulfillment type is unusable.
 */
fun CheckoutAccessPointResponse.toAccessPointOrNull(): AccessPoint? = tryTransform({
    it.toAccessPoint()
})

/**
 * Requires a non-empty id and a fulfillment type that FulfillmentType.fromString recognises.
 * Missing purchase limits and bag fee become zero. Membership prefers isMembership, then
 * membershipEnabled, then false.
 */
fun CheckoutAccessPointResponse.toAccessPoint(): AccessPoint {
    return AccessPoint(
            id = requireNotEmpty(id) {
                "AccessPoint: id was null or empty when it is mandatory"
            },

            fulfillmentType = requireNotNull(FulfillmentType.fromString(fulfillmentType)) {
                "AccessPoint: fulfillmentType cannot be null"
            },

            name = name,
            storeId = storeId,
            address = null,
            instructions = null,
            distance = "",
            expressOptions = emptyList(),
            isEbtSupported = isStoreEbtEligible,
            minAmountForCheckout = MoneyUtil.of(minimumPurchase) ?: MoneyUtil.ZERO,
            maxAmountForCheckout = MoneyUtil.of(maximumPurchase) ?: MoneyUtil.ZERO,
            isMembership = isMembership ?: membershipEnabled ?: false,
            membershipStartDate = membershipStartDate,
            bagFeeValue = MoneyUtil.of(bagFeeValue) ?: MoneyUtil.ZERO
    )
}

/**
 * Nullable form of toFulfillment.
 */
private fun CheckoutResponse.toFulfillmentOrNull(): Fulfillment? = tryTransform({
    it.toFulfillment()
})

/**
 * Requires the access point, its id and an address that matches the fulfillment mode. An
 * unrecognised fulfillment type becomes UNSUPPORTED rather than failing. The time zone falls back
 * to the JVM default when the access point's zone is absent or gives null.
 */
internal fun CheckoutResponse.toFulfillment(): Fulfillment {

    val accessPoint = requireNotNull(accessPoint) { "accessPoint cannot be null" }
    val accessPointId = requireNotNull(accessPoint.id) { "accessPoint.id cannot be null" }

    val fulfillmentType = FulfillmentType::class.valueOf(accessPoint.fulfillmentType, FulfillmentType.UNSUPPORTED)

    val address = requireNotNull(toAddressOrNull(fulfillmentType.isPickup())) { "address cannot be null" }
    val accessPointTimeZone = when {
        accessPoint.supportedTimeZone == null -> DateTimeZone.getDefault()
        else -> accessPoint.supportedTimeZone.toDateTimeZoneOrDefault() ?: DateTimeZone.getDefault()
    }

    // For instructions, shipping's delivery instructions win whenever they are present. Otherwise
    // DELIVERY gets an empty string and every other type gets the access point's location
    // instruction.
    return Fulfillment(
            address = address,
            accessPointId = accessPointId,
            type = fulfillmentType,
            timeZone = accessPointTimeZone,
            name = accessPoint.name,
            instructions = shipping?.deliveryInstructions ?: if (fulfillmentType == FulfillmentType.DELIVERY) "" else accessPoint.locationInstruction,
            startDate = MISSING(Fulfillment::startDate, LocalDate(0L)),
            isEbtSupported = accessPoint.isStoreEbtEligible,
            isCrowdSourced = reservation?.isCrowdSourced ?: false,
            storePhoneNumber = MISSING(Fulfillment::storePhoneNumber, null),
            hasPayAtPickup = accessPoint.acceptsPayAtPickup,
            isBagFeeMandatory = accessPoint.isBagFeeMandatory
    )
}

/**
 * Nullable form of toReservation. A response without a reservation id or selected slot id yields
 * null.
 */
private fun CheckoutResponse.toReservationOrNull(): Reservation? = tryTransform({
    it.toReservation()
})

/**
 * Requires both the reservation id and the selected slot id. All times are read in the access
 * point's zone, with the same default-zone fallback as toFulfillment. plannedDeliveryTime is the
 * slot's start time, and slaTime defaults to 0.
 */
internal fun CheckoutResponse.toReservation(): Reservation {
    val reservation = reservation
    val reservationId = requireNotNull(reservation?.id) { "reservation.id cannot be null" }
    val selectedSlot = reservation?.selectedSlot
    val selectedSlotId = requireNotNull(selectedSlot?.id) { "reservation.selectedSlot.id cannot be null" }

    val accessPoint = accessPoint
    val accessPointSupportedTimeZone = accessPoint?.supportedTimeZone
    val accessPointTimeZone: DateTimeZone = when {
        accessPoint == null -> DateTimeZone.getDefault()
        accessPointSupportedTimeZone == null -> DateTimeZone.getDefault()
        else -> accessPointSupportedTimeZone.toDateTimeZoneOrDefault() ?: DateTimeZone.getDefault()
    }

    // The interval is built from the slot's start and end in that zone. The same instants are
    // converted again for the nested selected slot below.
    val slotTimeRange = Interval(
            selectedSlot?.startTime?.toDateTime(accessPointTimeZone),
            selectedSlot?.endTime?.toDateTime(accessPointTimeZone)
    )

    val fulfillmentType = FulfillmentType::class.valueOf(selectedSlot?.fulfillmentType, FulfillmentType.UNSUPPORTED)

    return Reservation(
            id = reservationId,
            slotId = selectedSlotId,
            slotInterval = slotTimeRange,
            cutoffTime = selectedSlot?.cutoffTime?.toDateTime(accessPointTimeZone),
            expiryTime = reservation?.expiryTime?.toDateTime(accessPointTimeZone),
            price = MoneyUtil.toMoneyOrZero(selectedSlot?.price),
            fulfillmentType = fulfillmentType,
            plannedDeliveryTime = selectedSlot?.startTime?.toDateTime(accessPointTimeZone),
            slaTime = selectedSlot?.slaInMins ?: 0,
            selectedSlot = selectedSlot?.toSlotOrNull(accessPointTimeZone, fulfillmentType)
    )
}

/**
 * Nullable form of toSlot. toReservation uses it to fill selectedSlot without failing the whole
 * reservation.
 */
fun CheckoutSelectedSlotResponse.toSlotOrNull(
        timezone: DateTimeZone, fulfillmentType: FulfillmentType
): Slot?
        = tryTransform({ toSlot(timezone, fulfillmentType) })

/**
 * Unlike the slot options in toSlotDay, a null id or accessPointId does not throw here and is
 * replaced by fixed text. The slot is always marked unavailable. It is primary unless isPrimary is
 * false, and it is express when the given fulfillment type is express.
 */
fun CheckoutSelectedSlotResponse.toSlot(
        timezone: DateTimeZone,
        fulfillmentType: FulfillmentType
): Slot = Slot(
        id = id ?: "Id for selected slot was null",
        interval = Interval(startTime.toDateTime(timezone), endTime.toDateTime(timezone)),
        cutoffTime = cutoffTime.toDateTime(timezone),
        price = MoneyUtil.toMoneyOrZero(price),
        memberDeliveryPrice = MoneyUtil.toMoneyOrNull(memberDeliveryPrice) ?: MoneyUtil.ZERO,
        isAvailable = false,
        accessPointId = accessPointId ?: "accessPointId was null",
        isPrimary = isPrimary ?: true,
        isExpress = fulfillmentType.isExpress(),
        slaTime = slaInMins,
        slotMeta = Slot.SlotMeta(pickerSla = 0, priority = priority),
        slotIndicator = null
)

/**
 * Also works on a null receiver, giving an OrderInfo with a null id and UNKNOWN status. Only the
 * two listed status strings map to a specific status.
 */
private fun CheckoutOrderResponse?.toOrderInfoOrNull(): OrderInfo {
    return OrderInfo(
            id = this?.orderId,
            status = when (this?.status) {
                "SEND_TO_OMS" -> OrderInfo.Status.PLACED
                "AMEND_IN_PROGRESS" -> OrderInfo.Status.AMEND_IN_PROGRESS
                else -> OrderInfo.Status.UNKNOWN
            }
    )
}

/**
 * Nullable form of toEbtBalances. Because all five fields are mandatory, one missing value leaves
 * the contract with no balances at all.
 */
private fun CheckoutEbtBalancesResponse.toEbtBalancesOrNull(): EbtBalances? = tryTransform({
    it.toEbtBalances()
})

/**
 * Every balance must be present. The null checks run before the money conversion, so a missing
 * value throws instead of becoming zero.
 */
internal fun CheckoutEbtBalancesResponse.toEbtBalances(): EbtBalances = EbtBalances(
        currentSnap = MoneyUtil.toMoneyOrZero(requireNotNull(currentSnap) { "currentSnap cannot be null" }),
        remainingSnap = MoneyUtil.toMoneyOrZero(requireNotNull(remainingSnap) { "remainingSnap cannot be null" }),
        currentCash = MoneyUtil.toMoneyOrZero(requireNotNull(currentCash) { "currentCash cannot be null" }),
        remainingCash = MoneyUtil.toMoneyOrZero(requireNotNull(remainingCash) { "remainingCash cannot be null" }),
        ebtBalanceTime = requireNotNull(ebtBalanceTime) { "ebtBalanceTime cannot be null" }
)

/** [CardType] is for v3 cards only - use [CheckoutPaymentResponse.paymentType] to determine
 * other payment types i.e. EBT or PAYLATER **/
private fun CheckoutPaymentResponse?.toCardTypeV3(): CardType {
    // Upper-cases the card type so that, for example, "visa" and "VISA" match the same CardType
    // through its v3Value. A null payment or card type, or no match, gives UNKNOWN.
    val responseCardType = this?.cardType?.toUpperCase()

    return CardType.values().firstOrNull { it.v3Value == responseCardType }
            ?: CardType.UNKNOWN
}

private fun CheckoutPaymentResponse.toPaymentType(): PaymentType {
    // A PAYLATER card type takes priority over whatever paymentType says.
    if (this.cardType == "PAYLATER") return PaymentType.PAYLATER

    val paymentType = this.paymentType
    // Use the given payment type, or CREDITCARD when none is present
    return paymentType?.toUpperCase()?.let { PaymentType.valueOf(it) } ?:
            PaymentType.CREDITCARD
}

/**
 * Nullable form of toSlotDay. toFulfillmentSlots uses it to drop any day that fails.
 */
private fun CheckoutSlotDayResponse.toSlotDayOrNull(): SlotDay? = tryTransform({
    it.toSlotDay()
})

/**
 * Requires a day that parses with the yyyy-MM-dd formatter and a time zone string. The string is
 * stored unchanged on the SlotDay, and slots that fail conversion are dropped.
 */
internal fun CheckoutSlotDayResponse.toSlotDay(): SlotDay {
    val date: LocalDate? = day?.toLocalDateOrNull(slotDayFormatter)
    val day = requireNotNull(date) { "day cannot be null" }

    val zoneString = requireNotNull(supportedTimeZone) { "supportedTimeZone cannot be null" }

    val fulfillmentType = FulfillmentType::class.valueOf(fulfillmentType, FulfillmentType.UNSUPPORTED)

    // DateTimeZone.forID is evaluated for each slot option before toSlotOrNull runs. An
    // unrecognised zone ID therefore throws out of toSlotDay itself, not out of one slot.
    val slots = slotOptions?.mapNotNull { it.toSlotOrNull(DateTimeZone.forID(zoneString), fulfillmentType) }.orEmpty().immutableList()

    return SlotDay(day = day, timeZone = zoneString, slots = slots)
}

/**
 * Nullable form of the slot option conversion, so one bad option is dropped from its day.
 */
private fun CheckoutSlotOptionResponse.toSlotOrNull(
        timezone: DateTimeZone,
        fulfillmentType: FulfillmentType
): Slot? = tryTransform({
    this.toSlot(timezone, fulfillmentType)
})

/**
 * Converts a bookable slot option. id and accessPointId are mandatory, availability comes from the
 * response, isPrimary defaults to true, and the slot indicator is looked up by its response value.
 */
private fun CheckoutSlotOptionResponse.toSlot(
        timezone: DateTimeZone,
        fulfillmentType: FulfillmentType
): Slot = Slot(
        id = requireNotNull(this.id) { "id cannot be null" },
        interval = Interval(this.startTime.toDateTime(timezone), this.endTime.toDateTime(timezone)),
        cutoffTime = this.cutoffTime.toDateTime(timezone),
        price = MoneyUtil.toMoneyOrZero(this.price),
        memberDeliveryPrice = MoneyUtil.toMoneyOrNull(memberDeliveryPrice) ?: MoneyUtil.ZERO,
        isAvailable = available,
        accessPointId = requireNotNull(accessPointId) { "accessPointId cannot be null" },
        isPrimary = isPrimary ?: true,
        isExpress = fulfillmentType.isExpress(),
        slaTime = slaInMins,
        slotMeta = Slot.SlotMeta(pickerSla = 0, priority = priority),
        slotIndicator = Slot.SlotIndicator.toSlotIndicatorOrNull(slotIndicator)
)

/**
 * Reads slot days from the access point. A missing access point or day list gives an empty list,
 * and days that fail conversion are dropped.
 */
private fun CheckoutResponse.toFulfillmentSlots(): FulfillmentSlots {
    return FulfillmentSlots(
            slotDays = this.accessPoint?.slotDays?.mapNotNull { it.toSlotDayOrNull() }.orEmpty()
                    .immutableList()
    )
}

/**
 * Nullable form of toPromotion, so promotions without a code are left out of the contract.
 */
private fun CheckoutPromotionResponse.toPromotionOrNull(): Promotion? = tryTransform({
    it.toPromotion()
})

/**
 * Requires the promotion id, its description details and at least one coupon; the first coupon
 * becomes the code. Type is always PROMOCODE. The amount sums the discount award values, e.g. 1.00
 * and 2.00 give 3.00, with a null list giving zero. An endDate of zero or below means no expiry.
 */
internal fun CheckoutPromotionResponse.toPromotion(): Promotion {
    val promoId = requireNotNull(promotionId) { "promotionId cannot be null" }
    val promoDescription = requireNotNull(descriptionDetails) { "descriptionDetails cannot be null" }
    val promoCode = requireNotNull(coupons?.firstOrNull()) { "coupons[0] must exist and cannot be null" }
    val promoType = Promotion.Type.PROMOCODE
    val promoDiscount = discountsAward?.fold(MoneyUtil.ZERO) { acc, discount ->
        acc + MoneyUtil.toMoneyOrZero(discount.value)
    } ?: MoneyUtil.ZERO
    val promoExpiration = if (endDate <= 0) null else endDate.toLocalDate()

    return Promotion(
            id = promoId,
            label = promoDescription,
            code = promoCode,
            type = promoType,
            amount = promoDiscount,
            description = null,
            expires = promoExpiration,
            discountsAward = discountsAward?.map { it.toDiscountAwards() }.orEmpty()
    )
}

/**
 * Collects the ids of the error line items, skipping null ids. A null receiver or item list gives
 * an empty list.
 */
private fun CheckoutDetails?.toOutOfStockLineIds(): List<String> {
    return this?.errorLineItems?.mapNotNull { it.id }.orEmpty()
}

/**
 * Same extraction as toOutOfStockLineIds: error line item ids without nulls, and empty when
 * details or items are absent.
 */
private fun CheckoutDetails?.toIneligibleItems(): List<String> {
    return this?.errorLineItems?.mapNotNull { it.id }.orEmpty()
}
