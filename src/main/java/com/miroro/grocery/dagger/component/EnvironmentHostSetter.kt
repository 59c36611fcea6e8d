/*
 * Declares one call that takes a Context and a host string to set the environment host.
 */
package com.miroro.grocery.dagger.component

import android.content.Context

interface EnvironmentHostSetter {
    fun setEnvironmentHost(context: Context, host : String)
}
