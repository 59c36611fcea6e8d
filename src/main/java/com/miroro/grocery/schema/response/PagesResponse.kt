/*
 * Immutable data classes model a page as modules, each pairing a name and type with its
 * configuration and trigger; every field is nullable.
 */
package com.miroro.grocery.schema.response

import com.miroro.grocery.schema.model.Input
import com.miroro.grocery.schema.model.MatchedTrigger
import com.miroro.grocery.schema.model.PageImage
import com.miroro.grocery.schema.model.PageUrl
import com.miroro.grocery.schema.model.Stories
import com.miroro.grocery.schema.response.product.ProductResponse

/**
 * A response that contains a list of modules.
 */
public data class PagesResponse(
    val modules: List<ModulesResponse>?
) {
    /**
     * One module; since type is a plain String, no set of allowed values is enforced here.
     */
    public data class ModulesResponse(
        val name: String?,
        val type: String?,
        val configs: ConfigsResponse?,
        val matchedTrigger: MatchedTrigger?
    )

    /**
     * Display settings for a module; colors and autoRotation stay raw strings, unparsed and
     * unchecked by this class.
     */
    public data class ConfigsResponse(
        val defaultPageImage: PageImage?,
        val mobileImage: PageImage?,
        val url: PageUrl?,
        val title: String?,
        val fontColor: String?,
        val inputs: List<Input>?,
        val viewAll: PageUrl?,
        val products: List<ProductResponse>?,
        val stories: List<Stories>?,
        val autoRotation: String?,
        val arrowColor: String?
    )
}
