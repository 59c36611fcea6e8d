/*
 * Holds a department's id, name and display name, each nullable and defaulting to null.
 */
package com.miroro.grocery.schema.response.product

data class DepartmentNodeResponse(
        val id: String? = null,
        val name: String? = null,
        val displayName: String? = null
)
