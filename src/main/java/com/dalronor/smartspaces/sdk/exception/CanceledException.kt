/*
 * Fixed-message SDK exception signalling that an operation was canceled.
 */
package com.dalronor.smartspaces.sdk.exception

class CanceledException : SmartSpacesSdkException("Operation was canceled")
