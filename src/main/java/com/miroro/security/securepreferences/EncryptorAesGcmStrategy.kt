/*
 * Encrypts a UTF-8 string with AES/GCM under a given key and decrypts it back, passing the IV and
 * ciphertext around as Base64 text.
 */
package com.miroro.security.securepreferences

import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

class EncryptorAesGcmStrategy {

    private val encryption = Encryption("AES", KeyProperties.BLOCK_MODE_GCM, KeyProperties.ENCRYPTION_PADDING_NONE)

    fun encrypt(secretKey: Key, dataToEncrypt: String): Pair<String, String> {
        val cipher = Cipher.getInstance(encryption.toString())
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encodedBytes = cipher.doFinal(dataToEncrypt.toByteArray(Charsets.UTF_8))
        // No IV is given at init, so the cipher makes one; it must be read after init and kept for
        // decryption.
        val iv = Base64.encodeToString(cipher.iv, Base64.DEFAULT)
        val data = Base64.encodeToString(encodedBytes, Base64.DEFAULT)
        return iv to data
    }

    fun decrypt(secretKey: Key, iv: ByteArray, dataToDecrypt: String): String {
        val decodedBytes = Base64.decode(dataToDecrypt, Base64.DEFAULT)
        // The 128-bit tag adds 16 bytes after the ciphertext, so 5 plaintext bytes give 21
        // encrypted bytes.
        val spec = GCMParameterSpec(128, iv)

        val cipher = Cipher.getInstance(encryption.toString())
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        val decryptedBytes = cipher.doFinal(decodedBytes)
        return String(decryptedBytes, Charsets.UTF_8)
    }
}
