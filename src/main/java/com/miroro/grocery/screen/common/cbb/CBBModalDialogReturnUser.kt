/*
 * Shows the return-user favorites layout. Dependency injection runs in onCreate, and the injected
 * analytics then goes to the return-user view model with this dialog.
 */
package com.miroro.grocery.screen.common.cbb

import android.content.Context
import android.os.Bundle

import com.miroro.grocery.analytics.FavoritesAnalytics
import com.miroro.grocery.dagger.component.MonolithInjectHelper
import com.miroro.grocery.impl.databinding.DialogFavoritesReturnUserBinding

import javax.inject.Inject

class CBBModalDialogReturnUser(
    context: Context
) : CBBModalDialog(context) {

    private val binding: DialogFavoritesReturnUserBinding by lazy { DialogFavoritesReturnUserBinding.inflate(layoutInflater) }

    @Inject
    lateinit var favoritesAnalytics: FavoritesAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before favoritesAnalytics is read below; an uninjected lateinit field throws
        // on access.
        MonolithInjectHelper.provideMonolithComponent().inject(this)
        setContentView(binding.root)
        binding.model = CBBModalReturnUserViewModel(this, favoritesAnalytics)
    }
}
