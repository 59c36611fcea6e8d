/*
 * Holds a product's details for a response, with every field optional. Most fields default to null
 * or false, while maxAllowed defaults to a BigDecimal built from the companion value.
 */
package com.miroro.grocery.schema.response.product

import com.miroro.grocery.schema.model.AdsMeta
import com.miroro.grocery.schema.response.ImageResponse
import java.math.BigDecimal

data class BasicResponse(
        val name: String? = null,
        val htmlDescription: String? = null,
        val maxAllowed: BigDecimal? = BigDecimal(DEFAULT_MAX_ALLOWED),
        val taxCode: String? = null,
        val isAlcoholic: Boolean = false,
        val isOutOfStock: Boolean = false,
        val isSnapEligible: Boolean = false,

        val shelf: String? = null,
        val image: ProductImageResponse? = null,
        val images: List<ImageResponse>? = null,
        val primaryDepartment: DepartmentNodeResponse? = null,
        val primaryAisle: AisleNodeResponse? = null,
        val salesUnit: String? = null,
        val averageWeight: BigDecimal? = null,
        val weightIncrement: BigDecimal? = null,
        val maxQuantityFactor: String? = null,
        val type: String? = null,

        val productUrl: String? = null,
        val adsMeta : List<AdsMeta>? = null

) {

    /**
     * The default for maxAllowed is a mutable var that is read each time a BasicResponse is built
     * without maxAllowed. Changing it affects only instances created afterwards: with 12, the
     * default becomes BigDecimal 12.
     */
    companion object {
        /**
         * Exposes the value to Java as a static field on BasicResponse, with no getter or setter.
         */
        @JvmField
        var DEFAULT_MAX_ALLOWED = 12
    }
}
