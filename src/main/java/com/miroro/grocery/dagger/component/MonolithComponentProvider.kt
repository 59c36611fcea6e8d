/*
 * Lets callers obtain the MonolithComponent through an interface, without knowing where it is
 * built.
 */
package com.miroro.grocery.dagger.component

interface MonolithComponentProvider {
    fun provideMonolithComponent() : MonolithComponent
}
