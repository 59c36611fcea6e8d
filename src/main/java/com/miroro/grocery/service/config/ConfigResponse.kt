/*
 * Holds one config payload that may carry categories, products, departments, beacons, a title and
 * links; every field defaults to null, so any subset can be present.
 */
package com.miroro.grocery.service.config

import com.miroro.grocery.schema.model.WpaBeacon
import com.miroro.grocery.schema.response.product.ProductResponse

/**
 * Both department lists use DepartmentResponse, so they share one tree shape.
 */
data class ConfigResponse(
    val categories: List<CategoryResponse>? = null,
    val products: List<ProductResponse>? = null,
    val seeAllLink: SeeAllLinkResponse? = null,
    val title: String? = null,
    val departments: List<DepartmentResponse>? = null,
    val specialtyDepartments: List<DepartmentResponse>? = null,
    val p13nBeacon: Map<String, Any>? = null,
    val wpaBeacon: WpaBeacon? = null,
    val viewAll: ViewAllResponse? = null
)
