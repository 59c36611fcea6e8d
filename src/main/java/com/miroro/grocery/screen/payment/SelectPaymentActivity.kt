/*
 * Hosts SelectPaymentFragment under a toolbar that acts as the support action bar with up
 * navigation. createIntent builds the explicit Intent that starts this activity.
 */
package com.miroro.grocery.screen.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.miroro.grocery.impl.R
import com.miroro.grocery.screen.base.activity.GroceryActivity
import com.miroro.grocery.util.NavUtil

import kotlin.jvm.JvmStatic

class SelectPaymentActivity : GroceryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding it returns is not used; the call only inflates and sets the layout.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_select_payment)
        val appbarContainer = findViewById<View>(R.id.appbar)
        val toolbar = appbarContainer.findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        displayUpNavigation()

        // On recreation the fragment manager restores the earlier fragment into the frame, so
        // adding one only when the frame is empty avoids stacking a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.frame_activity_select_payment) == null) {
            val newFragment: Fragment = SelectPaymentFragment.newInstance()
            supportFragmentManager.beginTransaction()
                    .add(R.id.frame_activity_select_payment, newFragment)
                    .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning true tells the framework that up navigation was handled here.
        NavUtil.handleUpNavigation(this)
        return true
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SelectPaymentActivity::class.java)
        }
    }
}
