/*
 * Serializes VersionInfo to JSON, calling ObjectMapperFactory.create() on every property read.
 */
@file:JvmName("AppConfigKt")

package com.miroro.grocery.service.model

import com.miroro.grocery.service.ObjectMapperFactory

val AppConfig.VersionInfo.jsonString: String
    get() {
        return ObjectMapperFactory.create().writeValueAsString(this)
    }
