/*
 * Models one entry that is either a section of type SectionSearch, SectionMostRelevant or
 * SectionAllUnits, possibly as a loading placeholder, or a Unit entry carrying the
 * AccessControlUnit set by the secondary constructor.
 */
package io.upnext.wms.ui.accesscontrol

import io.upnext.wms.data.accesscontrol.model.AccessControlUnit

class AccessControlItem(
    val sectionType: Type,
    val isLoading: Boolean = false
) {
    companion object {
        fun loading(sectionType: Type) = AccessControlItem(sectionType, true)
    }

    constructor(unit: AccessControlUnit) : this(Type.Unit) {
        this.unit = unit
    }

    enum class Type {
        Unit,
        SectionSearch,
        SectionMostRelevant,
        SectionAllUnits
    }

    var unit: AccessControlUnit? = null

    fun isSection() = sectionType != Type.Unit
}
