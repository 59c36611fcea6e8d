/*
 * Builds a SecurePreferences for a file name, giving it a shared-preferences-backed keychain
 * configured for 256-bit keys and an entity made from the password.
 */
package com.miroro.security.securepreferences

import android.content.Context
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain
import com.facebook.crypto.CryptoConfig
import com.facebook.crypto.Entity

class SecurePreferencesHelper {
    companion object {
        @JvmStatic
        fun create(context: Context, password: String?, filename: String): SecurePreferences {
            val keyBasedKeyChain = SharedPrefsBackedKeyChain(context, CryptoConfig.KEY_256)
            val entity = Entity.create(password)
            return SecurePreferences(context, keyBasedKeyChain, entity, filename)
        }
    }
}
