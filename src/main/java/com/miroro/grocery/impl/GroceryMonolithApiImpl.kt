/*
 * Implements the GroceryMonolithApi entry points. launch starts StartupActivity with an explicit
 * intent, and initializeGrocery calls GroceryApp.getInstance and ignores its return value.
 */
package com.miroro.grocery.impl

import android.app.Application
import android.content.Context
import android.content.Intent

import com.miroro.grocery.GroceryApp
import com.miroro.grocery.api.GroceryMonolithApi
import com.miroro.grocery.screen.start.StartupActivity

class GroceryMonolithApiImpl : GroceryMonolithApi {
    override fun launch(context: Context) {
        context.startActivity(Intent(context, StartupActivity::class.java))
    }

    override fun initializeGrocery(application: Application) {
        GroceryApp.getInstance(application)
    }
}
