/*
 * Supplies a toolbar title and, by default, collapses the toolbar only when the product count is
 * zero.
 */
package com.miroro.grocery.util

import android.content.Context

interface IToolbarHelper {
    fun shouldCollapseToolbar(totalProductCount: Int): Boolean {
        return totalProductCount == 0
    }

    fun getToolbarTitle(context: Context?, totalProductCount: Int): String?
}
