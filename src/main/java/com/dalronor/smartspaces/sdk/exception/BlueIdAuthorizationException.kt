/*
 * Authorization failure for a secure object id, with an optional error code.
 */
package com.dalronor.smartspaces.sdk.exception

class BlueIdAuthorizationException(message: String, val secureObjectId: String, val errorCode: Int?) :
    SmartSpacesSdkException(message) {
    companion object {
        const val NO_ACCESS_TO_SECURE_OBJECT_ID = -100
    }
}
