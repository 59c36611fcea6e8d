/*
 * Groups a department's display text, aisle path and click-through data.
 */
package com.miroro.grocery.service.config

data class DepartmentNameResponse(
    val linkText: String? = null,
    val title: String? = null,
    val aislePath: String? = null,
    val clickThrough: ClickThroughResponse? = null
)
