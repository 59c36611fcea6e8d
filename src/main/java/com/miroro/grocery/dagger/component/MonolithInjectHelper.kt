/*
 * Static accessor that returns the component held by GroceryApp's provider, looked up fresh on
 * each call without caching; JvmStatic lets Java callers skip INSTANCE.
 */
package com.miroro.grocery.dagger.component

import com.miroro.grocery.GroceryApp

object MonolithInjectHelper {
    @JvmStatic
    fun provideMonolithComponent(): MonolithComponent {
        val monolithComponentProvider = GroceryApp.getMonolithComponentProvider()
        return monolithComponentProvider.component
    }
}
