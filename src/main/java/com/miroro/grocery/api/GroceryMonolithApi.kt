/*
 * Declares a contract with two methods, one taking a Context and one an Application.
 */
package com.miroro.grocery.api

import android.app.Application
import android.content.Context

interface GroceryMonolithApi {
    fun launch(context: Context)
    fun initializeGrocery(application: Application)
}
