/*
 * Updates an activity's app bar from a product count. The toolbar title comes from an
 * IToolbarHelper, and the app bar height is set to the given collapsed value when the helper says
 * so. The bar and the application context are looked up once at construction, so both stay null
 * when no activity is passed. Callers set totalProductCount before updateToolbar. updateToolbar
 * acts only when the fragment is visible, and it runs both steps on the UI thread.
 */
package com.miroro.grocery.util

import android.app.Activity
import android.content.Context

import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout
import com.miroro.grocery.impl.R

@Suppress("unused", "MemberVisibilityCanBePrivate")
class ToolbarUtil(private val activity: Activity?, private val appBarMainCollapsed: Int, private val toolbarHelper: IToolbarHelper = ToolbarHelper()) {

    private var appBarLayout: AppBarLayout? = null
    private var context: Context? = null
    var totalProductCount = 0

    init {
        // If the layout has no view with this id, the field stays null and later updates do
        // nothing.
        this.appBarLayout = activity?.findViewById(R.id.appbar)
        this.context = activity?.applicationContext
    }

    fun updateToolbar(isFragmentVisible: Boolean) {
        if (isFragmentVisible) {
            activity?.runOnUiThread {
                changeFavoritesTitle()
                collapseToolbar()
            }
        }
    }

    fun changeFavoritesTitle() {
        val toolbar = appBarLayout?.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.let {
            it.title = toolbarHelper.getToolbarTitle(context, totalProductCount)
        }
    }

    fun collapseToolbar() {
        if (toolbarHelper.shouldCollapseToolbar(totalProductCount)) {
            appBarLayout?.let { appBar ->
                val params = appBar.layoutParams
                params?.let {
                    it.height = appBarMainCollapsed
                    // Reassigning layoutParams is what makes the view apply the new height.
                    appBar.layoutParams = it
                }
            }
        }
    }

    class ToolbarHelper : IToolbarHelper {
        /**
         * The count fills the string's format argument, and the result is null when there is no
         * context.
         */
        override fun getToolbarTitle(context: Context?, totalProductCount: Int) = context?.getString(R.string.title_favorites_page, totalProductCount)
    }

    class StaticTitleToolbarHelper(private val title: String) : IToolbarHelper {
        override fun getToolbarTitle(context: Context?, totalProductCount: Int) = title
    }
}
