package com.miroro.grocery.schema.transformer

import com.google.common.collect.ImmutableBiMap
import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.MoneyUtil.Companion.toMoneyOrNull
import com.miroro.grocery.schema.MoneyUtil.Companion.toMoneyOrZero
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.model.Customer
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.ExpressOption
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.Session
import com.miroro.grocery.schema.model.cxo.PaymentType
import com.miroro.grocery.schema.requireNotEmpty
import com.miroro.grocery.schema.response.AccessPointResponse
import com.miroro.grocery.schema.response.CustomerResponse
import com.miroro.grocery.schema.response.ExpressOptionResponse
import com.miroro.grocery.schema.response.ShippingAddressResponse
import com.miroro.grocery.schema.response.StoreListResponse
import com.miroro.grocery.schema.response.PaymentResponse
import com.miroro.grocery.schema.response.order.toPaymentCardType
import com.miroro.grocery.schema.toDateTimeOrNull
import com.miroro.grocery.schema.tryTransform
import com.miroro.grocery.schema.valueOf
import com.miroro.grocery.service.session.v4.toAddressOrNull
import org.joda.time.format.DateTimeFormat

/*
 * Customer, address and access point transforms.
 */

/**
 * Card types by the names the services give them; the inverse finds a card type by name.
 */
val ccTypeToStringValueMap: ImmutableBiMap<CardType, String> =
    ImmutableBiMap.copyOf(CardType.values().filter { it != CardType.UNKNOWN }.associateWith { it.v3Value })

fun CustomerResponse.toCustomerOrNull(): Customer? = tryTransform({ it.toCustomer() })

/**
 * Payments and addresses that fail to convert are dropped; a customer without an id fails.
 */
fun CustomerResponse.toCustomer() = Customer(
    id = requireNotNull(id) { "Customer: id cannot be null" },
    firstName = basic?.firstName.orEmpty(),
    lastName = basic?.lastName.orEmpty(),
    membershipDetails = membership?.toMembershipDetailsOrNull(),
    optInDetails = optInDetails,
    payments = payments.toCustomerPayments(),
    addresses = addresses.toAddresses(),
    type = type,
    isGop = isGOP
)

/**
 * Payments that fail to convert are dropped; a null list gives an empty one.
 */
fun List<PaymentResponse>?.toCustomerPayments(): ImmutableList<CustomerPayment> =
    orEmpty().mapNotNull { it.toCustomerPaymentOrNull() }.immutableList()

fun PaymentResponse.toCustomerPaymentOrNull(): CustomerPayment? = tryTransform({ it.toCustomerPayment() })

/**
 * The card type comes from its name, the expiry from "yyyy-MM"; the id and the last four digits
 * are required.
 */
fun PaymentResponse.toCustomerPayment() = CustomerPayment(
    id = requireNotNull(id, PaymentIdNullMessage),
    cardType = cardInfo?.cardType.toPaymentCardType(),
    lastFourDigits = requireNotEmpty(cardInfo?.last4Digits, PaymentLastFourEmptyMessage),
    cardExpiryDate = cardInfo?.cardExpiryDate?.toDateTimeOrNull(cardExpiryFormatter),
    amountPaid = amountAuthorizedTotal.toMoneyOrZero(),
    firstName = firstName,
    lastName = lastName,
    isDefault = isDefault,
    address = billingAddress?.toAddressOrNull(),
    piHash = cardInfo?.piHash,
    paymentType = PaymentType.from(cardInfo?.paymentMethod ?: method),
    balance = cardBalance.toMoneyOrNull(),
    balanceDate = balanceDate?.toDateTimeOrNull()
)

private val cardExpiryFormatter = DateTimeFormat.forPattern("yyyy-MM")

fun List<ShippingAddressResponse>?.toAddresses(): ImmutableList<Address> =
    orEmpty().mapNotNull { it.toAddressOrNull() }.immutableList()

fun ShippingAddressResponse.toAddressOrNull(): Address? = tryTransform({ it.toAddress() })

fun ShippingAddressResponse.toAddress() = Address(
    id = requireNotNull(id) { "Address: id cannot be null" },
    lineOne = requireNotNull(line1) { "Address: line1 cannot be null" },
    lineTwo = line2,
    city = requireNotNull(city) { "Address: city cannot be null" },
    state = requireNotNull(state) { "Address: state cannot be null" },
    phoneNumber = primaryPhoneNumber,
    postalCode = requireNotNull(postalCode) { "Address: postalCode cannot be null" },
    deliveryInstructions = deliveryInstructions
)

fun AccessPointResponse.toAccessPointOrNull(): AccessPoint? = tryTransform({ it.toAccessPoint() })

/**
 * Access points that fail to convert are dropped.
 */
fun StoreListResponse.toAccessPoints(): ImmutableList<AccessPoint> =
    accessPointList.orEmpty().mapNotNull { it.toAccessPointOrNull() }.immutableList()

/**
 * The id must be non-empty and the fulfillment type known; express options that fail to convert
 * are dropped.
 */
fun AccessPointResponse.toAccessPoint() = AccessPoint(
    id = requireNotEmpty(id, AccessPointIdMessage),
    fulfillmentType = requireNotNull(FulfillmentType.fromString(fulfillmentType)) { "AccessPoint: fulfillmentType cannot be null" },
    name = name,
    storeId = storeId,
    address = address?.toAddressOrNull(),
    instructions = instructions,
    distance = distance.orEmpty(),
    expressOptions = expressOptions.orEmpty().mapNotNull { it.tryTransform({ it.toExpressOption() }) },
    isEbtSupported = isStoreEbtEligible,
    minAmountForCheckout = MoneyUtil.of(minimumPurchase) ?: MoneyUtil.ZERO,
    maxAmountForCheckout = MoneyUtil.of(maximumPurchase) ?: MoneyUtil.ZERO,
    allowAlcohol = allowAlcohol,
    isMembership = isMembership,
    membershipStartDate = membershipStartDate
)

private fun ExpressOptionResponse.toExpressOption() = ExpressOption(
    requireNotEmpty(slaTime, ExpressOptionSlaTimeEmptyMessage),
    MoneyUtil.of(price) ?: MoneyUtil.ZERO
)

/**
 * A session error code by its name (case ignored); an empty code is no error, an unknown one
 * UNKNOWN.
 */
fun String.toErrorType(): Session.ErrorType =
    if (isEmpty()) Session.ErrorType.NONE else Session.ErrorType::class.valueOf(this, Session.ErrorType.UNKNOWN)
