@file:JvmName("ReservationErrorKt")

package com.miroro.grocery.schema.model

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.response.AddressReservationResponse
import com.miroro.grocery.schema.response.ReservationErrorResponse
import com.miroro.grocery.schema.transformer.TransformUtils
import org.joda.money.Money

/**
 * Receives an instance of [ReservationErrorResponse] to map to the app domain [ReservationError]
 */
fun ReservationErrorResponse.toReservationErrorOrNull() : ReservationError = ReservationError(
    code = ReservationError.fromStringToError(this.code),
    oosItems = TransformUtils.toCartItems(oosItems, true),
    newLocation = newLocation?.run(::toAddress),
    newSubTotal = newSubTotal.toMoneyOrZero(),
    minThreshold = MoneyUtil.of(minThreshold) ?: MoneyUtil.ZERO
)

/**
 * returns a [Money] object or [MoneyUtil.ZERO] if [String] is null or cannot be converted to [Money]
 */
private fun String?.toMoneyOrZero() : Money = MoneyUtil.toMoneyOrNull(this) ?: MoneyUtil.ZERO

/**
 * maps an instance of the [AddressReservationResponse] to the [ReservationAddress]
 */
private fun toAddress(response: AddressReservationResponse): ReservationAddress = ReservationAddress(
    addressLineOne = response.addressLineOne ?: "",
    addressLineTwo = response.addressLineTwo,
    city = response.city ?: "",
    countryCode = response.countryCode ?: "",
    postalCode = response.postalCode ?: "",
    stateOrProvinceCode = response.stateOrProvinceCode ?: "",
    isDefault = response.isDefault ?: false
)
