/*
 * Shows delivery options to a guest and sends them to sign in or create an account. It closes the
 * host activity once that flow returns RESULT_OK. The layout binding calls the Presenter, which
 * starts the account screen for a result under CHANGE_FULFILLMENT_REQUEST. onActivityResult then
 * sets GUEST_SIGN_IN_OK on the host and finishes it.
 */
package com.miroro.grocery.screen.fulfillment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miroro.grocery.impl.databinding.FragmentGuestDeliveryBinding
import com.miroro.grocery.screen.account.AccountActivity
import com.miroro.grocery.screen.account.Mode
import com.miroro.grocery.screen.base.fragment.GroceryFragment

/**
 * Fragment containing the Delivery options for guest customers
 */
class GuestDeliveryFragment : GroceryFragment() {

    /**
     * Created with the fragment and handed to the binding in onCreateView, so the layout can call
     * its methods.
     */
    private val presenter = Presenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentGuestDeliveryBinding.inflate(inflater, container, false)
        binding.setPresenter(presenter)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled results are ignored. The result is forwarded only
        // while the fragment still has an activity.
        if (CHANGE_FULFILLMENT_REQUEST == requestCode && Activity.RESULT_OK == resultCode) {
            activity?.let {
                it.setResult(GUEST_SIGN_IN_OK)
                it.finish()
            }
        }
    }

    inner class Presenter {

        /**
         * Both methods must run while the fragment is attached, because context!! throws
         * otherwise. They differ only in the mode and the final flag passed.
         */
        fun showSignInScreen() {
            startActivityForResult(AccountActivity.createIntent(context!!, null, Mode.REGISTER_GUEST, false), CHANGE_FULFILLMENT_REQUEST)
        }

        fun showCreateAccountScreen() {
            startActivityForResult(AccountActivity.createIntent(context!!, null, Mode.CREATE_ACCOUNT, true), CHANGE_FULFILLMENT_REQUEST)
        }
    }

    companion object {
        @JvmField
        var CHANGE_FULFILLMENT_REQUEST = 2
        @JvmField
        var GUEST_SIGN_IN_OK = 1
    }
}
