/*
 * A value type around one string; two are equal when their strings are equal.
 */
package com.dalronor.smartspaces.nfc

data class UserId(val value: String)
