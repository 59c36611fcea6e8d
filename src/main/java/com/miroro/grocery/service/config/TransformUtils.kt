@file:JvmName("TransformUtils")

package com.miroro.grocery.service.config

import com.miroro.grocery.schema.tryTransform
import com.miroro.grocery.schema.response.DepartmentResponse
import com.miroro.grocery.schema.response.FilterResponse

/**
 * Thrown by toDepartmentResponse when a filter value has no name. Count and deptIndex are copied
 * unchecked, so only a missing name fails. Where a nameless value should not throw, use
 * toDepartmentResponseOrNull, which routes through tryTransform and returns DepartmentResponse?.
 */
private const val FILTER_NULL_ERROR_MESSAGE =
    "Filter: name cannot be null"

/**
 * Transforming a FilterResponse.Value to its respective
 * model equivalent.
 *
 * @receiver FilterResponse.Value that contains a Department
 * @param logError signifies if the transform error will be logged
 * @return DepartmentResponse value
 */
internal fun FilterResponse.Value.toDepartmentResponseOrNull(logError: Boolean = true): DepartmentResponse? =
    tryTransform(FilterResponse.Value::toDepartmentResponse, logError)

/**
 * Transformation of a FilterResponse to a DepartmentResponse.
 *
 * @receiver FilterResponse.Value that contains a Department
 * @throws IllegalArgumentException when FilterResponse.Value name is null
 * @return DepartmentResponse
 */
@Throws(IllegalArgumentException::class)
internal fun FilterResponse.Value.toDepartmentResponse(): DepartmentResponse =
    DepartmentResponse(
        name = this.name ?: throw IllegalArgumentException(FILTER_NULL_ERROR_MESSAGE),
        count = this.count,
        deptId = this.deptIndex
    )
