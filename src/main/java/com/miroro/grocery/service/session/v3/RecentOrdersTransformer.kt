/*
 * Reads the recent orders out of a session response through toRecentOrders.
 */
package com.miroro.grocery.service.session.v3

import com.miroro.grocery.schema.model.RecentOrders
import com.miroro.grocery.schema.response.service.session.SessionV3Response
import lanletra.electrode.net.service.Transformer

internal object RecentOrdersTransformer : Transformer<SessionV3Response, RecentOrders> {
    override fun transform(from: SessionV3Response) = from.toRecentOrders()
}
