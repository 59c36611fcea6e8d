/*
 * Banner variant of Module that carries only a zone, defaulting to Int.MAX_VALUE.
 */
package com.miroro.grocery.schema.model.service

data class BannerModule(
    val zone: Int = Int.MAX_VALUE
) : Module()
