/*
 * Hosts InHomeFulfillmentFragment under a toolbar with up navigation. When the fragment reports
 * completion, the activity closes with RESULT_OK so a caller started through createIntent can see
 * the flow finished.
 */
package com.miroro.grocery.screen.fulfillment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.miroro.grocery.impl.R
import com.miroro.grocery.screen.base.activity.GroceryActivity
import com.miroro.grocery.screen.common.FragmentCompletedListener
import com.miroro.grocery.util.NavUtil

class InHomeFulfillmentActivity : GroceryActivity(), FragmentCompletedListener {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_in_home_fulfillment)
    setSupportActionBar(findViewById<View>(R.id.appbar).findViewById<Toolbar>(R.id.toolbar))
    displayUpNavigation()

    // The fragment is added only on first creation; after recreation the fragment manager restores
    // it, and adding again would put a second copy in R.id.root.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().add(R.id.root, InHomeFulfillmentFragment()).commit()
    }
  }

  override fun onSupportNavigateUp(): Boolean {
    // Up is handed to NavUtil, and returning true marks the event as handled.
    NavUtil.handleUpNavigation(this)
    return true
  }

  override fun onFragmentCompleted() {
    // The result has to be set before finish so it is delivered to the caller.
    setResult(RESULT_OK)
    finish()
  }

  companion object {

    @JvmStatic
    fun createIntent(context: Context) =
        Intent(context, InHomeFulfillmentActivity::class.java)
  }
}
