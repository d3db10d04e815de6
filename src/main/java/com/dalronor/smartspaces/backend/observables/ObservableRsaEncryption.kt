package com.dalronor.smartspaces.backend.observables

import android.util.Base64
import com.dalronor.encryptor.Encryptor
import com.dalronor.observable.Cancellation
import com.dalronor.observable.ObservableData
import com.google.gson.annotations.SerializedName
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec

/**
 * The phone's RSA key pair, made once and stored encrypted. The public key is registered with
 * the backend with the device; the private key signs the messages for gateways, which check
 * them against the registered key.
 */
class ObservableRsaEncryption(encryptor: Encryptor, private val cancellation: Cancellation) {

    data class StoredKeyPair(
        @SerializedName("public") val publicKey: String,
        @SerializedName("private") val privateKey: String
    )

    private val data = EncryptorToObservableData(encryptor.getObject("rsa-key-pair", StoredKeyPair::class.java))

    val keyPair: ObservableData<StoredKeyPair?>
        get() = data

    /** X.509 (DER) public key, Base64 without line breaks; the pair is made if missing. */
    val publicKeyBase64: String
        get() = getOrCreate().publicKey

    /**
     * Synchronized, so two first callers do not each make a pair.
     */
    @Synchronized
    private fun getOrCreate(): StoredKeyPair {
        // After logout no pair is made, so a late sign cannot create keys for an ended session.
        check(!cancellation.isCancelled) { "Logged out" }
        // An existing pair is always kept, because a new one would no longer match the key
        // registered with the backend.
        data.value?.let { return it }
        val generator = KeyPairGenerator.getInstance(ALGORITHM)
        generator.initialize(KEY_BITS)
        val pair: KeyPair = generator.generateKeyPair()
        // The pair is stored before it is returned, so the key that is registered is the key that
        // signs.
        return StoredKeyPair(encode(pair.public.encoded), encode(pair.private.encoded)).also { data.value = it }
    }

    /** SHA256withRSA signature of the bytes. */
    fun sign(bytes: ByteArray): ByteArray {
        // The private key is rebuilt from its Base64 PKCS#8 encoding on every call.
        val privateKey = KeyFactory.getInstance(ALGORITHM)
            .generatePrivate(PKCS8EncodedKeySpec(Base64.decode(getOrCreate().privateKey, Base64.NO_WRAP)))
        return Signature.getInstance(SIGNATURE).run {
            initSign(privateKey)
            update(bytes)
            sign()
        }
    }

    fun clear() {
        data.value = null
    }

    private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.NO_WRAP)

    companion object {
        private const val ALGORITHM = "RSA"
        private const val SIGNATURE = "SHA256withRSA"
        private const val KEY_BITS = 2048
    }
}
