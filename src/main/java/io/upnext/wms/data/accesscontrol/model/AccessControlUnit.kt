/*
 * A controllable unit, typed as Door or Other, with display text and a relevancy score.
 */
package io.upnext.wms.data.accesscontrol.model

class AccessControlUnit(
    val id: String,
    val type: Type,
    val typeInfo: String,
    val displayName: String,
    val description: String,
    val relevancy: Int
) {
    enum class Type {
        Door,
        Other
    }
}
