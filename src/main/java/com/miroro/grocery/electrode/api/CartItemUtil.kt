package com.miroro.grocery.electrode.api

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.Department
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.SalesUnit
import com.miroro.grocery.schema.model.Variant
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.CartItemImpl
import java.math.BigDecimal

/**
 * A cart item sent by a mini-app, as the native cart's item.
 */
fun toCartItem(cartItem: com.DalviTro.ern.model.CartItem): CartItem = CartItemImpl(
    product = toProduct(cartItem.product),
    quantity = cartItem.quantity,
    isSubstitutable = cartItem.isSubstitutable ?: true,
    isSynchronized = cartItem.isSynchronized ?: false,
    isSubstitutionsAllowed = cartItem.isSubstitutionsAllowed ?: true
)

/**
 * A product sent by a mini-app, as the native product. Prices are US dollars.
 */
fun toProduct(product: com.DalviTro.ern.model.Product): Product = Product(
    id = product.id,
    itemId = product.itemId,
    offerId = product.offerId,
    name = product.name,
    department = product.department?.let { Department.create(it.id, it.name) },
    maxAllowedQuantity = product.maxAllowedQuantity ?: 0,
    averageWeight = product.averageWeight?.toBigDecimalOrNull() ?: BigDecimal.ONE,
    description = product.desc,
    productCode = product.productCode,
    assembledInCountryOfOrigin = product.assembledInCountryOfOrigin,
    originOfComponents = product.originOfComponents,
    modelNum = product.modelNum,
    isImplicitFavorite = product.isImplicitFavorite ?: false,
    variants = (product.variants ?: emptyList()).map { Variant(it.value, it.name, it.rank) }.immutableList(),
    isAlcoholic = product.isAlcoholic ?: false,
    isOutOfStock = product.isOutOfStock ?: false,
    isRollback = product.isRollback ?: false,
    isSnapEligible = product.isSnapEligible ?: false,
    thumbnailUrl = product.thumbnailUrl,
    imageUrl = product.imageUrl,
    listPrice = product.listPrice?.let { MoneyUtil.of(it) },
    unitPrice = product.unitPrice?.let { MoneyUtil.of(it) },
    unitOfMeasure = product.unitOfMeasure ?: "",
    previousPrice = product.previousPrice?.let { MoneyUtil.of(it) },
    salesUnit = SalesUnit.getUnit(product.salesUnit),
    ingredients = product.ingredients,
    servingSize = product.servingSize,
    servingsPerContainer = product.servingsPerContainer,
    specialFeatures = product.specialFeatures,
    listItemId = product.listItemId
)
