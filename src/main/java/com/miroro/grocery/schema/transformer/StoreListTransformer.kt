/*
 * Turns a store list response into an immutable list of AccessPoint models by delegating to the
 * response's toAccessPoints extension.
 */
package com.miroro.grocery.schema.transformer

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.response.StoreListResponse
import lanletra.electrode.net.service.Transformer

object StoreListTransformer : Transformer<StoreListResponse, ImmutableList<AccessPoint>> {
    override fun transform(response: StoreListResponse): ImmutableList<AccessPoint> = response.toAccessPoints()
}
