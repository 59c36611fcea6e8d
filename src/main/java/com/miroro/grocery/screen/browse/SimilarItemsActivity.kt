/*
 * Shows a SimilarItemsFragment for a single product id passed in the launching intent, under a
 * toolbar with up navigation. Callers build that intent through createIntent, either from a
 * product id directly or from a Route whose Electrode Native payload carries productId. The Route
 * form falls back to the id "0" when the route has no Electrode Native part or its payload can't
 * be read.
 */
package com.miroro.grocery.screen.browse

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ActivitySimilarItemsBinding
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.screen.base.activity.GroceryActivity
import com.miroro.grocery.util.NavUtil

import lanletra.electrode.util.logging.ELog

/**
 * Displays the similar items of the given item
 */
class SimilarItemsActivity : GroceryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySimilarItemsBinding = DataBindingUtil.setContentView(this, R.layout.activity_similar_items)
        setSupportActionBar(binding.appbar?.toolbar)
        displayUpNavigation()
        // On recreation the fragment manager restores the existing fragment, so the transaction
        // runs only on a fresh start.
        if (savedInstanceState == null) {
            val itemId = intent.getStringExtra(ARG_PRODUCT_ID)
            // An empty id logs a warning and closes the activity without showing any fragment.
            if (itemId!!.isEmpty()) {
                ELog.w(TAG, "productId must be nonempty")
                finish()
            } else {
                supportFragmentManager.beginTransaction().replace(R.id.root, SimilarItemsFragment.newInstance(itemId)).commit()
            }
        }
    }

    /**
     * Returning true reports the up action as handled and leaves the destination to NavUtil.
     */
    override fun onSupportNavigateUp(): Boolean {
        NavUtil.handleUpNavigation(this)
        return true
    }

    companion object {
        val TAG: String = SimilarItemsActivity::class.java.simpleName
        private var ARG_PRODUCT_ID = "args:product_id"

        @JvmStatic
        fun createIntent(context: Context, productId: String): Intent {
            val intent = Intent(context, SimilarItemsActivity::class.java)
            intent.putExtra(ARG_PRODUCT_ID, productId)
            return intent
        }

        @JvmStatic
        fun createIntent(context: Context, route: Route): Intent {
            if (route.hasElectrodeNativeRoute()) {
                // The id starts as "0" so that any failure below still yields an intent; onCreate
                // accepts "0" because it only rejects an empty id.
                var prodItemId = "0"
                // Any exception from extracting the payload or reading productId is caught below
                // and logged, which keeps the default id.
                try {
                    val args = ErnRouteUtil.extractJsonPayLoad(route.ernRoute!!)
                    prodItemId = args.getString("productId")
                    return createIntent(context, prodItemId)
                } catch (ex: Exception) {
                    ELog.e(TAG,"SimilarItemsActivity cannot get productId " + ex.toString())
                }
                // This line is reached only when reading the payload threw, so the intent carries
                // the default id.
                return createIntent(context, prodItemId)
            }
            ELog.e(TAG, "Passing route is not supported for FulfillmentActivity at the moment")
            return createIntent(context, "0")
        }
    }
}
