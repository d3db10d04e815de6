/*
 * Backend failure as an SDK exception, keeping title, detail and HTTP status.
 */
package com.dalronor.smartspaces.sdk.exception

class BackendException(
    message: String,
    val title: String,
    val detail: String,
    val httpStatusCode: Int
) : SmartSpacesSdkException(message)
