/*
 * Hosts the suggested-substitute-items dialog for a mini app route. createIntent copies the route
 * data into the intent, onCreate reads the "ernRoute" bundle from it, and both onCreate and
 * navigate hand the route to handleSuggestedSubstitutionItemsNavigation. That method reads the
 * "action" string and either adds the dialog fragment (present) or shows a toast chosen by
 * "prefType" and finishes (dismiss). Routes for other pages fall through to the base class.
 */
package com.miroro.grocery.screen.substituteitems

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.jalsanix.ern.model.ErnRoute
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity
import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.impl.R
import com.miroro.grocery.navigation.Route

import lanletra.electrode.util.logging.ELog

class ENSuggestedSubstituteItemsActivity : ElectrodeCoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle throws at once rather than leaving an empty screen open.
        val payLoad = intent.getBundleExtra("ernRoute")
            ?: throw IllegalStateException("The activity cannot be started. Missing required ERN_ROUTE_PAYLOAD in intent extras.")
        val route = ErnRoute(payLoad)
        // Only on a fresh start: after recreation the fragment manager restores the dialog
        // fragment itself, so presenting again would add a second copy.
        if (savedInstanceState == null) {
            handleSuggestedSubstitutionItemsNavigation(route)
        }
    }

    // Routes the mini app's "action" to either presenting the dialog or closing it with the chosen preference
    internal fun handleSuggestedSubstitutionItemsNavigation(route: ErnRoute) {
        // A route with no action, or with an action other than dismiss or present, does nothing
        // and leaves the activity open.
        if (ErnRouteUtil.hasString(route, ENSuggestedSubstituteItemsFragment.ACTION)) {
            when (ErnRouteUtil.getString(route, ENSuggestedSubstituteItemsFragment.ACTION)) {
                ENSuggestedSubstituteItemsFragment.DISMISS -> dismissSuggestedSubstitutionItemsFragment(ErnRouteUtil.getString(route, ENSuggestedSubstituteItemsFragment.PREF_TYPE))
                ENSuggestedSubstituteItemsFragment.PRESENT -> showSuggestedSubstitutionItemsFragment()
            }
        }
    }

    internal fun dismissSuggestedSubstitutionItemsFragment(prefType: String) {
        when (prefType) {
            // Any other prefType, such as an unknown value, shows no toast but still finishes.
            ENSuggestedSubstituteItemsFragment.SELECTED_PREFERENCE -> showToast(getString(R.string.sub_option_approved))
            ENSuggestedSubstituteItemsFragment.OPT_OUT_PREFERENCE -> showToast(getString(R.string.sub_option_rejected))
        }
        finish()
    }

    internal fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    internal fun showSuggestedSubstitutionItemsFragment() {
        createFragmentInstance().let {
            // The fragment is tagged with its simple class name; commit schedules the add rather
            // than running it at once.
            supportFragmentManager.beginTransaction().also { transaction ->
                transaction.add(it, ENSuggestedSubstituteItemsFragment::class.simpleName)
                transaction.commit()
            }
        }
    }

    internal fun createFragmentInstance(): ENSuggestedSubstituteItemsFragment {
        return ENSuggestedSubstituteItemsFragment.newInstance()
    }

    override fun navigate(route: Route): Boolean {
        when (route.page) {
            // A route for this page with no ernRoute logs an error and finishes. Either way true
            // is returned, so the base class never handles this page.
            Route.Page.SuggestedSubstituteItems -> route.ernRoute?.let {
                handleSuggestedSubstitutionItemsNavigation(it)
                return true
            } ?: run {
                ELog.e(this, "Navigation to Suggested Substitute Items Activity does not contain ernRoute")
                finish()
                return true
            }
            else -> {}
        }
        return super.navigate(route)
    }

    companion object {
        fun createIntent(context: Context, route: Route): Intent {
            val routeIntent = Intent(context, ENSuggestedSubstituteItemsActivity::class.java)
            // Only routes with native route data are accepted; the copied extras are what onCreate
            // reads back.
            if (route.hasElectrodeNativeRoute()) {
                routeIntent.putExtras(route.routeData)
            } else {
                throw IllegalArgumentException("Route object does not have electrode native data, should never reach here")
            }

            return routeIntent
        }
    }
}
