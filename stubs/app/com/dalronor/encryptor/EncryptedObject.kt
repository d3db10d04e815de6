// Stand-in for the maker's com.dalronor.encryptor library (not served by any registry):
// one object stored, encrypted, under a key of an Encryptor (what Encryptor.getObject returns).
package com.dalronor.encryptor

class EncryptedObject<T> internal constructor(
    private val encryptor: Encryptor,
    val key: String,
    private val clazz: Class<T>
) {
    /** The stored object, decrypted; null if none is stored or it cannot be decrypted. */
    fun get(): T? = encryptor.read(key, clazz)

    /** Encrypts and stores [value]; null removes it. */
    fun set(value: T?) = encryptor.write(key, value)
}
