/*
 * Converts a whole cart response into cart information by delegating to its toCartInfo extension.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.cxo.CartInfo
import com.miroro.grocery.schema.response.CartResponse

internal object CartResponseToCartInfo : (CartResponse) -> CartInfo {
    override fun invoke(response: CartResponse) = response.toCartInfo()
}
