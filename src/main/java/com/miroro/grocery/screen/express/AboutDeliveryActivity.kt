/*
 * Hosts the about-delivery screen: onCreate binds the layout, makes the bound toolbar the action
 * bar with up navigation, and adds the about-delivery fragment into the root container. Up presses
 * are handed to NavUtil.
 */
package com.miroro.grocery.screen.express

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ActivityAboutDeliveryBinding
import com.miroro.grocery.screen.base.activity.GroceryActivity
import com.miroro.grocery.util.NavUtil

class AboutDeliveryActivity : GroceryActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AboutDeliveryActivity::class.java)
        }
    }

    lateinit var binding: ActivityAboutDeliveryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_delivery)
        setSupportActionBar(binding.appbar.toolbar)
        displayUpNavigation()
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.root, AboutDeliveryFragment.newInstance())
                    .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        NavUtil.handleUpNavigation(this)
        // Returning true reports the up press as handled once NavUtil has dealt with it.
        return true
    }
}
