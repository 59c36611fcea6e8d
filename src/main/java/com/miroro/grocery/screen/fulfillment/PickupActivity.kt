/*
 * Hosts PickupFragment on a screen with a toolbar and up navigation. It returns RESULT_OK to its
 * caller once the fragment reports completion through FragmentCompletedListener. createIntent
 * builds the launch intent, and a caller that wants the result has to start it for a result.
 */
package com.miroro.grocery.screen.fulfillment

import android.app.Activity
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

class PickupActivity : GroceryActivity(), FragmentCompletedListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_pickup)

        val toolbar = findViewById<View>(R.id.appbar)
        setSupportActionBar(toolbar.findViewById<Toolbar>(R.id.toolbar))

        displayUpNavigation()

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.root, PickupFragment()).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is delegated to NavUtil, and returning true marks the event as handled.
        NavUtil.handleUpNavigation(this)
        return true
    }

    override fun onFragmentCompleted() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, PickupActivity::class.java)
        }
    }
}
