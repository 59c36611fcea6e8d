/*
 * Hosts the membership eligibility-check fragment in a screen with its own toolbar and up
 * navigation, and other screens open it through createIntent.
 */
package com.miroro.grocery.screen.membership

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.miroro.grocery.impl.R
import com.miroro.grocery.screen.base.activity.GroceryActivity
import com.miroro.grocery.util.NavUtil

import kotlin.jvm.JvmStatic

class MembershipCheckEligibilityActivity : GroceryActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTitle(R.string.check_delivery_eligibility)
    setContentView(R.layout.membership_activity)

    // The toolbar is looked up inside the mainToolbar view, so the layout must contain both ids.
    val mainToolbar = findViewById<View>(R.id.mainToolbar)
    val toolbar = mainToolbar.findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    val actionBar = supportActionBar
    actionBar?.setDisplayHomeAsUpEnabled(true)

    // Adding the fragment only on first creation avoids a second copy after recreation, when the
    // fragment manager restores the old one; commitNow attaches it synchronously.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .replace(R.id.container, MembershipCheckEligibilityFragment.newInstance())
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
      return Intent(context, MembershipCheckEligibilityActivity::class.java)
    }
  }
}
