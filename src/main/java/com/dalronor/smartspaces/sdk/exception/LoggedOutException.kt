/*
 * Builds its message from interfaceName, telling callers to get a new instance after logout.
 */
package com.dalronor.smartspaces.sdk.exception

class LoggedOutException(interfaceName: String) : SmartSpacesSdkException(
    "This $interfaceName is inactive due to logout." +
            " To execute any operation, you must acquire a new instance via methods on SmartSpacesSdk"
)
