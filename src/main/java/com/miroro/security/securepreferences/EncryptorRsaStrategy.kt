/*
 * Encrypts a UTF-8 string with an RSA public key using PKCS#1 padding, and decrypts it with the
 * private key, carrying the ciphertext as unwrapped Base64.
 */
package com.miroro.security.securepreferences

import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.Cipher

class EncryptorRsaStrategy {

    private val encryption = Encryption("RSA", "NONE", KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)

    fun encrypt(publicKey: PublicKey, textToEncrypt: String): String {
        val cipher = Cipher.getInstance(encryption.toString())
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)

        val byteArray = textToEncrypt.toByteArray(StandardCharsets.UTF_8)
        // A single doFinal block holds the whole text, so it must fit the key: a 2048-bit key
        // allows at most 245 bytes.
        return Base64.encodeToString(cipher.doFinal(byteArray), Base64.NO_WRAP)
    }

    fun decrypt(privateKey: PrivateKey, textToDecrypt: String): String {
        val cipher = Cipher.getInstance(encryption.toString())
        cipher.init(Cipher.DECRYPT_MODE, privateKey)

        return cipher.doFinal(Base64.decode(textToDecrypt, Base64.NO_WRAP)).toString(StandardCharsets.UTF_8)
    }
}
