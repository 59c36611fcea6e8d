/*
 * Shows the new-user favorites layout. Dependency injection runs in onCreate, and the view model
 * gets this dialog and the injected analytics.
 */
package com.miroro.grocery.screen.common.cbb

import android.content.Context
import android.os.Bundle

import com.miroro.grocery.analytics.FavoritesAnalytics
import com.miroro.grocery.dagger.component.MonolithInjectHelper
import com.miroro.grocery.impl.databinding.DialogFavoritesNewUserBinding

import javax.inject.Inject

class CBBModalDialogNewUser(
    context: Context
) : CBBModalDialog(context) {

    private val binding: DialogFavoritesNewUserBinding by lazy { DialogFavoritesNewUserBinding.inflate(layoutInflater) }

    @Inject
    lateinit var favoritesAnalytics: FavoritesAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before the next lines read favoritesAnalytics; otherwise the lateinit
        // access throws.
        MonolithInjectHelper.provideMonolithComponent().inject(this)
        setContentView(binding.root)
        binding.model = CBBModalNewUserViewModel(this, favoritesAnalytics)
    }
}
