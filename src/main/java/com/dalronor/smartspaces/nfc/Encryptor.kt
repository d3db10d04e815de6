/*
 * Encrypts a string with AES-GCM under a caller-supplied raw key and decrypts it back to UTF-8
 * text, with no associated data bound.
 */
package com.dalronor.smartspaces.nfc

import com.google.crypto.tink.subtle.AesGcmJce
import java.security.GeneralSecurityException

object Encryptor {
    private val charset = Charsets.UTF_8

    @Throws(GeneralSecurityException::class)
    fun encrypt(secret: ByteArray, text: String): ByteArray {
        val plaintext = text.toByteArray(charset)
        val aad = null
        // Tink rejects a key of the wrong length with GeneralSecurityException.
        val aead = AesGcmJce(secret)
        return aead.encrypt(plaintext, aad)
    }

    @Throws(GeneralSecurityException::class)
    fun decrypt(secret: ByteArray, encrypted: ByteArray): String {
        val aad = null
        val aead = AesGcmJce(secret)
        // Fails with GeneralSecurityException if the key differs or the bytes were altered.
        val plaintext = aead.decrypt(encrypted, aad)
        return String(plaintext, charset)
    }
}
