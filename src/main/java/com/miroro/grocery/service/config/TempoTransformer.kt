/*
 * Maps a TempoResponse to a non-null list of schema Modules for the given store via toModuleList.
 */
package com.miroro.grocery.service.config

import com.miroro.grocery.schema.model.service.Module
import lanletra.electrode.net.service.Transformer

class TempoTransformer(private val storeId : String): Transformer<TempoResponse, List<Module>> {
    @Throws(Exception::class)
    override fun transform(from: TempoResponse): List<Module> = from.toModuleList(storeId)
}
