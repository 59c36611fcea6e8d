/*
 * Broadcast receiver for install-referrer intents. It injects its dependencies, forwards the
 * intent unchanged to mParticle's own ReferrerReceiver, and then reports the referrer string with
 * the current customer id and account status.
 */
package com.miroro.grocery.deeplink

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.mparticle.ReferrerReceiver
import com.miroro.grocery.GroceryApp
import com.miroro.grocery.service.account.AccountManager

import javax.inject.Inject

import lanletra.electrode.util.logging.ELog

class DeepLinkReferrerReceiver : BroadcastReceiver() {
    companion object {
        const val REFERRER = "referrer"
    }

    @Inject
    lateinit var mDeepLinkAnalytics: DeepLinkAnalytics
    @Inject
    lateinit var mAccountManager: AccountManager

    override fun onReceive(context: Context, intent: Intent) {
        ELog.d(this, "onReceive")

        // Injection must run before the lateinit fields are read; reading them earlier would
        // throw.
        val monolithComponentProvider = GroceryApp.getMonolithComponentProvider()
        monolithComponentProvider.component.inject(this)

        // This is null when the intent has no referrer extra; trackReferrer then sends an empty
        // order id.
        val referrer = intent.getStringExtra(REFERRER)
        ELog.d(this, "referrer = $referrer")

        // call into mparticle receiver
        ReferrerReceiver().onReceive(context, intent)

        // track referrer intent
        mDeepLinkAnalytics.trackReferrer(referrer, mAccountManager.customerId, mAccountManager.accountStatus)
    }
}
