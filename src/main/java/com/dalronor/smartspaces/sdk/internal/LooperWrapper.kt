/*
 * Gives the main Looper through an interface instead of a static lookup.
 */
package com.dalronor.smartspaces.sdk.internal

import android.os.Looper

interface LooperWrapper {
    val mainLooper: Looper
}
