/*
 * Carries a department's name, index and count, all nullable.
 */
package com.miroro.grocery.schema.response

data class DepartmentResponse(
    val name: String? = null,
    val deptIndex: Int? = null,
    val count: Int? = null)
