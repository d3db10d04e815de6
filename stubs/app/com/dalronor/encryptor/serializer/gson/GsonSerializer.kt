// Stand-in for the maker's com.dalronor.encryptor.serializer.gson library (not served by any
// registry): an Encryptor Serializer backed by Gson.
package com.dalronor.encryptor.serializer.gson

import com.dalronor.encryptor.Serializer
import com.google.gson.Gson

class GsonSerializer private constructor(private val gson: Gson) : Serializer {

    override fun serialize(value: Any): String = gson.toJson(value)

    override fun <T> deserialize(text: String, clazz: Class<T>): T? = gson.fromJson(text, clazz)

    companion object {
        @JvmStatic
        fun create(gson: Gson): GsonSerializer = GsonSerializer(gson)
    }
}
