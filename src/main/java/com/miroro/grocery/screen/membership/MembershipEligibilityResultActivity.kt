/*
 * Hosts MembershipEligibilityResultFragment in the membership layout, with a toolbar whose up
 * arrow is routed through NavUtil.
 */
package com.miroro.grocery.screen.membership

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.miroro.grocery.impl.R
import com.miroro.grocery.screen.base.activity.GroceryActivity
import com.miroro.grocery.util.NavUtil

/**
 * Host activity for Membership Eligibility Result View
 */
class MembershipEligibilityResultActivity : GroceryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.check_delivery_eligibility)
        setContentView(R.layout.membership_activity)
        setSupportActionBar(findViewById<View>(R.id.mainToolbar).findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // Only on first creation, because after recreation the fragment manager restores the
        // existing fragment. commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, MembershipEligibilityResultFragment.newInstance())
                    .commitNow()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        NavUtil.handleUpNavigation(this)
        return true
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, MembershipEligibilityResultActivity::class.java)
        }
    }
}
