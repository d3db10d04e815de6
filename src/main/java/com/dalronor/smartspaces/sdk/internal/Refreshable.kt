/*
 * One refresh entry point that takes any number of Refresh areas.
 */
package com.dalronor.smartspaces.sdk.internal

import com.dalronor.smartspaces.sdk.Refresh

interface Refreshable {
    fun refresh(vararg refresh: Refresh)
}
