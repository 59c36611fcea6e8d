/*
 * Handles the two choices of the favorites-as-guest dialog: each one marks favorites stale in app
 * settings, opens the account screen for the product in the chosen mode, then dismisses the
 * dialog.
 */
package com.miroro.grocery.screen.common.favorites

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.miroro.grocery.dagger.component.MonolithInjectHelper
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.screen.account.AccountActivity
import com.miroro.grocery.screen.account.Mode

class DialogFavoriteAsGuestViewModel(private val context: Context, private val dialog: AlertDialog, private val product: Product) {

    fun showSignInScreen() {
        staleFavorites()
        // Sign-in opens the account screen in REGISTER_GUEST mode, while the create-account path
        // uses CREATE_ACCOUNT; both intents carry the product.
        startAccountActivity(Mode.REGISTER_GUEST)
        dialog.dismiss()
    }

    fun showCreateAccountScreen() {
        staleFavorites()
        startAccountActivity(Mode.CREATE_ACCOUNT)
        dialog.dismiss()
    }

    fun staleFavorites() {
        MonolithInjectHelper.provideMonolithComponent().appSettings().setSettingsFavoritesStale(true)
    }

    fun startAccountActivity(mode: Mode) {
        context.startActivity(AccountActivity.createIntentForFavorites(context, mode, product))
    }

}
