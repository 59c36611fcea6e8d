/*
 * Hosts DeliveryFragment under a toolbar and tells the caller how delivery selection ended. When
 * the fragment reports completion it finishes with RESULT_OK, and when transition is called it
 * finishes with SELECT_PICKUP_FROM_DELIVERY plus the given index. The launching screen must start
 * it for a result to see either outcome.
 */
package com.miroro.grocery.screen.fulfillment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ActivityDeliveryBinding
import com.miroro.grocery.screen.base.activity.GroceryActivity
import com.miroro.grocery.screen.common.FragmentCompletedExtendedListener
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment
import com.miroro.grocery.util.NavUtil

class DeliveryActivity : GroceryActivity(), FragmentCompletedExtendedListener {

    override fun transition(index: Int) {
        val resultIntent = Intent()
        resultIntent.putExtra("activity_index", index)
        // The index travels in the "activity_index" extra, so the receiver must read it under that
        // key.
        setResult(SlotSelectionFragment.SELECT_PICKUP_FROM_DELIVERY, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityDeliveryBinding>(this, R.layout.activity_delivery)

        val appBarLayout = findViewById<View>(R.id.appbar)
        val toolbar = appBarLayout.findViewById<Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
        displayUpNavigation()

        // After recreation the fragment manager restores the existing DeliveryFragment, so adding
        // one only on first creation avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.root, DeliveryFragment()).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is delegated to NavUtil and always reported as handled.
        NavUtil.handleUpNavigation(this)
        return true
    }

    override fun onFragmentCompleted() {
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, DeliveryActivity::class.java)
        }
    }
}
