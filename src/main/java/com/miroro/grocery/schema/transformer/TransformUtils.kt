/*
 * Converts response objects into app models for callers that need static entry points: type-ahead
 * suggestions, variants, orders and cart items. Each per-item conversion runs inside tryTransform,
 * which gives a nullable result, and mapNotNull then drops the nulls, so one bad entry leaves the
 * rest of its list intact. Lists are returned as ImmutableList through immutableList().
 */
package com.miroro.grocery.schema.transformer

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.computeQuantityForWeight
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.model.TypeAheadResult
import com.miroro.grocery.schema.model.Variant
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.CartItemImpl
import com.miroro.grocery.schema.response.CartItemResponse
import com.miroro.grocery.schema.response.OrderResponse
import com.miroro.grocery.schema.response.TypeAheadResponse
import com.miroro.grocery.schema.response.VariantResponse
import com.miroro.grocery.schema.tryTransform

/**
 * Transforms shared by several response types, called as TransformUtils.x(..).
 */
object TransformUtils {

    /**
     * Suggestions keep the server's order; entries without a query are dropped.
     */
    @JvmStatic
    fun toTypeAheadResult(response: TypeAheadResponse) =
        TypeAheadResult(response.specific.orEmpty().mapNotNull { it.query }.immutableList())

    @JvmStatic
    fun toVariantOrNull(response: VariantResponse): Variant? = response.tryTransform({
        // The requireNotNull on name decides whether a Variant is built; value and rank are passed
        // through unchecked.
        Variant(it.value, requireNotNull(it.name) { "Variant: name cannot be null" }, it.rank)
    })

    /**
     * Unconverted variants are dropped first, then the rest are sorted ascending by rank. For
     * example, ranks 3, 1, 2 come out as 1, 2, 3. sortedBy is stable, so equal ranks keep their
     * input order.
     */
    @JvmStatic
    fun toSortedVariantsOrEmptyList(variants: List<VariantResponse>): ImmutableList<Variant> =
        variants.mapNotNull { toVariantOrNull(it) }.sortedBy { it.rank }.immutableList()

    /**
     * Java callers reach the List extension below through this static call.
     */
    @JvmStatic
    fun toVariantsDescription(variants: List<Variant>, separator: String) = variants.toVariantsDescription(separator)

    @JvmStatic
    fun toOrderV4OrNull(response: OrderResponse): Order? = response.toOrderV4OrNull()

    /**
     * Items whose product cannot be built are dropped; a null list gives an empty one.
     */
    @JvmStatic
    fun toCartItems(items: List<CartItemResponse>?, isSynchronized: Boolean): ImmutableList<CartItem> =
        items.orEmpty().mapNotNull { item -> item.tryTransform({ it.toCartItem(isSynchronized) }) }.immutableList()
}

/**
 * "name: value" pairs joined by [separator], e.g. "Color: Red, Size: L".
 */
fun List<Variant>.toVariantsDescription(separator: String) = joinToString(separator) { "${it.name}: ${it.value}" }

/**
 * Both the product and orderData are required. A missing one throws here, and toCartItems'
 * tryTransform receives that failure.
 */
private fun CartItemResponse.toCartItem(isSynchronized: Boolean): CartItem {
    val product = requireNotNull(product?.toProductOrNull(false)) { "CartItem: product cannot be null" }
    val orderData = requireNotNull(orderData) { "CartItem: orderData cannot be null" }
    // quantity comes from computeQuantityForWeight on the ordered quantity and the product's
    // quantityStep, rounded to the nearest Int with halves going up. For example, a result of 2.5
    // becomes 3.
    return CartItemImpl(
        product = product,
        quantity = Math.round(computeQuantityForWeight(orderData.quantity, product.quantityStep).toDouble()).toInt(),
        isSubstitutable = orderData.isSubstitutable,
        isSynchronized = isSynchronized,
        isSubstitutionsAllowed = orderData.isSubstitutionsAllowed
    )
}
