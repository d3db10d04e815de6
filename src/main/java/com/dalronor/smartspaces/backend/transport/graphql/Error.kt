/*
 * Models one GraphQL error; every field has a default, so any of them may be omitted.
 */
package com.dalronor.smartspaces.backend.transport.graphql

data class Error(
    val message: String? = null,
    val locations: List<Location>? = null,
    val customAttributes: Map<String, Any>? = null
) {
    data class Location(
        val line: Long = 0,
        val column: Long = 0
    )
}
