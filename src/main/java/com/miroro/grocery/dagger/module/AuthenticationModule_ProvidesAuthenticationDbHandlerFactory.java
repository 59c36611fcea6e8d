/*
 * Supplies AuthenticationDbHandler. get() takes a Context from its provider, passes it to
 * AuthenticationModule.providesAuthenticationDbHandler and throws if the module returns null.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.security.authentication.AuthenticationDbHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvidesAuthenticationDbHandlerFactory implements Factory<AuthenticationDbHandler> {
    private final AuthenticationModule module;
    /**
     * The field is named for the grocery application, but it accepts any Context the graph binds.
     * The Context is resolved only when get() runs.
     */
    private final Provider<Context> groceryApplicationProvider;

    public AuthenticationModule_ProvidesAuthenticationDbHandlerFactory(AuthenticationModule module,
                                                                      Provider<Context> groceryApplicationProvider) {
        this.module = module;
        this.groceryApplicationProvider = groceryApplicationProvider;
    }

    @Override
    public AuthenticationDbHandler get() {
        return Preconditions.checkNotNull(module.providesAuthenticationDbHandler(groceryApplicationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the two arguments in a new factory. No provider is called until get().
     */
    public static Factory<AuthenticationDbHandler> create(AuthenticationModule module,
                                                          Provider<Context> groceryApplicationProvider) {
        return new AuthenticationModule_ProvidesAuthenticationDbHandlerFactory(module, groceryApplicationProvider);
    }
}
