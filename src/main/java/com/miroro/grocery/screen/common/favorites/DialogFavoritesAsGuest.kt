/*
 * Shows the favorites-as-guest alert dialog with a data-bound layout. It gives the binding a view
 * model that holds this dialog, so the button handlers can dismiss it.
 */
package com.miroro.grocery.screen.common.favorites

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.miroro.grocery.impl.databinding.DialogFavoritesAsGuestBinding
import com.miroro.grocery.schema.model.Product

class DialogFavoritesAsGuest(private val localContext: Context, private val product: Product) : AlertDialog(localContext) {

    /**
     * Inflated lazily on first access, which happens in onCreate.
     */
    private val binding: DialogFavoritesAsGuestBinding by lazy { DialogFavoritesAsGuestBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        binding.setModel(DialogFavoriteAsGuestViewModel(localContext, this, product))
    }

}
