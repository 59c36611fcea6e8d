/*
 * Hosts the membership address-choice fragment, reusing the membership activity layout and the
 * same toolbar and up-navigation setup.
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

class MembershipChooseAddressActivity: GroceryActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTitle(R.string.choose_address)
    setContentView(R.layout.membership_activity)

    // The toolbar sits inside the mainToolbar view, so both ids must exist in the layout.
    val mainToolbar = findViewById<View>(R.id.mainToolbar)
    val toolbar = mainToolbar.findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    val actionBar = supportActionBar
    actionBar?.setDisplayHomeAsUpEnabled(true)

    // On recreation the fragment manager brings back the existing fragment, so a new one is added
    // only when there is no saved state.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .replace(R.id.container, MembershipChooseAddressFragment.newInstance())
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
      return Intent(context, MembershipChooseAddressActivity::class.java)
    }
  }
}
