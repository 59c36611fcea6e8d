/*
 * Wraps a department image's src, which is null when absent.
 */
package com.miroro.grocery.service.config

data class DepartmentImageResponse(
    val src: String? = null
)
