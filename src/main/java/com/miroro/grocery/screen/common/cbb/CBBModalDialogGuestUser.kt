/*
 * Shows the guest-user favorites layout. Its view model gets the fragment and this dialog, so
 * layout actions can start account screens and dismiss the dialog.
 */
package com.miroro.grocery.screen.common.cbb

import android.content.Context
import android.os.Bundle

import com.miroro.grocery.impl.databinding.DialogFavoritesGuestUserBinding
import com.miroro.grocery.screen.base.fragment.GroceryFragment

class CBBModalDialogGuestUser(
    context: Context,
    private val fragment: GroceryFragment,
) : CBBModalDialog(context) {

    /**
     * Inflated lazily on first access in onCreate, once layoutInflater is usable.
     */
    private val binding: DialogFavoritesGuestUserBinding by lazy { DialogFavoritesGuestUserBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        binding.model = CBBModalGuestUserViewModel(fragment, this)
    }
}
