package com.miroro.grocery.schema.model.deeplink

/**
 * Locations within the application from which deep-linking can be initiated.
 */
enum class LinkLocation constructor(
    private val mLocation: String
) {

    /**
     * The initiator is a component of the application navigation.
     */
    NAVIGATION("navigation"),

    /**
     * The initiator is a link generated from a search result.
     */
    SEARCH_RESULT("search results");

    /**
     * Yields the string representation of the location.
     */
    override fun toString() = mLocation
}
