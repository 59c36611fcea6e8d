/*
 * Provides one app-wide AuthenticationDbHandler per app component, created from the application
 * Context and the handler's own database name and version constants.
 */
package com.miroro.grocery.dagger.module

import android.content.Context

import com.miroro.grocery.dagger.AppScope
import com.miroro.security.authentication.AuthenticationDbHandler

import dagger.Module
import dagger.Provides

/**
 * App singleton dagger module of stuff that needs to access {@link GroceryApplication}
 */
@Module
class AuthenticationModule {
    @AppScope
    @Provides
    fun providesAuthenticationDbHandler(groceryApplication: Context): AuthenticationDbHandler {
        // track only casts, so the instance returned is the one constructed here.
        return track(AuthenticationDbHandler(
            groceryApplication,
            AuthenticationDbHandler.DATABASE_NAME,
            null,
            AuthenticationDbHandler.DATABASE_VERSION
        ))
    }
}
