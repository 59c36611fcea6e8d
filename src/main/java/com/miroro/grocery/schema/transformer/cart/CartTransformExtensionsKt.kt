/*
 * Converts cart service responses into the schema's cart, slot, product, reservation and
 * fulfillment models. Each strict converter checks required fields with requireNotNull or a throw,
 * and its OrNull wrapper passes it to tryTransform and returns a nullable result; list builders
 * drop those nulls with mapNotNull. toCart is the main path: it reads the nested cart for info,
 * reservation, fulfillment, totals and access point, and reads items from the response itself.
 * Times are converted in the zone of the slot day or of the access point.
 */
package com.miroro.grocery.schema.transformer.cart

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.MISSING
import com.miroro.grocery.schema.computeQuantityForWeight
import com.miroro.grocery.schema.requireNotEmpty
import com.miroro.grocery.schema.toDateTime
import com.miroro.grocery.schema.toDateTimeZoneOrDefault
import com.miroro.grocery.schema.toLocalDateOrNull
import com.miroro.grocery.schema.tryTransform
import com.miroro.grocery.schema.valueOf
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.Fulfillment
import com.miroro.grocery.schema.model.FulfillmentSlots
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.SalesUnit
import com.miroro.grocery.schema.model.Slot
import com.miroro.grocery.schema.model.SlotDay
import com.miroro.grocery.schema.model.Variant
import com.miroro.grocery.schema.model.toSalesUnit
import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CartImpl
import com.miroro.grocery.schema.model.cxo.CartInfo
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.CartItemImpl
import com.miroro.grocery.schema.model.cxo.Reservation
import com.miroro.grocery.schema.model.cxo.Total
import com.miroro.grocery.schema.response.VariantResponse
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartAccessPointResponse
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartGetSlotResponse
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartInfoResponse
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartItemResponse
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartResponse
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartSlotDayResponse
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartSlotOptionResponse
import com.miroro.grocery.schema.transformer.ProductClass
import com.miroro.grocery.schema.transformer.TransformUtils
import java.math.BigDecimal
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * Parses slot day strings in year-month-day form; if toLocalDateOrNull gives null for a day that
 * does not match, the requireNotNull in toSlotDay rejects the whole slot day.
 */
private val slotDayFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")

/**
 * A null slotDays list yields an empty slot list, and days whose conversion returns null are left
 * out.
 */
fun CartGetSlotResponse.toFulfillmentSlots() = FulfillmentSlots(
    slotDays = (slotDays?.mapNotNull { it.toSlotDayOrNull() } ?: emptyList()).immutableList(),
)

private fun CartSlotDayResponse.toSlotDayOrNull(): SlotDay? = tryTransform(CartSlotDayResponse::toSlotDay)

internal fun CartSlotDayResponse.toSlotDay(): SlotDay {
    // The day must be present and must parse with slotDayFormatter.
    val day = requireNotNull(day?.let { it.toLocalDateOrNull(slotDayFormatter) }) { "day cannot be null" }
    val supportedTimeZone = requireNotNull(supportedTimeZone) { "supportedTimeZone cannot be null" }
    val accessPointId = requireNotNull(accessPointId) { "accessPointId cannot be null" }
    // UNSUPPORTED is passed to valueOf as the fallback, so a missing or unknown type does not fail
    // the day here.
    val fulfillmentType = FulfillmentType::class.valueOf(fulfillmentType, FulfillmentType.UNSUPPORTED)

    return SlotDay(
        day = day,
        timeZone = supportedTimeZone,
        slots = (
            slotOptions?.mapNotNull { responseSlot ->
                val timezone = DateTimeZone.forID(supportedTimeZone)
                // Every option shares the day's zone, accessPointId and fulfillment type; options
                // that convert to null are dropped.
                responseSlot.toSlotOrNull(
                    timezone = timezone,
                    accessPointId = accessPointId,
                    fulfillmentType = fulfillmentType
                )
            } ?: emptyList()
            ).immutableList(),
    )
}

private fun CartSlotOptionResponse.toSlotOrNull(
    timezone: DateTimeZone,
    accessPointId: String,
    fulfillmentType: FulfillmentType
): Slot? = tryTransform({
    it.toSlot(timezone, accessPointId, fulfillmentType)
})

/**
 * Builds one slot in the day's zone: isPrimary is true when absent, isExpress comes from the day's
 * fulfillment type, and absent prices become zero money. Joda's Interval throws if the end is
 * before the start.
 */
private fun CartSlotOptionResponse.toSlot(
    timezone: DateTimeZone,
    accessPointId: String,
    fulfillmentType: FulfillmentType
) = Slot(
    id = requireNotNull(id) { "id cannot be null" },
    interval = Interval(
        startTime.toDateTime(timezone),
        endTime.toDateTime(timezone)
    ),
    cutoffTime = cutoffTime.toDateTime(timezone),
    price = MoneyUtil.toMoneyOrZero(price),
    memberDeliveryPrice = MoneyUtil.toMoneyOrZero(memberDeliveryPrice),
    isAvailable = available,
    accessPointId = accessPointId,
    isPrimary = isPrimary ?: true,
    isExpress = fulfillmentType.isExpress(),
    slaTime = slaInMins,
    slotMeta = Slot.SlotMeta(
        pickerSla = pickCompleteSla,
        priority = priority
    ),
    slotIndicator = Slot.SlotIndicator.toSlotIndicatorOrNull(slotIndicator)
)

fun CartResponse.toCartOrNull(): Cart? = tryTransform(CartResponse::toCart)

/**
 * Only the nested cart and the cart info are mandatory. Reservation, fulfillment and access point
 * may each be null on their own, while payments, promotions, orderInfo and newCart are always
 * empty or null.
 */
internal fun CartResponse.toCart(): Cart {
    val cart = requireNotNull(cart) { "cart cannot be null" }
    // toCartInfoOrNull reads the same nested cart plus cartVersion, so a bad type or a missing
    // storeId fails the whole cart here.
    val info = requireNotNull(toCartInfoOrNull()) { "cartInfo cannot be null" }

    return CartImpl(
        cartInfo = info,
        cartItems = (items?.mapNotNull { it.toCartItemOrNull() } ?: emptyList()).immutableList(),
        reservation = cart.toReservationOrNull(),
        fulfillment = cart.toFulfillmentOrNull(),
        payments = ImmutableSet.of(),
        total = cart.toTotal(),
        orderInfo = null,
        newCart = null,
        promotions = ImmutableList.of(),
        accessPoint = cart.accessPoint?.toAccessPointOrNull(),
    )
}

/**
 * logError is forwarded to tryTransform unchanged.
 */
fun CartAccessPointResponse.toAccessPointOrNull(logError: Boolean = true): AccessPoint? = tryTransform(CartAccessPointResponse::toAccessPoint, logError)

/**
 * id must be non-empty and fulfillmentType must parse through fromString. Purchase limits fall
 * back to ZERO when MoneyUtil.of returns null. isMembership prefers isMembership, then
 * membershipEnabled, then false.
 */
fun CartAccessPointResponse.toAccessPoint() = AccessPoint(
    id = requireNotEmpty(id) { "AccessPoint.id cannot be empty" },
    fulfillmentType = requireNotNull(FulfillmentType.fromString(fulfillmentType)) { "AccessPoint: fulfillmentType cannot be null" },
    name = name,
    storeId = storeId,
    address = null,
    instructions = null,
    distance = null,
    expressOptions = emptyList(),
    isEbtSupported = isStoreEbtEligible,
    minAmountForCheckout = MoneyUtil.of(minimumPurchase) ?: MoneyUtil.ZERO,
    maxAmountForCheckout = MoneyUtil.of(maximumPurchase) ?: MoneyUtil.ZERO,
    allowAlcohol = allowAlcohol ?: false,
    isMembership = isMembership ?: membershipEnabled ?: false,
    membershipStartDate = membershipStartDate,
)

/**
 * Any other value, null included, throws, and that failure makes cart info, and so the cart, fail.
 */
private fun toCartInfoType(type: String?) = when (type) {
    "GUEST" -> CartInfo.Type.GUEST

    // Customer carts map to the registered cart type
    "CUSTOMER" -> CartInfo.Type.REGISTERED

    else -> throw IllegalArgumentException("$type is not a valid cart type")
}

fun CartResponse.toCartInfoOrNull(): CartInfo? = tryTransform(CartResponse::toCartInfo)

/**
 * A null nested cart fails here; the version comes from the outer response.
 */
internal fun CartResponse.toCartInfo(): CartInfo = requireNotNull(cart).toCartInfo(cartVersion)

/**
 * storeId is taken from the access point and is required; missing purchase limits become zero
 * money.
 */
fun CartInfoResponse.toCartInfo(
    cartVersion: Long
) = CartInfo(
    id = requireNotNull(id) { "id cannot be null" },
    version = cartVersion,
    storeId = requireNotNull(accessPoint?.storeId) { "accessPoint.storeId cannot be null" },
    type = toCartInfoType(type),
    minTotalForCheckout = MoneyUtil.toMoneyOrZero(accessPoint?.minimumPurchase),
    maxTotalForCheckout = MoneyUtil.toMoneyOrZero(accessPoint?.maximumPurchase),
    hasAlcoholic = hasAlcoholicItem,
    hasBagFee = false,
    itemCount = itemCount,
    isEbtCustomer = isEbtCustomer
)

private fun CartItemResponse.toProductOrNull(): Product? = tryTransform(CartItemResponse::toProduct)

internal fun CartItemResponse.toProduct(): Product {
    val usItemId = requireNotNull(usItemId) { "usItemId cannot be null" }

    val offerId = requireNotNull(offerId) { "offerId cannot be null" }

    val name = requireNotNull(name) { "name cannot be null" }

    // The sales unit string is upper-cased before the lookup; an absent unit or one that
    // toSalesUnit cannot map becomes EACH.
    val salesUnit = productAttributes?.salesUnit?.toUpperCase()?.toSalesUnit() ?: SalesUnit.EACH

    // An item counts as out of stock when any entity error hint has code "out_of_stock" or when
    // price is null. The image is the "100" entry of the first primary asset. averageWeight
    // defaults to one. weightIncrement is used as quantityStep only for WEIGHT, and the step is
    // one in every other case.
    return Product(
        id = usItemId,
        offerId = offerId,
        name = name,
        listPrice = MoneyUtil.toMoneyOrNull(price),
        imageUrl = assets?.primary?.firstOrNull()?.get("100"),
        isOutOfStock = entityErrors?.any { it.hints?.code == "out_of_stock" } == true || price == null,
        isRollback = comparisonPrice?.isRollback ?: false,
        isAlcoholic = isAlcohol,
        maxAllowedQuantity = maxItemCountPerOrder,
        isSnapEligible = isSnapEligible,
        variants = variants.toVariantsOrEmptyList(),
        variantsDescription = variants.toVariantsDescription(", "),
        type = ProductClass.valueOf(type ?: ProductClass.REGULAR.toString()),
        salesUnit = salesUnit,
        averageWeight = productAttributes?.averageWeight ?: BigDecimal.ONE,
        quantityStep = (if (salesUnit == SalesUnit.WEIGHT) weightIncrement else null) ?: BigDecimal.ONE,
        unitOfMeasure = getUnitOfMeasure(salesUnit)
    )
}

/**
 * Joins variants as "name: value" pairs with sepStr between them; for Color/Red and Size/L with ",
 * " the result is "Color: Red, Size: L". A null or empty list gives an empty string.
 */
fun List<VariantResponse>?.toVariantsDescription(sepStr: String): String {
    val stringBuilder = StringBuilder()
    this?.forEach {
        stringBuilder.append("${it.name}: ${it.value}$sepStr")
    }

    // Every pair is followed by sepStr, so the last sepStr.length characters are the trailing
    // separator, and they are cut off.
    return if (stringBuilder.isEmpty()) stringBuilder.toString() else stringBuilder.replace(
        stringBuilder.length - sepStr.length,
        stringBuilder.length,
        ""
    ).toString()
}

/**
 * Variants that toVariantOrNull cannot convert are dropped, and the rest are ordered by rank.
 */
fun List<VariantResponse>?.toVariantsOrEmptyList(): ImmutableList<Variant> {
    return if (this.isNullOrEmpty()) {
        emptyList<Variant>().immutableList()
    } else {
        this.mapNotNull { TransformUtils.toVariantOrNull(it) }
            .sortedBy { it.rank }
            .immutableList()
    }
}

fun CartItemResponse.getUnitOfMeasure(salesUnit: SalesUnit): String {
    val unitOfMeasure = unitOfMeasure?.toLowerCase()
    // A weighted unit keeps its lower-cased unit, such as "LB" giving "lb", or an empty string if
    // none is given. An unweighted unit, or a weighted one whose unit is "EA", gives "each".
    return if (salesUnit.isWeighted() && unitOfMeasure != "ea") unitOfMeasure?.toLowerCase().orEmpty() else "each"
}

fun CartItemResponse.toCartItemOrNull(): CartItem? = tryTransform(CartItemResponse::toCartItem)

/**
 * The product is required, and quantity is computed against its quantityStep. Items from the
 * service are always marked synchronized.
 */
fun CartItemResponse.toCartItem(): CartItem {
    val product = requireNotNull(toProductOrNull()) { "product cannot be null" }

    return CartItemImpl(
        product = product,
        quantity = computeQuantity(product.quantityStep),
        isSubstitutable = substitutable,
        isSynchronized = true,
        isSubstitutionsAllowed = isSubstitutionsAllowed
    )
}

/**
 * A missing quantity counts as zero. Math.round rounds the weight-based result half up, so 2.5
 * becomes 3.
 */
fun CartItemResponse.computeQuantity(quantityStep: BigDecimal): Int =
    computeQuantityForWeight(quantity ?: BigDecimal.ZERO, quantityStep).let { Math.round(it.toDouble()).toInt() }

/**
 * Without a reservation this returns null directly, without calling tryTransform.
 */
fun CartInfoResponse.toReservationOrNull(): Reservation? =
    if (reservation != null) tryTransform(CartInfoResponse::toReservation) else null

internal fun CartInfoResponse.toReservation(): Reservation {
    val reservation = requireNotNull(reservation) { "reservation cannot be null" }
    val id = requireNotNull(reservation.id) { "reservation.id cannot be null" }
    val reservationSlot = reservation.selectedSlot
    val slotId = requireNotNull(reservationSlot?.id) { "reservation.selectedSlot.id cannot be null" }
    // Uses the access point's zone when one is given; otherwise it uses the JVM default zone.
    val timezone = accessPoint?.supportedTimeZone?.let { it.toDateTimeZoneOrDefault() } ?: DateTimeZone.getDefault()

    // The price falls back to zero, slaTime to 0, and the fulfillment type to UNSUPPORTED.
    return Reservation(
        id = id,
        slotId = slotId,
        slotInterval = Interval(
            reservationSlot?.startTime?.let { it.toDateTime(timezone) },
            reservationSlot?.endTime?.let { it.toDateTime(timezone) }
        ),
        cutoffTime = reservationSlot?.cutoffTime?.let { it.toDateTime(timezone) },
        expiryTime = reservation.expiryTime.let { it.toDateTime(timezone) },
        price = MoneyUtil.toMoneyOrZero(reservationSlot?.price),
        fulfillmentType = FulfillmentType::class.valueOf(accessPoint?.fulfillmentType, FulfillmentType.UNSUPPORTED),
        plannedDeliveryTime = null,
        slaTime = reservationSlot?.slaInMins ?: 0
    )
}

/**
 * Pickup addresses come from the access point and store location; any other type reads the
 * shipping address.
 */
private fun CartInfoResponse.toAddressOrNull(isPickup: Boolean): Address? = tryTransform({ if (isPickup) toPickupAddress() else toDeliveryAddress() })

/**
 * Only lineOne and lineTwo may be absent, with lineOne defaulting to empty; phone and instructions
 * are marked MISSING.
 */
private fun CartInfoResponse.toPickupAddress(): Address {
    return Address(
        id = requireNotNull(accessPoint?.id) { "accessPoint.id cannot be null" },
        lineOne = location?.addressLineOne.orEmpty(),
        lineTwo = location?.addressLineTwo,
        city = requireNotNull(location?.city) { "location.city cannot be null" },
        state = requireNotNull(location?.stateOrProvinceCode) { "location.stateOrProvinceCode cannot be null" },
        phoneNumber = MISSING(Address::phoneNumber, null),
        postalCode = requireNotNull(location?.postalCode) { "location.postalCode cannot be null" },
        deliveryInstructions = MISSING(Address::deliveryInstructions, null)
    )
}

/**
 * Every field except lineTwo and phone is required.
 */
private fun CartInfoResponse.toDeliveryAddress(): Address {
    val shipping = requireNotNull(shipping) {
        "shipping cannot be null for delivery."
    }

    // The arguments are positional, in the same order as the named fields in toPickupAddress: id,
    // lines, city, state, phone, postal code, instructions.
    return Address(
        requireNotNull(shipping.addressId) { "shipping.addressId cannot be null." },
        requireNotNull(shipping.addressLineOne) { "shipping.addressLineOne cannot be null." },
        shipping.addressLineTwo,
        requireNotNull(shipping.city) { "shipping.city cannot be null." },
        requireNotNull(shipping.state) { "shipping.state cannot be null." },
        shipping.phone,
        requireNotNull(shipping.postalCode) { "shipping.postalCode cannot be null." },
        MISSING(Address::deliveryInstructions, null)
    )
}

fun CartInfoResponse.toFulfillmentOrNull(): Fulfillment? = tryTransform(CartInfoResponse::toFulfillment)

fun CartInfoResponse.toFulfillment(): Fulfillment {
    val id = requireNotNull(accessPoint?.id) { "accessPoint.id cannot be null" }
    val fulfillmentType = FulfillmentType::class.valueOf(accessPoint?.fulfillmentType, FulfillmentType.UNSUPPORTED)
    // The address source follows isPickup on the parsed type, and an address that fails to convert
    // makes the whole fulfillment fail.
    val address = requireNotNull(toAddressOrNull(fulfillmentType.isPickup())) { "address cannot be null" }

    // The zone rule matches toReservation, EBT and crowd-sourced flags default to false, and
    // hasPayAtPickup is always false.
    return Fulfillment(
        address = address,
        accessPointId = id,
        type = fulfillmentType,
        timeZone = accessPoint?.supportedTimeZone?.let { it.toDateTimeZoneOrDefault() } ?: DateTimeZone.getDefault(),
        name = accessPoint?.name,
        instructions = MISSING(Fulfillment::instructions, null),
        storePhoneNumber = MISSING(Fulfillment::storePhoneNumber, null),
        startDate = MISSING(Fulfillment::startDate, LocalDate(0L)),
        isEbtSupported = accessPoint?.isStoreEbtEligible ?: false,
        isCrowdSourced = accessPoint?.isCrowdSourced ?: false,
        hasPayAtPickup = false
    )
}

/**
 * Promotions and fees are fixed at zero, so grandTotal equals subTotal; missing totals give zero
 * for both.
 */
fun CartInfoResponse.toTotal() = Total(
    subTotal = MoneyUtil.toMoneyOrZero(totals?.subTotal),
    promotions = MoneyUtil.ZERO,
    bagFee = MISSING(Total::bagFee, null),
    fees = MoneyUtil.ZERO,
    grandTotal = MoneyUtil.toMoneyOrZero(totals?.subTotal)
)
