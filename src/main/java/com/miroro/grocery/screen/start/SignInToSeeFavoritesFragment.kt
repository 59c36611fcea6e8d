/*
 * Shows a data-bound prompt whose buttons call the inner Presenter, which opens the account screen
 * for sign-in or account creation with request code 1. Each time the page becomes visible, it
 * reports a fixed page name through notifyPageChangeToRN.
 */
package com.miroro.grocery.screen.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.miroro.grocery.impl.databinding.FragmentSignInFavoritesBinding
import com.miroro.grocery.screen.account.AccountActivity
import com.miroro.grocery.screen.account.Mode
import com.miroro.grocery.screen.base.fragment.GroceryFragment

class SignInToSeeFavoritesFragment : GroceryFragment() {

    private val presenter: Presenter = Presenter()



    private val SIGNIN_FAVORITES: String = "SignInToSeeFavorites"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentSignInFavoritesBinding.inflate(inflater, container, false)
        // The layout's click bindings reach the Presenter through this variable.
        binding.presenter = presenter
        return binding.root
    }



    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Calls with false are ignored, so only showing the page reports it.
        if(isVisibleToUser) {
            notifyPageChangeToRN(SIGNIN_FAVORITES)
        }
    }




    inner class Presenter {
        fun showSignInScreen() {
            // context!! throws if the fragment is detached when the button is tapped.
            startActivityForResult(AccountActivity.createIntent(context!!, null, Mode.REGISTER_GUEST, false), 1)
        }

        fun showCreateAccountScreen() {
            startActivityForResult(AccountActivity.createIntent(context!!, null, Mode.CREATE_ACCOUNT, true), 1)
        }
    }
}
