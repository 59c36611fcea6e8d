/*
 * Turns each requested Mode into the screen the account flow should show, passing a fragment to
 * the presenter or running the guest callback. The product, email and callback given to the
 * constructor stay fixed and are reused by every setMode call. For SIGN_IN,
 * accountManager.isNewUser() chooses between the zip-code sign-in/create-account fragment and the
 * plain sign-in fragment.
 */
package com.miroro.grocery.screen.account

import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.screen.onboarding.OnboardingFragmentV4
import com.miroro.grocery.service.account.AccountManager

import kotlin.Unit

class AccountModeController(
    private val presenter: AccountActivity.Presenter,
    private val accountManager: AccountManager,
    private val favoriteProduct: Product?,
    private val email: String?,
    private val continueAsGuest: (() -> Unit)
) {

    fun setMode(mode: Mode) {
        // Modes without a branch here fall to the empty else and change nothing on screen.
        when (mode) {
            Mode.ONBOARDING -> presenter.showFragment(OnboardingFragmentV4.newInstance())
            Mode.ZIP_CODE_ENTRY -> presenter.showFragment(ZipCodeFragment.createZipCodeEntry())
            Mode.SIGN_IN -> presenter.showFragment(
                if (accountManager.isNewUser()) createSignInCreateAccountFromZipCodeFragment() else createNewInstanceFromSignInFragment()
            )
            // Passes the email given at construction, which may be null.
            Mode.REAUTH -> presenter.showFragment(createNewInstanceFromSignInFragmentWithEmail())
            Mode.CREATE_ACCOUNT -> presenter.showCreateAccount(favoriteProduct)
            // Reuses the combined sign-in and create-account mode with an empty email and the
            // favorite product.
            Mode.REGISTER_GUEST -> presenter.showFragment(SignInFragment.newInstance(Mode.SIGN_IN_AND_CREATE_ACCOUNT, "", favoriteProduct))
            // Runs the callback from the constructor instead of showing a fragment.
            Mode.CONTINUE_AS_GUEST -> { continueAsGuest() }
            else -> {}
        }
    }

    fun createSignInCreateAccountFromZipCodeFragment(): ZipCodeFragment {
        return ZipCodeFragment.createSignInCreateAccount()
    }

    fun createNewInstanceFromSignInFragment(): SignInFragment {
        return SignInFragment.newInstance(Mode.SIGN_IN_AND_CREATE_ACCOUNT)
    }

    fun createNewInstanceFromSignInFragmentWithEmail(): SignInFragment {
        return SignInFragment.newInstance(Mode.REAUTH, email)
    }
}
