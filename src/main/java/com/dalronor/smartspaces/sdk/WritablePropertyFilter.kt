package com.dalronor.smartspaces.sdk

import com.dalronor.smartspaces.sdk.model.Property

/**
 * A filter that only lets writable properties to flow through
 */
object WritablePropertyFilter : PropertyFilter {
    /**
     * A property passes only when its writable flag is true.
     */
    override fun pass(property: Property): Boolean = property.writable
}
