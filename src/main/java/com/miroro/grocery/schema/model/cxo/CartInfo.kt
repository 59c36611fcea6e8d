/*
 * Serializable cart summary holding identity, version, store, cart type, checkout money limits and
 * content flags; maxTotalForCheckout is nullable but defaults to MoneyUtil.ZERO.
 */
package com.miroro.grocery.schema.model.cxo

import com.fasterxml.jackson.annotation.JsonProperty
import com.miroro.grocery.schema.MoneyUtil

import java.io.Serializable

import org.joda.money.Money

data class CartInfo(
    val id: String,
    val version: Long,
    val storeId: String,
    val type: Type,
    val minTotalForCheckout: Money,
    val maxTotalForCheckout: Money? = MoneyUtil.ZERO,
    val hasAlcoholic: Boolean,
    val hasBagFee: Boolean,
    val itemCount: Int,
    @get:JsonProperty("isEbtCustomer")
    val isEbtCustomer: Boolean)
    :Serializable{

    /**
     * Java callers cannot use Kotlin default arguments, so this form omits maxTotalForCheckout and
     * passes MoneyUtil.ZERO for it.
     */
    constructor(id: String, version: Long, storeId: String, type: Type, minTotalForCheckout: Money, hasAlcoholic: Boolean, hasBagFee: Boolean, itemCount: Int, isEbtCustomer: Boolean) :
        this(id, version, storeId, type, minTotalForCheckout, MoneyUtil.ZERO, hasAlcoholic, hasBagFee, itemCount, isEbtCustomer)

    enum class Type {
        REGISTERED, GUEST
    }
}
