/*
 * Hosts the onboarding location flow and, on a fresh start, adds LocationFragment to
 * R.id.container with a fade. The toolbar's up arrow finishes the activity. As
 * OnActionCompleteListener it turns SHOP_AS_GUEST into a guest AccountActivity launch that carries
 * the zip from the extras. It forwards permission results to whichever fragment currently fills
 * the container.
 */
package com.miroro.grocery.screen.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ActivityLocationBinding
import com.miroro.grocery.screen.account.AccountActivity
import com.miroro.grocery.screen.account.Mode
import com.miroro.grocery.screen.account.OnActionCompleteListener
import com.miroro.grocery.screen.account.OnActionCompleteListener.Action
import com.miroro.grocery.screen.base.activity.GroceryActivity

/**
 * Bundle key under which onAction reads the zip code from its extras.
 */
const val ZIPCODE = "zipcode"
/**
 * Empty address that EnterZipCodeFragment passes when only a zip is known.
 */
const val ADDRESS_NOT_AVAILABLE_YET = ""
/**
 * Typed as Nothing?, so its value is null; it is passed as the email argument of the guest account
 * intent.
 */
val NO_EMAIL_NEW_USER = null

class LocationActivity : GroceryActivity(), OnActionCompleteListener, ActivityCompat.OnRequestPermissionsResultCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityLocationBinding>(this, R.layout.activity_location)
        setSupportActionBar(binding.appbar?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a second LocationFragment.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .add(
                            R.id.container,
                            LocationFragment.newInstance()).apply {
                        commit()
                    }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Only SHOP_AS_GUEST is acted on. If extras is null or lacks ZIPCODE, the zip argument is
     * null.
     */
    override fun onAction(action: Action, extras: Bundle?) {
        when (action) {
            OnActionCompleteListener.Action.SHOP_AS_GUEST -> {
                startActivity(AccountActivity.createIntent(this@LocationActivity,
                                                           NO_EMAIL_NEW_USER,
                                                           Mode.CONTINUE_AS_GUEST,
                                                           false,
                                                           extras?.getString(ZIPCODE)))
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            else -> {}
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The fragment is looked up at call time, so results reach EnterZipCodeFragment instead if
        // it has replaced LocationFragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        fragment?.apply {
            onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, LocationActivity::class.java)
        }
    }
}
