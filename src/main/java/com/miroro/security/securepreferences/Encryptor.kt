/*
 * Encrypts and decrypts strings under a named key in the Android key store, choosing the scheme
 * once per instance from the SDK level. Each call first creates or looks up the key for the alias.
 * It then passes that key to the AES/GCM or RSA strategy class, which does the cipher work and the
 * Base64 encoding. A call returns null when the alias holds a key of the other kind.
 */
package com.miroro.security.securepreferences

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Calendar
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.security.auth.x500.X500Principal

/**
 * Uses AndroidKeyStore: on Android M and above the data is encrypted with an AES/GCM key,
 * below M it is encrypted with the public key of an RSA key pair.
 * Data encrypted in one mode can't be decrypted in the other.
 */
class Encryptor {
    private val keyStore: KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
    private val encryptionMode: EncryptionMode

    init {
        // The key store must be loaded before any alias lookup or entry read; a null parameter
        // loads it without a password.
        keyStore.load(null)
        encryptionMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            EncryptionMode.AndroidMEncryptionMode
        } else {
            EncryptionMode.AndroidLEncryptionMode
        }
    }

    /**
     * Returns the Base64 IV and the Base64 ciphertext, or null when no key of the needed kind can
     * be read for the alias.
     */
    fun encrypt(context: Context, keyAlias: String, dataToEncrypt: String): Pair<String, String>? {

        when (encryptionMode) {
            EncryptionMode.AndroidMEncryptionMode -> {
                return getSecretKeyM(keyAlias)?.let {
                    EncryptorAesGcmStrategy().encrypt(it, dataToEncrypt)
                }
            }
            EncryptionMode.AndroidLEncryptionMode -> {
                // Must run before getPublicKey, which only reads the entry and yields null for an
                // alias that has no key pair yet.
                generateKeyPairs(context, keyAlias)

                return getPublicKey(keyAlias)?.let {
                    Pair("", EncryptorRsaStrategy().encrypt(it, dataToEncrypt))
                }
            }
        }
    }

    /**
     * The iv is raw bytes, so a caller holding the Base64 IV from encrypt must decode it first;
     * the RSA branch ignores it.
     */
    fun decrypt(keyAlias: String, iv: ByteArray, dataToDecrypt: String): String? {

        when (encryptionMode) {
            EncryptionMode.AndroidMEncryptionMode -> {
                return getSecretKeyM(keyAlias)?.let {
                    EncryptorAesGcmStrategy().decrypt(it, iv, dataToDecrypt)
                }
            }
            EncryptionMode.AndroidLEncryptionMode -> {
                return getPrivateKey(keyAlias)?.let {
                    EncryptorRsaStrategy().decrypt(it, dataToDecrypt)
                }
            }
        }
    }

    private fun getSecretKeyM(keyAlias: String): SecretKey? {
        // The first call for an alias generates the key inside the key store and returns it
        // directly; later calls read it back.
        if (!keyStore.containsAlias(keyAlias)) {
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)

            val builder = KeyGenParameterSpec.Builder(keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)

            keyGenerator.init(builder.build())

            return keyGenerator.generateKey()
        } else {
            val entry = keyStore.getEntry(keyAlias, null)
            // An alias that holds something other than a secret key, such as an RSA pair, gives
            // null instead of throwing.
            return (entry as? KeyStore.SecretKeyEntry)?.secretKey
        }
    }

    private fun generateKeyPairs(context: Context, keyAlias: String) {
        // Does nothing when the alias already exists, so an existing entry, even one of another
        // kind, is never replaced.
        if (!keyStore.containsAlias(keyAlias)) {

            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            // The certificate is valid from now until 100 years later.
            end.add(Calendar.YEAR, 100)

            val spec = KeyPairGeneratorSpec.Builder(context)
                    .setAlias(keyAlias)
                    .setSubject(X500Principal("CN=$keyAlias"))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(start.time)
                    .setEndDate(end.time)
                    .build()

            val keyPairGenerator = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE)
            keyPairGenerator.initialize(spec)

            keyPairGenerator.generateKeyPair()
        }
    }

    private fun getPrivateKey(keyAlias: String): PrivateKey? {
        val entry = keyStore.getEntry(keyAlias, null)
        // Yields null when the alias is missing or holds no private key entry.
        return (entry as? KeyStore.PrivateKeyEntry)?.privateKey
    }

    private fun getPublicKey(keyAlias: String): PublicKey? {
        val entry = keyStore.getEntry(keyAlias, null)
        // The public key is read from the certificate stored with the pair.
        return (entry as? KeyStore.PrivateKeyEntry)?.certificate?.publicKey
    }

    private enum class EncryptionMode {
        AndroidMEncryptionMode,
        AndroidLEncryptionMode
    }

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
