/*
 * Keeps a stockup title and a status flag as static state shared across the whole process, plus a
 * check of products for ad metadata.
 */
package com.miroro.grocery.screen.start

import com.miroro.grocery.schema.model.Product

class StockupUtil {

    companion object {

        private var stockupTitle: String = ""

        private var rnStockupResponse: Boolean = false

        @JvmStatic
        fun setStockupTitle(title: String?) {
            // A null title keeps the previous value.
            stockupTitle = title ?: stockupTitle
        }

        @JvmStatic
        fun getStockupTitle(): String = stockupTitle

        @JvmStatic
        fun getRNResponseStatus(): Boolean? = rnStockupResponse

        @JvmStatic
        fun setRNResponseStatus(status: Boolean) {
            rnStockupResponse = status
        }

        @JvmStatic
        fun containsAdsMeta(products: List<Product>) = products.any { it.adsMeta != null }
    }
}
