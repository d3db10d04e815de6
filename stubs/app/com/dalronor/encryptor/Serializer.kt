// Stand-in for the maker's com.dalronor.encryptor library (not served by any registry):
// turns the objects the Encryptor stores into text and back.
package com.dalronor.encryptor

interface Serializer {
    fun serialize(value: Any): String
    fun <T> deserialize(text: String, clazz: Class<T>): T?
}
