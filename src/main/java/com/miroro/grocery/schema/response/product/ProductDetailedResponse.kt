/*
 * Gathers a product's detailed fields into one immutable value, nesting the variant,
 * purchase-details and department responses; every field has a default, so any of them may be left
 * out when it is built.
 */
package com.miroro.grocery.schema.response.product

import com.miroro.grocery.schema.response.VariantResponse

/**
 * Only the two flags are non-null, starting false; all other fields, the variants list included,
 * default to null rather than empty, so readers must handle a missing value.
 */
data class ProductDetailedResponse (
    val productCode: String? = null,
    val productType: String? = null, //nullable
    val modelNum: String? = null, //nullable
    val isImplicitFavorite: Boolean = false,
    val variants: List<VariantResponse>? = null, //nullable
    val isConfigured: Boolean = false,
    val assembledInCountryOfOrigin: String? = null, /* nullable */
    val originOfComponents: String? = null, /* nullable */
    val specialFeatures: String? = null, /* nullable */
    val brand: String? = null, /* nullable */
    val description: String? = null, /* nullable */
    val shortDescription: String? = null, /* nullable */
    val purchaseDetails: PurchaseDetailsResponse? = null, /* nullable */
    val primaryDepartment: DepartmentNodeResponse? = null, /* nullable */
    val ingredients: String? = null /* nullable */
)
