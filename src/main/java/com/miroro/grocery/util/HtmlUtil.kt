/*
 * Parses HTML into a Spanned, choosing the overload the device's API level supports.
 */
package com.miroro.grocery.util

import android.os.Build
import android.text.Html
import android.text.Spanned

fun fromHtml(html: String): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(html)
    }
}
