/*
 * Application entry point that hands itself to the monolith implementation to set up the grocery
 * app when the process starts.
 */
package com.miroro.grocery

import android.app.Application

import com.miroro.grocery.impl.GroceryMonolithApiImpl

class GroceryApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        GroceryMonolithApiImpl().initializeGrocery(this)
    }
}
