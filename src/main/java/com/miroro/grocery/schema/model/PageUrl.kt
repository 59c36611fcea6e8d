/*
 * Pairs optional link text with an optional click-through target.
 */
package com.miroro.grocery.schema.model

data class PageUrl(val linkText: String?, val clickThrough: PageClickThrough?) {
}
