/*
 * Creates SharedPreferences, either as a plain private file or as an encrypted one built by
 * SecurePreferencesHelper. For the encrypted case, the preference key is a random UUID string. It
 * is kept in the plain settings file only in encrypted form, as an IV and ciphertext from
 * Encryptor under a fixed keystore alias. Each secure call reads that pair and decrypts it to get
 * the key back. It makes and saves a new key when none is stored or decryption returns null.
 */
package com.miroro.grocery.util.settings

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

import com.miroro.security.securepreferences.Encryptor
import com.miroro.security.securepreferences.SecurePreferencesHelper

import java.util.UUID

import lanletra.electrode.util.logging.ELog

object SharedPreferenceFactory {

    private const val SETTINGS = "settings"

    private const val SETTINGS_ENCRYPT_PUBLIC_KEY = "settingsEncryptPublicKey"
    private const val SETTINGS_ENCRYPT_PUBLIC_IV_KEY = "settingsEncryptPublicIvKey"

    private const val KEYSTORE_KEY_ALIAS = "WalmartEncrKey"

    /**
     * Keeps the secure file apart from a plain file made with the same filename, for example cart
     * and cart_sec.
     */
    private const val SECURE_FILE_POSTFIX = "_sec"


    fun createSharedPreferences(context: Context, filename: String, secure: Boolean = false): SharedPreferences {
        return when (secure) {
            true -> createSecureSharedPreferences(context, filename)
            false -> createInsecureSharedPreferences(context, filename)
        }
    }

    private fun createInsecureSharedPreferences(context: Context, filename: String): SharedPreferences {
        return context.getSharedPreferences(filename, Context.MODE_PRIVATE)
    }

    private fun createSecureSharedPreferences(context: Context, filename: String): SharedPreferences {
        val encryptor = Encryptor()
        val settingsSharedPrefs = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
        val ivPublicKey = settingsSharedPrefs.getString(SETTINGS_ENCRYPT_PUBLIC_IV_KEY, "")
        val publicKey = settingsSharedPrefs.getString(SETTINGS_ENCRYPT_PUBLIC_KEY, "")

        val preferenceKey: String
        // No stored ciphertext, as on first use, means a key must be generated.
        if (publicKey.isNullOrEmpty()) {
            preferenceKey = createAndSaveKey(context, encryptor, settingsSharedPrefs)
        } else {					// Get the key from the decrypt small text and use it as the encryption key.
            val decodePublicIvKey = Base64.decode(ivPublicKey, Base64.DEFAULT)
            // A null result falls back to a fresh key, and that key overwrites the stored pair.
            preferenceKey = encryptor.decrypt(KEYSTORE_KEY_ALIAS, decodePublicIvKey, publicKey)
                ?: createAndSaveKey(context, encryptor, settingsSharedPrefs)
        }
        return SecurePreferencesHelper.create(context, preferenceKey, filename + SECURE_FILE_POSTFIX)
    }

    private fun createAndSaveKey(context: Context, encryptor: Encryptor, settingsSharedPrefs: SharedPreferences): String {
        val preferenceKey = generateRandomPassword()
        val newKey = encryptor.encrypt(context, KEYSTORE_KEY_ALIAS, preferenceKey)

        // If encryption returns null, nothing is saved, so the returned key serves only this call
        // and the next secure call generates a different one.
        if (newKey != null) {
            // By the key names, first is the IV and second is the ciphertext, matching the reads
            // in createSecureSharedPreferences.
            settingsSharedPrefs.edit().putString(SETTINGS_ENCRYPT_PUBLIC_IV_KEY, newKey.first).apply()
            settingsSharedPrefs.edit().putString(SETTINGS_ENCRYPT_PUBLIC_KEY, newKey.second).apply()
        } else {
            ELog.i(this, "newKey is empty after encryption!!")
        }
        return preferenceKey
    }

    fun generateRandomPassword(): String {
        return UUID.randomUUID().toString()
    }
}
