/*
 * Page type and zone are required; page id and inheritable may be null.
 */
package com.miroro.grocery.schema.model

data class MatchedTrigger(
    val pageType: String,
    val pageId: String?,
    val zone: String,
    val inheritable: Boolean?
)
