/*
 * GATT failure as an SDK exception with an integer error code.
 */
package com.dalronor.smartspaces.sdk.exception

class GattException(message: String, val errorCode: Int) : SmartSpacesSdkException(message) {
    /**
     * Named codes 20 to 24 for errorCode; the constructor still accepts any Int.
     */
    companion object {
        const val GATT_DISCONNECTED = 21
        const val GATT_TIMEOUT = 20
        const val GATT_NO_RESULT = 23
        const val GATT_UNEXPECTED_RESULT = 22
        const val GATT_UNSUCCESSFUL = 24
    }
}
