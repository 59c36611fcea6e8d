package com.miroro.grocery.service.common.domain

import lanletra.electrode.net.Result

/**
 * A request's outcome in the terms of its domain: the raw [result], and the [data] on success or
 * the [domainError] on failure.
 */
open class DomainResult<D, E>(val result: Result<*>, val data: D?, val domainError: E?) {

    fun hasData(): Boolean = data != null

    /**
     * Turns raw results into domain results: a successful answer is transformed into data (the
     * default error when that gives nothing), any other answer into a domain error.
     */
    abstract class SimpleFactory<F, D, E> {

        protected abstract fun transformSuccess(response: F): D?

        protected abstract fun transformFailure(response: F?, error: Result.Error?, statusCode: Int): E

        protected abstract fun getDefaultError(): E

        fun create(result: Result<F>): DomainResult<D, E> {
            val response = result.data
            if (result.successful() && response != null) {
                val data = transformSuccess(response)
                return if (data != null) DomainResult(result, data, null) else DomainResult(result, null, getDefaultError())
            }
            return DomainResult(result, null, transformFailure(response, result.error, result.statusCode))
        }
    }
}
