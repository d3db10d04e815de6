/*
 * Converts between epoch milliseconds and ISO-8601 UTC instant strings, and wraps both directions
 * in an Apollo adapter so a GraphQL custom scalar is handled as Long.
 */
package com.dalronor.smartspaces.backend.transport.graphql

import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

internal object DateTimeParser {

    private val parser = DateTimeFormatter.ISO_INSTANT
    /**
     * ISO_INSTANT formats in UTC with a trailing Z, so 0 becomes 1970-01-01T00:00:00Z.
     */
    fun toIso8601(epochMillis: Long): String = parser.format(Instant.ofEpochMilli(epochMillis))
    /**
     * Throws DateTimeParseException for text that is not an ISO instant; digits finer than
     * milliseconds are dropped.
     */
    fun toEpochMillis(iso8601: String) = Instant.parse(iso8601).toEpochMilli()

    fun createApolloTypeAdapter() = object : CustomTypeAdapter<Long> {
        override fun decode(value: CustomTypeValue<*>): Long {
            return toEpochMillis(value.value.toString())
        }

        override fun encode(value: Long): CustomTypeValue<*> {
            return CustomTypeValue.GraphQLString(toIso8601(value))
        }
    }
}
