/*
 * Maps a cart item response into a CartItem. toCartItem first builds the Product through
 * toProductOrNull, which runs toProduct inside tryTransform. It then takes the item quantity from
 * that product's quantity step, so weight-sold items depend on the step that toProduct chooses.
 */
package com.miroro.grocery.schema.transformer.cart.v3

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.SalesUnit
import com.miroro.grocery.schema.model.Variant
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.CartItemImpl
import com.miroro.grocery.schema.model.toSalesUnit
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartItemResponse
import com.miroro.grocery.schema.transformer.ProductClass
import com.miroro.grocery.schema.transformer.TransformUtils
import com.miroro.grocery.schema.transformer.cart.computeQuantity
import com.miroro.grocery.schema.transformer.cart.getUnitOfMeasure
import com.miroro.grocery.schema.tryTransform
import java.math.BigDecimal

private fun CartItemResponse.toProductOrNull(): Product? {
    return tryTransform(CartItemResponse::toProduct)
}

internal fun CartItemResponse.toProduct(): Product {
    // Item id, offer id and name are required; requireNotNull throws IllegalArgumentException with
    // the given message when any of them is null.
    val usItemId = requireNotNull(usItemId) { "usItemId cannot be null" }
    val offerId = requireNotNull(offerId) { "offerId cannot be null" }
    val name = requireNotNull(name) { "name cannot be null" }
    //Fetch sales unit info from productAttributes if available else set default
    val salesUnit = productAttributes?.salesUnit?.toUpperCase()?.toSalesUnit() ?:
        SalesUnit.EACH
    // Stays null when the response has no variants; the Product then gets an empty variant list
    // and an empty variants description.
    val characteristics = variants?.immutableList()?.let { TransformUtils.toSortedVariantsOrEmptyList(it) }

    // ProductClass.valueOf falls back to REGULAR when type is null, but it throws
    // IllegalArgumentException for a string that matches no constant.
    return Product(
        id = usItemId,
        offerId = offerId,
        name = name,
        type = ProductClass.valueOf(type ?: ProductClass.REGULAR.toString()),
        listPrice = MoneyUtil.toMoneyOrNull(price),
        imageUrl = assets?.primary?.firstOrNull()?.get("100"),
        // Out of stock when flagged by an entity error or when no price is given
        isOutOfStock = entityErrors?.any { it.hints?.code == "out_of_stock" } == true || price == null,
        isRollback = comparisonPrice?.isRollback ?: false,
        maxAllowedQuantity = maxItemCountPerOrder,
        isSnapEligible = isSnapEligible,
        isAlcoholic = isAlcohol,
        salesUnit = salesUnit,
        unitOfMeasure = getUnitOfMeasure(salesUnit),
        variants = characteristics ?: emptyList<Variant>().immutableList(),
        averageWeight = productAttributes?.averageWeight ?: BigDecimal.ONE,
        variantsDescription = characteristics?.let { TransformUtils.toVariantsDescription(it, ", ") } ?: "",
        quantityStep = if (salesUnit == SalesUnit.WEIGHT) {
            // A WEIGHT item with a null weightIncrement still gets a step of ONE through the
            // trailing elvis.
            weightIncrement
        } else {
            BigDecimal.ONE
        } ?: BigDecimal.ONE
    )
}

fun CartItemResponse.toCartItem(): CartItem {
    // When toProductOrNull yields null, requireNotNull throws IllegalArgumentException, so no item
    // is ever returned without a product.
    val p = requireNotNull(toProductOrNull()) { "product cannot be null" }
    // isSynchronized is always true for items built here.
    return CartItemImpl(
        product = p,
        quantity = computeQuantity(p.quantityStep),
        isSubstitutable = substitutable,
        isSynchronized = true,
        isSubstitutionsAllowed = isSubstitutionsAllowed
    )
}
