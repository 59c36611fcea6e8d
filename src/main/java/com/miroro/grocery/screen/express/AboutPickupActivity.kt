/*
 * Hosts AboutPickupFragment under a toolbar with up navigation. createIntent builds the Intent
 * that starts this screen, and the up arrow is handed to NavUtil.
 */
package com.miroro.grocery.screen.express

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ActivityAboutPickupBinding
import com.miroro.grocery.screen.base.activity.GroceryActivity
import com.miroro.grocery.util.NavUtil

class AboutPickupActivity : GroceryActivity() {

    lateinit var binding: ActivityAboutPickupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_pickup)
        setSupportActionBar(binding.appbar.toolbar)
        displayUpNavigation()
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing fragment. Adding it again would stack a second copy in
        // R.id.root.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.root, AboutPickupFragment.newInstance())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        NavUtil.handleUpNavigation(this)
        // Returning true marks the up event as handled.
        return true
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AboutPickupActivity::class.java)
        }
    }
}
