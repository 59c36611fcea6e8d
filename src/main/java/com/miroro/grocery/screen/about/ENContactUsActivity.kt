/*
 * Hosts the contact-us screen. On creation it sets the layout, installs the toolbar as action bar
 * with up navigation, and adds an ENContactUsFragment to R.id.content. The fragment gets the
 * localized nav title and whether the ELEVATE_SSR_CONTACT_US feature is enabled. ContactUs routes
 * are consumed here, and other routes go to the superclass. injectComponent must run before
 * onResume, since onResume and createFragmentInstance use the injected fields.
 */
package com.miroro.grocery.screen.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.analytics.AnalyticsPage
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity
import com.miroro.grocery.impl.R
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.util.NavUtil
import javax.inject.Inject

open class ENContactUsActivity : ElectrodeCoreActivity(), AnalyticsPage {

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var featuresManager: FeaturesManager

    override fun onResume() {
        super.onResume()
        analytics.trackPage(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_en_contact_us)


        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        displayUpNavigation()
        // Skipped on recreation because the fragment manager restores the earlier fragment, and
        // adding again would stack a second copy.
        if (savedInstanceState == null) {
            showContactUsAndSSRFragment()
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        NavUtil.handleUpNavigation(this)
        return true
    }

    internal fun dismissContactUsAndSSRFragment() {
        finish()
    }

    open fun showContactUsAndSSRFragment() {
        val dialog = createFragmentInstance()

        supportFragmentManager.beginTransaction()
                .add(R.id.content, dialog)
                .commit()
    }

    internal fun createFragmentInstance(): ENContactUsFragment =
            ENContactUsFragment.newInstance(resources.getString(R.string.nav_contact_us), featuresManager.isFeatureEnabled(FeaturesManager.Feature.ELEVATE_SSR_CONTACT_US))

    override fun navigate(route: Route): Boolean {
        if (route.page == Route.Page.ContactUs) {
            if (route.ernRoute != null) {
                showContactUsAndSSRFragment()
            }
            // Returns true for ContactUs even without ernRoute, so the route counts as handled
            // although nothing new is shown.
            return true
        } else {
            return super.navigate(route)
        }
    }

    override fun notifyChanged() {}

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ENContactUsActivity::class.java)
        }
    }
}
