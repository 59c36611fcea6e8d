/*
 * Callback taking either a result value or an error value.
 */
package com.miroro.grocery.data.vo

interface NetworkResponseCallback<in DataType, in ErrorType> {

    fun onSuccess(data : DataType)

    fun onError(errorData : ErrorType)
}
