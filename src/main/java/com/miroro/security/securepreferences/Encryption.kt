/*
 * Holds a cipher transformation and prints it as algorithm/mode/padding for Cipher.getInstance.
 */
package com.miroro.security.securepreferences

data class Encryption(val algorithm: String, val blockMode: String, val padding: String) {
    override fun toString() = "$algorithm/$blockMode/$padding"
}
