/*
 * Creates the discovery stack-detail dialog from a navigation Route. addPropsToBundle copies route
 * values into the mini app's stack-detail bundle. newInstance then reads the title back out of
 * that bundle for the dialog before attaching the bundle as its arguments.
 */
package com.miroro.grocery.screen.search

import android.os.Bundle
import com.miroro.grocery.electrode.core.ENFullScreenDialogFragment
import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.navigation.Route

class ENStackDetailFragment : ENFullScreenDialogFragment() {

    companion object {
        const val QUERY = "query"
        const val STACK_ID = "stackId"

        @JvmStatic
        fun newInstance(route: Route): ENStackDetailFragment {
            val args: Bundle = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.StackDetail)
            addPropsToBundle(args, route)

            return ENStackDetailFragment().also {
                // Falls back to an empty title when the route carried no title string.
                it.title = args.getString("title", "")
            }.apply {
                arguments = args
            }
        }

        fun addPropsToBundle(args: Bundle, route: Route): Bundle {
            // A null ernRoute leaves args untouched, and each of title, query and stackId is
            // copied only when present, so absent keys stay unset rather than being stored as
            // null.
            route.ernRoute?.let { ernRoute ->
                if (ErnRouteUtil.hasString(ernRoute, "title")) {
                    args.putString("title", ErnRouteUtil.getString(ernRoute, "title"))
                }

                if (ErnRouteUtil.hasString(ernRoute, QUERY)) {
                    args.putString(QUERY, ErnRouteUtil.getString(ernRoute, QUERY))
                }

                if (ErnRouteUtil.hasString(ernRoute, STACK_ID)) {
                    args.putString(STACK_ID, ErnRouteUtil.getString(ernRoute, STACK_ID))
                }
            }

            return args
        }
    }
}
