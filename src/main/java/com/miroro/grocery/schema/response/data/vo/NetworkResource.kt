/*
 * Wraps a network call's state as Success with optional data, Error with optional data, error
 * payload and message, or Loading with no fields.
 */
package com.miroro.grocery.schema.response.data.vo

sealed class NetworkResource<DataType, ErrorType> {
    data class Success<DataType, ErrorType>(
        val data: DataType? = null
    ) : NetworkResource<DataType, ErrorType>()

    data class Error<DataType, ErrorType> @JvmOverloads constructor(
        val data: DataType? = null,
        val errorData: ErrorType? = null,
        val errorMessage: String? = null
    ) : NetworkResource<DataType, ErrorType>()

    class Loading<DataType, ErrorType> : NetworkResource<DataType, ErrorType>()
}
