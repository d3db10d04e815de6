/*
 * Carries the minimum supported version that FirebaseRemoteConfigManager reads from the
 * updateMinimumVersionRequired key.
 */
package io.upnext.wms.fcm

data class RemoteConfigStructure(val minimumSupportedVersion: Long)
