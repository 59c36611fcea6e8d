/*
 * Maps one order line from an order response into the app's OrderItem model. toOrderItem first
 * rebuilds a product response from the line's own fields and converts it to a product. It then
 * picks the quantity and total that apply, and builds a parent OrderItem that can carry a refunded
 * split, a non-refunded split, and converted substituted and fulfilled child lines. Child lines go
 * through the same method with isSubItem set, so nested lines follow the same path.
 */
package com.miroro.grocery.schema.response.order

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.cxo.OrderItem
import com.miroro.grocery.schema.response.CartItemResponse
import com.miroro.grocery.schema.response.ReturnResponse
import com.miroro.grocery.schema.response.VariantResponse
import com.miroro.grocery.schema.response.product.BasicResponse
import com.miroro.grocery.schema.response.product.PriceResponse
import com.miroro.grocery.schema.response.product.ProductDetailedResponse
import com.miroro.grocery.schema.response.product.ProductImageResponse
import com.miroro.grocery.schema.response.product.ProductResponse
import com.miroro.grocery.schema.response.product.StoreResponse
import com.miroro.grocery.schema.transformer.ProductClass
import com.miroro.grocery.schema.transformer.toProductOrNull
import java.math.BigDecimal

/**
 * One line of an order; substituted and fulfilled hold nested lines of this same type, and image
 * defaults to images when a caller does not pass it.
 */
data class ItemsResponse(
        val line: String,
        val name: String,
        val USItemId: String,
        val offerId: String,
        val status: String,
        val unitOfMeasure: String,
        val salesUnit: String,
        @Deprecated("use refundedQuantity and nonRefundedQuantity")
        val quantity: BigDecimal = BigDecimal.ZERO,
        val substitutable: Boolean,
        val returns: ReturnResponse?,
        val unitPrice: String,
        val minPrice: String?,
        val maxPrice: String?,
        val lineTotal: String,
        val images: ProductImageResponse?,
        @Deprecated("renamed to images in V4")
        val image: ProductImageResponse? = images,
        val alcoholic: Boolean,
        val snap: Boolean,
        val maxAllowed: Int,
        val averageWeight: BigDecimal? = BigDecimal.ZERO,
        val fulfilledQuantity: Int,
        val rejectedQuantity: Int,
        val originalQuantity: BigDecimal = BigDecimal.ZERO,
        val originalLineTotal: String?,
        val weightAdjustedQuantity: Int,
        val substitutedQuantity: Int,
        val outOfStockQuantity: Int,
        val type: String? = null,
        val variants: List<VariantResponse>? = null,
        val substituted: List<ItemsResponse> = emptyList(),
        val fulfilled: List<ItemsResponse> = emptyList(),
        val refundedQuantity: BigDecimal = BigDecimal.ZERO,
        val refundedLineTotal: String?,
        val nonRefundedQuantity: BigDecimal = BigDecimal.ZERO,
        val nonRefundedLineTotal: String?,
        val weightIncrement: BigDecimal?
) {

    /**
     * converts an ItemsResponse instance to OrderItem instance
     */
    fun toOrderItem(isSubItem: Boolean = false): OrderItem? {

        // Child lines reached through the recursive calls at the end get ORDER_SUBSTITUTED, while
        // top-level lines get ORDER.
        val pc = if (isSubItem) ProductClass.ORDER_SUBSTITUTED else ProductClass.ORDER
        // Reads the deprecated image field, which equals images unless a caller set it separately;
        // maxAllowed is widened from Int to BigDecimal here.
        val basicResponse = BasicResponse(
                name,
                maxAllowed = maxAllowed.toBigDecimal(),
                isAlcoholic = alcoholic,
                isSnapEligible = snap,
                image = image,
                salesUnit = salesUnit,
                averageWeight = averageWeight,
                weightIncrement = weightIncrement,
                type = type
        )

        // unitPrice fills list, unit and displayPrice alike.
        val priceResponse = PriceResponse(
                list = unitPrice,
                priceUnitOfMeasure = unitOfMeasure,
                salesUnitOfMeasure = salesUnit,
                unit = unitPrice,
                min = minPrice,
                max = maxPrice,
                displayPrice = unitPrice
        )

        val storeResponse = StoreResponse(
                priceResponse,
                false
        )

        val detailedProductResponse = ProductDetailedResponse(
                variants = variants
        )

        // Assembles the product from the basic, detailed and store parts built above; only
        // variants feed the detailed part, and the store part wraps the price with a constant
        // false flag.
        val productResponse = ProductResponse(
                usItemId = USItemId,
                offerId = offerId,
                status = status,
                basic = basicResponse,
                detailed = detailedProductResponse,
                store = storeResponse
        )
        // The product's quantityStep is used by every computeQuantity call below, for the splits
        // and the parent alike.
        val product = productResponse.toProductOrNull(false, pc)
        // A missing product returns null, so the mapNotNull calls on child lines skip that
        // line and the rest of the conversion goes on.
        if (product == null) return null

        // Child lines and fulfilled lines both take nonRefundedQuantity; for example,
        // fulfilledQuantity 3 with nonRefundedQuantity 2 gives q = 2. An unfulfilled "Each_Weight"
        // line uses the deprecated quantity, and any other unfulfilled line uses originalQuantity.
        val q = if (isSubItem) nonRefundedQuantity
        else if (fulfilledQuantity > 0) nonRefundedQuantity
        else if (salesUnit == "Each_Weight") quantity else originalQuantity
        // Follows the same branches as q but without the salesUnit check, so an unfulfilled
        // weighted line still takes originalLineTotal.
        val total = if (isSubItem) nonRefundedLineTotal
        else if (fulfilledQuantity > 0) nonRefundedLineTotal
        else originalLineTotal
        // Bundles id, quantity, substitutable flag and total; the isSubstitutionsAllowed value
        // read later comes from this object, not from a field of this line.
        val orderData = CartItemResponse.OrderData(
                id = line,
                quantity = q,
                isSubstitutable = substitutable,
                total = total
        )
        val orderTotal = orderData.total
        // A fulfilled or sub-item line with a null nonRefundedLineTotal, or an unfulfilled line
        // with a null originalLineTotal, returns null here.
        if (orderTotal == null) return null

        // Only a strictly positive refundedQuantity builds a refunded split; zero or negative
        // leaves refundedItem null. For example, refundedQuantity 0.5 gives a split with
        // weightOrQuantity 0.5 and a total from refundedLineTotal.
        val isRefundable = refundedQuantity.signum() > 0
        val refundable = if (isRefundable) OrderItem(
                type = computeOrderItemType(),
                substitutedItems = listOf(),
                fulfilled = listOf(),
                isRefunded = isRefundable,
                quantity = computeQuantity(product.quantityStep, refundedQuantity),
                weightOrQuantity = refundedQuantity,
                total = MoneyUtil.toMoneyOrZero(refundedLineTotal),
                product = product,
                isSubstitutable = orderData.isSubstitutable,
                isSubstitutionsAllowed = orderData.isSubstitutionsAllowed,
                isSynchronized = true
        ) else null

        // True whenever any non-refunded quantity remains, whether the line was fully or partly
        // fulfilled.
        val isPartiallyFulfilled = nonRefundedQuantity.signum() > 0
        // Both splits have empty child lists, because only the parent holds the substituted and
        // fulfilled lines.
        val fulfilled = if (isPartiallyFulfilled) OrderItem(
                type = computeOrderItemType(),
                substitutedItems = listOf(),
                fulfilled = listOf(),
                quantity = computeQuantity(product.quantityStep, nonRefundedQuantity),
                weightOrQuantity = nonRefundedQuantity,
                total = MoneyUtil.toMoneyOrZero(nonRefundedLineTotal),
                product = product,
                isSubstitutable = orderData.isSubstitutable,
                isSubstitutionsAllowed = orderData.isSubstitutionsAllowed,
                isSynchronized = true
        ) else null

        // The parent keeps the quantity and total chosen above, while refundedItem and
        // nonRefundedItem hold the splits. Children are converted as sub-items, so each one uses
        // its own nonRefundedQuantity and nonRefundedLineTotal.
        return OrderItem(
                type = computeOrderItemType(),
                substitutedItems = substituted.mapNotNull { it.toOrderItem(true) }.immutableList(),
                fulfilled = this.fulfilled.mapNotNull { it.toOrderItem(true) }.immutableList(),
                isRefunded = isRefundable,
                refundedItem = refundable,
                nonRefundedItem = fulfilled,
                fulfilledQuantity = fulfilledQuantity,
                quantity = computeQuantity(product.quantityStep, orderData.quantity),
                weightOrQuantity = orderData.quantity,
                total = MoneyUtil.toMoneyOrZero(orderTotal),
                product = product,
                isSubstitutable = orderData.isSubstitutable,
                isSubstitutionsAllowed = orderData.isSubstitutionsAllowed,
                isSynchronized = true
        )
    }

}
