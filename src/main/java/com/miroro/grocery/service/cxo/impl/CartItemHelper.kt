/*
 * Maps a cart item to a database row and back: toContentValues flattens the item and its product
 * into named columns, and toCartItem rebuilds a CartItemImpl from a cursor row using the same
 * column names. Flags, decimals and enums are stored as text through toString and restored with
 * toBoolean, BigDecimal and valueOf. A column renamed or retyped on one side must change on the
 * other too.
 */
@file:JvmName("CartItemHelper")

package com.miroro.grocery.service.cxo.impl

import android.content.ContentValues
import android.database.Cursor

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.SalesUnit
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.CartItemImpl
import com.miroro.grocery.schema.transformer.ProductClass

import java.math.BigDecimal

/**
 * isFromServer is written to synced_with_server as "true" or "false" and comes back as
 * isSynchronized; the item's id is stored as productId, which toCartItem reads back as the product
 * id.
 */
internal fun CartItem.toContentValues(isFromServer: Boolean): ContentValues {
    return ContentValues().apply {
        put("productId", id)
        put("offerId", product.offerId)
        put("quantity", quantity)
        // Decimal text round-trips exactly; for example, a step of 0.5 is stored as "0.5" and
        // rebuilt by BigDecimal("0.5").
        put("quantity_step", product.quantityStep.toString())
        put("title", product.name)
        put("listPrice", MoneyUtil.toString(product.listPrice))
        put("image_url", product.imageUrl)
        put("thumbnail_url", product.thumbnailUrl)
        put("is_out_of_stock", product.isOutOfStock.toString())
        put("unit_price", MoneyUtil.toString(product.unitPrice))
        put("unit_of_measure", product.unitOfMeasure)
        put("max_allowed", product.maxAllowedQuantity)
        put("is_substitutable", isSubstitutable.toString())
        put("is_alcoholic", product.isAlcoholic.toString())
        put("avg_weight", product.averageWeight.toString())
        // Reading back uses SalesUnit.valueOf, so this text must equal the constant name; the same
        // holds for product_type.
        put("sales_unit", product.salesUnit.toString())
        put("is_snap_eligible", product.isSnapEligible.toString())
        put("product_type", product.type.toString())
        put("variants_description", product.variantsDescription)
        put("synced_with_server", isFromServer.toString())
    }
}

/**
 * Reads only the row the cursor currently points at, so the caller must move the cursor first; a
 * column missing from the query gets index -1.
 */
internal fun Cursor.toCartItem(): CartItem {
    val productId = getColumnIndex("productId")
    val offerId = getColumnIndex("offerId")
    val title = getColumnIndex("title")
    val listPrice = getColumnIndex("listPrice")
    val quantity = getColumnIndex("quantity")
    val quantityStep = getColumnIndex("quantity_step")
    val thumbnailUrl = getColumnIndex("thumbnail_url")
    val imageUrl = getColumnIndex("image_url")
    val isOutOfStock = getColumnIndex("is_out_of_stock")
    val unitPrice = getColumnIndex("unit_price")
    val unitOfMeasure = getColumnIndex("unit_of_measure")
    val synced = getColumnIndex("synced_with_server")
    val maxAllowed = getColumnIndex("max_allowed")
    val isSubstitutable = getColumnIndex("is_substitutable")
    val isAlcoholic = getColumnIndex("is_alcoholic")
    val avgWeight = getColumnIndex("avg_weight")
    val salesUnit = getColumnIndex("sales_unit")
    val isSnapEligible = getColumnIndex("is_snap_eligible")
    val productType = getColumnIndex("product_type")
    val variantsDescription = getColumnIndex("variants_description")
    // toBoolean gives true only for "true" in any letter case, so any other text reads as false,
    // while valueOf and BigDecimal throw on text they cannot parse. Only listPrice goes through
    // MoneyUtil.nonNull; unitPrice keeps whatever MoneyUtil.parse returns.
    return CartItemImpl(
        product = Product(
            id = getString(productId),
            offerId = getString(offerId),
            name = getString(title),
            type = ProductClass.valueOf(getString(productType)),
            listPrice = MoneyUtil.nonNull(MoneyUtil.parse(getString(listPrice))),
            unitPrice = MoneyUtil.parse(getString(unitPrice)),
            unitOfMeasure = getString(unitOfMeasure),
            thumbnailUrl = getString(thumbnailUrl),
            imageUrl = getString(imageUrl),
            isOutOfStock = getString(isOutOfStock).toBoolean(),
            maxAllowedQuantity = getInt(maxAllowed),
            quantityStep = BigDecimal(getString(quantityStep)),
            isAlcoholic = getString(isAlcoholic).toBoolean(),
            averageWeight = BigDecimal(getString(avgWeight)),
            salesUnit = SalesUnit.valueOf(getString(salesUnit)),
            isSnapEligible = getString(isSnapEligible).toBoolean(),
            variantsDescription = getString(variantsDescription)
        ),
        quantity = getInt(quantity),
        isSubstitutable = getString(isSubstitutable).toBoolean(),
        isSynchronized = getString(synced).toBoolean()
    )
}
