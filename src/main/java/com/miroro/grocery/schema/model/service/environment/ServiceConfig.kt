/*
 * Builds http or https URLs: url joins the host, the optional base path and the path, and baseUrl
 * stops at the host.
 */
package com.miroro.grocery.schema.model.service.environment

data class ServiceConfig(var host: String, val basePath: String, val useHttps: Boolean) {
    @JvmOverloads
    fun url(path: String = ""): String {
        val scheme = if (useHttps) "https://" else "http://"
        val basePathSegment = if (basePath.isNotEmpty()) "/$basePath" else ""
        return scheme + host + basePathSegment + path
    }

    fun baseUrl(): String {
        val scheme = if (useHttps) "https://" else "http://"
        return "$scheme$host/"
    }
}
