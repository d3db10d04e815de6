/*
 * Names a kind of IotDevice by id and name; externalIdentifier may be null.
 */
package com.dalronor.smartspaces.sdk.model

data class IotDeviceType(
    val id: String,
    val name: String,
    val externalIdentifier: String?
)
