/*
 * Exception type for an opening that was denied, carrying a message.
 */
package com.dalronor.smartspaces.sdk.internal.unit.opener

internal class DeniedException(message: String) : Exception(message)
