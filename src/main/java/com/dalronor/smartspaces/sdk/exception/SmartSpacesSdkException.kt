package com.dalronor.smartspaces.sdk.exception

/**
 * Abstraction for exceptions of the SDK
 */
sealed class SmartSpacesSdkException(message: String) : Exception(message)
