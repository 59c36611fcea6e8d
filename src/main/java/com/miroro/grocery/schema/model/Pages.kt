/*
 * Models a page as a list of modules, each with a name, type, matched trigger and optional
 * configuration.
 */
package com.miroro.grocery.schema.model

data class Pages(val modules: List<Modules>) {

    data class Modules(
        val name: String?,
        val type: String?,
        val configs: Configs?,
        val matchedTrigger: MatchedTrigger?
    )

    /**
     * Every setting is nullable, and autoRotation is kept as a String rather than a Boolean.
     */
    data class Configs(
        val defaultPageImage: PageImage?,
        val mobileImage: PageImage?,
        val url: PageUrl?,
        val title: String?,
        val fontColor: String?,
        val inputs: List<Input>?,
        val viewAll: PageUrl?,
        val products: List<Product>?,
        val stories: List<Stories>?,
        val autoRotation: String?,
        val arrowColor: String?
    )
}
